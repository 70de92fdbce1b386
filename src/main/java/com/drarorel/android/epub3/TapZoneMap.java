package com.drarorel.android.epub3;

import java.util.HashMap;
import java.util.Map;

/**
 * The page as a 3x3 grid of tap zones. Each zone names an action for a kind of tap; a tap at a
 * point finds the action of its zone.
 */
public class TapZoneMap {

	public enum Tap {
		singleTap, doubleTap, longPress
	}

	private static final int SIZE = 3;
	private final Map<String, String> zones = new HashMap<String, String>();

	private static String key(int column, int row, Tap tap) {
		return column + ":" + row + ":" + tap;
	}

	public void addZone(int column, int row, Tap tap, String actionId) {
		zones.put(key(column, row, tap), actionId);
	}

	/** The action id of the zone holding (x, y) in a w x h page, or null. */
	public String getActionByCoordinates(int x, int y, int w, int h, Tap tap) {
		if (w <= 0 || h <= 0) {
			return null;
		}
		int column = Math.max(0, Math.min(SIZE - 1, x * SIZE / w));
		int row = Math.max(0, Math.min(SIZE - 1, y * SIZE / h));
		return zones.get(key(column, row, tap));
	}
}
