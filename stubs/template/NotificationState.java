// Stand-in for the push SDK's state of a shown notification.
package template;

public final class NotificationState {
    private final boolean isContentUpdate;
    private final boolean isOngoingUpdate;

    public NotificationState(boolean isContentUpdate, boolean isOngoingUpdate) {
        this.isContentUpdate = isContentUpdate;
        this.isOngoingUpdate = isOngoingUpdate;
    }

    public final boolean isContentUpdate() {
        return isContentUpdate;
    }

    public final boolean isOngoingUpdate() {
        return isOngoingUpdate;
    }
}
