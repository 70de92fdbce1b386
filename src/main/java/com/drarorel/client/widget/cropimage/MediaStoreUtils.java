/*
 * Builds intents for picking an image, capturing a photo and cropping to a fixed square. The
 * camera intents attach an output file only when external storage is mounted. The variant without
 * a file argument records its target in the static mCameraCacheFile so the caller can read the
 * photo after the camera returns.
 */
package com.drarorel.client.widget.cropimage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

public final class MediaStoreUtils {

	/**
	 * Set only by getCameraIntent(Context), and each call reuses the same file name in the
	 * external cache directory. It keeps its old value, or null, when storage is not mounted.
	 */
	public static File mCameraCacheFile = null;

	private MediaStoreUtils() {
	}

	public static Intent getPickImageIntent(Context context) {
		Intent intent = new Intent();
		intent.setType("image/*");
		intent.setAction(Intent.ACTION_GET_CONTENT);
		return Intent.createChooser(intent, "选择要使用的应用");
	}

	public static Intent getCameraIntent(Context context,File file) {
		Intent intent = new Intent();
		intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
		if (hasSdcard()) {
			// When storage is not mounted, the intent carries no output file.
			intent.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(file));
		}
		return Intent.createChooser(intent, "选择要使用的应用");
	}

	public static Intent getCameraIntent(Context context) {
		Intent intent = new Intent();
		intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
		if (hasSdcard()) {
			mCameraCacheFile = new File(context.getExternalCacheDir(), "cnkicamera.jpg");
			intent.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(mCameraCacheFile));
		}
		return Intent.createChooser(intent, "选择要使用的应用");
	}
	
	public static Intent getCropIntent(Context context, Uri originalUri,File file) {
		Uri croppedImage = Uri.fromFile(file);
		// Creates the parent folders so the cropped image can be written there; the result of
		// mkdirs is ignored.
		file.getParentFile().mkdirs();

		// Output is fixed at 150 by 150 pixels and written to the given file.
		CropImageIntentBuilder cropImage = new CropImageIntentBuilder(150, 150, croppedImage);
		cropImage.setOutlineColor(0xFF03A9F4);
		cropImage.setSourceImage(originalUri);
		return cropImage.getIntent(context);
	}

	public static boolean hasSdcard() {
		// Only MEDIA_MOUNTED counts; any other state, including read-only, reports no card.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			return true;
		} else {
			return false;
		}
	}

}
