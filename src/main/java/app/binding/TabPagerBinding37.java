/*
 * Maps a 28-slot tabbed layout into the AbstractTabBinding base and keeps its ConstraintLayout
 * root in a private field. Slots 6 to 26 are found by view id through the static table and the
 * rest are taken by index; after construction invalidateAll marks everything dirty and schedules a
 * bind. setClickListener records the listener and bit 0x1, and executeBindings consumes the flags
 * under the lock, reinstalling the listener whenever the listener or invalidate bit is set. No
 * observable fields exist, so field change callbacks never cause work.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Applies one click listener to five text views and the purchase button; every other mapped view is only held in base
 * class fields.
 */
public class TabPagerBinding37 extends AbstractTabBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table; for example the view with id menuPager is stored at index 9 and reaches
     * the base as the ViewPager2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tabBar, 6);
        sViewsWithIds.put(R.id.appBar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.menuPager, 9);
        sViewsWithIds.put(R.id.contentBar, 10);
        sViewsWithIds.put(R.id.contentText, 11);
        sViewsWithIds.put(R.id.firstBar, 12);
        sViewsWithIds.put(R.id.secondBar, 13);
        sViewsWithIds.put(R.id.thirdBar, 14);
        sViewsWithIds.put(R.id.fourthBar, 15);
        sViewsWithIds.put(R.id.fifthBar, 16);
        sViewsWithIds.put(R.id.clickBar, 17);
        sViewsWithIds.put(R.id.innerBar, 18);
        sViewsWithIds.put(R.id.emptyText, 19);
        sViewsWithIds.put(R.id.emptyCheckBox, 20);
        sViewsWithIds.put(R.id.emptyImage, 21);
        sViewsWithIds.put(R.id.emptyViewSwitcher, 22);
        sViewsWithIds.put(R.id.innerText, 23);
        sViewsWithIds.put(R.id.outerBar, 24);
        sViewsWithIds.put(R.id.contentRecycler, 25);
        sViewsWithIds.put(R.id.innerRecycler, 26);
    }
    // 0x1: click listener, 0x2: invalidate all
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    public TabPagerBinding37(DataBindingComponent bindingComponent, View root) {
        // Requests 28 slots, indices 0 to 27, which the private constructor unpacks by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding37(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the argument order must match the base constructor exactly, since
        // many parameters share the AppCompatTextView type and a swap would still compile.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (CheckBox) bindings[26]
                , (ViewAnimator) bindings[25]
                , (ConstraintLayout) bindings[10]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[17]
                , (View) bindings[6]
                , (View) bindings[7]
                , (LinearLayoutCompat) bindings[11]
                , (AppCompatTextView) bindings[1]
                , (LinearLayoutCompat) bindings[18]
                , (AppCompatTextView) bindings[21]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[24]
                , (TabLayout) bindings[8]
                , (AppCompatTextView) bindings[19]
                , (ViewPager2) bindings[9], (View) bindings[27]);
        // Slot 0 is the root view; it is kept here rather than passed to the base.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);

        // Clears the plain tag on the five text views before setRootTag marks the root with this
        // binding.
        firstText.setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);
        fourthText.setTag(null);
        fifthText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener Listener) {
        this.clickListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags together under the lock means a listener set during this
        // pass sets a new bit and triggers another pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Listener = this.clickListener;

        // 0x3 matches 0x1 after setClickListener and 0x2 after invalidateAll; with neither bit set
        // the views keep their current listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // Every target gets the same listener instance, so it must tell them apart by the View
            // passed to onClick.
            firstText.setOnClickListener(Listener);
            secondText.setOnClickListener(Listener);
            thirdText.setOnClickListener(Listener);
            fourthText.setOnClickListener(Listener);
            fifthText.setOnClickListener(Listener);
            purchaseButton.setOnClickListener(Listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // setClickListener or invalidateAll.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change callback is ignored.
        return false;
    }

}
