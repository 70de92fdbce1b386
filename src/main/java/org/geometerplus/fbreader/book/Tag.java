/*
 * Interns hierarchical tags, so each parent-and-name pair maps to one shared instance held in a
 * static map. Because parents are interned as well, equals can compare parents by reference. A
 * path of names becomes a chain of tags built from the root first.
 */
package org.geometerplus.fbreader.book;

import androidx.annotation.Keep;

import java.util.HashMap;

@Keep
public final class Tag {
	public static final Tag NULL = new Tag(null, "");

	public final Tag Parent;
	public final String Name;

	private Tag(Tag parent, String name) {
		Parent = parent;
		Name = name;
	}

	private static final HashMap<Tag,Tag> ourTagSet = new HashMap<Tag,Tag>();

	/**
	 * A null name returns the parent unchanged, even when it is null. A blank name returns the
	 * parent, or NULL when there is no parent. Lookup builds a probe tag and returns the stored
	 * instance if one exists.
	 */
	public static Tag getTag(Tag parent, String name) {
		if (name == null) {
			return parent;
		}
		final String trimmedName = name.trim();
		if (trimmedName.length() == 0) {
			return parent == null ? NULL : parent;
		}
		final Tag tag = new Tag(parent, trimmedName);
		final Tag old = ourTagSet.get(tag);
		if (old != null) {
			return old;
		}
		ourTagSet.put(tag, tag);
		return tag;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Tag)) {
			return false;
		}
		Tag other = (Tag)o;
		return Parent == other.Parent && Name.equals(other.Name);
	}

	@Override
	public int hashCode() {
		return Parent == null ? Name.hashCode() : Parent.hashCode() + Name.hashCode();
	}

	public String toString(String separator) {
		return toStringBuilder(separator).toString();
	}

	protected StringBuilder toStringBuilder(String separator) {
		final StringBuilder builder;
		if (Parent == null) {
			builder = new StringBuilder(Name);
		} else {
			builder = Parent.toStringBuilder(separator);
			builder.append(separator);
			builder.append(Name);
		}
		return builder;
	}

	/**
	 * Example: {"Fiction", "Space"} yields the tag Space whose parent is Fiction, and
	 * toString("/") gives "Fiction/Space". An empty array yields null.
	 */
	public static Tag getTag(String[] subTags) {
		return getTag(subTags, subTags.length);
	}

	private static Tag getTag(String[] subTags, int len) {
		if (len == 0) {
			return null;
		} else {
			final int last = len - 1;
			return getTag(getTag(subTags, last), subTags[last]);
		}
	}
}
