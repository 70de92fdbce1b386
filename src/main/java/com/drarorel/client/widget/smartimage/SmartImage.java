/*
 * Supplies a Bitmap on request, using a Context.
 */
package com.drarorel.client.widget.smartimage;

import android.content.Context;
import android.graphics.Bitmap;

public interface SmartImage {
	public Bitmap getBitmap(Context context);
}
