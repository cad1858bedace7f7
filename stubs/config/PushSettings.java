// Stand-in for the push SDK's push setting.
package config;

public final class PushSettings {
    public final boolean enabled;

    public PushSettings(boolean enabled) {
        this.enabled = enabled;
    }
}
