/*
 * Attaches one click listener to a ConstraintLayout through a dirty-flag cycle. setClickListener
 * stores the listener and sets bit 0, u() resets the flags to bit 1, s() reports whether any bit
 * is set, and j() takes and clears the flags under the instance lock, then reapplies the listener
 * when either bit was set. The private constructor maps the one view, clears its tag, tags the
 * root and calls u(), so the first j() pass always applies the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintBinding extends RootLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // bit 0: click listener changed, bit 1: full rebind requested
  private long mDirtyFlags = -1;

  public ConstraintBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(2);
    super.C();
  }

  @Override
  protected void j() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    View.OnClickListener clickListener = this.clickListener;

    // Example: after construction the flags are 2, and after a later setClickListener they are 1
    // or 3; each value passes the mask 3. A repeat pass with no calls in between sees 0 and skips.
    if ((dirtyFlags & 3L) != 0) {
      rootLayout.setOnClickListener(clickListener);
    }
  }

  @Override
  public boolean s() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public void u() {
    synchronized (this) {
      mDirtyFlags = 0L | 2L;
    }
    C();
  }

  @Override
  protected boolean y(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return false;
    }
    return false;
  }

  private ConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]);

    // Views
    this.rootLayout.setTag(null);


    // Binds
    setRootTag(root);
    u();
  }
}
