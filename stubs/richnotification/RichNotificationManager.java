// Stand-in for the rich-notification add-on, which this build bundles.
package richnotification;

import android.content.Context;
import android.os.Build;

import instance.SdkInstance;

import model.NotificationPayload;

public final class RichNotificationManager {
    public static final RichNotificationManager INSTANCE = new RichNotificationManager();

    public final boolean hasModule() {
        return true;
    }

    /** The add-on's templates need API 24 or later. */
    public final boolean isTemplateSupported(Context context, NotificationPayload payload, SdkInstance sdkInstance) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
