/*
 * Binds a drawer page whose content is an included layout with its own binding. The listener is
 * handed to that child binding instead of to plain views. Construction maps two slots, the drawer
 * root and the included binding, and passes localFieldCount 1 so the child can report field
 * changes. It then requests a full rebind of both itself and the child. Three bits share
 * mDirtyFlags. s() and u() also consult or reset the child, so this binding counts as pending
 * whenever the child is.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.drawerlayout.widget.DrawerLayout;

public class JournalDrawerBinding extends DrawerPageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots: the DrawerLayout root and the included binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Includes the named layout into root slot 0 and places its binding in slot 1, using the
        // given layout resource id.
        sIncludes.setIncludes(0, new String[]{"layout_journal_channel_holder"}, new int[]{1}, new int[]{2131560670});
        // No extra ids are mapped, so mapBindings works only from the include table.
        sViewsWithIds = null;
    }

    // bit 0: included holder changed, bit 1: click listener changed, bit 2: full rebind
    private long mDirtyFlags;

    public JournalDrawerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private JournalDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count. It gives one observed slot, the included holder, whose
        // changes arrive as localFieldId 0.
        super(bindingComponent, root, 1, (DrawerLayout) bindings[0], (RelativeFrameBinding) bindings[1]);
        mDirtyFlags = -1L;
        drawerLayout.setTag(null);
        D(contentPanel);
        F(root);
        u();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Raises bit 1, not bit 0, because bit 0 here tracks holder changes.
            mDirtyFlags |= 2L;
        }
        c(2);
        super.C();
    }

    @Override
    protected void j() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 6 masks bits 1 and 2. Example: a holder change alone gives flags 1, and 1 & 6 = 0, so
        // the listener is not re-applied. Flags 2 or 4 do re-apply it.
        if ((dirtyFlags & 6L) != 0L) {
            contentPanel.setClickListener(clickListener);
        }
        // Runs on every pass regardless of which bits were set.
        ViewDataBinding.l(contentPanel);
    }

    @Override
    public boolean s() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        // Pending work in the included binding also counts, so callers see one combined answer.
        if (contentPanel.s()) return true;
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            // Sets the full-rebind bit 4 and clears bits 0 and 1.
            mDirtyFlags = 4L;
        }
        // Resets the child too, so one full rebind covers the whole tree.
        contentPanel.u();
        C();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 is handled; any other id returns false.
                return onHolderChanged((RelativeFrameBinding) object, fieldId);
        }
        return false;
    }

    private boolean onHolderChanged(RelativeFrameBinding holder, int fieldId) {
        // Only fieldId 0 marks the holder dirty; any other field id leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
