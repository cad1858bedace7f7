/*
 * Keeps downloaded bitmaps in one static map keyed by image URL, so every MemoryCache object
 * shares the same entries whatever SdkInstance built it; the instance only supplies the logger.
 * getBitmap returns the stored bitmap or null, saveImageInCache stores or replaces the bitmap
 * under a URL, and removeImageFromCache drops an entry unless the URL is blank. Nothing in this
 * class bounds the map's size, so entries stay until removeImageFromCache deletes them.
 */
package app.push.display;

import android.graphics.Bitmap;

import instance.SdkInstance;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import logger.Logger;

/**
 * In-memory cache for bitmap images, shared by all instances.
 */
public final class MemoryCache {
    public static final Companion Companion = new Companion(null);
    /**
     * Static, so one map serves all instances; keys are the URL strings exactly as passed, so
     * "a.png" and "a.png " are separate entries.
     */
    public static final HashMap cache = new HashMap();
    public final String logTag;
    public final SdkInstance sdkInstance;

    public MemoryCache(SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.sdkInstance = sdkInstance;
        this.logTag = "PushBase_8.4.0_MemoryCache";
    }

    /**
     * Retrieves bitmap from cache by URL.
     *
     * @param url Image URL used as cache key
     * @return Cached bitmap or null if not found
     */
    public final Bitmap getBitmap(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // HashMap.get gives null for an absent key, and saveImageInCache rejects null bitmaps, so
        // null here means no entry was saved under this URL.
        final Bitmap bitmap = (Bitmap) cache.get(url);
        
        Logger.log(sdkInstance.logger, 0, null, null, new Function0<String>() {
            @Override
            public final String invoke() {
                return logTag + " getBitmapFromUrl(): Cache for image " + url + " exists - " + (bitmap != null);
            }
        }, 7, null);
        
        return bitmap;
    }

    /**
     * Removes image from cache by URL.
     *
     * @param url Image URL to remove
     */
    public final void removeImageFromCache(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        
        // Validate URL
        if (StringsKt.isBlank(url)) {
            // A blank URL such as "   " is only logged; nothing is removed from the cache.
            Logger.log(sdkInstance.logger, 0, null, null, new Function0<String>() {
                @Override
                public final String invoke() {
                    return logTag + " removeImageFromCache(): Image Url is Blank";
                }
            }, 7, null);
            return;
        }

        try {
            // Removing a URL that was never cached leaves the map unchanged, but the removal
            // message below is still logged.
            cache.remove(url);
            Logger.log(sdkInstance.logger, 0, null, null, new Function0<String>() {
                @Override
                public final String invoke() {
                    return logTag + " removeImageFromCache(): Removing image from Cache -" + url;
                }
            }, 7, null);
        } catch (Throwable error) {
            // Errors are logged at level 1 with the Throwable and are not rethrown to the caller.
            Logger.log(sdkInstance.logger, 1, error, null, new Function0<String>() {
                @Override
                public final String invoke() {
                    return logTag + " removeImageFromCache() : ";
                }
            }, 4, null);
        }
    }

    /**
     * Saves bitmap in cache.
     *
     * @param url Image URL used as cache key
     * @param bitmap Bitmap to cache
     */
    public final void saveImageInCache(String url, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        
        // Put overwrites any earlier bitmap for the same URL, and unlike removal there is no
        // blank-URL check, so a blank key can be stored.
        cache.put(url, bitmap);
        
        Logger.log(sdkInstance.logger, 0, null, null, new Function0<String>() {
            @Override
            public final String invoke() {
                return logTag + " Saving image in Memory Cache - " + url;
            }
        }, 7, null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}
