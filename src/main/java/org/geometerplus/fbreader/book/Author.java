/*
 * Represents a book author as a display name plus a lowercase sort key. create normalizes raw
 * input and takes the key from the last word when none is given. Ordering compares keys first and
 * names second.
 */
package org.geometerplus.fbreader.book;

public final class Author implements Comparable<Author> {
	public static final Author EMPTY = new Author("", "");

	public final String displayName;
	public final String sortKey;

	public Author(String displayName, String sortKey) {
		this.displayName = displayName;
		// Lowercasing here makes key comparisons in equals and compareTo ignore case, while the
		// display name is compared exactly.
		this.sortKey = sortKey.toLowerCase();
	}

	/**
	 * Returns null for a null or blank name. Example: "Anna  Lee" with no key gives the key "Lee"
	 * (stored as "lee") and the name "Anna Lee", because only the run of spaces just before the
	 * last word is collapsed.
	 */
	public static Author create(String name, String sortKey) {
		if (name == null) {
			return null;
		}

		name = name.trim();
		if (name.length() == 0) {
			return null;
		}

		sortKey = sortKey != null ? sortKey.trim() : "";
		if (sortKey.length() == 0) {
			final int pos = name.lastIndexOf(' ');
			if (pos == -1) {
				sortKey = name;
			} else {
				sortKey = name.substring(pos + 1);
				// Remove multiple adjacent spaces from 'name'
				int end = pos;
				while ((end >= 0) && (name.charAt(end) == ' ')) {
					--end;
				}
				name = name.substring(0, end + 1) + " " +sortKey;
			}
		}

		return new Author(name, sortKey);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof Author)) {
			return false;
		}
		final Author a = (Author)o;
		return sortKey.equals(a.sortKey) && displayName.equals(a.displayName);
	}

	@Override
	public int hashCode() {
		return sortKey.hashCode() + displayName.hashCode();
	}

	@Override
	public String toString() {
		return displayName + " (" + sortKey + ")";
	}

	@Override
	public int compareTo(Author a) {
		final int result = sortKey.compareTo(a.sortKey);
		return result != 0 ? result : displayName.compareTo(a.displayName);
	}
}
