/*
 * Binds a CoordinatorLayout root around a search tools view, a cursor view and a ViewPager2, which
 * it passes to ReaderNavigatorBinding. It applies no data and no listeners, so its only state is
 * dirtyFlags. Construction and invalidateAll set the flag, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.drarorel.client.core.navigator.view.NewHomeSearchToolsView;
import com.lanvarix.cursor.library.CursorView2;

public class SearchHomeBinding2 extends ReaderNavigatorBinding {

  private static final IncludedLayouts INCLUDE_INFO;

  private static final SparseIntArray VIEW_ID_MAP;

  static {
    INCLUDE_INFO = null;
    VIEW_ID_MAP = new SparseIntArray();
    // The three id-mapped views fill slots 1 to 3, and the root in slot 0 comes from its binding
    // tag, so 4 slots are allocated.
    VIEW_ID_MAP.put(2131370068, 1);
    VIEW_ID_MAP.put(2131370062, 2);
    VIEW_ID_MAP.put(2131370064, 3);
  }

  private final CoordinatorLayout rootLayout;

  // Pending-change bit: 0x2 full rebind
  private long dirtyFlags = -1L;

  public SearchHomeBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDE_INFO, VIEW_ID_MAP));
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, so the pass just clears the flag; no mask is ever tested against
    // the 0x2 that invalidateAll writes.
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
        dirtyFlags = 0x2L;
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

  private SearchHomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CursorView2) bindings[2]
        , (ViewPager2) bindings[3]
        , (NewHomeSearchToolsView) bindings[1]
        );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
