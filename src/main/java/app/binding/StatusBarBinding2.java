/*
 * Concrete binding extending TitleBarBinding. It maps a four-slot view array, passes an image
 * view, a StatusBar and a text view to the parent, and keeps the ConstraintLayout root. Unlike its
 * siblings, setClickListener only stores the listener in mOnClickListener without touching
 * mDirtyFlags, and executeBindings clears the flags without applying anything to the views. The
 * flag field therefore only reports pending state: -1 at first, 0x2 after the constructor's
 * invalidateAll, and 0 after a binding pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;

public class StatusBarBinding2 extends TitleBarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the mapped bindings array
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Indices 1 to 3 all come from ids, so only index 0, the root, is found by its tag.
    sViewsWithIds.put(2131372986, 1);
    sViewsWithIds.put(2131372131, 2);
    sViewsWithIds.put(2131373310, 3);
  }

  private long mDirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  public StatusBarBinding2(DataBindingComponent bindingComponent, View root) {
    // A size of 4 covers index 0 through 3, the highest mapped index.
    this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,4,sIncludes,sViewsWithIds));
  }

  private StatusBarBinding2(DataBindingComponent bindingComponent, View root, Object[] _children) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) _children[2]
        , (StatusBar) _children[1]
        , (AppCompatTextView) _children[3]
        );
    this.rootLayout = (ConstraintLayout) _children[0];
    // The root is the only view whose binding tag needs clearing, because the other three were
    // found by id.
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
    // Only stores the listener; hasPendingBindings does not report a change here, because no flag
    // is set.
    this.mOnClickListener = clickListener;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
