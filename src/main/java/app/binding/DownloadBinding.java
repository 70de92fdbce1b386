/*
 * Binds a LinearLayoutCompat-rooted view holding an animator and four other views, and applies one
 * click listener to three of them. mapBindings fills a 6-slot array, and the private constructor
 * casts the slots into ReaderSearchBarBinding's fields and schedules a first pass. setClickHandler
 * and invalidateAll mark dirtyFlags and request a rebind. executeBindings clears the flags under
 * the lock and sets the listener on titleView, container and footerView.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

public class DownloadBinding extends ReaderSearchBarBinding {

  private static final IncludedLayouts INCLUDE_INFO;

  private static final SparseIntArray VIEW_ID_MAP;

  static {
    INCLUDE_INFO = null;
    VIEW_ID_MAP = new SparseIntArray();
    // Slots 4 and 5 are found by view id. Slots 1 to 3, and the root in slot 0, are found by
    // binding tag.
    VIEW_ID_MAP.put(2131374267, 4);
    VIEW_ID_MAP.put(2131374270, 5);
  }

  private final LinearLayoutCompat rootLayout;

  // Pending-change bits: 0x1 click listener, 0x2 full rebind
  private long dirtyFlags = -1L;

  public DownloadBinding(DataBindingComponent bindingComponent, View root) {
    // The 6 slots cover indices 0 to 5, all of which the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDE_INFO, VIEW_ID_MAP));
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
    // Either bit in 0x3 sends the current listener, possibly null, to all three views. Each check
    // uses the same mask, so the three views always change together.
    if ((dirtyFlags & 0x3L) != 0L) {
        this.titleView.setOnClickListener(clickHandler);
    }
    if ((dirtyFlags & 0x3L) != 0L) {
        this.container.setOnClickListener(clickHandler);
    }
    if ((dirtyFlags & 0x3L) != 0L) {
        this.footerView.setOnClickListener(clickHandler);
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

  private DownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows ReaderSearchBarBinding's constructor, so the slot indices are out of
    // sequence; swapping two TextView slots would still compile but bind the wrong views.
    super(bindingComponent, root, 0
        , (ViewAnimator) bindings[4]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        );
    // Clears the binding tags that mapBindings relied on, then links the root to this binding and
    // schedules the first pass.
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.container.setTag(null);
    this.footerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
