/*
 * Binds a LinearLayoutCompat-rooted layout that contains an included reload layout, and pushes one
 * click listener to eleven targets, including the nested binding. The static tables size the array
 * at 25 slots: the include nested in slot 7 fills slot 14, and the id table fills slots 13 and 15
 * to 24. The nested binding is registered with setContainedBinding. hasPendingBindings,
 * invalidateAll and executeBindings each pass their work down to it, so the pair behaves as one
 * binding.
 */
package app.binding;

public class DetailPageBinding2 extends ArticleListBinding {
    
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The include sits inside the view in slot 7 and its binding is stored in slot 14; the
        // last array gives the layout resource used to create that binding.
        sIncludes.setIncludes(7, 
            new String[] {"common_reload_layout"},
            new int[] {14},
                new int[] {2131558878});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131373109, 13);
        sViewsWithIds.put(2131374309, 15);
        sViewsWithIds.put(2131370973, 16);
        sViewsWithIds.put(2131372570, 17);
        sViewsWithIds.put(2131373755, 18);
        sViewsWithIds.put(2131373754, 19);
        sViewsWithIds.put(2131365203, 20);
        sViewsWithIds.put(2131373110, 21);
        sViewsWithIds.put(2131364290, 22);
        sViewsWithIds.put(2131372684, 23);
        sViewsWithIds.put(2131370360, 24);
    }
    /**
     * Bit 0x1 marks a listener change and bit 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;
    private final androidx.appcompat.widget.LinearLayoutCompat mRoot;
    /**
     * Receives its click handler only from executeBindings, never directly from callers of this
     * class.
     */
    private final app.binding.ReloadLayoutBinding4 mReloadBinding;
    
    public DetailPageBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DetailPageBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order; slot 0 (root) and slot 14 (nested
        // binding) are kept in this class instead.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[13]
            , (com.lanvarix.monitor.library.view.MonitorView) bindings[21]
            , (com.lanvarix.swipe.library.SwipeToLoadLayout) bindings[8]
            , (android.widget.ViewAnimator) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        this.iconImage.setTag(null);
        this.sourceText.setTag(null);
        this.countText.setTag(null);
        this.closeImage.setTag(null);
        this.arrowImage.setTag(null);
        this.swipeLayout.setTag(null);
        this.mRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mRoot.setTag(null);
        this.mReloadBinding = (app.binding.ReloadLayoutBinding4) bindings[14];
        // Registers the nested binding with this one, so the data binding library treats it as
        // part of this binding when rebinding.
        setContainedBinding(this.mReloadBinding);
        this.moreText.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.animator.setTag(null);
        this.tagText.setTag(null);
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
        // A pending change in the nested binding also counts as pending here.
        if (mReloadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Cascades, so the reload layout is also fully rebound on the next pass.
        mReloadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // After setClickListener the flags are 0x1, and 0x1 & 0x3 = 1, so all eleven targets get
        // the new listener; the nested binding gets it through setClickHandler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconImage.setOnClickListener(clickListener);
            this.sourceText.setOnClickListener(clickListener);
            this.countText.setOnClickListener(clickListener);
            this.closeImage.setOnClickListener(clickListener);
            this.arrowImage.setOnClickListener(clickListener);
            this.swipeLayout.setOnClickListener(clickListener);
            this.mReloadBinding.setClickHandler(clickListener);
            this.moreText.setOnClickListener(clickListener);
            this.agreeCheckBox.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.tagText.setOnClickListener(clickListener);
        }
        // Runs on every pass after this binding's own work, so the nested binding flushes its
        // pending changes, including a handler set just above.
        executeBindingsOn(mReloadBinding);
    }
}
