/*
 * Concrete binding extending ListContentBinding. It maps a five-slot view array and passes a
 * LinearLayout, a RecyclerView, a plain View and a ViewAnimator to the parent, keeping its own
 * LinearLayout root. It applies one click listener to the empty and divider fields.
 * setClickListener sets 0x1 and invalidateAll sets 0x2, and executeBindings takes a snapshot of
 * the flags and clears them under the lock before assigning the listener when either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerLayoutBinding extends ListContentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the mapped bindings array
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only indices 3 and 4 come from ids; indices 0 to 2, including the root, are found by
    // mapBindings through binding tags.
    sViewsWithIds.put(2131365478, 3);
    sViewsWithIds.put(2131365477, 4);
  }

  private long mDirtyFlags = -1L;

  private final LinearLayout rootLayout;

  public RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root) {
    // A size of 5 covers index 0 through 4.
    this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,5,sIncludes,sViewsWithIds));
  }

  private RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] _children) {
    super(bindingComponent, root, 0
        , (LinearLayout) _children[1]
        , (RecyclerView) _children[4]
        , (View) _children[3]
        , (ViewAnimator) _children[2]
        );
    // Clears the binding tags that mapBindings read on these views, now that fields hold them.
    this.empty.setTag(null);
    this.viewAnimator.setTag(null);
    this.rootLayout = (LinearLayout) _children[0];
    this.rootLayout.setTag(null);
    F(root);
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
      // If this runs before the first pending pass, the flags go from 0x2 to 0x3 and a single
      // executeBindings applies the listener once.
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
      // Zeroing under the same lock as the read keeps a listener set during this pass from being
      // lost; it raises 0x1 again for the next pass.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mOnClickListener;
    // listener changed (0x1) or full rebind (0x2)
    if ((_dirtyFlags & 0x3L) != 0) {
      this.empty.setOnClickListener(clickListener);
      this.divider.setOnClickListener(clickListener);
    }
  }
}
