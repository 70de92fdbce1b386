/*
 * Binds a tabbed pager layout from ViewPagerTabBinding in which one text view is the only click
 * target. Mapping yields nine slots, the root and eight views, and the first pass forced by
 * invalidateAll installs the current listener, which setClickListener later replaces by marking a
 * dirty bit and scheduling a rebind. There is no include, so pending work and invalidation concern
 * this binding's own flags alone.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.drarorel.client.widget.noscrollview.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the layout activity_dictionary_catalog, written from its base class
 * ViewPagerTabBinding and the mapper: the root is slot 0 and the base's views follow in its order,
 * each found by its "binding_N" tag. The listener goes to the image, text and button views.
 */
public class TabHostBinding extends ViewPagerTabBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public TabHostBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root in slot 0 and the eight views passed to the base in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TabHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (TabLayout) bindings[4]
                , (TextView) bindings[5]
                , (NoScrollViewPager) bindings[6], (TabLayout) bindings[7], (TextView) bindings[8]);
        root.setTag(null);
        this.constraintLayout.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.textView.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener goes to this view alone; the other views are held but never bound here.
            this.textView.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True right after construction, since invalidateAll left 0x2, and false once
        // executeBindings has cleared the flags to 0.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        // With localFieldCount 0 there are no observed fields, so this never asks for a rebind;
        // only the setter and invalidateAll do.
        return false;
    }
}
