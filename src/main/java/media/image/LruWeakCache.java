/*
 * Two-tier cache. lruMap holds strong references to the most recently used values, up to
 * maxCapacity entries. weakMap keeps a weak reference to every value put, so a value evicted from
 * lruMap can still be returned by get until the garbage collector clears it. Every public method
 * synchronizes on the cache, and get and put first drop weakMap entries whose values were cleared.
 */
package media.image;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruWeakCache {
    private final HashMap weakMap = new HashMap();
    private ReferenceQueue referenceQueue = new ReferenceQueue();
    private final HashMap lruMap;

    public LruWeakCache(final int maxCapacity) {
        // Access order (third argument true) makes get move an entry to the end, so
        // removeEldestEntry evicts the least recently used entry. With maxCapacity 2, putting a
        // and b, getting a, then putting c evicts b from lruMap only.
        lruMap = new LinkedHashMap(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry eldest) {
                return size() > maxCapacity;
            }
        };
    }

    /**
     * Each cleared reference carries its key, so the matching weakMap entry is removed directly
     * without scanning the map.
     */
    private void expungeStaleEntries() {
        for (KeyedWeakReference entry = (KeyedWeakReference) referenceQueue
                .poll(); entry != null; entry = (KeyedWeakReference) referenceQueue
                .poll()) {

            weakMap.remove(entry.key);
        }
    }

    public synchronized void clear() {
        lruMap.clear();
        weakMap.clear();
        // A fresh queue means references created before the clear, if enqueued later, can no
        // longer remove entries added after it.
        referenceQueue = new ReferenceQueue();
    }

    public synchronized Object get(Object key) {
        expungeStaleEntries();

        Object value = lruMap.get(key);
        if (value != null)
            return value;

        Reference reference = (KeyedWeakReference) weakMap.get(key);
        if (reference == null)
            return null;
        else
            return reference.get();
    }

    public synchronized Object put(Object key, Object value) {
        expungeStaleEntries();

        lruMap.put(key, value);

        // Returns the previous value for the key only if its weak reference has not been cleared,
        // otherwise null.
        Reference reference = (KeyedWeakReference) weakMap.put(key,
                new KeyedWeakReference(key, value, referenceQueue));
        if (reference == null)
            return null;
        else
            return reference.get();
    }

    private static class KeyedWeakReference extends WeakReference {
        Object key;

        public KeyedWeakReference(Object key, Object value, ReferenceQueue q) {
            super(value, q);
            this.key = key;
        }
    }
}
