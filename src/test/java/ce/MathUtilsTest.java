/*
 * Checks that MathUtils.compare puts null before any value, treats two nulls as equal, and
 * otherwise compares by value rather than by identity.
 */
package ce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MathUtilsTest {
    @Test
    public void nullsFirstThenNaturalOrder() {
        assertEquals(0, MathUtils.compare(null, null));
        assertEquals(-1, MathUtils.compare(null, "a"));
        assertEquals(1, MathUtils.compare("a", null));
        assertTrue(MathUtils.compare("a", "b") < 0);
        assertEquals(0, MathUtils.compare(new String("a"), new String("a")));
    }
}
