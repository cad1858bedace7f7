// Stand-in for the push SDK's notification setting: icons, colour and three switches that
// nothing here reads.
package config;

public final class NotificationSettings {
    public final int smallIcon;
    public final int largeIcon;
    public final int color;
    public final boolean option1;
    public final boolean option2;
    public final boolean option3;

    public NotificationSettings(int smallIcon, int largeIcon, int color, boolean option1, boolean option2, boolean option3) {
        this.smallIcon = smallIcon;
        this.largeIcon = largeIcon;
        this.color = color;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
    }

    public final int getSmallIcon() {
        return smallIcon;
    }
}
