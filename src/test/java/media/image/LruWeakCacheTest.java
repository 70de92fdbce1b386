package media.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The image cache: recent images held, older ones kept while something still uses them. */
public class LruWeakCacheTest {

    @Test
    public void evictedValuesStayWhileStillReferenced() {
        LruWeakCache cache = new LruWeakCache(1);
        Object first = new Object();
        Object second = new Object();
        assertNull(cache.put("a", first));
        cache.put("b", second);
        // "a" has left the strong part but is still reachable here
        assertSame(first, cache.get("a"));
        assertSame(second, cache.get("b"));
        assertSame(second, cache.put("b", "c"));
        assertEquals("c", cache.get("b"));
        cache.clear();
        assertNull(cache.get("b"));
    }
}
