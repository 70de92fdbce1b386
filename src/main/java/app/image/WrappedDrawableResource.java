package app.image;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/**
 * Base Resource holding one non-null Drawable. get returns a fresh copy from the drawable's
 * constant state when it has one, and initialize prepares bitmap-backed drawables before they are
 * first drawn.
 */
public abstract class WrappedDrawableResource implements Resource, Initializable {
  protected final Drawable drawable;

  public WrappedDrawableResource(Drawable drawable) {
    this.drawable = Preconditions.checkNotNull(drawable);
  }

  @Override
  public final Drawable get() {
    // A drawable built from the constant state shares the underlying data but has its own bounds
    // and state, so callers do not disturb each other. Without a constant state, every caller gets
    // the same instance.
    Drawable.ConstantState constantState = drawable.getConstantState();
    if (constantState == null) {
      return drawable;
    } else {
      return constantState.newDrawable();
    }
  }

  @Override
  public void initialize() {
    Drawable drawable = this.drawable;
    // Only BitmapDrawable and GifDrawable (through its first frame) are prepared; any other type
    // is left as is.
    if (drawable instanceof BitmapDrawable) {
      ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
    } else if (drawable instanceof GifDrawable) {
      ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
    }
  }
}
