package app.push.display;

import android.content.Context;
import android.os.Build;

import exceptions.ModuleMissingException;

import instance.SdkInstance;

import integration.IntegrationChecks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import logger.Logger;

import model.NotificationPayload;

import repository.PushRepository;

import richnotification.RichNotificationManager;

import template.NotificationState;

import utils.CoreUtils;

/**
 * Validates various conditions for displaying push notifications.
 */
public final class ConditionValidator {

    /**
     * Every check logs through this instance's logger, and checks that read storage use the
     * repository SdkCacheRegistry holds for this instance id.
     */
    public final SdkInstance sdkInstance;
    public final String logTag;

    public ConditionValidator(SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.sdkInstance = sdkInstance;
        this.logTag = "PushBase_8.4.0_ConditionValidator";
    }

    /**
     * Checks if notification can be shown based on current device state.
     *
     * @param context Application context
     * @return true if notification can be shown
     */
    public final boolean canShowNotification(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        
        // The message is passed as a Function0, so the string is built only if the logger invokes
        // it.
        Logger.log(sdkInstance.logger, 0, null, null, new Function0<String>() {
            @Override
            public final String invoke() {
                return logTag + " canShowPushNotificationInCurrentState() : Check if notification can be shown in current state.";
            }
        }, 7, null);
        // The decision comes entirely from CoreUtils; this method adds only the log line.
        return CoreUtils.canShowPushNotification(context, sdkInstance);
    }

    /**
     * Validates if payload meets minimum criteria for display.
     *
     * @param payload Campaign payload
     * @return true if minimum criteria are met
     */
    public final boolean hasMinimumDisplayCriteriaMet(final NotificationPayload payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        
        Logger.log(sdkInstance.logger, 0, null, null, new Function0<String>() {
            @Override
            public final String invoke() {
                return logTag + " hasMinimumDisplayCriteriaMet() : Validating minimum display criteria, campaign-id: " + payload.getCampaignId();
            }
        }, 7, null);

        // PayloadValidator has no fields, so a new one per call carries no state between payloads.
        PayloadValidator payloadValidator = new PayloadValidator();
        
        // Payload fields are checked first, so an invalid payload returns false without running
        // the small-icon integration check.
        if (!payloadValidator.hasRequiredPayloadFields(payload)) {
            Logger.log(sdkInstance.logger, 0, null, null, new Function0<String>() {
                @Override
                public final String invoke() {
                    return logTag + " hasMinimumDisplayCriteriaMet() : Not a valid payload.";
                }
            }, 7, null);
            return false;
        }

        // This call also runs an integration check with MissingMetaException, but the value
        // returned here depends only on the configured icon.
        if (!payloadValidator.isSmallIconAvailable(sdkInstance.getInitConfig())) {
            Logger.log(sdkInstance.logger, 0, null, null, new Function0<String>() {
                @Override
                public final String invoke() {
                    return logTag + " hasMinimumDisplayCriteriaMet() : required meta to display push is missing";
                }
            }, 7, null);
            return false;
        }

        Logger.log(sdkInstance.logger, 0, null, null, new Function0<String>() {
            @Override
            public final String invoke() {
                return logTag + " hasMinimumDisplayCriteriaMet() : Minimum display criteria met, campaign-id: " + payload.getCampaignId();
            }
        }, 7, null);
        return true;
    }

    /**
     * Checks if campaign has already been shown.
     *
     * @param context Application context
     * @param payload Campaign payload
     * @return true if campaign was already shown
     */
    public final boolean isCampaignAlreadyShown(final Context context, final NotificationPayload payload) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(payload, "payload");
        
        Logger.log(sdkInstance.logger, 0, null, null, new Function0<String>() {
            @Override
            public final String invoke() {
                return logTag + " isCampaignAlreadyShown() : Checking if campaign is shown, campaign-id: " + payload.getCampaignId();
            }
        }, 7, null);

        // The same repository object is returned for every call with this instance id.
        PushRepository storage = SdkCacheRegistry.instance.getStorage(context, sdkInstance);
        
        // Payloads that allow a repeat display skip the already-shown lookup
        if (!PushUtils.isRepeatAllowed(payload.getRawPayload()) && storage.isCampaignShown(payload.getCampaignId())) {
            Logger.log(sdkInstance.logger, 0, null, null, new Function0<String>() {
                @Override
                public final String invoke() {
                    return logTag + " isCampaignAlreadyShown() : Campaign already shown, ignoring. campaign-id: " + payload.getCampaignId();
                }
            }, 7, null);
            // True tells the caller to skip the payload. Only a non-repeatable payload whose
            // campaign id is found in storage reaches this line.
            return true;
        }

