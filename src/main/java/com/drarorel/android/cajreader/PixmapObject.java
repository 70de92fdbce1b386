/*
 * Holds one rendered page image, tagged with a key, page and scale, either as a decoded bitmap or
 * as encoded bytes that are decoded on the first getBitmap call. The decode options are static, so
 * every instance shares them.
 */
package com.drarorel.android.cajreader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayOutputStream;

public class PixmapObject {

	private final static String TAG = "PixmapObject";

	static BitmapFactory.Options mOptions = new BitmapFactory.Options();
	Bitmap bitmap = null;
	String key = null;
	byte[] data = null;
	/** The page (1-based) and scale this image was drawn for. */
	int page;
	float scale;

	public void SetPixmap(int width, int height, int bpl, int stride,
			int[] pixels) {
		Bitmap bitmp = null;

		bitmp = Bitmap.createBitmap(pixels, width, height,
				Bitmap.Config.ARGB_8888);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// The pixels go through a lossless PNG so the final bitmap comes from BitmapFactory with
		// the shared purgeable, unscaled options; the temporary bitmap is recycled once it has
		// been encoded.
		bitmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
		bitmp.recycle();

		byte[] buffer = baos.toByteArray();

		mOptions.inPurgeable = true;
		mOptions.inScaled = false;

		bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length,
				mOptions);
	}

	public void SetPixmap1(byte[] datas) {
		Log.d(TAG, "SetPixmap1 length=" + datas.length);
		data = new byte[datas.length];
		System.arraycopy(datas, 0, data, 0, datas.length);
	}

	public void setPageAndScale(int page, float scale) {
		this.page = page;
		this.scale = scale;
	}

	public void setKey(String k) {
		key = k;
	}

	public String getKey() {
		return key;
	}

	/**
	 * Only the bitmap is freed; data is kept, so a later getBitmap decodes it again.
	 */
	public void recycle() {
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
	}

	public void setBitmap(Bitmap bitmp) {
		bitmap = bitmp;
	}

	public Bitmap getBitmap() {
		if (bitmap == null) {
			if (data != null) {
				mOptions.inPurgeable = true;
				mOptions.inScaled = false;
				bitmap = BitmapFactory.decodeByteArray(data, 0, data.length,
						mOptions);
				Log.d(TAG, "getBitmap length=" + data.length + ", size="
						+ bitmap.getByteCount());
			}
		}
		return bitmap;
	}
}
