/*
 * Checks BoundedHistory's stack of Points: pushing, finding neighbours by value, cutting off
 * forward pages, filtering, and how many notices the listeners receive.
 */
package history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The back and forward history of visited pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BoundedHistoryTest {

    private final Point a = new Point(1, 1), b = new Point(2, 2), c = new Point(3, 3);

    @Test
    public void goingBackThenToANewPageDropsTheForwardPages() {
        BoundedHistory history = new BoundedHistory(10);
        int[] changes = new int[1];
        history.addListener(stack -> changes[0]++);
        history.push(a);
        history.push(b);
        // Pushing b again right after b leaves the size at three, so an immediate repeat is not
        // stored.
        history.push(b);
        history.push(c);

        assertEquals(3, history.size());
        assertEquals(a, history.previousOf(b));
        assertEquals(c, history.nextOf(b));
        assertNull(history.nextOf(c));
        assertNull(history.previousOf(a));

        // Cutting after a drops b and c, and pushing c again leaves the stack a, c.
        history.removeAfter(a);
        history.push(c);
        assertEquals(2, history.size());
        assertEquals(c, history.nextOf(a));
        assertEquals(5, changes[0]);
    }

    @Test
    public void filterRemovesEveryMatchingPageWithOneNotice() {
        // Even with a bound of 0 the three pushes a, b, a are kept. The listener is added only
        // afterwards, so it counts the filter's notice alone: one notice although two entries go.
        BoundedHistory history = new BoundedHistory(0);
        int[] changes = new int[1];
        history.push(a);
        history.push(b);
        history.push(a);
        history.addListener(stack -> changes[0]++);

        history.removeIf(item -> item.equals(a));

        assertEquals(1, history.size());
        assertEquals(0, history.indexOf(b));
        assertEquals(1, changes[0]);
    }
}
