package app.push.display;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class PushUtils {
    /**
     * A campaign may be shown again only when its payload carries "repeatAllowed" as the string
     * "true".
     */
    public static boolean isRepeatAllowed(Bundle rawPayload) {
        Intrinsics.checkNotNullParameter(rawPayload, "rawPayload");
        return Intrinsics.areEqual("true", rawPayload.getString("repeatAllowed"));
    }
}
