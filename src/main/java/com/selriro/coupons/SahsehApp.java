/*
 * Application that starts the MoEngage SDK when the process starts. onCreate builds a
 * MoEngage.Builder with logging, notification and push settings on the main thread, then hands it
 * to a new background thread for initialisation. Because onCreate does not wait for that thread,
 * code that runs later may find the SDK not yet initialised.
 */
package com.selriro.coupons;

import config.LoggingSettings;
import config.NotificationSettings;
import config.PushSettings;

import android.app.Application;

import sdk.SdkInitializer;

import com.moengage.core.MoEngage;

public final class SahsehApp extends Application {
    public static final void initMoEngage(SahsehApp app, MoEngage.Builder builder) {
        try {
            SdkInitializer.Companion.initialiseDefault(SdkInitializer.Companion, app, builder, false, 4, null);
        } catch (Exception unused) {
            // Initialisation failures are ignored.
        }
    }

    public final void initMoEngageSdk() {
        MoEngage.Builder builder = new MoEngage.Builder(
                this, "YOUR_MOENGAGE_APP_ID").configureLogging(new LoggingSettings(3, false)
        ).configureNotifications(new NotificationSettings(
                R.drawable.small_icon, R.drawable.large_icon, -1, false, true, true)
        ).configurePush(new PushSettings(true)
        );

        new Thread(() -> {
            initMoEngage(this, builder);
        }).start();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initMoEngageSdk();
    }
}
