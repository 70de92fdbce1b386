package app.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import app.transform.CacheOptions;
import app.transform.ResourceDecoder;

/**
 * Wraps an already decoded Drawable as a Resource without changing it. It claims every Drawable
 * and ignores the requested width, height and options.
 */
public class DrawableDecoder implements ResourceDecoder {
  @Override
  public Resource decode(Object source,
      int width, int height, CacheOptions options) {
    return decode((Drawable)source, width, height, options);
  }

  @Override
  public boolean handles(Object source, CacheOptions options) {
    return canDecode((Drawable)source, options);
  }

  public Resource decode(Drawable source, int width, int height, CacheOptions options) {
    // A null source gives a null Resource, because DrawableResource.wrap returns null for it.
    return DrawableResource.wrap(source);
  }

  public boolean canDecode(Drawable source, CacheOptions options) {
    return true;
  }
}
