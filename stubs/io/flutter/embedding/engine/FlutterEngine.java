// Stand-in for the app's engine: it holds only the Dart executor and its one messenger.
package io.flutter.embedding.engine;

import android.content.Context;

import channel.Messenger;

public final class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public FlutterEngine(Context context) {
    }

    public final DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public static final class DartExecutor {
        private final Messenger messenger = new Messenger();

        public final Messenger getBinaryMessenger() {
            return messenger;
        }
    }
}
