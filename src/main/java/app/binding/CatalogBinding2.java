/*
 * Connects the views of a layout rooted in a ConstraintLayout to the fields of
 * CursorPagerBinding9, and gives one click listener to closeView, nextView and helpView. The
 * public constructor collects the views once through mapBindings. The private constructor casts
 * each array slot to its type, passes the slots on in the superclass's parameter order, clears the
 * tags of the three listener targets and the root, and calls invalidateAll. Later,
 * setClickListener and invalidateAll only set dirty bits and request a rebind. executeBindings
 * reads and clears those bits under the object's lock and then applies the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.drarorel.client.core.navigator.view.StatusBar;
import com.lanvarix.cursor.library.CursorView;

public class CatalogBinding2 extends CursorPagerBinding9 {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps a view id to its slot in the bindings array; these entries fill slots 4 to 8, which the
     * private constructor casts but leaves tagged.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131373385, 4);
        sViewsWithIds.put(2131372986, 5);
        sViewsWithIds.put(2131373355, 6);
        sViewsWithIds.put(2131367784, 7);
        sViewsWithIds.put(2131367785, 8);
    }

    /**
     * Bit 0x1 marks a new listener and 0x2 a full refresh; the starting value -1 has every bit set
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    private final ConstraintLayout mboundView0;

    public CatalogBinding2(DataBindingComponent bindingComponent, View root) {
        // The 9 is the length of the array mapBindings returns, covering every slot from 0 to 8
        // that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // After setClickListener the flags hold 0x1, and 0x1 & 0x3 = 1; after invalidateAll they
        // hold 0x2, and 0x2 & 0x3 = 2. Both paths reapply the listener, including a null one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeView.setOnClickListener(clickListener);
            this.nextView.setOnClickListener(clickListener);
            this.helpView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    private CatalogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (CursorView) bindings[7],
                (ViewPager) bindings[8],
                (AppCompatImageView) bindings[2],
                (StatusBar) bindings[5],
                (ConstraintLayout) bindings[6],
                (LinearLayout) bindings[4],
                (AppCompatImageView) bindings[3]);
        this.closeView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextView.setTag(null);
        this.helpView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
