/*
 * Checks that a lazy value from each LazyThreadSafetyMode starts uninitialized, runs its
 * initializer once and returns the same result on later reads. It also checks that a synchronized
 * lazy whose initializer throws stays uninitialized and runs the initializer again on the next
 * read.
 */
package util.lazy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlin.Lazy;

import org.junit.Test;

public class LazyKtTest {

    @Test
    public void everyModeRunsTheInitializerOnce() {
        for (LazyThreadSafetyMode mode : LazyThreadSafetyMode.values()) {
            // A one-element array lets the lambda count its calls, because a lambda may only
            // capture effectively final locals.
            int[] calls = new int[1];
            Lazy lazy = LazyKt.lazy(mode, () -> "值" + ++calls[0]);

            assertFalse(lazy.isInitialized());
            assertEquals("值1", lazy.getValue());
            assertEquals("值1", lazy.getValue());
            assertTrue(lazy.isInitialized());
            // The mode's name is the failure message, so a failing run names the mode that ran the
            // initializer twice.
            assertEquals(mode.name(), 1, calls[0]);
        }
    }

    @Test
    public void aFailedInitializerIsTriedAgain() {
        int[] calls = new int[1];
        Lazy lazy = LazyKt.lazySynchronized(() -> {
            // Only the first call throws; the second returns "ok".
            if (++calls[0] == 1) throw new IllegalStateException("first");
            return "ok";
        });
        try {
            lazy.getValue();
            fail();
        } catch (IllegalStateException expected) {
        }
        assertFalse(lazy.isInitialized());
        assertEquals("ok", lazy.getValue());
    }
}
