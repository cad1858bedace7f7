/*
 * Runs the app's start-up and MainActivity under Robolectric. It covers the SDK default instance
 * the application sets up, deep links sent through the engine's messenger, configuration changes
 * reaching ScreenHelper's log, and the two native ad factories registered for the activity's
 * lifetime. Several of these effects appear only after the call that triggers them, so those tests
 * poll with await rather than asserting at once.
 */
package com.selriro.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;

import app.push.display.ConditionValidator;

import channel.Messenger;

import instance.SdkInstance;

import java.util.function.BooleanSupplier;

import model.AddOnFeatures;
import model.NotificationPayload;
import model.NotificationText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import platform.FactoryRegistry;

import sdk.SdkInitializer;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    /**
     * Polls every 5 ms and fails with "timed out" after 5000 ms. The deadline is checked before
     * each sleep, so an already-true condition returns at once.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(5);
        }
    }

    /**
     * An ACTION_VIEW intent with the URI as its data, which is the form MainActivity forwards.
     */
    static Intent link(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    @Test
    public void appStartInitialisesSdkFromBuilder() throws Exception {
        // Robolectric builds the application class named in the manifest, so its start-up code has
        // run before the test body.
        assertTrue(RuntimeEnvironment.getApplication() instanceof SahsehApp);
        // The test waits for the default instance instead of reading it at once.
        await(() -> SdkInitializer.defaultInstance != null);
        SdkInstance instance = SdkInitializer.defaultInstance;
        assertEquals("YOUR_MOENGAGE_APP_ID", instance.getInstanceMeta().getInstanceId());
        assertEquals(3, instance.logger.level);
        // The push config's small icon is the app's drawable; the lines below confirm the resource
        // ids name real drawables.
        assertEquals(R.drawable.small_icon, instance.getInitConfig().getPushConfig().getMeta().getSmallIcon());
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        assertEquals("small_icon", resources.getResourceEntryName(R.drawable.small_icon));
        assertEquals("large_icon", resources.getResourceEntryName(R.drawable.large_icon));
        assertNotNull(resources.getDrawable(R.drawable.small_icon, null));
        NotificationPayload payload = new NotificationPayload("normal", "c1",
                new NotificationText("Title", "Message"), new AddOnFeatures(false, false), new Bundle());
        // With that icon set, a plain payload meets the minimum display criteria.
        assertTrue(new ConditionValidator(instance).hasMinimumDisplayCriteriaMet(payload));
    }

    @Test
    public void deepLinksAreSentOnTheChannel() throws Exception {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, link("sahseh://offer/1")).create();
        Messenger messenger = controller.get().getEngine().getDartExecutor().getBinaryMessenger();
        // The launching intent's data is sent once, as method "openScreen" on the deep-linking
        // channel with the URI string as its argument.
        await(() -> messenger.calls.size() == 1);
        Messenger.Call call = messenger.calls.get(0);
        assertEquals("com.sahseh/adjust-deepLinking", call.channel);
        assertEquals("openScreen", call.method);
        assertEquals("sahseh://offer/1", call.arguments);

        // newIntent delivers a second link to the same activity, and it is sent too, making two
        // calls.
        controller.newIntent(link("sahseh://offer/2"));
        await(() -> messenger.calls.size() == 2);
        assertEquals("sahseh://offer/2", messenger.calls.get(1).arguments);
    }

    @Test
    public void intentWithoutDataSendsNothing() throws Exception {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).create();
        // A launch with ACTION_MAIN and a view intent without data both send nothing. Only the
        // later link produces a call, so the count is exactly 1.
        controller.newIntent(new Intent(Intent.ACTION_VIEW));
        controller.newIntent(link("sahseh://later"));
        Messenger messenger = controller.get().getEngine().getDartExecutor().getBinaryMessenger();
        await(() -> !messenger.calls.isEmpty());
        assertEquals(1, messenger.calls.size());
        assertEquals("sahseh://later", messenger.calls.get(0).arguments);
    }

    @Test
    public void configurationChangeReachesScreenHelper() {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).create().resume();
        Configuration config = new Configuration(controller.get().getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The log is cleared after create and resume so only messages from the configuration
        // change are searched.
        ShadowLog.clear();
        controller.configurationChange(config);
        assertTrue(ShadowLog.getLogsForTag("ScreenHelper").stream()
                .anyMatch(log -> log.msg.contains("onConfigurationChanged")));
    }

    @Test
    public void adFactoriesLiveWithTheActivity() {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).create();
        MainActivity activity = controller.get();
        // Both factories are registered under "listTile" and "grid", with the activity itself as
        // their context.
        FactoryRegistry.Factory listTile = FactoryRegistry.get(activity.getEngine(), "listTile");
        FactoryRegistry.Factory grid = FactoryRegistry.get(activity.getEngine(), "grid");
        assertSame(activity, ((ListTileFactory) listTile).context);
        assertSame(activity, ((GridFactory) grid).context);
        // After destroy both lookups return null, so the factories are unregistered with the
        // activity.
        controller.destroy();
        assertNull(FactoryRegistry.get(activity.getEngine(), "listTile"));
        assertNull(FactoryRegistry.get(activity.getEngine(), "grid"));
    }
}
