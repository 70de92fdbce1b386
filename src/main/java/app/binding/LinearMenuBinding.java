/*
 * Binds a layout whose nine views are declared in its base class, and routes one click listener to
 * four of its layouts through the data-binding rebind cycle. The constructor maps ten tagged
 * slots, hands slots 1 to 9 to the base, clears the binding tags and calls invalidateAll.
 * setClickListener stores the listener, sets bit 0x1 and requests a rebind. executeBindings takes
 * and clears the bits under the lock, then sets the listener on the first to fourth layouts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout activity_corpus_detail, written from its base class TabPanelBinding2 and
 * the mapper: the root is slot 0 and the base's views follow in its order, each found by its
 * "binding_N" tag.
 * The listener goes to the views whose ids the screen's click handler compares.
 */
public class LinearMenuBinding extends TabPanelBinding2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public LinearMenuBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus nine base views, the last three of which are all ImageViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LinearMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[3]
                , (FrameLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9]);
        // This must run after mapBindings, which locates the views by these same tags.
        root.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.firstImage.setTag(null);
        this.frameLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        this.secondImage.setTag(null);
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
        // For example, invalidateAll leaves the flags at 0x2 and setClickListener then makes them
        // 0x3; a single pass sees 0x3 & 0x3 as nonzero and attaches the listener once to all four
        // layouts.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstLayout.setOnClickListener(listener);
            this.secondLayout.setOnClickListener(listener);
            this.thirdLayout.setOnClickListener(listener);
            this.fourthLayout.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
        // No observable fields were registered, since the base received 0, so no field change ever
        // calls for a rebind.
        return false;
    }
}
