/*
 * Binds a ViewAnimator root that holds a content view and a ListView, with a click listener as its
 * only bound value, applied to the content view. The constructor maps three slots and invalidates.
 * setClickListener sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings applies the
 * listener if either bit is set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListStateBinding4 extends ListAnimatorBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // list_view goes to slot 1 and is passed to the base as the plain View; list_next_view
        // goes to slot 2 and is passed as the ListView.
        sViewsWithIds.put(R.id.list_view, 1);
        sViewsWithIds.put(R.id.list_next_view, 2);
    }

    private long mDirtyFlags = -1L;

    public ListStateBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListStateBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ViewAnimator) bindings[0]
                , (View) bindings[1]
                , (ListView) bindings[2]
        );

        // The root is the ViewAnimator itself in slot 0, so this clears the root's layout tag.
        this.stateAnimator.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot-and-clear under the lock keeps a concurrent setClickListener from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x3) != 0) {
            // The listener is set on contentView only, whether it is null or not.
            this.contentView.setOnClickListener(clickListener);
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

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
