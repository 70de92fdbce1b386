/*
 * Holds one text line with a left x per character, a shared character width xSize, top yMax and
 * height ySize, and maps points to the line box and to a character index; getLineRect(float)
 * scales the box through PageLayout.mulDiv.
 */
package com.drarorel.android.cajreader;

import android.graphics.Rect;

public class TextLineObject {
	public int chars;
	public int ySize;
	public int yMax;
	public int[] xLeft;
	public int xSize;
	public String text;
	
	public TextLineObject(int chars, int ySize, int yMax, int[] xLeft, int xSize, String text) {
		this.chars = chars;
		this.ySize = ySize;
		this.yMax  = yMax;
		// A null xLeft becomes a zero-filled array with chars entries.
		if(xLeft == null) {
			this.xLeft = new int[chars];
		} else {
			this.xLeft = xLeft;
		}
		this.xSize = xSize;
		this.text  = text;
	}
	
	public boolean hitTest(int x, int y) {
		boolean ret = false;
		if(chars > 0) {
			Rect rect = new Rect(xLeft[0], yMax, xLeft[chars -1] + xSize, yMax + ySize);
			ret = rect.contains(x, y);	
		}
		return ret;
	}
	
	/**
	 * Returns -1 for a point outside the line. Example: with xLeft {0,100,200,300}, xSize 100 and
	 * x 250, f is 250/400 and pos starts at 2; since xLeft[2] <= 250 <= xLeft[3], the result is 2.
	 */
	public int getWordPos(int x, int y) {
		int pos = -1;
		if(hitTest(x, y)) {
			// estimate the position proportionally, then walk to the character under x
			float f = (x - xLeft[0]) / (float)(xLeft[chars-1] + xSize - xLeft[0]);
			pos = (int)(chars*f);
			
			while(true) {
				if(pos <= chars-2) {
					if(xLeft[pos] > x) --pos;
					else if(xLeft[pos+1] < x) ++pos;
					else break;
				} else if(pos == chars-1) {
					if(xLeft[pos] <= x) break;
					else --pos;
				} else {
					pos = chars-1;
					break;
				}
			}
		}
		return pos;
	}
	
	/**
	 * Needs chars > 0, since unlike hitTest it does not check.
	 */
	public Rect getLineRect() {
		return new Rect(xLeft[0], yMax, xLeft[chars - 1] + xSize, yMax + ySize);
	}
	
	public Rect getLineRect(float scale) {
		int x1 = (int)PageLayout.mulDiv(xLeft[0], scale, (float)7200.0);
		int y1 = (int)PageLayout.mulDiv(yMax, scale, (float)7200.0);
	    int x2 = (int)PageLayout.mulDiv(xLeft[chars - 1] + xSize, scale, (float)7200.0);
	    int y2 = (int)PageLayout.mulDiv(yMax + ySize, scale, (float)7200.0);
		return new Rect(x1, y1, x2, y2);
	}
	

}
