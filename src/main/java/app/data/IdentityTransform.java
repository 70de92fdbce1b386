/*
 * A single shared transformation that returns the resource unchanged for any requested size and
 * adds nothing to the disk cache key digest.
 */
package app.data;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import app.transform.Transformation;
import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransform implements Transformation {
  /**
   * This is the only instance, since the constructor is private; getInstance casts it back to the
   * concrete type.
   */
  private static final Transformation INSTANCE = new IdentityTransform();

  public static IdentityTransform getInstance() {
    return (IdentityTransform) INSTANCE;
  }

  private IdentityTransform() {}

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
  }

  @NonNull
  @Override
  public Resource transform(@NonNull Context context, @NonNull Resource resource, int outWidth,
      int outHeight) {
    return resource;
  }


}
