/*
 * Binds a layout whose root is a ViewAnimator and sets one click listener on two superclass views.
 * mapBindings fills six slots: slot 0 is the root and is passed to the superclass rather than kept
 * in a field, slot 1 is a FrameLayout, and slots 2 to 5 come from the id table. setClickListener
 * and invalidateAll set bits 0x1 and 0x2 under the lock, and executeBindings clears them and
 * reapplies the listener.
 */
package app.binding;

public class MonitorListBinding3 extends MonitorDetailBinding {
    
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131369159, 2);
        sViewsWithIds.put(2131369158, 3);
        sViewsWithIds.put(2131369160, 4);
        sViewsWithIds.put(2131366702, 5);
    }
    private long mDirtyFlags = -1L;
    
    public MonitorListBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // After invalidateAll, 0x2 & 0x3 = 2, so both views receive the current listener.
        if ((dirtyFlags & 0x3) != 0) {
            this.divider.setOnClickListener(clickListener);
            this.container.setOnClickListener(clickListener);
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    
    private MonitorListBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments go in the order of slots 5, 3, 2, 4, 1, 0, which matches the superclass
        // parameters rather than the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (com.lanvarix.monitor.library.view.MonitorView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ViewAnimator) bindings[0]
            );
        this.container.setTag(null);
        this.animator.setTag(null);
        setRootView(root);
        invalidateAll();
    }
}
