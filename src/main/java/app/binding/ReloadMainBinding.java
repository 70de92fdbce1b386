/*
 * Binds a LinearLayoutCompat root with two image views, a view animator, a text view, a frame
 * layout and an included reload layout. One click listener goes to both image views and to the
 * included binding. Construction maps a 7-slot array, links the child with setContainedBinding and
 * invalidates both bindings. Later, setClickHandler and invalidateAll mark dirtyFlags and request
 * a rebind, and executeBindings consumes the flags, hands out the listener and runs the child's
 * pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReloadMainBinding extends ReaderActionBarBinding {

  private static final IncludedLayouts INCLUDE_INFO;

  private static final SparseIntArray VIEW_ID_MAP;

  static {
    // The include sits inside the animator in slot 3 and yields the binding stored in slot 4; the
    // two id-mapped views fill slots 5 and 6.
    INCLUDE_INFO = new IncludedLayouts(7);
    INCLUDE_INFO.setIncludes(3,
        new String[] {"common_reload_layout"},
        new int[] {4},
        new int[] {2131558878});
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(2131367956, 5);
    VIEW_ID_MAP.put(2131367953, 6);
  }

  private final LinearLayoutCompat rootLayout;

  private final ReloadLayoutBinding4 reloadBinding;

  // Pending-change bits: 0x1 click listener, 0x2 full rebind
  private long dirtyFlags = -1L;

  public ReloadMainBinding(DataBindingComponent bindingComponent, View root) {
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
    // If no listener has been set yet, a full rebind (0x2) still reaches this line and passes
    // null, which removes any click listener the view had.
    if ((dirtyFlags & 0x3L) != 0L) {
        this.actionButton.setOnClickListener(clickHandler);
    }
    if ((dirtyFlags & 0x3L) != 0L) {
        this.iconView.setOnClickListener(clickHandler);
    }
    if ((dirtyFlags & 0x3L) != 0L) {
      this.reloadBinding.setClickHandler(clickHandler);
    }
    // Runs the child's pending bindings whether or not this pass changed its listener, so an
    // invalidateAll on the child alone is applied here too.
    ViewDataBinding.executeBindingsOn(reloadBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The screen counts as pending while the included binding still has work, even if this
    // binding's own flags are 0.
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
    // Invalidating the child first lets the full rebind scheduled next reach the included views as
    // well.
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

  private ReloadMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (FrameLayout) bindings[6]
        , (AppCompatImageView) bindings[2]
        , (ViewAnimator) bindings[3]
        , (AppCompatTextView) bindings[5]
        );
    this.actionButton.setTag(null);
    this.iconView.setTag(null);
    this.animator.setTag(null);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    // Slot 4 holds the include's binding; linking it with setContainedBinding routes its rebind
    // requests through this binding.
    this.reloadBinding = (ReloadLayoutBinding4) bindings[4];
    setContainedBinding(this.reloadBinding);
    setRootTag(root);
    invalidateAll();
  }

}
