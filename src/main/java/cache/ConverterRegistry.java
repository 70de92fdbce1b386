/*
 * Maps a class to an EncoderProvider by walking registrations in the order they were added. It
 * returns the first one whose registered type is the requested class or one of its supertypes, or
 * null when none matches, so an entry registered for Object catches every class not claimed by an
 * earlier entry.
 */
package cache;

import java.util.ArrayList;
import java.util.List;

import app.transform.EncoderProvider;

public class ConverterRegistry {
	private final List<Entry<?>> entries = new ArrayList<>();

	public synchronized <T> void register(Class<T> transcodeClass, EncoderProvider<T> converter) {
		this.entries.add(new Entry(transcodeClass, converter));
	}

	public synchronized <T> EncoderProvider<T> find(Class<T> transcodeClass) {
		int i = 0;

		for(int size = this.entries.size(); i < size; ++i) {
			Entry<?> entry = entries.get(i);
			if (entry.matches(transcodeClass)) {
				return (EncoderProvider<T>) entry.converter;
			}
		}

		return null;
	}

	private static final class Entry<T> {
		private final Class<T> type;
		final EncoderProvider<T> converter;

		Entry(Class<T> processedClass, EncoderProvider<T> encoderProvider) {
			this.type = processedClass;
			this.converter = encoderProvider;
		}

		boolean matches(Class<?> transcodeClass) {
			return this.type.isAssignableFrom(transcodeClass);
		}
	}
}
