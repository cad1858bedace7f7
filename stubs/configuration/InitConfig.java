// Stand-in for the push SDK's configuration: only its push part.
package configuration;

public final class InitConfig {
    private final PushConfig pushConfig;

    public InitConfig(PushConfig pushConfig) {
        this.pushConfig = pushConfig;
    }

    public final PushConfig getPushConfig() {
        return pushConfig;
    }
}
