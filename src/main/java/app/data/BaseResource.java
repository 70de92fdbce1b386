/*
 * Wraps a non-null object as a Glide Resource that hands the object back as-is, reports its
 * runtime class, and counts as size 1 whatever memory it holds.
 */
package app.data;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.Resource;

public abstract class BaseResource implements Resource {
  protected final Object value;

  public BaseResource(@NonNull Object data) {
    // Null is rejected at construction, so get and getResourceClass need no check of their own.
    value = Preconditions.checkNotNull(data);
  }

  @Override
  public void recycle() {
  }

  @Override
  public Class getResourceClass() {
    return value.getClass();
  }

  @NonNull
  @Override
  public final Object get() {
    return value;
  }

  @Override
  public final int getSize() {
    return 1;
  }

}
