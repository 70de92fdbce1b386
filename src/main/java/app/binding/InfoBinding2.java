/*
 * Binds a layout whose eight views are declared in its base class, and hands one click listener to
 * three of them through the data-binding rebind cycle. The constructor maps nine tagged slots,
 * passes slots 1 to 8 to the base, clears the binding tags and calls invalidateAll.
 * setClickListener stores the listener, marks a dirty bit and requests a rebind. executeBindings
 * later reads and clears the bits under the lock and sets the listener on the content, footer and
 * bottom layouts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout activity_dictionary_classify_list, written from its base class
 * DetailPanelBinding3 and the mapper: the root is slot 0 and the base's views follow in its order,
 * each found by its "binding_N" tag.
 * The listener goes to the views whose ids the screen's click handler compares.
 */
public class InfoBinding2 extends DetailPanelBinding3 {

    /**
     * Both are null: no included layouts and no id-only views are declared, so mapBindings finds
     * every view by its tag.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public InfoBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private InfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (LinearLayout) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (View) bindings[4]
                , (LinearLayout) bindings[5]
                , (FrameLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]);
        // The tags are cleared only after mapBindings has read them; setRootTag then stores the
        // binding on the root.
        root.setTag(null);
        this.titleText.setTag(null);
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.divider.setTag(null);
        this.footerLayout.setTag(null);
        this.frameLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2, so the first pass sets the listener, still null at
        // that point, on all three layouts.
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
        // Either bit triggers the same work: flags of 0x1 after setClickListener or 0x2 after
        // invalidateAll both give a nonzero result against 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentLayout.setOnClickListener(listener);
            this.footerLayout.setOnClickListener(listener);
            this.bottomLayout.setOnClickListener(listener);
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
        return false;
    }
}
