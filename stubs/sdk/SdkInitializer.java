// Stand-in for the push SDK's initialiser: builds the instance from the builder's settings.
package sdk;

import android.content.Context;

import com.moengage.core.MoEngage;

import configuration.InitConfig;
import configuration.PushConfig;

import instance.InstanceMeta;
import instance.SdkInstance;

import logger.Logger;

public final class SdkInitializer {
    public static final Companion Companion = new Companion();
    public static volatile SdkInstance defaultInstance;

    public static final class Companion {
        /**
         * Kotlin $default shape; the boolean (left at its default by mask bit 4) has no use here.
         */
        public static void initialiseDefault(Companion companion, Context context, MoEngage.Builder builder, boolean flag, int mask, Object marker) {
            defaultInstance = new SdkInstance(
                    new InstanceMeta(builder.appId),
                    new InitConfig(new PushConfig(builder.notificationSettings)),
                    new Logger(builder.loggingSettings.level));
        }
    }
}
