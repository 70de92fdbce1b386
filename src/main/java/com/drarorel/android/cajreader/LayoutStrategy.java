package com.drarorel.android.cajreader;

/**
 * Unit conversion between page units (1/7200 inch) and screen pixels: value * from / to. With
 * from the scale (pixels per inch) and to 7200 a page length becomes pixels, and the other way
 * round.
 */
public class LayoutStrategy {

	public static float convert(float value, float from, float to) {
		return value * from / to;
	}

	public static float convertUnits(float value, float from, float to) {
		return convert(value, from, to);
	}
}
