/*
 * Binds a swipe-to-load list page with a header, tab and title texts, several ViewAnimators, a
 * MonitorView hint and an included reload layout, and its one bound value is a click listener. The
 * constructor maps 28 slots, registers the included layout as a contained binding in observed slot
 * 0, and invalidates both itself and the include. setClickListener sets bit 0x2, and
 * executeBindings reapplies the listener on bit 0x2 or 0x4, then runs the include's own pending
 * bindings. Changes reported by the include set bit 0x1, which only triggers a rebind.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

import android.widget.TextView;
public class SwipeListPageBinding extends SwipeDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // The include inside the view at slot 6 is the reload layout, and its binding is placed at
        // slot 13 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(6, new String[]{"common_reload_layout"}, new int[]{13}, new int[]{R.layout.common_reload_layout});
    }

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by ID fill slots 12 and 14 to 23. Slots 1 to 11 are tagged views and slot 0
        // is the root.
        sViewsWithIds.put(R.id.swipe_target, 12);
        sViewsWithIds.put(R.id.bookstore_shopping_card_go_settle, 14);
        sViewsWithIds.put(R.id.bookstore_shopping_card_address_holder, 15);
        sViewsWithIds.put(R.id.right_image, 16);
        sViewsWithIds.put(R.id.search_icon, 17);
        sViewsWithIds.put(R.id.hint_view, 18);
        sViewsWithIds.put(R.id.header_layout, 19);
        sViewsWithIds.put(R.id.bookstore_shopping_card_manage_switcher, 20);
        sViewsWithIds.put(R.id.bookstore_shopping_card_move_to_favourite, 21);
        sViewsWithIds.put(R.id.bookstore_shopping_card_delete_all, 22);
        sViewsWithIds.put(R.id.tab_four_text, 23);
    }

    // bit 0: reload layout changed, bit 1: click listener, bit 2: full invalidation
    private long mDirtyFlags = -1L;
    private final LinearLayoutCompat mRootView;


    public SwipeListPageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of 28 slots, and any slot the layout does not fill stays
        // null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private SwipeListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, tells the base class that one field is observed: the included
        // reload layout, watched as local field 0.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[15]
                , (LinearLayoutCompat) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (ConstraintLayout) bindings[19]
                , (ViewAnimator) bindings[20]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[16]
                , (ViewAnimator) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[14]
                , (ReloadLayoutBinding4) bindings[13]
                , (ViewAnimator) bindings[6]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[21]
                , (FrameLayout) bindings[23]
                , (View) bindings[12]
                , (MonitorView) bindings[18]
                , (SwipeToLoadLayout) bindings[7]
        , (View) bindings[24], (TextView) bindings[25], (TextView) bindings[14], (TextView) bindings[27]);

        this.tabOneText.setTag(null);
        this.contentLayout.setTag(null);
        this.rightIcon.setTag(null);
        this.listTitle.setTag(null);
        this.footerSubtitle.setTag(null);
        this.titleText.setTag(null);
        this.contentAnimator.setTag(null);
        this.leftIcon.setTag(null);
        this.retryText.setTag(null);
        // Makes this binding the include's container, so the include's changes reach onFieldChange
        // as local field 0 and its rebind requests are routed through this binding.
        setContainedBinding(this.reloadLayout);
        this.footerAnimator.setTag(null);
        mRootView = (LinearLayoutCompat) bindings[0];
        mRootView.setTag(null);
        this.containerLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0 from the include is handled. It sets bit 0x1 and returns true, which tells
     * the runtime to schedule a rebind; any other field id returns false and is ignored.
     */
    private boolean onChangeReloadLayout(ReloadLayoutBinding4 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        View.OnClickListener clickListener = this.clickListener;

        // Mask 0x6 means a new listener (0x2) or invalidateAll (0x4) reapplies it. A change
        // reported only by the include skips these calls, since 0x1 & 0x6 is zero.
        if ((dirtyFlags & 0x6) != 0) {
            this.tabOneText.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
            this.rightIcon.setOnClickListener(clickListener);
            this.listTitle.setOnClickListener(clickListener);
            this.footerSubtitle.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.contentAnimator.setOnClickListener(clickListener);
            this.leftIcon.setOnClickListener(clickListener);
            this.retryText.setOnClickListener(clickListener);
        }
        // The include is not given the listener in this method; this call only runs its pending
        // bindings, after this binding's own have been applied.
        ViewDataBinding.executeBindingsOn(reloadLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so the page reports a pending rebind when only
        // the reload layout is dirty.
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the include as well gives the executeBindingsOn call in the next pass work
        // to do.
        reloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeReloadLayout((ReloadLayoutBinding4) object, fieldId);
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x2 is the listener bit in this class, unlike the 0x1 used by the simpler
            // bindings, because 0x1 is taken by include changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
