/*
 * Binds a detail page with an app bar, tabs and a pager to the TabPagerBinding27 superclass, and
 * shares one click listener among six header views. The constructor gets the views from
 * mapBindings, passes them to the superclass, clears the six views' lookup tags, and calls
 * invalidateAll. setClickListener, or setVariable with id 2, stores the listener and sets bit 0x1.
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags under the object's
 * lock, and applies the listener to the six views when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import android.widget.ImageView;
import android.widget.LinearLayout;
public class DetailPageBinding7 extends TabPagerBinding27 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs view ids with bindings slots 7 to 26. Slot 0, the root, and slots 1 to 6 are not
     * listed here; mapBindings finds them by the tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363517, 7);
        sViewsWithIds.put(2131363533, 8);
        sViewsWithIds.put(2131363524, 9);
        sViewsWithIds.put(2131363525, 10);
        sViewsWithIds.put(2131363518, 11);
        sViewsWithIds.put(2131363536, 12);
        sViewsWithIds.put(2131363538, 13);
        sViewsWithIds.put(2131363537, 14);
        sViewsWithIds.put(2131363534, 15);
        sViewsWithIds.put(2131363535, 16);
        sViewsWithIds.put(2131363516, 17);
        sViewsWithIds.put(2131363541, 18);
        sViewsWithIds.put(2131363562, 19);
        sViewsWithIds.put(2131363563, 20);
        sViewsWithIds.put(2131363565, 21);
        sViewsWithIds.put(2131363564, 22);
        sViewsWithIds.put(2131363544, 23);
        sViewsWithIds.put(2131363546, 24);
        sViewsWithIds.put(2131363521, 25);
        sViewsWithIds.put(2131363522, 26);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout30;

    public DetailPageBinding7(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the array length. The private constructor reads up to index 42, so the length
        // cannot shrink below 43.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private DetailPageBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (View) bindings[17]
            , (AppBarLayout) bindings[7]
            , (TextView) bindings[11]
            , (View) bindings[25]
            , (ViewAnimator) bindings[26]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[18]
            , (RelativeLayout) bindings[2]
            , (TabLayout) bindings[23]
            , (ViewPager) bindings[24]
            , (ConstraintLayout) bindings[19]
            , (AppCompatImageView) bindings[20]
            , (AppCompatImageView) bindings[22]
            , (AppCompatTextView) bindings[21]
            , (TextView) bindings[27], (AppBarLayout) bindings[28], (TextView) bindings[29], (TextView) bindings[30], (TextView) bindings[31], (ImageView) bindings[32], (TextView) bindings[33], (TextView) bindings[34], (TextView) bindings[35], (TextView) bindings[36], (ImageView) bindings[37], (LinearLayout) bindings[38], (TextView) bindings[39], (TextView) bindings[40], (TabLayout) bindings[41], (ViewAnimator) bindings[42]);
        // Clears the lookup tags of the six views that executeBindings later gives the listener.
        this.titleText.setTag(null);
        this.badgeText.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.headerLayout.setTag(null);
        // Slot 0 is the layout's root. It is held here because the superclass has no parameter for
        // it.
        this.rootLayout30 = (ConstraintLayout) bindings[0];
        this.rootLayout30.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Overwrites the all-ones value from the field initializer with 0x2 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1. Both bits lead to the same work, so nothing
                // is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still due. The flags are read under the writers'
            // lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled. A value under id 2 that is not a View.OnClickListener fails the
        // cast with ClassCastException, and other ids return false.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Null is allowed. It reaches the six views in the next pass and removes their click
        // listeners.
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2, then queues the pass through the base requestRebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setter running mid-pass sets a fresh
            // bit and forces another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field gives all six views the same instance.
        android.view.View.OnClickListener clickListener = this.clickListener;
        // For example, flags of 0x2 after invalidateAll give 0x2 & 0x3 = 2 and flags of 0x1 after
        // setClickListener give 1, so both reapply the listener. Flags of 0 skip the whole block.
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleText.setOnClickListener(clickListener);
            this.badgeText.setOnClickListener(clickListener);
            this.avatarImage.setOnClickListener(clickListener);
            this.nameText.setOnClickListener(clickListener);
            this.timeText.setOnClickListener(clickListener);
            this.headerLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never an observed field change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
