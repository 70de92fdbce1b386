/*
 * Binds a two-view layout, with a LinearLayoutCompat root in slot 0 and a text view in slot 1, and
 * sets one click listener on that text view. With no includes and no id table, mapBindings
 * receives nulls and fills a two-slot array. setClickListener and invalidateAll set dirty bits and
 * request a rebind. executeBindings clears the bits and applies the listener when bit 0x1 or 0x2
 * was set.
 */
package app.binding;

public class ItemTextBinding2 extends SimpleTextBinding {
    
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Replaced by 2 in the constructor; bit 0x1 marks a listener change and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;
    private final androidx.appcompat.widget.LinearLayoutCompat mRoot;
    
    public ItemTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
        // After setClickListener the flags are 0x1, and 0x1 & 0x3 = 1, so the label gets the new
        // listener.
        if ((dirtyFlags & 0x3) != 0) {
            this.label.setOnClickListener(clickListener);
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
    
    private ItemTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mRoot.setTag(null);
        this.label.setTag(null);
        setRootView(root);
        invalidateAll();
    }
}
