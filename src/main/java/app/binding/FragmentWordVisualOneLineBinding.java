/*
 * Binds a layout with a ViewAnimator, two state views and a ListView but no variables, so
 * rebinding only clears the dirty flags. mapBindings fills five slots, slots 2 to 4 by ID key. The
 * private constructor hands slots 1, 3, 2 and 4 to ListAnimatorBinding4 and keeps slot 0 as the
 * root LinearLayout.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

public class FragmentWordVisualOneLineBinding extends ListAnimatorBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ID keys fill slots 2 to 4; the animator at slot 1 and the root at slot 0 are filled
        // without one.
        sViewsWithIds.put(R.id.progress_view, 2);
        sViewsWithIds.put(R.id.net_error_tip, 3);
        sViewsWithIds.put(R.id.shadow_view, 4);
    }


    private long mDirtyFlags = -1L;

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public FragmentWordVisualOneLineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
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
            // Any nonzero value marks work pending; apart from the initial all-ones value, 0x2 is
            // the only value this class sets.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private FragmentWordVisualOneLineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in the order 1, 3, 2, 4; slot 0 stays here as the root.
        super(bindingComponent, root, 0, (ViewAnimator) bindings[1], (View) bindings[3], (View) bindings[2], (ListView) bindings[4]);
        this.viewAnimator.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, requesting a first rebind that only clears the flag.
        invalidateAll();
    }
}
