/*
 * Binds a tab-pager screen layout. The constructor maps the inflated view tree into a slot array,
 * hands the slots to the parent binding and schedules a first bind. Changes are recorded as bits
 * in dirtyFlags, set under the object's lock by setClickListener and invalidateAll, which then
 * request a rebind. executeBindings later takes and clears those bits and, when either bit is
 * present, attaches the current click listener to the title view and the four text views. No
 * observable fields are watched.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import android.widget.LinearLayout;
import android.widget.ImageView;
import com.google.android.material.appbar.AppBarLayout;
import android.widget.ViewAnimator;
public class TabPagerBinding29 extends TabPagerBinding28  {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        // Maps each view id to its slot in the array filled by mapBindings; slots 6 to 22 are
        // filled through this table.
        viewIds = new SparseIntArray();
        viewIds.put(2131365524, 6);
        viewIds.put(2131365533, 7);
        viewIds.put(2131365544, 8);
        viewIds.put(2131365525, 9);
        viewIds.put(2131365539, 10);
        viewIds.put(2131365552, 11);
        viewIds.put(2131365551, 12);
        viewIds.put(2131365543, 13);
        viewIds.put(2131365550, 14);
        viewIds.put(2131365559, 15);
        viewIds.put(2131365560, 16);
        viewIds.put(2131365562, 17);
        viewIds.put(2131365561, 18);
        viewIds.put(2131365556, 19);
        viewIds.put(2131365563, 20);
        viewIds.put(2131365526, 21);
        viewIds.put(2131365527, 22);

    }

    private final ConstraintLayout rootLayout;

    // holder for latest dirty flags
    private long dirtyFlags = -1;

    public TabPagerBinding29(DataBindingComponent bindingComponent, View root) {
        // Inflated views are collected into 30 slots, and bindings[0] becomes the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, includes, viewIds));
    }

    private TabPagerBinding29(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[4], (com.google.android.material.appbar.AppBarLayout) bindings[6], (android.widget.TextView) bindings[9], (android.view.View) bindings[21], (android.widget.ViewAnimator) bindings[22], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[7], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[11], (com.google.android.material.tabs.TabLayout) bindings[19], (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (androidx.appcompat.widget.AppCompatImageView) bindings[16], (androidx.appcompat.widget.AppCompatImageView) bindings[18], (androidx.appcompat.widget.AppCompatTextView) bindings[17], (androidx.viewpager.widget.ViewPager) bindings[20], (TextView) bindings[23], (LinearLayout) bindings[24], (ImageView) bindings[25], (AppBarLayout) bindings[26], (ViewAnimator) bindings[27], (TextView) bindings[28], (TextView) bindings[29]);
        // Clearing the tags removes the binding markers left by inflation once these views have
        // been captured.
        this.titleView.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        this.firstText.setTag(null);
        this.thirdText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x2, so the first executeBindings attaches whatever listener is
        // current at that point.
        invalidateAll();
    }

    /**
     * Sets the bound click listener to {@code listener}.
     *
     * @param listener the {@link View.OnClickListener} instance
     */
    @Override public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        // Bit 0x1 marks the listener as changed, and the lock keeps this update from racing with
        // executeBindings clearing the flags.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for property id 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change made during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 covers both the listener bit and the invalidate bit. For example, flags of 0x1
        // after setClickListener give 0x1 & 0x3 = 1, so all five views get the listener, even a
        // null one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setOnClickListener(clickListener);
            this.leftText.setOnClickListener(clickListener);
            this.rightText.setOnClickListener(clickListener);
            this.firstText.setOnClickListener(clickListener);
            this.thirdText.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, from construction until executeBindings clears the
            // flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so a pending 0x1 is replaced by 0x2, which the 0x3
            // mask still matches, so no listener update is skipped.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks the binding dirty.
        return false;
    }

}
