// Stand-in for the push SDK's push configuration: the notification meta.
package configuration;

import config.NotificationSettings;

public final class PushConfig {
    private final NotificationSettings meta;

    public PushConfig(NotificationSettings meta) {
        this.meta = meta;
    }

    public final NotificationSettings getMeta() {
        return meta;
    }
}
