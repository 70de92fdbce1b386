/*
 * Binds a scroll view that wraps a single GuiderView and has no bound variables. Its work is
 * limited to locating the guider view and keeping the dirty-flag bookkeeping that the data-binding
 * runtime queries through hasPendingBindings.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.guiderview.GuiderView;

public class GuiderScrollBinding extends GuiderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The guider view is found by ID and placed in slot 1; slot 0 is the scroll-view root.
        sViewsWithIds.put(R.id.guider_view, 1);
    }

    private long mDirtyFlags = -1L;
    private final ScrollView mScrollView;

    public GuiderScrollBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GuiderScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (GuiderView) bindings[1]
        );
        mScrollView = (ScrollView) bindings[0];
        // Clears the root's layout tag once mapBindings has read it.
        mScrollView.setTag(null);

        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
