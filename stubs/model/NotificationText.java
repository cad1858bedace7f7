// Stand-in for the push SDK's notification text.
package model;

public final class NotificationText {
    private final String title;
    private final String message;

    public NotificationText(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public final String getTitle() {
        return title;
    }

    public final String getMessage() {
        return message;
    }
}
