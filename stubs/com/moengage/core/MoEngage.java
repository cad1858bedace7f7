// Stand-in for the push SDK's entry point: only the builder that SahsehApp fills.
package com.moengage.core;

import android.app.Application;

import config.LoggingSettings;
import config.NotificationSettings;
import config.PushSettings;

public final class MoEngage {
    /** Keeps the app, its id and each setting until SdkInitializer builds the instance. */
    public static final class Builder {
        public final Application application;
        public final String appId;
        public LoggingSettings loggingSettings;
        public NotificationSettings notificationSettings;
        public PushSettings pushSettings;

        public Builder(Application application, String appId) {
            this.application = application;
            this.appId = appId;
        }

        public final Builder configureLogging(LoggingSettings settings) {
            this.loggingSettings = settings;
            return this;
        }

        public final Builder configureNotifications(NotificationSettings settings) {
            this.notificationSettings = settings;
            return this;
        }

        public final Builder configurePush(PushSettings settings) {
            this.pushSettings = settings;
            return this;
        }
    }
}
