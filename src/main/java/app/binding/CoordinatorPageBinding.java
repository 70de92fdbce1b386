/*
 * Binds a coordinator page with an included reload layout and spreads one click listener across an
 * icon, three panels and the reload binding. Static tables tell mapBindings where each view goes
 * in a 20-slot array. The private constructor passes slots to the base type, keeps the root, two
 * scroll views and the nested reload binding, and marks everything dirty. invalidateAll and
 * hasPendingBindings also reach into the nested binding, and executeBindings always runs its
 * pending work after applying the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

import android.widget.TextView;
import android.widget.ImageView;
public class CoordinatorPageBinding extends SwipeListBinding18 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // The table is sized by 15, as the library's IncludedLayouts constructor requires.
        includes = new ViewDataBinding.IncludedLayouts(15);
        // The include named common_reload_layout sits inside slot 7, the content scroll view, and
        // its binding is placed in slot 9 using the given layout id.
        includes.setIncludes(7, new String[]{"common_reload_layout"}, new int[]{9}, new int[]{2131558878});
        // Maps view ids to array slots; slots 8 and 10 to 14 are found through this table rather
        // than by tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131373109, 8);
        viewsWithIds.put(2131372784, 10);
        viewsWithIds.put(2131372786, 11);
        viewsWithIds.put(2131372788, 12);
        viewsWithIds.put(2131373114, 13);
        viewsWithIds.put(2131373110, 14);
    }

    // views
    private final CoordinatorLayout coordinatorLayout;
    private final NestedScrollView recommendScroll;
    private final NestedScrollView contentScroll;
    /**
     * Nested binding of the included reload layout. It keeps its own dirty state, which the
     * overrides below forward to.
     */
    private final ReloadLayoutBinding4 reloadLayout;

    /**
     * Bit 1 marks a new click listener and bit 2 a full invalidation. -1 keeps everything pending
     * until the constructor resets it.
     */
    private long dirtyFlags = -1L;

    public CoordinatorPageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 20, includes, viewsWithIds));
    }

    private CoordinatorPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view the layout puts in that slot; a mismatch fails with
        // ClassCastException during construction.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (LinearLayout) bindings[1], (AppCompatTextView) bindings[10], (LinearLayout) bindings[2], (AppCompatTextView) bindings[11], (LinearLayout) bindings[3], (AppCompatTextView) bindings[12], (android.view.View) bindings[8], (MonitorView) bindings[14], (SwipeToLoadLayout) bindings[6], (ViewAnimator) bindings[13], (TextView) bindings[15], (ImageView) bindings[16], (LinearLayout) bindings[17], (TextView) bindings[18], (TextView) bindings[19]);
        iconView.setTag(null);
        coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        recommendScroll = (NestedScrollView) bindings[5];
        recommendScroll.setTag(null);
        contentScroll = (NestedScrollView) bindings[7];
        contentScroll.setTag(null);
        reloadLayout = (ReloadLayoutBinding4) bindings[9];
        // Makes this binding the container of the reload binding, so rebind requests from the
        // child are routed here.
        setContainedBinding(reloadLayout);
        topPanel.setTag(null);
        bottomPanel.setTag(null);
        footerPanel.setTag(null);
        swipeLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidation bit; mask 3 in executeBindings then forces the listener
            // to be reapplied.
            dirtyFlags = 2L;
        }
        // Invalidating the nested binding too makes a full refresh reach the included layout.
        this.reloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings runs
        // it.
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 1 records the listener change, and executeBindings picks it up through mask 3.
            dirtyFlags |= 1;
        }
        // Notifies observers of property id 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag = 0;
        synchronized (this) {
            // Flags are read and cleared under one lock, so a change arriving during the pass sets
            // fresh bits for the next pass.
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0;
        }
        // Read once into a local so all five targets get the same listener.
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: after the constructor dirtyFlag is 2, and after only setClickListener it is 1;
        // either passes mask 3, while 0 skips the block. A null listener is passed on as well,
        // which removes any earlier click handler.
        if ((dirtyFlag & 3) != 0) {
            iconView.setOnClickListener(clickListener);
            reloadLayout.setClickHandler(clickListener);
            topPanel.setOnClickListener(clickListener);
            bottomPanel.setOnClickListener(clickListener);
            footerPanel.setOnClickListener(clickListener);
        }
        // Runs outside the flag check, so the included layout's own pending changes apply even
        // when the listener did not change.
        ViewDataBinding.executeBindingsOn(reloadLayout);
    }

}
