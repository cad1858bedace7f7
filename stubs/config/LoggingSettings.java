// Stand-in for the push SDK's logging setting.
package config;

public final class LoggingSettings {
    public final int level;
    public final boolean enabledForReleaseBuild;

    public LoggingSettings(int level, boolean enabledForReleaseBuild) {
        this.level = level;
        this.enabledForReleaseBuild = enabledForReleaseBuild;
    }
}
