/*
 * Null-tolerant comparison: identical references give 0, null sorts before any non-null value,
 * otherwise compareTo decides.
 */
package ce;

public abstract class MathUtils {
    public static int compare(Comparable t, Comparable t2) {
        if (t == t2) {
            return 0;
        }
        if (t == null) {
            return -1;
        }
        if (t2 == null) {
            return 1;
        }
        return t.compareTo(t2);
    }
}
