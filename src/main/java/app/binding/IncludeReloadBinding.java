/*
 * Binds a ConstraintLayout with four image icons and a ViewAnimator that hosts two included
 * layouts, kept as the child bindings toolbar and buttonBar. Dirty state uses four bits: 0x1 and
 * 0x2 record changes reported for local fields 0 and 1, 0x4 marks a new click listener, and 0x8
 * marks a full invalidation. executeBindings applies the listener to the icons and to buttonBar's
 * click handler, then runs both child bindings. invalidateAll and hasPendingBindings also reach
 * into both children, so the parent and its includes stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IncludeReloadBinding extends ToolbarPanelBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots are used. Slot 5 hosts the two includes, which are inflated from the named
        // layouts with the matching layout ids and whose bindings land in slots 6 and 7. Slot 8 is
        // found by view id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(5, new String[]{"include_activity_int_node_content", "common_reload_layout"}, new int[]{6, 7}, new int[]{2131559564, 2131558878});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131368188, 8);
    }

    private final ConstraintLayout root;

    /**
     * Starts at -1 and becomes 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public IncludeReloadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private IncludeReloadBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The local field count is 2, one per included binding, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2, (AppCompatImageView) objects[1], (ConstraintLayout) objects[8], (ReloadLayoutBinding4) objects[7], (AppCompatImageView) objects[2], (AppCompatImageView) objects[3], (AppCompatImageView) objects[4], (ViewAnimator) objects[5], (CursorPagerBinding21) objects[6]);
        this.leadingIcon.setTag(null);
        // Registers the included binding as contained in this one. The same is done for toolbar
        // below.
        setContainedBinding(this.buttonBar);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.viewAnimator.setTag(null);
        setContainedBinding(this.toolbar);
        this.root = (ConstraintLayout) objects[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        View.OnClickListener clickListener = this.clickListener;
        // 0xc is 0x4 | 0x8, so bits 0x1 and 0x2 alone do not reapply the listener. For example,
        // flags 0x1 give 0x1 & 0xc = 0 and skip this block, while the child passes below still
        // run.
        if ((dirtyFlags & 0xcL) != 0) {
            this.leadingIcon.setOnClickListener(clickListener);
            this.buttonBar.setClickHandler(clickListener);
            this.firstIcon.setOnClickListener(clickListener);
            this.secondIcon.setOnClickListener(clickListener);
            this.thirdIcon.setOnClickListener(clickListener);
        }
        // This runs on every pass, whatever the flags.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.buttonBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either include makes the whole binding report pending work.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.buttonBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidating the children here means one invalidateAll on the parent rebinds the
        // includes as well.
        this.toolbar.invalidateAll();
        this.buttonBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar binding and slot 1 the buttonBar binding. Any other id falls
        // through to false.
        switch (localFieldId) {
            case 0: {
                return onChangeNodeViewModel((CursorPagerBinding21) object, fieldId);
            }
            case 1: {
                return onChangeReloadViewModel((ReloadLayoutBinding4) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeNodeViewModel(CursorPagerBinding21 NodeViewModel, int fieldId) {
        // Only field id 0 is handled. It sets bit 0x1 and returns true so the base class requests
        // a rebind, and other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReloadViewModel(ReloadLayoutBinding4 ReloadViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
