/*
 * Exercises the push display helpers under Robolectric: the checks ConditionValidator makes on the
 * device, payload, repeat, template, debug-key and update rules, plus PayloadValidator,
 * ImageHelper with its MemoryCache against a local HTTP server, SdkCacheRegistry's per-id sharing
 * and TemplateMetaParser. Each test builds its own SdkInstance through instance() with a distinct
 * id. Preference files are named "pushbase_" plus that id, and registry entries are keyed by it,
 * so no test sees another's state. Payloads come from payload(), which carries a raw Bundle for
 * keys such as repeatAllowed.
 */
package app.push.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.sun.net.httpserver.HttpServer;

import config.NotificationSettings;

import configuration.InitConfig;
import configuration.PushConfig;

import instance.InstanceMeta;
import instance.SdkInstance;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import logger.Logger;

import model.AddOnFeatures;
import model.NotificationPayload;
import model.NotificationText;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import template.NotificationState;

@RunWith(RobolectricTestRunner.class)
public class PushDisplayTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Only the id and the small icon vary; the other NotificationSettings values and logger level
     * 5 are fixed. The tests pass -1 for "no small icon" and 0 or 1 for an icon that is present.
     */
    static SdkInstance instance(String id, int smallIcon) {
        return new SdkInstance(new InstanceMeta(id),
                new InitConfig(new PushConfig(new NotificationSettings(smallIcon, 2, -1, false, true, true))), new Logger(5));
    }

    /**
     * The type is always "normal". rich and persistent fill AddOnFeatures in that order, and raw
     * is the Bundle that PushUtils.isRepeatAllowed reads.
     */
    static NotificationPayload payload(String campaignId, String title, boolean rich, boolean persistent, Bundle raw) {
        return new NotificationPayload("normal", campaignId, new NotificationText(title, "Message"),
                new AddOnFeatures(rich, persistent), raw);
    }

    static NotificationPayload payload(String campaignId) {
        // An empty raw Bundle has no repeatAllowed key, so this campaign may not be repeated.
        return payload(campaignId, "Title", false, false, new Bundle());
    }

    @Test
    public void canShowNotificationFollowsTheDeviceSetting() {
        ConditionValidator validator = new ConditionValidator(instance("show", 1));
        assertTrue(validator.canShowNotification(app));
        // Turns notifications off on the shadowed NotificationManager, which the validator is
        // expected to consult on each call.
        Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        assertFalse(validator.canShowNotification(app));
    }

    @Test
    public void minimumDisplayCriteria() {
        ConditionValidator validator = new ConditionValidator(instance("criteria", 1));
        assertTrue(validator.hasMinimumDisplayCriteriaMet(payload("c1")));
        // Blank values count as missing: a whitespace campaign id here, an empty title below, and
        // a whitespace-only message after that each fail the criteria.
        assertFalse(validator.hasMinimumDisplayCriteriaMet(payload(" ")));
        assertFalse(validator.hasMinimumDisplayCriteriaMet(payload("c1", "", false, false, new Bundle())));
        assertFalse(validator.hasMinimumDisplayCriteriaMet(new NotificationPayload("normal", "c1",
                new NotificationText("Title", " "), new AddOnFeatures(false, false), new Bundle())));

        // The log is cleared first so the search below only sees messages from this one call.
        ShadowLog.clear();
        // A small icon of -1 fails the criteria even with a valid payload, and the reason is
        // logged.
        assertFalse(new ConditionValidator(instance("no-icon", -1)).hasMinimumDisplayCriteriaMet(payload("c1")));
        assertTrue(ShadowLog.getLogs().stream()
                .anyMatch(log -> log.msg.contains("Small icon is required for displaying push notification")));
    }

    @Test
    public void campaignAlreadyShownReadsStoredIds() {
        SdkInstance instance = instance("shown", 1);
        // commit() writes synchronously, so the stored id is readable before the validator runs.
        app.getSharedPreferences("pushbase_shown", Context.MODE_PRIVATE).edit()
                .putStringSet("shown_campaign_ids", Set.of("c1")).commit();
        ConditionValidator validator = new ConditionValidator(instance);
        assertTrue(validator.isCampaignAlreadyShown(app, payload("c1")));
        Bundle repeat = new Bundle();
        repeat.putString("repeatAllowed", "true");
        // With repeatAllowed set to "true" in the raw Bundle, the same c1 no longer counts as
        // shown.
        assertFalse(validator.isCampaignAlreadyShown(app, payload("c1", "Title", false, false, repeat)));
        assertFalse(validator.isCampaignAlreadyShown(app, payload("c2")));
    }

    @Test
    public void templateSupportAndDebugKey() {
        ConditionValidator validator = new ConditionValidator(instance("template", 1));
        // Only the rich flag differs between these two payloads, and it alone decides template
        // support here.
        assertTrue(validator.isTemplateSupported(app, payload("c1", "Title", true, false, new Bundle())));
        assertFalse(validator.isTemplateSupported(app, payload("c1")));

        // Expected pairs: "T_DEBUG" matches only with true and "T" only with false. A null key
        // with true and a blank key with false both fail.
        assertTrue(validator.isDebugKeyMatching("T_DEBUG", true));
        assertFalse(validator.isDebugKeyMatching("T_DEBUG", false));
        assertTrue(validator.isDebugKeyMatching("T", false));
        assertFalse(validator.isDebugKeyMatching("T", true));
        assertFalse(validator.isDebugKeyMatching(null, true));
        assertFalse(validator.isDebugKeyMatching(" ", false));
    }

    @Test
    public void updatesDismissalAndPersistence() {
        ConditionValidator validator = new ConditionValidator(instance("updates", 1));
        // With no last-shown id stored yet, dismissing the previous campaign is expected.
        assertTrue(validator.shouldDismissPreviousCampaign(app, payload("c1")));
        app.getSharedPreferences("pushbase_updates", Context.MODE_PRIVATE).edit()
                .putString("last_shown_campaign_id", "c1").commit();
        // The stored last-shown id equals this campaign's id, so there is nothing to dismiss.
        // Another id (c2) still needs dismissal.
        assertFalse(validator.shouldDismissPreviousCampaign(app, payload("c1")));
        assertTrue(validator.shouldDismissPreviousCampaign(app, payload("c2")));

        // An update is required when either flag of NotificationState is set, and only (false,
        // false) gives false.
        assertTrue(validator.isTemplateUpdateRequired(new NotificationState(true, false)));
        assertTrue(validator.isTemplateUpdateRequired(new NotificationState(false, true)));
        assertFalse(validator.isTemplateUpdateRequired(new NotificationState(false, false)));

        NotificationPayload persistent = payload("c1", "Title", true, true, new Bundle());
        // Persistence needs both the payload's persistent feature and a (false, true) state. A
        // (true, false) state or a payload without the feature gives false.
        assertTrue(validator.shouldMakeNotificationPersistent(persistent, new NotificationState(false, true)));
        assertFalse(validator.shouldMakeNotificationPersistent(persistent, new NotificationState(true, false)));
        assertFalse(validator.shouldMakeNotificationPersistent(payload("c1"), new NotificationState(false, true)));
    }

    @Test
    public void payloadValidator() {
        PayloadValidator validator = new PayloadValidator();
        // The type match is case-sensitive: "gcm_silentNotification" is silent, while
        // "GCM_silentNotification" is not.
        assertTrue(validator.isSilentNotification(new NotificationPayload("gcm_silentNotification", "c1",
                new NotificationText("", ""), new AddOnFeatures(false, false), new Bundle())));
        assertFalse(validator.isSilentNotification(new NotificationPayload("GCM_silentNotification", "c1",
                new NotificationText("", ""), new AddOnFeatures(false, false), new Bundle())));
        // An icon of 0 still counts as available; only -1 counts as missing.
        assertTrue(validator.isSmallIconAvailable(instance("icon", 0).getInitConfig()));
        assertFalse(validator.isSmallIconAvailable(instance("icon", -1).getInitConfig()));
    }

    @Test
    public void imagesDownloadAndCache() throws Exception {
        // The app's own drawable supplies real PNG bytes, which decode to a bitmap 24 pixels wide.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/small_icon.png"));
        AtomicInteger requests = new AtomicInteger();
        // Port 0 lets the system pick a free port. The handler counts every request, so each count
        // below tells a cache hit from a download.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            boolean found = exchange.getRequestURI().getPath().equals("/icon.png");
            // Only /icon.png gets 200 with its body length. Any other path gets 404, and the
            // length -1 means no body is sent.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.length : -1);
            if (found) {
                exchange.getResponseBody().write(png);
            }
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            String url = base + "/icon.png";
            ImageHelper helper = new ImageHelper(instance("images", 1));

            Bitmap first = helper.getBitmapFromUrl(url, CacheStrategy.MEMORY);
            assertEquals(24, first.getWidth());
            // The second MEMORY call returns the very same Bitmap object from the cache, and the
            // request count stays at 1.
            assertSame(first, helper.getBitmapFromUrl(url, CacheStrategy.MEMORY));
            assertEquals(1, requests.get());

            // NONE skips the cache, so it downloads again (count 2) and decodes a new Bitmap.
            assertNotSame(first, helper.getBitmapFromUrl(url, CacheStrategy.NONE));
            assertEquals(2, requests.get());

            // A blank URL gives null before any request is made, so the count stays at 2.
            assertNull(helper.getBitmapFromUrl("  ", CacheStrategy.MEMORY));
            assertEquals(2, requests.get());

            // A 404 costs one request (count 3) and returns null. It also leaves no entry in the
            // static MemoryCache.cache map, so failures are not cached.
            assertNull(helper.getBitmapFromUrl(base + "/missing.png", CacheStrategy.MEMORY));
            assertEquals(3, requests.get());
            assertFalse(MemoryCache.cache.containsKey(base + "/missing.png"));

            // Once the URL is removed, the cache has nothing for it, and the next MEMORY call
            // downloads again (count 4).
            helper.memoryCache.removeImageFromCache(url);
            assertNull(helper.memoryCache.getBitmap(url));
            helper.getBitmapFromUrl(url, CacheStrategy.MEMORY);
            assertEquals(4, requests.get());
        } finally {
            // Runs in finally so the server stops even when an assertion fails; 0 means no delay
            // before stopping.
            server.stop(0);
        }
    }

    @Test
    public void registryKeepsOneOfEachPerInstanceId() {
        // The registry is a shared singleton, so this test uses ids no other test uses.
        SdkCacheRegistry registry = SdkCacheRegistry.instance;
        SdkInstance a = instance("registry-a", 1);
        SdkInstance sameId = instance("registry-a", 1);
        SdkInstance b = instance("registry-b", 1);
        // Separate SdkInstance objects with the same id share one storage, one cache handler and
        // one state cache.
        assertSame(registry.getStorage(app, a), registry.getStorage(app, sameId));
        assertSame(registry.getCacheHandler(a), registry.getCacheHandler(sameId));
        assertSame(registry.getStateCache(a), registry.getStateCache(sameId));
        // The shared state cache keeps the instance it was first made with (a), not the later
        // sameId.
        assertSame(a, registry.getStateCache(sameId).sdkInstance);
        assertNotSame(registry.getStorage(app, a), registry.getStorage(app, b));
        assertNotSame(registry.getCacheHandler(a), registry.getCacheHandler(b));
        assertNotSame(registry.getStateCache(a), registry.getStateCache(b));
    }

    @Test
    public void templateMetaParser() throws Exception {
        // The parser copies templateName, cardId and widgetId across one to one.
        JSONObject json = new JSONObject("{\"templateName\":\"timer\",\"cardId\":3,\"widgetId\":7}");
        template.TemplateMeta meta = TemplateMetaParser.parseTemplateMeta(json);
        assertEquals("timer", meta.templateName);
        assertEquals(3, meta.cardId);
        assertEquals(7, meta.widgetId);
        json.remove("widgetId");
        // Once widgetId is removed, parsing throws JSONException, so that key is required.
        assertThrows(JSONException.class, () -> TemplateMetaParser.parseTemplateMeta(json));
    }
}
