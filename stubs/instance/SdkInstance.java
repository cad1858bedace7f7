// Stand-in for the push SDK's instance: its id, configuration and logger.
package instance;

import configuration.InitConfig;

import logger.Logger;

public final class SdkInstance {
    public final Logger logger;
    private final InstanceMeta instanceMeta;
    private final InitConfig initConfig;

    public SdkInstance(InstanceMeta instanceMeta, InitConfig initConfig, Logger logger) {
        this.instanceMeta = instanceMeta;
        this.initConfig = initConfig;
        this.logger = logger;
    }

    public final InitConfig getInitConfig() {
        return initConfig;
    }

    public final InstanceMeta getInstanceMeta() {
        return instanceMeta;
    }
}
