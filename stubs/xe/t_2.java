// Stand-in for an obfuscated Kotlin text helper: ends with, in the $default shape.
package xe;

import kotlin.text.StringsKt;

public final class t_2 {
    /** Mask bit 2: ignoreCase defaults to false. */
    public static boolean o(String text, String suffix, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
