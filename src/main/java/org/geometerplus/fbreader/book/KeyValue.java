/*
 * Immutable key-value pair whose value is whitespace-trimmed; equality and hash code use both
 * fields.
 */
package org.geometerplus.fbreader.book;

public class KeyValue {
	public final String key;
	public final String value;

	public KeyValue(String key, String value) {
		this.key = key;
		// Only the value is trimmed, so (k, " a ") equals (k, "a"); a null value throws here.
		this.value = value.trim();
	}
	
	@Override
	public boolean equals(Object a) {
		if (this == a) {
			return true;
		}
		if (!(a instanceof KeyValue)) {
			return false;
		}
		final KeyValue b = (KeyValue) a;
		return key.equals(b.key) && value.equals(b.value);
	}

	@Override
	public int hashCode() {
		return key.hashCode() + value.hashCode();
	}

}
