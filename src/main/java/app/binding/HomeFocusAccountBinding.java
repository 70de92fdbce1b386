/*
 * Binds a layout whose slot 0 holds a ViewAnimator and slot 1 a swipe-to-load container, with no
 * variables, so rebinding only clears the dirty flags. mapBindings fills five slots, three of them
 * by ID key. The private constructor passes the slots to SwipeMonitorBinding4 in the order 4, 0,
 * 1, 2, 3. No root field is kept here, since slot 0 itself goes to the parent.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public class HomeFocusAccountBinding extends SwipeMonitorBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ID keys fill slots 2 to 4, while slots 0 and 1 are located without one; the constructor
        // clears tags on those two.
        sViewsWithIds.put(R.id.refresh_indicator, 2);
        sViewsWithIds.put(R.id.refresh_content_text, 3);
        sViewsWithIds.put(R.id.account_view, 4);
    }


    private long mDirtyFlags = -1L;

    public HomeFocusAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // With no variables, the rebind only resets the flags, so hasPendingBindings turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work pending; 0x1 is the only bit set here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private HomeFocusAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike its siblings, every slot, including 0, is passed to the parent, so this class
        // holds no view fields of its own.
        super(bindingComponent, root, 0, (MonitorView) bindings[4], (ViewAnimator) bindings[0], (SwipeToLoadLayout) bindings[1], (View) bindings[2], (MonitorView) bindings[3]);
        this.viewAnimator.setTag(null);
        this.swipeLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
