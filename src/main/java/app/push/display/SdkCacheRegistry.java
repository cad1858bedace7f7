package app.push.display;

import android.content.Context;

import instance.SdkInstance;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import local.LocalRepository;

import repository.CacheHandler;
import repository.PushRepository;

import utils.CoreUtils;

/**
 * Registry for managing SDK-specific cache instances.
 */
public final class SdkCacheRegistry {

    public static final SdkCacheRegistry instance = new SdkCacheRegistry();
    /**
     * All three maps are keyed by instance id, so each id gets one repository, one handler and one
     * state cache. Nothing in this class removes entries.
     */
    public static final Map storageMap = Collections.synchronizedMap(new LinkedHashMap());
    public static final Map handlerMap = Collections.synchronizedMap(new LinkedHashMap());
    public static final Map stateMap = Collections.synchronizedMap(new LinkedHashMap());

    /**
     * Gets cache handler for SDK instance.
     *
     * @param sdkInstance SDK configuration
     * @return Cache handler instance
     */
    public final CacheHandler getCacheHandler(SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        
        // The first lookup skips the class lock. On a miss, the lookup is repeated under the class
        // lock, so a thread that lost the race reuses the object the other thread stored.
        CacheHandler handler = (CacheHandler) handlerMap.get(sdkInstance.getInstanceMeta().getInstanceId());
        
        if (handler == null) {
            synchronized (SdkCacheRegistry.class) {
                handler = (CacheHandler) handlerMap.get(sdkInstance.getInstanceMeta().getInstanceId());
                if (handler == null) {
                    handler = new CacheHandler();
                }
                // This put also runs when the second lookup found an object, storing the same
                // reference again.
                handlerMap.put(sdkInstance.getInstanceMeta().getInstanceId(), handler);
            }
        }
        
        return handler;
    }

    /**
     * Gets state cache for SDK instance.
     *
     * @param sdkInstance SDK configuration
     * @return State cache instance
     */
    public final StateCache getStateCache(SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        
        StateCache stateCache = (StateCache) stateMap.get(sdkInstance.getInstanceMeta().getInstanceId());
        
        if (stateCache == null) {
            synchronized (SdkCacheRegistry.class) {
                stateCache = (StateCache) stateMap.get(sdkInstance.getInstanceMeta().getInstanceId());
                if (stateCache == null) {
                    // The StateCache is built from the SdkInstance of whichever caller first
                    // misses for this id.
                    stateCache = new StateCache(sdkInstance);
                }
                stateMap.put(sdkInstance.getInstanceMeta().getInstanceId(), stateCache);
            }
        }
        
        return stateCache;
    }

    /**
     * Gets storage instance for SDK.
     *
     * @param context Application context
     * @param sdkInstance SDK configuration
     * @return Storage instance
     */
    public final PushRepository getStorage(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        
        PushRepository storage = (PushRepository) storageMap.get(sdkInstance.getInstanceMeta().getInstanceId());
        
        if (storage == null) {
            synchronized (SdkCacheRegistry.class) {
                storage = (PushRepository) storageMap.get(sdkInstance.getInstanceMeta().getInstanceId());
                if (storage == null) {
                    // The repository is built once per instance id, from the context passed by the
                    // first caller that misses.
                    storage = new PushRepository(new LocalRepository(CoreUtils.getAppContext(context), sdkInstance), sdkInstance);
                }
                storageMap.put(sdkInstance.getInstanceMeta().getInstanceId(), storage);
            }
        }
        
        return storage;
    }
}
