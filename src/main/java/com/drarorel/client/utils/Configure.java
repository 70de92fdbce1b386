package com.drarorel.client.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.animation.Animation;

import com.drarorel.client.entity.LauncherInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared state of the paged, draggable subscription grid (ActMySubscribe and DefinedGridView):
 * the screen size, the launcher items, the page count and current page, and the drag flags.
 */
public class Configure {

	public static int screenWidth;
	public static int screenHeight;
	public static float screenDensity;

	public static WindowManager windowManager;

	/** Every launcher item of all pages, in order. */
	public static List<LauncherInfo> itemData = new ArrayList<LauncherInfo>();

	public static int countPages;
	public static int curentPage;
	/** Page-relative position of the item being dragged onto the delete area. */
	public static int removeItem;

	public static boolean isMove;
	public static boolean isChangingPage;
	public static boolean isDelDark;

	public static Animation disappear;
	public static Animation deldone;

	/** Reads the screen width, height and density of the activity's display. */
	public static void init(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		screenDensity = metrics.density;
	}
}
