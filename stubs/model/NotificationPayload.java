// Stand-in for the push SDK's parsed notification payload.
package model;

import android.os.Bundle;

public final class NotificationPayload {
    private final String notificationType;
    private final String campaignId;
    private final NotificationText text;
    private final AddOnFeatures addOnFeatures;
    private final Bundle rawPayload;

    public NotificationPayload(String notificationType, String campaignId, NotificationText text, AddOnFeatures addOnFeatures, Bundle rawPayload) {
        this.notificationType = notificationType;
        this.campaignId = campaignId;
        this.text = text;
        this.addOnFeatures = addOnFeatures;
        this.rawPayload = rawPayload;
    }

    public final String getNotificationType() {
        return notificationType;
    }

    public final String getCampaignId() {
        return campaignId;
    }

    public final NotificationText getText() {
        return text;
    }

    public final AddOnFeatures getAddOnFeatures() {
        return addOnFeatures;
    }

    public final Bundle getRawPayload() {
        return rawPayload;
    }
}
