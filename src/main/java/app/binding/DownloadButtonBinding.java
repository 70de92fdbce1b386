/*
 * Binds a ViewAnimator root holding three download buttons, a monitor view and an included reload
 * layout, and forwards one click listener to two buttons and to the included binding. The nested
 * binding is registered with setContainedBinding, and each state change here is mirrored onto it.
 * invalidateAll also invalidates it, hasPendingBindings also asks it, and executeBindings hands it
 * the listener before running its bindings. dirtyFlags follows a set-then-consume cycle: setters
 * set bits under the lock, executeBindings reads and clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sam.lib.progresslayout.DownloadProgressButton;
import com.lanvarix.monitor.library.view.MonitorView;

public class DownloadButtonBinding extends ReaderDownloadBinding {

  private static final IncludedLayouts INCLUDE_INFO;

  private static final SparseIntArray VIEW_ID_MAP;

  static {
    // The include sits inside the view in slot 0, and its binding goes into slot 3. The 7 here is
    // the slot count and matches the size passed to mapBindings.
    INCLUDE_INFO = new IncludedLayouts(7);
    INCLUDE_INFO.setIncludes(0,
        new String[] {"common_reload_layout"},
        new int[] {3},
        new int[] {2131558878});
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(2131369868, 4);
    VIEW_ID_MAP.put(2131366489, 5);
    VIEW_ID_MAP.put(2131367411, 6);
  }

  private final ReloadLayoutBinding4 reloadBinding;

  // Pending-change bits: 0x1 click listener, 0x2 full rebind
  private long dirtyFlags = -1L;

  public DownloadButtonBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDE_INFO, VIEW_ID_MAP));
  }

  @Override
  public void setClickHandler(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    View.OnClickListener clickHandler = clickListener;
    if ((dirtyFlags & 0x3L) != 0L) {
        this.downloadButton.setOnClickListener(clickHandler);
    }
    if ((dirtyFlags & 0x3L) != 0L) {
        this.secondDownloadButton.setOnClickListener(clickHandler);
    }
    if ((dirtyFlags & 0x3L) != 0L) {
      // Giving the child the listener only marks it dirty; executeBindingsOn below runs its pass
      // now, within this pass.
      this.reloadBinding.setClickHandler(clickHandler);
    }
    // Runs even when this pass changed nothing, so work pending on the child alone is also
    // applied.
    ViewDataBinding.executeBindingsOn(reloadBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work when the included binding has any, even if this binding's own flags are
    // 0.
    if (reloadBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x2L;
    }
    // Invalidating the child too lets a full rebind reach the included layout's views.
    reloadBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  private DownloadButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ViewAnimator) bindings[5]
        , (DownloadProgressButton) bindings[2]
        , (DownloadProgressButton) bindings[1]
        , (DownloadProgressButton) bindings[6]
        , (MonitorView) bindings[4]
        , (ViewAnimator) bindings[0]
        );
    this.downloadButton.setTag(null);
    this.secondDownloadButton.setTag(null);
    // Slot 3 holds a binding that mapBindings created for the include, not a view.
    // setContainedBinding routes the child's rebind requests through this binding.
    this.reloadBinding = (ReloadLayoutBinding4) bindings[3];
    setContainedBinding(this.reloadBinding);
    this.secondAnimator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
