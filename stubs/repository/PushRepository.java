// Stand-in for the push SDK's repository: reads through the local store.
package repository;

import instance.SdkInstance;

import local.LocalRepository;

public final class PushRepository {
    private final LocalRepository localRepository;

    public PushRepository(LocalRepository localRepository, SdkInstance sdkInstance) {
        this.localRepository = localRepository;
    }

    public final boolean isCampaignShown(String campaignId) {
        return localRepository.isCampaignShown(campaignId);
    }

    public final String getLastShownCampaignId() {
        return localRepository.getLastShownCampaignId();
    }
}
