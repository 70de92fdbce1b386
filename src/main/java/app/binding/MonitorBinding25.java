/*
 * Binds a click listener to a divider view and a title text. Five slots are mapped, 2 to 4 by id
 * and the others by tag, then cast into the parent's fields, with slot 0 cast to ViewAnimator.
 * setClickListener sets bit 0, u() sets bit 1, s() reports any set bit, and j() clears the flags
 * and applies the listener to both views when either bit was set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorBinding25 extends MonitorPanelBinding29 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 2 to 4; the mapBindings size of 5 is one more than the largest.
    sViewsWithIds.put(R.id.btn_catalog_retry, 2);
    sViewsWithIds.put(R.id.monitor_test, 3);
    sViewsWithIds.put(R.id.sync_timing_test, 4);
  }

  // bit 0: click listener changed, bit 1: full rebind requested
  private long mDirtyFlags = -1;

  public MonitorBinding25(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(2);
    super.C();
  }

  @Override
  protected void j() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    View.OnClickListener clickListener = this.clickListener;

    // Example: a fresh binding has flags 2, so the first j() attaches whatever listener is set,
    // null included. After a later setClickListener the snapshot is 1 or 3, and the listener is
    // reattached.
    if ((dirtyFlags & 3L) != 0) {
      divider.setOnClickListener(clickListener);
      titleText.setOnClickListener(clickListener);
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
      // Assigns 2 instead of ORing; a pending bit 0 is still covered because j() tests mask 3.
      mDirtyFlags = 0L | 2L;
    }
    C();
  }

  @Override
  protected boolean y(int localFieldId, Object object, int fieldId) {
    // No observed fields, so every id yields false.
    switch (localFieldId) {
      case 0:
        return false;
    }
    return false;
  }

  private MonitorBinding25(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order fixes each parent field's view: the MonitorView comes from slot 3 and the
    // ViewAnimator from slot 0.
    super(bindingComponent, root, 0, (MonitorView) bindings[3], (View) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (ViewAnimator) bindings[0]
        );

    // Views
    this.titleText.setTag(null);

    this.stateSwitcher.setTag(null);


    // Binds
    setRootTag(root);
    // Runs last, after every field is set, so the first pass can reach both views.
    u();
  }
}
