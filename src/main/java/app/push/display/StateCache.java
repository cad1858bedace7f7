package app.push.display;

import instance.SdkInstance;

import kotlin.jvm.internal.Intrinsics;

/**
 * Per-instance state holder that SdkCacheRegistry hands out, one per instance id.
 */
public final class StateCache {
    public final SdkInstance sdkInstance;

    public StateCache(SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.sdkInstance = sdkInstance;
    }
}
