// Stand-in for the push SDK's local store: the instance's own SharedPreferences file.
package local;

import android.content.Context;
import android.content.SharedPreferences;

import instance.SdkInstance;

import java.util.Collections;

public final class LocalRepository {
    private final SharedPreferences preferences;

    public LocalRepository(Context context, SdkInstance sdkInstance) {
        this.preferences = context.getSharedPreferences("pushbase_" + sdkInstance.getInstanceMeta().getInstanceId(), Context.MODE_PRIVATE);
    }

    public final boolean isCampaignShown(String campaignId) {
        return preferences.getStringSet("shown_campaign_ids", Collections.emptySet()).contains(campaignId);
    }

    public final String getLastShownCampaignId() {
        return preferences.getString("last_shown_campaign_id", null);
    }
}
