package app.push.display;

import android.graphics.Bitmap;

import instance.SdkInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import logger.Logger;

import utils.CoreUtils;

/**
 * Helper class for downloading and managing notification images.
 */
public final class ImageHelper {
    public final SdkInstance sdkInstance;
    public final String logTag;
    /**
     * Each helper owns its own MemoryCache object, but the bitmap map inside it is static, so
     * cached entries are shared across helpers.
     */
    public final MemoryCache memoryCache;

    public ImageHelper(SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.sdkInstance = sdkInstance;
        this.logTag = "PushBase_8.4.0_ImageHelper";
        this.memoryCache = new MemoryCache(sdkInstance);
    }

    /**
     * Downloads bitmap from URL with specified cache strategy.
     *
     * @param url Image URL
     * @param cacheStrategy Caching strategy to use
     * @return Cached or downloaded bitmap, or null if none could be obtained
     */
    public final Bitmap getBitmapFromUrl(final String url, CacheStrategy cacheStrategy) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(cacheStrategy, "cacheStrategy");
        
        // Validate URL
        if (StringsKt.isBlank(url)) {
            Logger.log(sdkInstance.logger, 0, null, null, new Function0<String>() {
                @Override
                public final String invoke() {
                    return logTag + " getBitmapFromUrl(): Image Url is Blank";
                }
            }, 7, null);
            // A blank URL returns before any cache lookup or download.
            return null;
        }

        // Check memory cache if strategy requests it
        if (cacheStrategy == CacheStrategy.MEMORY) {
            // Only the MEMORY strategy reads the cache. Any other strategy always downloads.
            Bitmap cachedBitmap = memoryCache.getBitmap(url);
            if (cachedBitmap != null) {
                return cachedBitmap;
            }
        }

        // Download image
        Logger.log(sdkInstance.logger, 0, null, null, new Function0<String>() {
            @Override
            public final String invoke() {
                return logTag + " getBitmapFromUrl(): Downloading Image - " + url;
            }
        }, 7, null);
        
        // A null result is never stored, so a later call for the same URL tries the download
        // again.
        Bitmap downloadedBitmap = CoreUtils.downloadBitmap(url);
        
        if (downloadedBitmap != null && cacheStrategy == CacheStrategy.MEMORY) {
            memoryCache.saveImageInCache(url, downloadedBitmap);
        }
        
        return downloadedBitmap;
    }
}
