/*
 * Binds a LinearLayoutCompat-rooted layout whose three id-mapped views are handed to the
 * superclass; it has no variables to bind. mapBindings fills a four-slot array with the root in
 * slot 0. The private constructor passes slots 2, 1 and 3 in the superclass's parameter order.
 */
package app.binding;

public class CursorPagerBinding5 extends NavigatorPagerBinding {
    
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131367801, 1);
        sViewsWithIds.put(2131367781, 2);
        sViewsWithIds.put(2131367807, 3);
    }
    /**
     * Set to 2 by the constructor's invalidateAll; only executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private final androidx.appcompat.widget.LinearLayoutCompat mRoot;
    
    public CursorPagerBinding5(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only clears the flags, so hasPendingBindings becomes false.
        synchronized(this) {
            mDirtyFlags = 0;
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
    
    /**
     * Slot order differs from argument order: the CursorView2 is slot 2, the StatusBar slot 1 and
     * the ViewPager2 slot 3.
     */
    private CursorPagerBinding5(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanvarix.cursor.library.CursorView2) bindings[2]
            , (com.drarorel.client.core.navigator.view.StatusBar) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mRoot.setTag(null);
        setRootView(root);
        invalidateAll();
    }
}
