// Stand-in for the push SDK's core utilities.
package utils;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import instance.SdkInstance;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class CoreUtils {
    /** True while the device lets this app post notifications. */
    public static boolean canShowPushNotification(Context context, SdkInstance sdkInstance) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager.areNotificationsEnabled();
    }

    /** GETs the URL and decodes the body; null on any failure or a body that is no image. */
    public static Bitmap downloadBitmap(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static Context getAppContext(Context context) {
        return context.getApplicationContext();
    }
}
