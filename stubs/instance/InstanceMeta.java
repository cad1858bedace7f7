// Stand-in for the push SDK's instance identity.
package instance;

public final class InstanceMeta {
    private final String instanceId;

    public InstanceMeta(String instanceId) {
        this.instanceId = instanceId;
    }

    public final String getInstanceId() {
        return instanceId;
    }
}
