/*
 * Stores decoders in named buckets and finds them by data and resource class. register files each
 * decoder through bucketFor, which appends a new bucket name to the ordered keys list. Both
 * lookups walk keys in that order, so bucket order decides result order, and reorder rewrites it.
 * Every public method locks the instance.
 */
package cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.transform.ResourceDecoder;

public class HandlerRegistry {
	private final List<String> keys = new ArrayList();
	private final Map<String, List<HandlerRegistry.Registration<?, ?>>> registrations = new HashMap();

	public HandlerRegistry() {
	}

	/**
	 * Returns the live bucket for target, creating it if absent. A new name goes to the end of
	 * keys, so it is searched after older buckets unless reorder moves it.
	 */
	private synchronized List<HandlerRegistry.Registration<?, ?>> bucketFor(String target) {
		if (!this.keys.contains(target)) {
			this.keys.add(target);
		}

		List bucket = this.registrations.get(target);
		if (bucket == null) {
			bucket = new ArrayList();
			this.registrations.put(target, bucket);
		}

		return bucket;
	}

	public synchronized <Z, R> void register(String key, ResourceDecoder<Z, R> handler, Class<Z> dataClass, Class<R> resourceClass) {
		List<Registration<?, ?>> registrations = this.bucketFor(key);
		registrations.add(new HandlerRegistry.Registration<>(dataClass, resourceClass, handler));
	}

	/**
	 * Collects matching handlers in key order, then registration order, and returns an empty list
	 * when none match. The null check is needed because reorder can put names in keys that have no
	 * bucket.
	 */
	public synchronized <Z, R> List<ResourceDecoder<Z, ?>> findHandlers(Class<Z> dataClass, Class<R> resourceClass) {
		List<ResourceDecoder<Z, ?>> result = new ArrayList();
		Iterator keyIterator = this.keys.iterator();

		while(keyIterator.hasNext()) {
			String key = (String)keyIterator.next();
			List registrations = (List)this.registrations.get(key);
			if (registrations != null) {
				Iterator registrationIterator = registrations.iterator();

				while(registrationIterator.hasNext()) {
					HandlerRegistry.Registration<?, ?> registration = (HandlerRegistry.Registration)registrationIterator.next();
					if (registration.matches(dataClass, resourceClass)) {
						result.add((ResourceDecoder)registration.handler);
					}
				}
			}
		}

		return result;
	}

	/**
	 * Same walk as findHandlers, but adds each matching target type once, at the position of its
	 * first match.
	 */
	public synchronized <Z, R> List<Class<?>> findHandlerClasses(Class<Z> dataClass, Class<R> resourceClass) {
		List<Class<?>> result = new ArrayList();
		Iterator keyIterator = this.keys.iterator();

		while(keyIterator.hasNext()) {
			String key = (String)keyIterator.next();
			List registrations = this.registrations.get(key);
			if (registrations != null) {
				Iterator registrationIterator = registrations.iterator();

				while(registrationIterator.hasNext()) {
					HandlerRegistry.Registration<?, ?> registration = (HandlerRegistry.Registration)registrationIterator.next();
					if (registration.matches(dataClass, resourceClass) && !result.contains(registration.targetType)) {
						result.add(registration.targetType);
					}
				}
			}
		}

		return result;
	}

	/**
	 * Puts the given names first, in the given order, then the old names not listed, in their old
	 * order. Example: keys [a, b, c] with targets [c, x] give [c, x, a, b]. A name repeated in
	 * targets is kept twice, and lookups then visit its bucket twice.
	 */
	public synchronized void reorder(List<String> targets) {
		List<String> previousTargets = new ArrayList(this.keys);
		this.keys.clear();
		Iterator targetIterator = targets.iterator();

		while(targetIterator.hasNext()) {
			String target = (String)targetIterator.next();
			this.keys.add(target);
		}

		targetIterator = previousTargets.iterator();

		while(targetIterator.hasNext()) {
			String previousTarget = (String)targetIterator.next();
			if (!targets.contains(previousTarget)) {
				this.keys.add(previousTarget);
			}
		}

	}

	private static class Registration<Z, R> {
		private final Class<Z> sourceType;
		final Class<R> targetType;
		final ResourceDecoder<Z, R> handler;

		public Registration(Class<Z> sourceClass, Class<R> targetClass, ResourceDecoder<Z, R> handlerClass) {
			this.sourceType = sourceClass;
			this.targetType = targetClass;
			this.handler = handlerClass;
		}

		/**
		 * Matches when the registration accepts a supertype of the requested data class and yields
		 * a subtype of the requested resource class. Example: Object to String matches Integer
		 * data with CharSequence resources.
		 */
		public boolean matches(Class<?> sourceClass, Class<?> resourceClass) {
			return this.sourceType.isAssignableFrom(sourceClass) && resourceClass.isAssignableFrom(this.targetType);
		}
	}
}
