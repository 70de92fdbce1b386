/*
 * Gives the cursor pager screen's back button the shared click listener. The constructor maps five
 * slots, clears the back button's and the root's tags and marks a full refresh. setClickListener
 * and invalidateAll set bits in dirtyFlags, and executeBindings applies the listener when either
 * bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.drarorel.client.R;
import com.lanvarix.cursor.library.CursorView2;

public class CursorPagerBinding16 extends CursorPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. Slots 2 to 4 are found by id, while slot 1, the back
        // button, is not named here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 2);
        sViewsWithIds.put(R.id.cursor_view, 3);
        sViewsWithIds.put(R.id.cursor_pager, 4);
    }

    private final ConstraintLayout rootLayout;

    // field lifecycle
    private long dirtyFlags = -1;

    public CursorPagerBinding16(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CursorPagerBinding16(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (CursorView2) bindings[3], (ConstraintLayout) bindings[2], (ViewPager2) bindings[4]);
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 marks a full refresh and 0x1 a new listener. Assigning 0x2 replaces the initial
     * all-ones value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Every call returns false, as nothing is registered for observation.
     */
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 covers both bits, so either a refresh or a new listener, null included, is
        // written to the back button. With neither bit set, nothing changes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(clickListener);
        }
    }
}
