/*
 * Binds a click listener onto a view in a data-binding layout rooted at a ViewAnimator. The setter
 * records the listener and sets a dirty bit, and executeBindings later reads and clears the flags,
 * applying the listener when needed.
 */
package app.binding;

public class MonitorPanelBinding6 extends MonitorEmptyBinding {
    
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Two view ids map to binding slots 1 and 2; slot 0 is the root, giving the three slots
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131366729, 1);
        sViewsWithIds.put(2131373178, 2);
    }
    private long mDirtyFlags = -1L;
    
    public MonitorPanelBinding6(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 1 marks the listener as changed; the lock pairs with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared before use, so a change made during binding schedules another
            // pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // Mask 0x3 covers bit 1 (listener) and bit 2 (invalidateAll), so either reassigns the
        // listener, null included.
        if ((dirtyFlags & 0x3) != 0) {
            this.divider.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 requests a full rebind; the constructor uses this to apply the first binding.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
    
    private MonitorPanelBinding6(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ViewAnimator) bindings[0]
            , (android.view.View) bindings[1]
            , (com.lanvarix.monitor.library.view.MonitorView) bindings[2]
            );
        this.animator.setTag(null);
        setRootView(root);
        invalidateAll();
    }
}
