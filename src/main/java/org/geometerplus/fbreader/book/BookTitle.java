/*
 * Wraps a title string as a sortable item whose language is always "en" and whose equality and
 * hash code come from the title text alone.
 */
package org.geometerplus.fbreader.book;

public class BookTitle extends org.geometerplus.fbreader.sort.TitledItem {
	public BookTitle(String title) {
		super(title);
	}

	@Override
	public String getLanguage() {
		return "en";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof BookTitle)) {
			return false;
		}
		return getTitle().equals(((BookTitle) o).getTitle());
	}

	@Override
	public int hashCode() {
		return getTitle().hashCode();
	}
}
