/*
 * Binds a two-view layout, a LinearLayoutCompat root plus one AppCompatTextView passed to
 * TextPageBinding, and puts a click listener on that text view. The constructor maps both views,
 * clears their tags and schedules a first bind. Later listener changes set a dirty bit and request
 * a rebind. executeBindings applies the listener when either dirty bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearCompatBinding extends TextPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is needed, because both slots are filled without ids: the root at 0 and the text
     * view at 1.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = 0xffffffffffffffffL;
    private final LinearLayoutCompat mRootLayout;

    public LinearCompatBinding(DataBindingComponent dataBindingComponent, View root) {
        // Two slots: index 0 holds the root and index 1 the text view.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LinearCompatBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        // Clears the tag that mapBindings used to locate this view, so the view's own tag is free
        // after binding.
        this.textView.setTag(null);
        this.mRootLayout = (LinearLayoutCompat) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2 and requests the first bind, so the listener field is pushed to
        // the view once.
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // The listener is stored before the dirty bit is raised. A rebind running on the UI thread
        // therefore reads the new value.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // The test passes for bit 0x1 (new listener) or 0x2 (full invalidation). With both clear,
        // the view keeps its current listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textView.setOnClickListener(clickListener);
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
        // No observable fields are registered (count 0), so false is always returned.
        return false;
    }
}
