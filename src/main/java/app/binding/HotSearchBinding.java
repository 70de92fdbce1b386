/*
 * Binds a ScrollView whose inner LinearLayout holds three included layouts, and fans one click
 * listener out to all three nested bindings. Slot 1 carries the includes, which fill slots 2, 3
 * and 4. Two of them are passed to the superclass and observed as local fields 0 and 1; the third
 * is kept in this class. Child changes and the listener set separate dirty bits. executeBindings
 * pushes the listener only when the listener or full-rebind bit is set, but it always executes all
 * three children.
 */
package app.binding;

public class HotSearchBinding extends ListItemBinding {
    
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Layout names, slots and resources line up by position: the first name goes to slot 2,
        // the second to slot 3 and the third to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_search_history", "include_think_hot_search", "include_think_hot_recommend"},
            new int[] {2, 3, 4},
                new int[] {2131560647, 2131559597, 2131559596});
        sViewsWithIds = null;
    }
    /**
     * Bits 0x1 and 0x2 record changes in local fields 0 and 1, 0x4 the listener, and 0x8 a full
     * rebind.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.ScrollView mScrollView;
    private final android.widget.LinearLayout mContentLayout;
    private final app.binding.TextGroupBinding mHotSearchBinding;
    
    public HotSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HotSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two observed local fields, matching the two cases in onFieldChange; slot 3 is not passed
        // and is kept below.
        super(bindingComponent, root, 2
            , (app.binding.GridPageBinding3) bindings[4]
            , (app.binding.MuxListBinding4) bindings[2]
            );
        setContainedBinding(this.actionView);
        this.mScrollView = (android.widget.ScrollView) bindings[0];
        this.mScrollView.setTag(null);
        this.mContentLayout = (android.widget.LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.mHotSearchBinding = (app.binding.TextGroupBinding) bindings[3];
        setContainedBinding(this.mHotSearchBinding);
        setContainedBinding(this.infoView);
        setRootView(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested binding also makes this binding pending.
        if (infoView.hasPendingBindings()) {
            return true;
        }
        if (mHotSearchBinding.hasPendingBindings()) {
            return true;
        }
        if (actionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // Each child is invalidated too, so a full rebind reaches every included layout.
        infoView.invalidateAll();
        mHotSearchBinding.invalidateAll();
        actionView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true reports that the change dirtied this binding; any other local field id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onSearchHistoryChanged((app.binding.GridPageBinding3) object, fieldId);
            case 1 :
                return onHotRecommendChanged((app.binding.MuxListBinding4) object, fieldId);
        }
        return false;
    }

    private boolean onSearchHistoryChanged(app.binding.GridPageBinding3 ActionView, int fieldId) {
            switch (fieldId) {
                
                // Only field id 0 of the child sets a bit; other ids leave the flags unchanged.
                case 0: {
                        synchronized(this) {
                                mDirtyFlags |= 0x1L;
                            }
                        return true;
                            }
            }
        return false;
    }
    private boolean onHotRecommendChanged(app.binding.MuxListBinding4 InfoView, int fieldId) {
            switch (fieldId) {
                
                case 0: {
                        synchronized(this) {
                                mDirtyFlags |= 0x2L;
                            }
                        return true;
                            }
            }
        return false;
    }
    

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // Mask 0xc tests only the listener and full-rebind bits. A child change leaves 0x1, and
        // 0x1 & 0xc = 0, so listeners are not reapplied; after setClickListener, 0x4 & 0xc = 4, so
        // they are.
        if ((dirtyFlags & 0xcL) != 0) {
            this.actionView.setClickListener(clickListener);
            this.mHotSearchBinding.setClickListener(clickListener);
            this.infoView.setClickListener(clickListener);
        }
        // Children run on every pass regardless of the mask, so their own pending changes are
        // flushed here.
        executeBindingsOn(infoView);
        executeBindingsOn(mHotSearchBinding);
        executeBindingsOn(actionView);
    }
}