        Logger.log(sdkInstance.logger, 0, null, null, new Function0<String>() {
            @Override
            public final String invoke() {
                return logTag + " isCampaignAlreadyShown() : Campaign is not shown yet, will try to show, campaign-id: " + payload.getCampaignId();
            }
        }, 7, null);
        return false;
    }

    /**
     * Checks if debug key matches the provided debug state.
     *
     * @param templateName Template name
     * @param isDebugBuild Whether this is a debug build
     * @return true if debug key matches
     */
    public final boolean isDebugKeyMatching(String templateName, boolean isDebugBuild) {
        // A null name never matches, whatever isDebugBuild is.
        if (templateName == null || StringsKt.isBlank(templateName)) {
            return false;
        }
        
        // Both branches call the same predicate with "_DEBUG". The result is true only when that
        // predicate and isDebugBuild agree, for example predicate true on a debug build or false
        // on a release build.
        if (StringsKt.endsWith(templateName, "_DEBUG", false) && isDebugBuild) {
            return true;
        }
        
        return !StringsKt.endsWith(templateName, "_DEBUG", false) && !isDebugBuild;
    }

    /**
     * Checks if the push template is supported.
     *
     * @param context Application context
     * @param payload Campaign payload
     * @return true if template is supported
     */
    public final boolean isTemplateSupported(final Context context, final NotificationPayload payload) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(payload, "payload");
        
        // Short-circuiting means the manager's template check runs only for a rich push with the
        // module present. Any non-rich payload yields false.
        boolean isSupported = payload.getAddOnFeatures().isRichPush() && RichNotificationManager.INSTANCE.hasModule() 
            && RichNotificationManager.INSTANCE.isTemplateSupported(context, payload, sdkInstance);
        
        Logger.log(sdkInstance.logger, 0, null, null, new Function0<String>() {
            @Override
            public final String invoke() {
                return logTag + " isTemplateSupported() : isTemplateSupported? " + isSupported;
            }
        }, 7, null);
        
        // The return value is computed before this call. TemplateSupportCheck fails only for a
        // rich push without the module, so non-rich payloads always pass it.
        IntegrationChecks.verify(new ModuleMissingException("Rich Notification module is missing which is required to display the push template"), 
            new TemplateSupportCheck(payload));
        
        return isSupported;
    }

    /**
     * Checks if notification template update is required.
     *
     * @param state Current notification state
     * @return true if update is required
     */
    public final boolean isTemplateUpdateRequired(NotificationState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Either kind of update is enough.
        boolean isRequired = state.isContentUpdate() || state.isOngoingUpdate();
        
        Logger.log(sdkInstance.logger, 0, null, null, new Function0<String>() {
            @Override
            public final String invoke() {
                return logTag + " isTemplateUpdateRequired() : is template update required? " + isRequired;
            }
        }, 7, null);
        
        return isRequired;
    }

    /**
     * Checks if previous campaign should be dismissed.
     *
     * @param context Application context
     * @param payload Campaign payload
     * @return true if previous campaign should be dismissed
     */
    public final boolean shouldDismissPreviousCampaign(final Context context, final NotificationPayload payload) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(payload, "payload");
        
        Logger.log(sdkInstance.logger, 0, null, null, new Function0<String>() {
            @Override
            public final String invoke() {
                return logTag + " shouldDismissPreviousCampaign() : Checking if previous campaign should be dismissed, campaign-id: " + payload.getCampaignId();
            }
        }, 7, null);

        PushRepository storage = SdkCacheRegistry.instance.getStorage(context, sdkInstance);
        String previousCampaignId = storage.getLastShownCampaignId();
        
        // A missing last-shown id is replaced before the comparison. Dismissal is requested
        // whenever the stored id differs from this payload's campaign id.
        if (previousCampaignId == null) {
            previousCampaignId = "";
        }
        
        final boolean shouldDismiss = !Intrinsics.areEqual(previousCampaignId, payload.getCampaignId());
        
        Logger.log(sdkInstance.logger, 0, null, null, new Function0<String>() {
            @Override
            public final String invoke() {
                return logTag + " shouldDismissPreviousCampaign() : should previous campaign be dismissed? " + shouldDismiss;
            }
        }, 7, null);
        
        return shouldDismiss;
    }

    /**
     * Checks if notification should be made persistent.
     *
     * @param payload Campaign payload
     * @param state Current notification state
     * @return true if notification should be persistent
     */
    public final boolean shouldMakeNotificationPersistent(final NotificationPayload payload, NotificationState state) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(state, "state");
        
        // All three conditions must hold. On SDK 31 (Android 12) and later only an ongoing update
        // qualifies. Below 31 a content-only update qualifies as well.
        boolean shouldBePersistent = payload.getAddOnFeatures().isPersistent() && isTemplateUpdateRequired(state) 
            && (state.isOngoingUpdate() || Build.VERSION.SDK_INT < Build.VERSION_CODES.S);
        
        Logger.log(sdkInstance.logger, 0, null, null, new Function0<String>() {
            @Override
            public final String invoke() {
                return logTag + " shouldMakeNotificationPersistent() : should make notification persistent? " + shouldBePersistent;
            }
        }, 7, null);
        
        return shouldBePersistent;
    }

    /**
     * Condition for the integration check: a rich push needs the rich notification module.
     */
    private static final class TemplateSupportCheck extends Lambda<Boolean> implements Function0<Boolean> {
        private final NotificationPayload payload;

        public TemplateSupportCheck(NotificationPayload payload) {
            super(0);
            this.payload = payload;
        }

        @Override
        public final Boolean invoke() {
            // This reduces to "not rich, or module present". It fails only for a rich payload when
            // the module is missing.
            return !payload.getAddOnFeatures().isRichPush() || (payload.getAddOnFeatures().isRichPush() && RichNotificationManager.INSTANCE.hasModule());
        }
    }
}
