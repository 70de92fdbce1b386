/*
 * Binds a ConstraintLayout-rooted card and sets one click listener on the superclass's divider
 * view. mapBindings fills four slots: the root in slot 0, a ViewAnimator in slot 1, and two
 * id-mapped views in slots 2 and 3. The private constructor passes slots 1 to 3 on in that order.
 * Dirty bits 0x1 (listener) and 0x2 (full rebind) are set under the object's lock and cleared by
 * executeBindings.
 */
package app.binding;

public class MonitorCardBinding2 extends MonitorCardBinding {
    
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131371506, 2);
        sViewsWithIds.put(2131371507, 3);
    }
    /**
     * Overwritten with 2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    
    public MonitorCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
        // Either bit reapplies the listener. Right after construction the flags are 2, so the
        // first pass sets the current listener, which is null if none was set.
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
    
    private MonitorCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ViewAnimator) bindings[1]
            , (android.view.View) bindings[2]
            , (com.lanvarix.monitor.library.view.MonitorView) bindings[3]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Only the root and the slot-1 view have their tags cleared here.
        this.animator.setTag(null);
        setRootView(root);
        invalidateAll();
    }
}
