// Stand-in for an obfuscated Kotlin text helper: is blank.
package xe;

import kotlin.text.StringsKt;

public final class u_2 {
    public static boolean R(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
