// Stand-in for the engine's method channel: sends each call on the messenger under its name.
package channel;

public final class CallChannel {
    private final Messenger messenger;
    private final String name;

    public CallChannel(Messenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public final void invoke(String method, Object arguments) {
        messenger.send(name, method, arguments);
    }
}
