/*
 * Holds reader-wide pixel sizes and a share image path in static fields that init fills from
 * dimension resources. Until init runs the sizes are 0 and the strings null, so init must be
 * called before anything reads them, such as the handle layout in TextSelectionNote.
 */
package com.drarorel.android.cajreader;

import com.drarorel.client.R;
import android.content.Context;
import android.content.res.Resources;

import java.io.File;

public class ReaderDimens {
	public static String appDir = null;
	public static int tapBoxWidth;
	public static int resizeBoxWidth;
	public static int anchorWidth;
	public static int hitTestWidth;
	public static int arrowMargin;
	public static int pageNumWindowWidth;
	public static String shareImagePath;

	public static void init(Context context, String dir) {
		appDir = dir;
		Resources resources = context.getResources();
		resizeBoxWidth = resources.getDimensionPixelSize(R.dimen.resize_box_width);
		anchorWidth = resources.getDimensionPixelSize(R.dimen.text_select_anchor_width);
		hitTestWidth = resources.getDimensionPixelSize(R.dimen.text_select_anchor_hittest_width);
		arrowMargin = resources.getDimensionPixelSize(R.dimen.arrow_margin);
		pageNumWindowWidth = resources.getDimensionPixelSize(R.dimen.page_num_window_width);
		tapBoxWidth = resources.getDimensionPixelSize(R.dimen.tap_box_width);
		// getDir creates the private tmp directory if it is missing; only the path is computed
		// here and no file is written.
		File file = new File(context.getDir("tmp", Context.MODE_PRIVATE), "share.jpg");
		shareImagePath = file.getAbsolutePath();
	}
}
