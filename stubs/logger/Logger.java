// Stand-in for the push SDK's logger: writes to android.util.Log up to its level
// (1 error, 2 warning, 3 info, 4 debug, 5 verbose).
package logger;

import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class Logger {
    public final int level;

    public Logger(int level) {
        this.level = level;
    }

    /**
     * Kotlin $default shape: mask bit 1 sets the level to debug, bit 2 drops the throwable and bit
     * 4 the fourth argument. The message is built only when the level is written.
     */
    public static void log(Logger logger, int level, Throwable error, Object extra, Function0<String> message, int mask, Object marker) {
        if ((mask & 1) != 0) {
            level = 4;
        }
        if ((mask & 2) != 0) {
            error = null;
        }
        if (level > logger.level) {
            return;
        }
        String text = message.invoke();
        if (error != null) {
            text += "\n" + Log.getStackTraceString(error);
        }
        Log.println(Log.ASSERT - level, "PushSdk", text);
    }
}
