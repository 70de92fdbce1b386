/*
 * Binds a tab-and-pager screen whose root is a ConstraintLayout (slot 0) and embeds no other
 * layouts. Six view ids map to slots 3 to 8, and the click handler goes onto the header and
 * content layouts. Bit 0x1 marks a handler set through setClickHandler and bit 0x2 marks a full
 * invalidation; executeBindings copies and clears them under the lock and reapplies the handler if
 * either was set. There are no observed fields, so onFieldChange always returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import android.widget.TextView;
public class ViewPager2Binding extends TabPagerBinding2 {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Null because the layout includes no other binding layouts.
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 3 to 8 are filled from these ids, and the private constructor casts each slot to
        // its view type.
        VIEWS_WITH_IDS.put(2131364165, 3);
        VIEWS_WITH_IDS.put(2131364158, 4);
        VIEWS_WITH_IDS.put(2131364160, 5);
        VIEWS_WITH_IDS.put(2131364164, 6);
        VIEWS_WITH_IDS.put(2131364139, 7);
        VIEWS_WITH_IDS.put(2131374086, 8);
    }

    /**
     * Kept only to clear its tag; it is not exposed.
     */
    private final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so the first pass always applies the handler.
     */
    private long dirtyFlags = -1;

    public ViewPager2Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setClickHandler(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // ORing keeps a pending full invalidation (0x2).
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copy and clear under the lock so a handler set mid-pass is flagged for the next one.
            this.dirtyFlags = 0;
        }

        android.view.View.OnClickListener clickHandler = mClickListener;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so both layouts get the stored
        // handler, which is null until one is set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerLayout.setOnClickListener(clickHandler);
            this.contentLayout.setOnClickListener(clickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces a pending 0x1, which is harmless because 0x2 alone passes the 0x3 mask.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ViewPager2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[8]
        , (TextView) bindings[5]);
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Slot 0 holds the root view, which stays private to this class.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass after all fields are assigned.
        invalidateAll();
    }
}
