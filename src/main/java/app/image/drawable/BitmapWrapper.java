package app.image.drawable;

import android.graphics.Bitmap;

/**
 * A loaded image resource that holds a bitmap, so that its colours can be taken.
 */
public interface BitmapWrapper {
    Bitmap getBitmap();
}
