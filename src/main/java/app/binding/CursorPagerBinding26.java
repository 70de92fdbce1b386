/*
 * Concrete binding with eight slots that passes seven views to the CursorPager2Binding parent and
 * wires one click listener to the firstText, secondText and thirdText views. Slots 4 to 7 come
 * from id lookup and slots 0 to 3 from tags. setClickListener sets bit 0 and schedules a rebind.
 * executeBindings takes and clears the flags under the lock and, when bit 0 or bit 1 was set, puts
 * the same listener on all three text views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvarix.cursor.library.CursorView2;

public class CursorPagerBinding26 extends CursorPager2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 4 to 7; slots 0 to 3 are tagged views found without this table.
        sViewsWithIds.put(2131368172, 4);
        sViewsWithIds.put(2131368171, 5);
        sViewsWithIds.put(2131368180, 6);
        sViewsWithIds.put(2131368183, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    // bit 0: click listener changed, bit 1: rebind everything
    private long mDirtyFlags = -1L;

    public CursorPagerBinding26(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CursorPagerBinding26(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The slots are passed out of index order to match the parent's parameter list, so check
        // both when editing either one.
        super(bindingComponent, root, 0, (CursorView2) bindings[5], (LinearLayoutCompat) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (ViewAnimator) bindings[6], (ViewPager2) bindings[7]);
        // These three text views and the slot-0 layout carried lookup tags, which are cleared once
        // the views are found.
        this.thirdText.setTag(null);
        this.secondText.setTag(null);
        this.firstText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets bit 1 so the first pass sets the listener, initially null, on all three text views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // A null listener is stored and applied like any other, so the next pass clears the
        // handler on the three views.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen together under the lock, so a listener set during the
            // pass raises bit 0 again rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final View.OnClickListener clickListenerVar = clickListener;

        // Example: flags 1 from setClickListener gives 1 & 3 = 1, so the three views get the
        // listener. A pass that starts with flags 0 leaves them unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.thirdText.setOnClickListener(clickListenerVar);
            this.secondText.setOnClickListener(clickListenerVar);
            this.firstText.setOnClickListener(clickListenerVar);
        }
    }
}
