/*
 * Concrete binding extending RecyclerFragmentBinding whose root view is the ViewAnimator at index
 * 0 of the mapped array, so it keeps no separate root field. It passes a TextView, a plain View, a
 * RecyclerView and that animator to the parent, and binds one click listener to the divider field.
 * The dirty-flag cycle matches its siblings: setClickListener sets 0x1 and invalidateAll sets 0x2,
 * and executeBindings consumes both under the lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class TextRecyclerBinding extends RecyclerFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the mapped bindings array
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Indices 1 to 3 come from ids, so only index 0, the root, depends on its tag.
    sViewsWithIds.put(2131373252, 1);
    sViewsWithIds.put(2131373253, 2);
    sViewsWithIds.put(2131366702, 3);
  }

  private long mDirtyFlags = -1L;

  public TextRecyclerBinding(DataBindingComponent bindingComponent, View root) {
    // A size of 4 covers index 0 through 3.
    this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,4,sIncludes,sViewsWithIds));
  }

  private TextRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] _children) {
    super(bindingComponent, root, 0
        , (TextView) _children[3]
        , (View) _children[1]
        , (RecyclerView) _children[2]
        , (ViewAnimator) _children[0]
        );
    // Only the animator has a binding tag to clear, because every other mapped view was found by
    // id.
    this.viewAnimator.setTag(null);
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
      // Example: setting a listener right after construction turns 0x2 into 0x3, and the next pass
      // applies it to the divider once.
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
      // Reading and zeroing together means a listener set during this pass raises 0x1 again and is
      // applied on the next one.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mOnClickListener;
    // listener changed (0x1) or full rebind (0x2)
    if ((_dirtyFlags & 0x3L) != 0) {
      this.divider.setOnClickListener(clickListener);
    }
  }
}
