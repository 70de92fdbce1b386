package app.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

/**
 * Resource for a plain Drawable. wrap maps null to null, the size is estimated from intrinsic
 * dimensions, and recycling releases nothing.
 */
final class DrawableResource extends WrappedDrawableResource {

  private DrawableResource(Drawable drawable) {
    super(drawable);
  }

  static Resource wrap(Drawable drawable) {
    if (drawable != null) {
      return new DrawableResource(drawable);
    }
    return null;
  }

  @Override
  public Class getResourceClass() {
    return drawable.getClass();
  }

  @Override
  public int getSize() {
    // 4 bytes per pixel for ARGB_8888 config.
    return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
