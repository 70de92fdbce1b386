/*
 * Wraps a ViewAnimator holding two RecyclerViews and binds nothing: j() only clears the flags, and
 * no listener or value is set. Three slots are mapped, 1 and 2 by id and 0 by tag, and passed to
 * the parent. The ViewAnimator's tag is then cleared, and u() sets bit 0, so s() reports a pending
 * pass until j() runs.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinding6 extends ListSwitcherBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.record_list, 1);
    sViewsWithIds.put(R.id.space_list, 2);
  }

  // non-zero while a rebind is pending
  private long mDirtyFlags = -1;

  public RecyclerBinding6(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  protected void j() {
    synchronized (this) {
      // With nothing to apply, the pass reduces to clearing the flags; afterwards s() returns
      // false until u() runs again.
      mDirtyFlags = 0;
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
      // Bit 0 is the only flag this class uses; no listener bit exists here.
      mDirtyFlags = 0L | 1L;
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

  private RecyclerBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[2], (RecyclerView) bindings[1], (ViewAnimator) bindings[0]
        );

    // Views
    this.contentSwitcher.setTag(null);


    // Binds
    setRootTag(root);
    u();
  }
}
