/*
 * Binds a ConstraintLayout root around a single monitor view, which it passes to
 * ReaderMonitorBinding. Nothing is bound from data, so a binding pass only clears the pending flag
 * that construction and invalidateAll set. Only construction and invalidateAll make it report
 * pending work, and the next binding pass clears that.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorBinding22 extends ReaderMonitorBinding {

  private static final IncludedLayouts INCLUDE_INFO;

  private static final SparseIntArray VIEW_ID_MAP;

  static {
    INCLUDE_INFO = null;
    VIEW_ID_MAP = new SparseIntArray();
    // Only slot 1 is looked up by id; slot 0 is the root, found by its binding tag, so 2 slots are
    // allocated.
    VIEW_ID_MAP.put(2131366351, 1);
  }

  private final ConstraintLayout rootLayout;

  // Pending-change bit: 0x1 full rebind
  private long dirtyFlags = -1L;

  public MonitorBinding22(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDE_INFO, VIEW_ID_MAP));
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to apply: clearing dirtyFlags is the whole pass, and afterwards
    // hasPendingBindings returns false.
    synchronized (this) {
      dirtyFlags = 0;

    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  private MonitorBinding22(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MonitorView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
