/*
 * Data binding for a screen layout. Static tables map view ids and one included layout to slots in
 * the bindings array, and the constructor hands those slots to the superclass. A dirty-flag
 * bitmask records what needs rebinding: a change reported by the included binding sets bit 1, and
 * invalidateAll sets bit 4. executeBindings takes and clears the flags under a lock, reapplies the
 * click listener when bit 2 or 4 is set, and then rebinds the included layout.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;
import com.drarorel.client.core.navigator.view.StatusBar;
import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public class MainActivityBinding extends SwipeListBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdsMap;

    static {
        // Twelve slots match the count passed to mapBindings; the include is declared on the root
        // (slot 0) and lands in slot 7.
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(0, new String[]{"include_float_advert_layout"}, new int[]{7}, new int[]{R.layout.include_float_advert_layout});
        viewIdsMap = new SparseIntArray();
        // Each id maps to the slot the constructor casts, e.g. maskView goes to slot 6, the first
        // view argument; slots 1 to 3 are reached without ids.
        viewIdsMap.put(R.id.swipeRefreshHeader, 4);
        viewIdsMap.put(R.id.swipeLoadMoreFooter, 5);
        viewIdsMap.put(R.id.maskView, 6);
        viewIdsMap.put(R.id.mainFooter, 8);
        viewIdsMap.put(R.id.mainHeader, 9);
        viewIdsMap.put(R.id.layoutAdvert, 10);
        viewIdsMap.put(R.id.swipeTarget, 11);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 4.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIdsMap));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (View) bindings[6], (AppCompatTextView) bindings[10], (ViewAnimator) bindings[2], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[1], (StatusBar) bindings[9], (ConstraintImageBinding) bindings[7], (View) bindings[5], (View) bindings[4], (MonitorView) bindings[11], (SwipeToLoadLayout) bindings[3]);
        this.switcher.setTag(null);
        this.footerLayout.setTag(null);
        // Links the included binding to this one as its parent.
        setContainedBinding(this.toolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // clear.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only for local field 0 with fieldId 0.
        return localFieldId != 0 || !onViewModelChanged((ConstraintImageBinding) object, fieldId) ? false : true;
    }

    private boolean onViewModelChanged(ConstraintImageBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears under the lock, so flags set during binding are kept for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnClickListener clickListener = this.clickListener;
        // Mask 6 covers bits 2 and 4: after invalidateAll (4) the listener is set, but an
        // included-binding change alone (1) skips it.
        if ((6L & dirtyFlags) != 0) {
            this.topView.setOnClickListener(clickListener);
            this.footerLayout.setOnClickListener(clickListener);
        }
        executeBindingsOn(this.toolbar);
    }

}
