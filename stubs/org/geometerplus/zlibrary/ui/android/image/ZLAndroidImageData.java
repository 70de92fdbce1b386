/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 */
package org.geometerplus.zlibrary.ui.android.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.geometerplus.zlibrary.core.image.ZLImageData;

/**
 * Image data decoded by Android from the image's file.
 */
public class ZLAndroidImageData extends ZLImageData {
	private final String path;

	public ZLAndroidImageData(String path) {
		this.path = path;
	}

	/** The whole image at its own size, or null when the file cannot be decoded. */
	public Bitmap getFullSizeBitmap() {
		return BitmapFactory.decodeFile(path);
	}
}
