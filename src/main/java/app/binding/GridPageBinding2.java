/*
 * Maps ten tagged views and the root into the base's fields, strips their tags, and on each
 * binding pass attaches the current click handler to countLabel and iconView. setClickHandler and
 * invalidateAll set bits in one flag word and call requestRebind; executeBindings takes and clears
 * that word under the object lock. The other eight views are left as the layout built them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

/**
 * Binding of the layout activity_corpus_author_detail, written from its base class
 * GridPanelBinding4 and the mapper: the root is slot 0 and the base's views follow in its order,
 * each found by its "binding_N" tag. The listener goes to the image, text and button views.
 */
public class GridPageBinding2 extends GridPanelBinding4 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public GridPageBinding2(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0 and ten views at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private GridPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order; a slot holding a different view
        // type fails here with a ClassCastException.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (GridViewWithHeaderAndFooter) bindings[2]
                , (View) bindings[3]
                , (View) bindings[4]
                , (ViewAnimator) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[8]
                , (ImageView) bindings[9]
                , (RelativeLayout) bindings[10]);
        root.setTag(null);
        this.containerLayout.setTag(null);
        this.gridView.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.viewFlipper.setTag(null);
        this.footerLayout.setTag(null);
        this.countLabel.setTag(null);
        this.actionBar.setTag(null);
        this.iconView.setTag(null);
        this.overlayLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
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
        View.OnClickListener listener = this.clickHandler;
        // Either bit triggers the setters. Right after construction the flags are 0x2, and 0x2 &
        // 0x3 = 2, so the first pass runs them even if no handler was set, passing null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.countLabel.setOnClickListener(listener);
            this.iconView.setOnClickListener(listener);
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
            // Replaces the -1 start value; 0x2 alone still passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never a field change to act
        // on.
        return false;
    }
}
