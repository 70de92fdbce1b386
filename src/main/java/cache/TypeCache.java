/*
 * Caches ResolvedComponent results per data, resource and transcode class triple and reuses one
 * spare lookup key in the same way as ListCache. put stores a null result as the shared empty
 * sentinel. So a null from get means nothing was cached for the triple, while a result that
 * isEmpty accepts means null was cached for it.
 */
package cache;

import app.transcode.IdentityTranscoder;

import component.ComponentDescriptor;
import component.ResolvedComponent;

import key.CacheKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class TypeCache {
	private final AtomicReference<CacheKey> spareKey = new AtomicReference();
	private final androidx.collection.ArrayMap<CacheKey, ResolvedComponent> cache = new androidx.collection.ArrayMap();
	/**
	 * Sentinel for a cached null result. put substitutes it for null, and isEmpty compares against
	 * it with equals.
	 */
	private static final ResolvedComponent empty = new ResolvedComponent(Object.class,Object.class, Object.class, Collections.singletonList(new ComponentDescriptor(Object.class,Object.class, Object.class, Collections.emptyList(), new IdentityTranscoder<>(), null)), null);
	public TypeCache() {
	}

	/**
	 * Takes the spare key if one is free, or makes a new one, and fills it with the three classes
	 * either way. Callers must hand it back through spareKey after the lookup.
	 */
	private CacheKey obtainKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
		CacheKey key = spareKey.getAndSet(null);
		if (key == null) {
			key = new CacheKey();
		}

		key.set(dataClass, resourceClass, transcodeClass);
		return key;
	}

	public ResolvedComponent get(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
		CacheKey key = this.obtainKey(dataClass, resourceClass, transcodeClass);
		ResolvedComponent result;
		synchronized (this.cache) {
			result = this.cache.get(key);
		}

		this.spareKey.set(key);
		return result;
	}

	public boolean isEmpty(ResolvedComponent result) {
		return empty.equals(result);
	}

	public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, ResolvedComponent result) {
		synchronized (this.cache) {
			this.cache.put(new CacheKey(dataClass, resourceClass, transcodeClass), result == null ? empty : result);
		}
	}
}
