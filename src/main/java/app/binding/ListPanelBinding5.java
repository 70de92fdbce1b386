/*
 * Applies one click listener to the header layout and the top divider of a list panel with header,
 * summary and error areas. setListener sets dirty bit 0x1 and invalidateAll sets bit 0x2, each
 * followed by a rebind request. executeBindings takes and clears the bits under the instance lock
 * and reapplies the listener if either was set. hasPendingBindings is true while any bit remains.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListPanelBinding5 extends LoadingListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids take slots 3 to 8 of the 9-slot mapBindings array. Slot 0 is the root, and slots 1
     * and 2 are found through binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.summary_layout, 3);
        sViewsWithIds.put(R.id.error_cancel, 4);
        sViewsWithIds.put(R.id.summary_view, 5);
        sViewsWithIds.put(R.id.header_layout, 6);
        sViewsWithIds.put(R.id.list_view, 7);
        sViewsWithIds.put(R.id.header_container, 8);
    }

    /**
     * -1 keeps everything dirty until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRoot;

    public ListPanelBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings for later; the new listener is not on the views until it runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under one lock keeps a concurrent setListener from being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener listener = this.listener;
        // Example: flags 0x2 after invalidateAll give 0x2 & 0x3 = 2, so both views receive the
        // current listener, even a null one.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.headerLayout.setOnClickListener(listener);
            this.topDivider.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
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

    private ListPanelBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[6], (View) bindings[4],
                (View) bindings[3], (FrameLayout) bindings[8], (ViewAnimator) bindings[2], (ListView) bindings[7], (TextView) bindings[5]);
        // The header layout, animator and root have their tags cleared. invalidateAll runs last so
        // the first pass binds everything.
        this.headerLayout.setTag(null);
        this.animator.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
