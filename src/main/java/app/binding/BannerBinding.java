/*
 * Concrete data binding for a banner layout. It finds its views through
 * ViewDataBinding.mapBindings, hands them to the BannerHeaderBinding constructor, and wires one
 * click listener onto the close and arrow icons. setClickListener stores the listener and sets bit
 * 0x1 in mDirtyFlags, while invalidateAll sets bit 0x2. executeBindings takes a snapshot of the
 * flags and clears them under the instance lock, then gives both icons the current listener if
 * either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.banner.Banner;

public class BannerBinding extends BannerHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the mapped bindings array
  private static final SparseIntArray sViewsWithIds;

  static {
    // Indices 3 to 8 are filled from these ids; indices 0 to 2, the root and two other views, are
    // left to mapBindings to find by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131372003, 3);
    sViewsWithIds.put(2131371990, 4);
    sViewsWithIds.put(2131372004, 5);
    sViewsWithIds.put(2131371989, 6);
    sViewsWithIds.put(2131371996, 7);
    sViewsWithIds.put(2131371995, 8);
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2; any nonzero
   * value means a binding pass is still pending.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayoutCompat rootLayout;

  public BannerBinding(DataBindingComponent bindingComponent, View root) {
    // An array length of 9 covers index 0 through 8, the highest index in sViewsWithIds.
    this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,9,sIncludes,sViewsWithIds));
  }

  private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] _children) {
    // A local field count of 0 matches onFieldChange returning false: this binding observes no
    // fields.
    super(bindingComponent, root, 0
        , (AppCompatImageView) _children[2]
        , (Banner) _children[6]
        , (AppCompatTextView) _children[4]
        , (AppCompatTextView) _children[8]
        , (AppCompatTextView) _children[7]
        , (AppCompatImageView) _children[1]
        , (AppCompatTextView) _children[3]
        , (AppCompatTextView) _children[5]
        );
    this.rootLayout = (LinearLayoutCompat) _children[0];
    // Clears the tags that mapBindings read to find these three views, now that fields hold them.
    this.rootLayout.setTag(null);
    this.closeIcon.setTag(null);
    this.arrowIcon.setTag(null);
    F(root);
    // Sets up a full rebind, so the first executeBindings gives both icons the listener even if
    // setClickListener is never called.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this){
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    C();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.mOnClickListener = clickListener;
    synchronized(this) {
      // Example: right after construction the flags are 0x2, this step makes them 0x3, and the
      // next executeBindings finds 0x3 & 0x3 nonzero and applies the listener once.
      mDirtyFlags |= 0x1L;
    }
    c(2);
    super.C();
  }

  @Override
  protected void executeBindings() {
    long _dirtyFlags = 0;
    synchronized(this) {
      _dirtyFlags = mDirtyFlags;
      // Reading and zeroing in one locked step means a concurrent setClickListener either lands
      // before the snapshot or sets 0x1 again for the next pass.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mOnClickListener;
    // listener changed (0x1) or full rebind (0x2)
    if ((_dirtyFlags & 0x3L) != 0) {
      this.closeIcon.setOnClickListener(clickListener);
      this.arrowIcon.setOnClickListener(clickListener);
    }
  }
}
