/*
 * Concrete ProgressBinding that maps six inflated views into the parent's fields and has no
 * variables to bind, so its rebind cycle only records and clears a full invalidation. The
 * constructor finds the views with mapBindings, passes them to the parent, tags the root and
 * schedules the first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

public class LoadingStateBindingImpl extends ProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 5 of the array mapBindings returns; slot 0 goes to the parent as
        // stateAnimator.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_picker_day, 1);
        sViewsWithIds.put(R.id.date_picker_month, 2);
        sViewsWithIds.put(R.id.date_picker_year, 3);
        sViewsWithIds.put(R.id.facet_chip_group, 4);
        sViewsWithIds.put(R.id.facet_chip, 5);
    }

    public LoadingStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoadingStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            , (ProgressBar) bindings[4]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ViewAnimator) bindings[0]
            );
        this.stateAnimator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0, the invalidate-all bit, and the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observed field exists and returning
        // false requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
