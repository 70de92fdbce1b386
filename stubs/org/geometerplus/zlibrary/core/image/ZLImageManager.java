/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 */
package org.geometerplus.zlibrary.core.image;

import org.geometerplus.zlibrary.ui.android.image.ZLAndroidImageData;

/**
 * Turns images into their decoded data. The stand-in reads file images with Android's decoder.
 */
public class ZLImageManager {
	private static final ZLImageManager ourInstance = new ZLImageManager();

	protected ZLImageManager() {
	}

	public static ZLImageManager Instance() {
		return ourInstance;
	}

	/** The data of image, or null when there is no image. */
	public ZLImageData getImageData(ZLFileImage image) {
		return image == null ? null : new ZLAndroidImageData(image.getPath());
	}
}
