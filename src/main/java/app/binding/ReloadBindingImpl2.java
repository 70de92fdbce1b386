/*
 * Binds a click listener to two text views inside a ViewAnimator root and drives two included
 * layouts as nested bindings. Dirty bit 0x1 marks a change reported by the reload binding, 0x2 a
 * new listener and 0x4 a full invalidation. executeBindings reapplies the listener only for 0x2 or
 * 0x4, then runs the pending bindings of both nested bindings. hasPendingBindings and
 * invalidateAll likewise cover this binding and both children.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReloadBindingImpl2 extends MonitorTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static  {
        // There are six slots. The layout at slot 0 includes two layouts, named in the string
        // array, whose bindings are placed in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"common_reload_layout", "common_talent_nothing"}
            , new int[] {3, 4}
            , new int[] {2131558878, 2131558881});
        sViewsWithIds = new android.util.SparseIntArray();
        // One more view is found by id into slot 5. Slots 1 and 2 are located through their tags.
        sViewsWithIds.put(2131362898, 5);
    }

    private final DataBindingBase talentNothingBinding;
    private long mDirtyFlags = -1L;

    public ReloadBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 counts as a change. It sets bit 0x1 and returns true so that a rebind
     * follows, while any other id returns false.
     */
    private boolean onReloadChanged(ReloadLayoutBinding4 object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers with property id 2 before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // For example, after setClickListener the flags are 0x2 and 0x2 & 0x6 is nonzero, so the
        // listener is applied. If only the reload binding changed, the flags are 0x1 and 0x1 & 0x6
        // is 0, so the listeners stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            this.searchGeneralResultCheckTotalBox.setOnClickListener(clickListener);
            this.subtitleView.setOnClickListener(clickListener);
        }
        // The children run after this binding's own views on every pass, whatever flags were set,
        // so their pending changes are flushed in the same pass.
        executeBindingsOn(header);
        executeBindingsOn(talentNothingBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because executeBindings
        // flushes it.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (talentNothingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR'd, because 0x4 already makes executeBindings reapply the
            // listener.
            mDirtyFlags = 0x4L;
        }
        // Invalidating the children as well makes the next pass rebuild both included layouts, not
        // just this binding's listener.
        header.invalidateAll();
        talentNothingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one declared, since the super constructor receives 1 as the
        // local field count. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onReloadChanged((ReloadLayoutBinding4) object, fieldId);
        }
        return false;
    }

    private ReloadBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ViewAnimator comes from slot 0, the reload binding from slot 3 and the monitor
        // view from slot 5.
        super(bindingComponent, root, 1
            , (com.lanvarix.monitor.library.view.MonitorView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (ReloadLayoutBinding4) bindings[3]
            , (android.widget.ViewAnimator) bindings[0]
            );
        // The second included binding is kept here because the super constructor has no parameter
        // for it.
        this.talentNothingBinding = (DataBindingBase) bindings[4];
        // setContainedBinding makes this binding the child's parent, so a rebind the child
        // requests is carried out through this binding's pass.
        setContainedBinding(this.talentNothingBinding);
        this.searchGeneralResultCheckTotalBox.setTag(null);
        this.subtitleView.setTag(null);
        setContainedBinding(header);
        this.switcher.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and invalidates both children, so the first pass applies everything.
        invalidateAll();
    }

}
