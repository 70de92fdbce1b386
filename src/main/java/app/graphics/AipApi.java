package app.graphics;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Base of the drawables that paint one shape with one anti-aliased fill paint; alpha and colour
 * filter go to that paint.
 */
public abstract class AipApi extends Drawable {

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AipApi() {
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
