// Stand-in for the push SDK's payload features.
package model;

public final class AddOnFeatures {
    private final boolean isRichPush;
    private final boolean isPersistent;

    public AddOnFeatures(boolean isRichPush, boolean isPersistent) {
        this.isRichPush = isRichPush;
        this.isPersistent = isPersistent;
    }

    public final boolean isRichPush() {
        return isRichPush;
    }

    public final boolean isPersistent() {
        return isPersistent;
    }
}
