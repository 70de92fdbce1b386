/*
 * Builds a bitmap from an int pixel array by encoding it as PNG, then decoding those bytes into
 * the stored bitmap that getBitmap returns.
 */
package com.drarorel.android.cnkireader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.drarorel.client.module.reader.fragment.TaskPool;
import com.drarorel.client.utils.log.DebugLog;

import java.io.ByteArrayOutputStream;

public class PixmapObject {
	Bitmap bitmap;
	static BitmapFactory.Options mOptions = new BitmapFactory.Options();

	public void SetPixmap(int n, int h, int bpp, int stride, int[] data) { 
		try {
			// Width is n and height h, so data must hold at least n*h pixels.
			Bitmap bt = Bitmap.createBitmap(data, n, h, Bitmap.Config.ARGB_4444);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			bt.compress(Bitmap.CompressFormat.PNG, 100, baos);
			bt.recycle();
			byte[] bits = baos.toByteArray();
			mOptions.inPurgeable = true;
			bitmap = BitmapFactory.decodeByteArray(bits, 0, bits.length, mOptions);
		} catch (OutOfMemoryError e) {
				TaskPool.parseNextTask();
		} catch (IllegalArgumentException e) {
			DebugLog.e("reader", e.toString());
		}
	}

	public Bitmap getBitmap() {
		return bitmap;
	}
}
