/*
 * Binds a page with a collapsing header. It locates its views once in the inflated tree, hands
 * them to the superclass, then keeps one click listener applied to ten of them. setClickListener
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the object lock and reapplies the current listener when either bit is set. No
 * observable fields are tracked, so the listener is the only state that causes a pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanvarix.cursor.library.CursorView;

import de.hdodenhof.circleimageview.CircleImageView;

import android.widget.TextView;
public class MainPageBinding2 extends CollapsingHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The map places view IDs into slots 11 to 24 of the array that mapBindings returns, and slots
     * 0 to 10 are not covered by it.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131363274, 11);
        MainPageBinding2.sViewsWithIds.put(2131371522, 12);
        MainPageBinding2.sViewsWithIds.put(2131371534, 13);
        MainPageBinding2.sViewsWithIds.put(2131371537, 14);
        MainPageBinding2.sViewsWithIds.put(2131371538, 15);
        MainPageBinding2.sViewsWithIds.put(2131371532, 16);
        MainPageBinding2.sViewsWithIds.put(2131371518, 17);
        MainPageBinding2.sViewsWithIds.put(2131371548, 18);
        MainPageBinding2.sViewsWithIds.put(2131371524, 19);
        MainPageBinding2.sViewsWithIds.put(2131371528, 20);
        MainPageBinding2.sViewsWithIds.put(2131371541, 21);
        MainPageBinding2.sViewsWithIds.put(2131371517, 22);
        MainPageBinding2.sViewsWithIds.put(2131365925, 23);
        MainPageBinding2.sViewsWithIds.put(2131374092, 24);
    }

    public MainPageBinding2(final DataBindingComponent bindingComponent, final View view) {
        // The count of 25 slots is one past the highest mapped index, 24, and the filled array
        // goes to the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, MainPageBinding2.sIncludes, MainPageBinding2.sViewsWithIds));
    }

    private MainPageBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Each slot is cast to the superclass parameter type, so a layout whose view at that slot
        // has another class throws ClassCastException here. Slots 1, 4 and 14, among others, are
        // passed twice under different declared types, so two superclass parameters refer to the
        // same view object. The local field count is 0.
        super(bindingComponent, view, 0, (AppBarLayout) array[1], (CoordinatorLayout) array[0], (CollapsingToolbarLayout) array[11],
                (CursorView) array[23], (AppCompatImageView) array[22], (AppCompatTextView) array[17], (LinearLayoutCompat) array[6],
                (CircleImageView) array[2], (View) array[12], (AppCompatTextView) array[19], (LinearLayoutCompat) array[8],
                (AppCompatTextView) array[5], (AppCompatTextView) array[20], (LinearLayoutCompat) array[9],
                (ConstraintLayout) array[3], (ViewAnimator) array[4], (AppCompatTextView) array[16], (AppCompatTextView) array[13],
                (AppCompatTextView) array[14], (AppCompatTextView) array[15], (AppCompatTextView) array[21],
                (LinearLayoutCompat) array[10], (AppCompatTextView) array[18], (LinearLayoutCompat) array[7],
                (ViewPager) array[24], (TextView) array[14], (AppBarLayout) array[1], (TextView) array[17], (TextView) array[21], (View) array[5], (TextView) array[20], (TextView) array[19], (ViewAnimator) array[4], (View) array[3], (TextView) array[16], (TextView) array[15], (TextView) array[18]);
        this.mDirtyFlags = -1L;
        // Eleven views are untagged here, and all of them except coordinatorLayout also get the
        // listener in executeBindings.
        this.appBarLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.followLayout.setTag(null);
        this.profileImage.setTag(null);
        this.actionLayout.setTag(null);
        this.fansText.setTag(null);
        this.followButtonsLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.flipperView.setTag(null);
        this.tabsLayout.setTag(null);
        this.tabsLayout2.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check amounts to returning whether mDirtyFlags is nonzero, and doing it inside the
        // lock makes writes from setClickListener on another thread visible.
        pendingCheck:
        {
            synchronized (this) {
                if (this.mDirtyFlags != 0L) {
                    return true;
                }
                break pendingCheck;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces the constructor's -1 and any pending 1 bit, but bit 2 alone
            // passes the 0x3 test, so the next pass still reapplies the current listener.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With no observed fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Reading and zeroing in one locked step means a listener set after this point raises
            // a fresh bit and gets its own pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = this.clickListener;
        // 0x1: listener changed, 0x2: full rebind
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            // For example, the constructor leaves 2 and setClickListener makes it 3. Then 3 & 3 is
            // nonzero, so these ten views get the listener, null included, and the flags stay 0
            // until the next change.
            this.appBarLayout.setOnClickListener(clickListener);
            this.followLayout.setOnClickListener(clickListener);
            this.profileImage.setOnClickListener(clickListener);
            this.actionLayout.setOnClickListener(clickListener);
            this.fansText.setOnClickListener(clickListener);
            this.followButtonsLayout.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
            this.flipperView.setOnClickListener(clickListener);
            this.tabsLayout.setOnClickListener(clickListener);
            this.tabsLayout2.setOnClickListener(clickListener);
        }
    }
}
