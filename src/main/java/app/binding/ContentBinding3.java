/*
 * Wires an inflated view tree to a data-binding class by mapping its views into an 11-slot array
 * and handing them to the parent binding. Pending work is tracked as a bit mask of dirty flags.
 * Setting a click listener marks the mask and requests a rebind. executeBindings later takes and
 * clears the mask under the lock, then pushes the listener to the image view and the included
 * reload layout. That included binding is observed as local field 0, so its changes also mark the
 * mask.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanvarix.monitor.library.view.MonitorView;

public class ContentBinding3 extends AppBarBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 2 of the 11-slot array is the parent of the include, and the reload layout's own
        // binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, new String[]{"common_reload_layout"}, new int[]{4}, new int[]{R.layout.common_reload_layout});
        // Slots 0 to 2 are absent from this id map; the constructor clears their tags after
        // mapping instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerEmpty, 3);
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.bottomDivider, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.contentPager, 9);
        sViewsWithIds.put(R.id.pageMonitor, 10);
    }
    // 0x1: reload layout, 0x2: click listener, 0x4: invalidate all
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    public ContentBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ContentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and only the reload layout binding, field
        // 0, is observed.
        super(bindingComponent, root, 1
                , (ViewAnimator) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (ConstraintLayout) bindings[5]
                , (AppCompatTextView) bindings[9]
                , (ReloadLayoutBinding4) bindings[4]
                , (MonitorView) bindings[10]
                , (View) bindings[3]
                , (TabLayout) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (AppBarLayout) bindings[6]);
        this.animator.setTag(null);
        this.imageView.setTag(null);
        setContainedBinding(reloadLayout);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);

        setRootTag(root);
        // Overwrites the initial -1 with 0x4, so the first pass applies the listener and rebinds
        // the include.
        invalidateAll();
    }

    private boolean onChangeModel(ReloadLayoutBinding4 Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // This only marks the mask, because bit 0x1 alone does not reapply the
                    // listener in executeBindings.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener Listener) {
        this.clickListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The mask is read and cleared in one locked step, so a flag set while binding runs
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Listener = this.clickListener;

        // 0x6 matches a new listener (0x2) or a full invalidate (0x4). For example, a mask of 0x1
        // skips this block and only the include is rebound.
        if ((dirtyFlags & 0x6L) != 0) {
            imageView.setOnClickListener(Listener);
            reloadLayout.setClickHandler(Listener);
        }
        // This runs on every pass, so pending work inside the reload layout is flushed even when
        // this mask was empty.
        ViewDataBinding.executeBindingsOn(reloadLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is also checked, because its pending work is not reflected in this
        // mask.
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the include too means both checks in hasPendingBindings report work until
        // the next pass.
        reloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the reload layout binding registered through the parent
                // constructor's count of 1.
                return onChangeModel((ReloadLayoutBinding4) object, fieldId);
        }
        return false;
    }

}
