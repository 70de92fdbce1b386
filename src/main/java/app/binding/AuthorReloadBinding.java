/*
 * Binds a layout whose animator in slot 2 holds two included child bindings and whose icon takes a
 * click listener. setClickListener sets a bit in dirtyFlags, and so does a field-0 change reported
 * by either child. j() takes and clears those bits under the lock and applies the icon listener
 * only when the listener bit or the full-rebind bit is set, then passes both children to l().
 * hasPendingBindings checks the local bits and then each child, and u() asks for a full rebind
 * here and in both children.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AuthorReloadBinding extends PlayerControlBinding2 {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includes.setIncludes(2, new String[]{"layout_author_list", "common_reload_layout"}, new int[]{3, 4}, new int[]{2131560617, 2131558878});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131373349, 5);
    }

    /**
     * 0x1 and 0x2 mark a change in the slot-3 and slot-4 child, 0x4 a new listener and 0x8 a full
     * rebind. The field starts at -1 and the constructor's closing u() call sets it to 0x8.
     */
    private long dirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout15;

    public AuthorReloadBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    /**
     * Only fieldId 0 counts as a change: it sets bit 0x2 and returns true. Any other id returns
     * false and leaves the flags as they are.
     */
    private boolean onReloadChanged(ReloadLayoutBinding4 ReloadBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onAuthorListChanged(MonitorBaseBinding PlayerBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        c(2);
        super.C();
    }

    @Override
    protected void j() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock keeps any bit set by another thread during this
        // pass for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 0xc is 0x4 | 0x8. After construction 0x8 & 0xc = 0x8, so the listener is applied. With
        // only 0x1 set, 0x1 & 0xc = 0 and the icon keeps its current listener.
        if ((dirtyFlags & 0xcL) != 0) {
            iconView.setOnClickListener(clickListener);
        }
        l(reloadBinding);
        l(playerBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (reloadBinding.hasPendingBindings()) {
            return true;
        }
        if (playerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            // This is assignment, not OR, so any pending bits collapse into 0x8, which j() treats
            // as covering the listener.
            dirtyFlags = 0x8L;
        }
        reloadBinding.u();
        playerBar.u();
        C();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 goes to the handler for the slot-3 child and 1 to the handler for the slot-4 child;
        // other ids return false.
        switch (localFieldId) {
            case 0:
                return onAuthorListChanged((MonitorBaseBinding) object, fieldId);
            case 1:
                return onReloadChanged((ReloadLayoutBinding4) object, fieldId);
        }
        return false;
    }

    private AuthorReloadBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, ((ViewAnimator) bindings[2]), ((AppCompatImageView) bindings[1]), ((ReloadLayoutBinding4) bindings[4]), ((MonitorBaseBinding) bindings[3]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[5]));
        animator.setTag(null);
        iconView.setTag(null);
        D(playerBar);
        D(reloadBinding);
        rootLayout15 = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        rootLayout15.setTag(null);
        F(view);
        u();
    }
}
