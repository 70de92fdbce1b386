/*
 * Binds a ConstraintLayout-rooted screen to its superclass view fields and routes one click
 * listener to three of those views. The public constructor has the data binding library scan the
 * root into a 21-slot array, using the static id table to place views in slots 4 to 15. The
 * private constructor then hands the slots to the superclass by position. Dirty state is one long
 * guarded by this object's monitor: setClickListener and invalidateAll set bits and request a
 * rebind, and executeBindings takes and clears the bits before applying the listener.
 */
package app.binding;


import android.widget.TextView;
import android.widget.ImageView;
import androidx.viewpager2.widget.ViewPager2;
public class CatalogBinding extends NavigatorHeaderBinding {
    
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Each key is placed in the array slot given as its value; slots 0 to 3 are not listed in
        // this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131373380, 4);
        sViewsWithIds.put(2131373375, 5);
        sViewsWithIds.put(2131372319, 6);
        sViewsWithIds.put(2131368004, 7);
        sViewsWithIds.put(2131363859, 8);
        sViewsWithIds.put(2131373167, 9);
        sViewsWithIds.put(2131363852, 10);
        sViewsWithIds.put(2131372183, 11);
        sViewsWithIds.put(2131372185, 12);
        sViewsWithIds.put(2131373371, 13);
        sViewsWithIds.put(2131372986, 14);
        sViewsWithIds.put(2131373349, 15);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before the
     * binding is used.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    
    public CatalogBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed and falls inside the 0x3 mask that
            // executeBindings tests.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a flag set while a pass is running is kept for the
        // next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // Mask 0x3 covers the listener bit 0x1 and the full-rebind bit 0x2. After construction the
        // flags are 2, and 2 & 3 = 2, so the first pass applies the current listener even if it is
        // still null.
        if ((dirtyFlags & 0x3) != 0) {
            this.shareImage.setOnClickListener(clickListener);
            this.tabText.setOnClickListener(clickListener);
            this.backImage.setOnClickListener(clickListener);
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
            // Bit 0x2 forces every binding to run on the next executeBindings.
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
    
    private CatalogBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; slot 0 is
        // not passed and is kept here as the root.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.lanvarix.cursor.library.CursorView2) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.drarorel.client.core.navigator.view.StatusBar) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (TextView) bindings[16], (TextView) bindings[17], (ImageView) bindings[18], (ImageView) bindings[19], (ViewPager2) bindings[20]);
        this.shareImage.setTag(null);
        this.tabText.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.backImage.setTag(null);
        setRootView(root);
        // Leaves the flags at 2, so the first pass sets the listener on all three views.
        invalidateAll();
    }
}
