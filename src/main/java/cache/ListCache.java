/*
 * Caches class lists keyed by three classes, with map access locked on the map.
 */
package cache;

import key.CacheKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ListCache {
	private final AtomicReference<CacheKey> spareKey = new AtomicReference();
	private final androidx.collection.ArrayMap<CacheKey, List<Class<?>>> cache = new androidx.collection.ArrayMap();

	public ListCache() {
	}

	public List<Class<?>> get(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
		List result = null;
		// Taking the spare key means two threads never mutate the same one; a thread finding none
		// allocates its own.
		CacheKey key = this.spareKey.getAndSet(null);
		if (key == null) {
			key = new CacheKey(dataClass, resourceClass, transcodeClass);
		} else {
			key.set(dataClass, resourceClass, transcodeClass);
		}

		synchronized (this.cache) {
			result = this.cache.get(key);
		}

		this.spareKey.set(key);
		return result;
	}

	public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, List<Class<?>> transcodeClasses) {
		synchronized (this.cache) {
			// A fresh key is stored, so later reuse of the spare key cannot alter entries.
			this.cache.put(new CacheKey(dataClass, resourceClass, transcodeClass), transcodeClasses);
		}
	}
}
