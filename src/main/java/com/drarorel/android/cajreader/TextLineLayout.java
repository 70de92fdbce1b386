/*
 * Holds one laid-out text line: the start x of each character, the line's top and height, and the
 * width of the last character in offset. Its bounds run from the first start to the last start
 * plus offset. indexAt maps a point inside those bounds to a character index.
 */
package com.drarorel.android.cajreader;

import android.graphics.Rect;

public class TextLineLayout {
	
	public String text;
	public int count;
	public int height;
	public int top;
	public int[] positions;
	public int offset;

	public int indexAt(int x, int y) {
		if (containsPoint(x, y) == false) {
			return -1;
		}
		int start = positions[0];
		// estimate the index from the x position, then walk to the exact one
		int offsetRate = (int) ((float) (x - start)
				/ (positions[count - 1] + offset - start) * count);
		// With starts 0, 10, 20, 30 and offset 10, x = 25 estimates 25 / 40 * 4 = 2, and the walk
		// stops at 2 because 20 <= 25 <= 30.
		if (offsetRate < 0) {
			return -1;
		}
		if (offsetRate >= positions.length) {
			return -1;
		}
		while (true) {
			if (offsetRate <= count - 2) {
				if (positions[offsetRate] <= x) {
					if (positions[offsetRate + 1] >= x) {
						break;
					}
					offsetRate++;
				}
				else {
					offsetRate--;
				}
			}
			else {
				// An estimate past the end, a one-character line, or a point right of the last
				// start returns the last index. A point exactly on a start resolves to the earlier
				// character.
				if (offsetRate != count - 1 || offsetRate == 0 || positions[offsetRate] < x) {
					offsetRate = count - 1;
					break;
				}
				offsetRate--;
			}
		}
		return offsetRate;
	}

	public Rect getBounds() {
		return new Rect(positions[0], top, positions[count - 1] + offset, top
				+ height);
	}

	public TextLineLayout(int count, int height, int top, int[] starts,
			int offset, String text) {
		this.count = count;
		this.height = height;
		this.top = top;
		// With no starts given, positions is a zeroed array of length count for the caller to
		// fill.
		if (starts == null) {
			positions = new int[count];
		}
		else {
			positions = starts;
		}
		this.offset = offset;
		this.text = text;
	}

	public boolean containsPoint(int x, int y) {
		// An empty line contains no point, which also keeps positions[count - 1] from indexing -1.
		// indexAt then returns -1.
		if (count <= 0) {
			return false;
		}
		else {
			return new Rect(positions[0], top, positions[count - 1] + offset,
					top + height).contains(x, y);
		}
	}
}
