/*
 * Data binding for a screen with a nested scroll area. It maps the inflated view tree into a
 * 12-slot array and passes the typed views to the parent binding. It then wires one click listener
 * to all six image icons and to the included reload layout. Pending work is kept in a bitmask
 * guarded by the instance lock: setters set bits and request a rebind, and executeBindings takes
 * and clears them. The included reload layout is invalidated, checked and rebound together with
 * this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;
import com.lanvarix.nest.library.nested.QMUIContinuousNestedScrollLayout;

public class NestedScrollBinding5 extends NestedScrollBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot indices run 0–11. Layout slot 7 (the ViewAnimator) hosts the included reload
        // layout, whose binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(7, new String[]{"common_reload_layout"}, new int[]{9}, new int[]{R.layout.common_reload_layout});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding tags take the remaining slots 8, 10 and 11.
        sViewsWithIds.put(R.id.scroll_monitor, 8);
        sViewsWithIds.put(R.id.scroll_action, 10);
        sViewsWithIds.put(R.id.scroll_layout, 11);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 means the reload layout changed, 0x2 the click listener and 0x4 a full invalidation.
     * The initial -1 is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    public NestedScrollBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private NestedScrollBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot casts must follow the parent constructor's parameter order. The 1 is the count
        // of observed local fields, here only the reload include at id 0.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[6], (ViewAnimator) bindings[7], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[10], (QMUIContinuousNestedScrollLayout) bindings[11], (ReloadLayoutBinding4) bindings[9], (AppCompatImageView) bindings[2], (View) bindings[8], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4]);
        this.topIcon.setTag(null);
        this.stateSwitcher.setTag(null);
        this.closeIcon.setTag(null);
        // Registers the reload binding as a child so that it follows this binding's rebinds.
        setContainedBinding(this.progressHeader);
        this.arrowIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.fabIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Variable id 2 is the click listener, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock means changes made during binding
            // set fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // 0x6 matches a listener change or a full invalidation. For example, flags 0x2 gives 0x2 &
        // 0x6 = 2, so the icons are rewired, while flags 0x1 alone skips this step.
        if ((dirtyFlags & 0x6L) != 0) {
            this.topIcon.setOnClickListener(clickListener);
            this.closeIcon.setOnClickListener(clickListener);
            this.progressHeader.setClickHandler(clickListener);
            this.arrowIcon.setOnClickListener(clickListener);
            this.shareIcon.setOnClickListener(clickListener);
            this.moreIcon.setOnClickListener(clickListener);
            this.fabIcon.setOnClickListener(clickListener);
        }
        // The child binding runs on every pass, whatever the flags are.
        executeBindingsOn(this.progressHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the child still has work, even when this binding's own flags
        // are clear.
        if (progressHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any other bits; 0x4 alone is enough because it
            // falls inside the 0x6 mask.
            dirtyFlags = 0x4L;
        }
        progressHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onReloadChanged((ReloadLayoutBinding4) object, fieldId);
        }
        return false;
    }

    // Field id 0 signals that the whole included layout changed.
    private boolean onReloadChanged(ReloadLayoutBinding4 reload, int fieldId) {
        // Any other field id from the reload layout is ignored and returns false, so no rebind is
        // marked.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
