/*
 * Binds a CoordinatorLayout-rooted screen with an app bar, list, swipe-to-load layout, view
 * switcher and an included reload layout. It hands 24 views to ReaderDetailBinding2 and keeps the
 * root and the included binding itself. One click listener fans out to four linear layouts and the
 * included binding. setClickHandler and invalidateAll mark dirtyFlags and request a rebind.
 * executeBindings consumes the flags under the lock, applies the listener and then runs the
 * included binding's own pass; hasPendingBindings and invalidateAll also cover the included
 * binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.core.vip.view.MarqueeTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public class HomeFragmentBinding2 extends ReaderDetailBinding2 {

  private static final IncludedLayouts INCLUDE_INFO;

  private static final SparseIntArray VIEW_ID_MAP;

  static {
    // 26 slots in total. The include sits inside the ViewAnimator in slot 5 and its binding lands
    // in slot 8, which is why slot 8 is missing from VIEW_ID_MAP.
    INCLUDE_INFO = new IncludedLayouts(26);
    INCLUDE_INFO.setIncludes(5,
        new String[] {"common_reload_layout"},
        new int[] {8},
        new int[] {2131558878});
    VIEW_ID_MAP = new SparseIntArray();
    // Slots 1 to 6 are not listed because they are found by binding tag; their tags are cleared in
    // the private constructor.
    VIEW_ID_MAP.put(2131373109, 7);
    VIEW_ID_MAP.put(2131363410, 9);
    VIEW_ID_MAP.put(2131364053, 10);
    VIEW_ID_MAP.put(2131364046, 11);
    VIEW_ID_MAP.put(2131364039, 12);
    VIEW_ID_MAP.put(2131364091, 13);
    VIEW_ID_MAP.put(2131364040, 14);
    VIEW_ID_MAP.put(2131364050, 15);
    VIEW_ID_MAP.put(2131364034, 16);
    VIEW_ID_MAP.put(2131372556, 17);
    VIEW_ID_MAP.put(2131372610, 18);
    VIEW_ID_MAP.put(2131372616, 19);
    VIEW_ID_MAP.put(2131372612, 20);
    VIEW_ID_MAP.put(2131372614, 21);
    VIEW_ID_MAP.put(2131373110, 22);
    VIEW_ID_MAP.put(2131366700, 23);
    VIEW_ID_MAP.put(2131366701, 24);
    VIEW_ID_MAP.put(2131366699, 25);
  }

  private final CoordinatorLayout rootLayout;

  /**
   * Child binding for the include in slot 8. It owns the reload views, so this class drives it
   * through its public methods instead of touching those views.
   */
  private final ReloadLayoutBinding4 reloadBinding;

  // Pending-change bits: 0x1 click listener, 0x2 full rebind
  private long dirtyFlags = -1L;

  public HomeFragmentBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, INCLUDE_INFO, VIEW_ID_MAP));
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
    // The child receives the listener first, but its views only update at executeBindingsOn at the
    // end of this method.
    if ((dirtyFlags & 0x3L) != 0L) {
      this.reloadBinding.setClickHandler(clickHandler);
    }
    if ((dirtyFlags & 0x3L) != 0L) {
        // The four layouts and the child share one mask, so a listener change or a full rebind
        // always reaches all five together.
        this.actionLayout.setOnClickListener(clickHandler);
    }
    if ((dirtyFlags & 0x3L) != 0L) {
        this.statusLayout.setOnClickListener(clickHandler);
    }
    if ((dirtyFlags & 0x3L) != 0L) {
        this.infoLayout.setOnClickListener(clickHandler);
    }
    if ((dirtyFlags & 0x3L) != 0L) {
        this.tagLayout.setOnClickListener(clickHandler);
    }
    ViewDataBinding.executeBindingsOn(reloadBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pending child keeps the whole screen reported as pending.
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
    // The child is invalidated before requestRebind, so the pass this schedules finds it dirty as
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

  private HomeFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows ReaderDetailBinding2's constructor, so the slot indices jump around.
    // Swapping two slots of the same type would compile but bind the wrong views.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[9]
        , (RecyclerView) bindings[16]
        , (RoundedImageView) bindings[12]
        , (AppCompatTextView) bindings[14]
        , (ConstraintLayout) bindings[11]
        , (AppCompatTextView) bindings[15]
        , (ConstraintLayout) bindings[10]
        , (MarqueeTextView) bindings[13]
        , (LinearLayout) bindings[25]
        , (AppCompatImageView) bindings[23]
        , (AppCompatTextView) bindings[24]
        , (View) bindings[17]
        , (LinearLayout) bindings[1]
        , (AppCompatTextView) bindings[18]
        , (LinearLayout) bindings[3]
        , (AppCompatTextView) bindings[20]
        , (LinearLayout) bindings[4]
        , (AppCompatTextView) bindings[21]
        , (LinearLayout) bindings[2]
        , (AppCompatTextView) bindings[19]
        , (View) bindings[7]
        , (MonitorView) bindings[22]
        , (SwipeToLoadLayout) bindings[6]
        , (ViewAnimator) bindings[5]
        );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setContainedBinding routes the child's rebind requests through this binding, so both are
    // bound in one pass.
    this.reloadBinding = (ReloadLayoutBinding4) bindings[8];
    setContainedBinding(this.reloadBinding);
    this.actionLayout.setTag(null);
    this.statusLayout.setTag(null);
    this.infoLayout.setTag(null);
    this.tagLayout.setTag(null);
    this.swipeLayout.setTag(null);
    this.switcher.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
