// Stand-in for the engine's binary messenger and the Dart side behind it: it keeps every call.
// Like the engine, it takes calls on the main thread only.
package channel;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Messenger {
    public final List<Call> calls = Collections.synchronizedList(new ArrayList<>());

    public final void send(String channel, String method, Object arguments) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Methods marked with @UiThread must be executed on the main thread.");
        }
        calls.add(new Call(channel, method, arguments));
    }

    public static final class Call {
        public final String channel;
        public final String method;
        public final Object arguments;

        public Call(String channel, String method, Object arguments) {
            this.channel = channel;
            this.method = method;
            this.arguments = arguments;
        }
    }
}
