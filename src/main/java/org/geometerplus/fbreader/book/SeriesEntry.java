/*
 * Pairs a series title with an optional position number that is parsed leniently from text, and
 * orders entries by that number alone.
 */
package org.geometerplus.fbreader.book;

import java.math.BigDecimal;

import util.text.ObjectUtils;

public final class SeriesEntry implements Comparable<SeriesEntry> {
	SeriesEntry(String seriesTitle, BigDecimal number) {
		title = new BookTitle(seriesTitle);
		this.number = number;
	}

	/**
	 * A null title gives no entry; an unparseable number still gives an entry, with a null number.
	 */
	public static SeriesEntry parse(String seriesTitle, String numberString) {
		if (seriesTitle == null) {
			return null;
		}
		return new SeriesEntry(seriesTitle, parseNumber(numberString));
	}

	public static BigDecimal parseNumber(String numberString) {
		BigDecimal n = null;
		if (numberString != null) {
			try {
				// Stripping trailing zeros makes "2.50" and "2.5" parse to equal BigDecimals,
				// since BigDecimal.equals also compares scale.
				n = new BigDecimal(numberString).stripTrailingZeros();
			} catch (NumberFormatException e) {
			}
		}
		return n;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SeriesEntry)) {
			return false;
		}
		final SeriesEntry a = (SeriesEntry) o;
		return
			ObjectUtils.equalsSafe(title, a.title) &&
			ObjectUtils.equalsSafe(number, a.number);
	}

	@Override
	public int hashCode() {
		return
			ObjectUtils.hashCodeOf(title) * 23 +
			ObjectUtils.hashCodeOf(number) * 31;
	}

	@Override
	public int compareTo(SeriesEntry a) {
		// Titles are ignored and a missing number counts as zero, so entries numbered 0 and null
		// compare as equal.
		return
			(number != null ? number : BigDecimal.ZERO).compareTo(
			(a.number != null ? a.number : BigDecimal.ZERO));
	}

	public final BookTitle title;
	public final BigDecimal number;
}
