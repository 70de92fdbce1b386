/*
 * Holds a process-wide image search hook, set to the latest constructed subclass, with canSearch
 * and search left to that subclass.
 */
package com.drarorel.android.component.listener;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * 图像检索
 */
public abstract class ImageSearchListener {

	protected static ImageSearchListener INSTANCE;

	public ImageSearchListener() {
		// Each new instance overwrites the previous one, so isEnable is false only before the
		// first construction.
		INSTANCE = this;
	}

	public static boolean isEnable() {

		return INSTANCE != null;
	}

	public static ImageSearchListener getInstance() {
		return INSTANCE;
	}

	/**
	 * 是否可以图像检索
	 * 
	 * @return
	 */
	public abstract boolean canSearch();

	/**
	 * 图像检索
	 * 
	 * @param context
	 *            上下文
	 * @param image
	 *            图片
	 * @return
	 */
	public abstract boolean search(Activity context, Bitmap image);
}
