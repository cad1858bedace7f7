package app.push.display;

import configuration.InitConfig;

import exceptions.MissingMetaException;

import integration.IntegrationChecks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import model.NotificationPayload;

/**
 * Validates push notification payload for display requirements.
 */
public final class PayloadValidator {

    /**
     * Validates if small icon is available for notification display.
     *
     * @param config SDK configuration
     * @return true if small icon is available
     */
    public final boolean isSmallIconAvailable(InitConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        
        // The verified condition is the same as the return value. An icon value of -1 counts as no
        // icon.
        IntegrationChecks.verify(new MissingMetaException("Small icon is required for displaying push notification"), 
            new SmallIconCheck(config));
        
        return config.getPushConfig().getMeta().getSmallIcon() != -1;
    }

    /**
     * Checks if notification payload is silent.
     *
     * @param payload Campaign payload
     * @return true if notification is silent
     */
    public final boolean isSilentNotification(NotificationPayload payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        // The comparison is exact and case-sensitive. A null notification type gives false.
        return Intrinsics.areEqual("gcm_silentNotification", payload.getNotificationType());
    }

    /**
     * Validates required fields in the payload.
     *
     * @param payload Campaign payload
     * @return true if all required fields are present
     */
    public final boolean hasRequiredPayloadFields(NotificationPayload payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        
        // The campaign id, title and message all pass through the same predicate. Evaluation stops
        // at the first field that fails, and any failure rejects the payload.
        return !StringsKt.isBlank(payload.getCampaignId()) && !StringsKt.isBlank(payload.getText().getTitle()) && !StringsKt.isBlank(payload.getText().getMessage());
    }

    /**
     * Checker lambda for small icon availability.
     */
    private static final class SmallIconCheck extends Lambda<Boolean> implements Function0<Boolean> {
        private final InitConfig config;

        public SmallIconCheck(InitConfig config) {
            super(0);
            this.config = config;
        }

        @Override
        public final Boolean invoke() {
            return config.getPushConfig().getMeta().getSmallIcon() != -1;
        }
    }
}
