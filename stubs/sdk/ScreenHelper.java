// Stand-in for the in-app module's screen helper: logs where the module would redraw.
package sdk;

import android.util.Log;

public final class ScreenHelper {
    public static final Companion Companion = new Companion();
    private static final ScreenHelper instance = new ScreenHelper();

    public final void onConfigurationChanged() {
        Log.d("ScreenHelper", "onConfigurationChanged() : redrawing in-app views");
    }

    public static final class Companion {
        public final ScreenHelper getInstance() {
            return instance;
        }
    }
}
