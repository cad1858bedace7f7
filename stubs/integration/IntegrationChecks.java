// Stand-in for the push SDK's integration checks: a failed check is logged, never thrown.
package integration;

import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class IntegrationChecks {
    public static void verify(Exception exception, Function0<Boolean> check) {
        if (!check.invoke()) {
            Log.e("IntegrationChecks", "Integration error: " + exception.getMessage(), exception);
        }
    }
}
