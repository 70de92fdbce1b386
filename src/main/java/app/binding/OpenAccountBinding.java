/*
 * Binds a layout whose view animator holds four included layouts, plus an icon, and shares one
 * click listener across all of them. setClickListener stores the listener, sets bit 0x10 and
 * schedules a rebind. When bit 0x10 or the full-rebind bit 0x20 is set, executeBindings hands the
 * listener to each include and the icon, then runs every include's own bindings. Each include is a
 * tracked local field, so a whole-object change in one sets its bit through onFieldChange and
 * keeps hasPendingBindings true until the next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.BR;
import com.drarorel.client.R;

public class OpenAccountBinding extends ShelfItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Nine slots. The ViewAnimator in slot 2 is the parent of the four includes in slots 3 to
        // 6, and it shows one child at a time.
        INCLUDES = new IncludedLayouts(9);
        INCLUDES.setIncludes(2, new String[]{"activity_open_cnki_account1", "activity_open_cnki_account2", "activity_open_cnki_account3", "activity_open_cnki_account4"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.activity_open_cnki_account1, R.layout.activity_open_cnki_account2, R.layout.activity_open_cnki_account3, R.layout.activity_open_cnki_account4});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 7 and 8 are found by view id.
        VIEWS_WITH_IDS.put(R.id.container_underLine, 7);
        VIEWS_WITH_IDS.put(R.id.label_next, 8);
    }

    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    // 0x1..0x8: step includes changed, 0x10: click listener set, 0x20: full rebind
    private long mDirtyFlags = -1L;

    public OpenAccountBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private OpenAccountBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Four local fields, one per include. Slot 1 is an AppCompatImageView and slot 2 the
        // ViewAnimator; arguments follow the parent's parameter order.
        super(bindingComponent, view, 4, (app.binding.ArticleTextBinding) bindings[3], (app.binding.EditableTagsBinding) bindings[4], (app.binding.FormBinding6) bindings[5], (app.binding.EditFormBinding12) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (android.widget.ViewAnimator) bindings[2], (android.widget.TextView) bindings[8], (android.widget.RelativeLayout) bindings[7]);
        // Parenting the four includes to this binding routes their rebind requests here.
        setContainedBinding(this.titleView);
        setContainedBinding(this.actionView);
        setContainedBinding(this.menuView);
        setContainedBinding(this.coverView);
        // The root in slot 0 stays in this class and, like the icon and animator, has its binding
        // tag cleared.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.animator.setTag(null);
        setRootTag(view);
        // Replaces the all-ones start value with 0x20 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of property id 2 before scheduling the rebind.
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
        android.view.View.OnClickListener Listener = this.clickListener;
        // 0x30 is 0x10|0x20, so the include bits 0x1 to 0x8 alone never push the listener again.
        // For example, flags 0x4 give 0x4 & 0x30 = 0, while flags 0x14 give 0x10.
        if ((dirtyFlags & 0x30L) != 0) {
            this.titleView.setClickListener(Listener);
            // This include's setter is named setClickHandler, not setClickListener.
            this.actionView.setClickHandler(Listener);
            this.menuView.setClickListener(Listener);
            this.coverView.setClickListener(Listener);
            this.iconView.setOnClickListener(Listener);
        }
        // These run after the listener is handed down, so each include applies it in this same
        // pass. They run on every pass, whatever the flags.
        ViewDataBinding.executeBindingsOn(this.titleView);
        ViewDataBinding.executeBindingsOn(this.actionView);
        ViewDataBinding.executeBindingsOn(this.menuView);
        ViewDataBinding.executeBindingsOn(this.coverView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding first, then each include in turn, and stops at the first one with
        // pending work.
        if (this.titleView.hasPendingBindings()) {
            return true;
        }
        if (this.actionView.hasPendingBindings()) {
            return true;
        }
        if (this.menuView.hasPendingBindings()) {
            return true;
        }
        if (this.coverView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops any pending include bits; the includes are invalidated just below,
            // so nothing is missed.
            mDirtyFlags = 0x20L;
        }
        // Each include is invalidated as well, so the next pass redoes their bindings and not only
        // the listener.
        this.titleView.invalidateAll();
        this.actionView.invalidateAll();
        this.menuView.invalidateAll();
        this.coverView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 each pick one include type and its dirty bit: 0x1, 0x2, 0x4 or 0x8.
        switch (localFieldId) {
            case 0:
                return onAccount1Changed((app.binding.ArticleTextBinding) object, fieldId);
            case 1:
                return onAccount2Changed((app.binding.EditableTagsBinding) object, fieldId);
            case 2:
                return onAccount3Changed((app.binding.FormBinding6) object, fieldId);
            case 3:
                return onAccount4Changed((app.binding.EditFormBinding12) object, fieldId);
        }
        return false;
    }

    private boolean onAccount1Changed(app.binding.ArticleTextBinding Account1, int fieldId) {
        // Only BR._all counts. A single-property change returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onAccount2Changed(app.binding.EditableTagsBinding Account2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onAccount3Changed(app.binding.FormBinding6 Account3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onAccount4Changed(app.binding.EditFormBinding12 Account4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
