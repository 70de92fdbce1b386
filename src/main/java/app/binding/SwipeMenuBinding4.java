/*
 * Binds a layout whose root is a ViewAnimator, passing a title TextView, a SwipeMenuListView and
 * three other views found by id to SwipeMenuBinding3. The only binding work is giving the
 * inherited clickListener to the title on a pass where bit 0x1 or 0x2 is set. invalidateAll sets
 * 0x2, and no included layouts take part.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;
import com.lanvarix.swipe.SwipeMenuListView;

public class SwipeMenuBinding4 extends SwipeMenuBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes. Views 2 to 5 come from the id map below, index 1 is found by its
        // layout tag, and index 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_menu_dragger, 2);
        sViewsWithIds.put(R.id.swipe_menu_divider, 3);
        sViewsWithIds.put(R.id.swipe_menu_handle, 4);
        sViewsWithIds.put(R.id.swipe_menu_card, 5);
    }

    private long mDirtyFlags = -1L;

    public SwipeMenuBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SwipeMenuBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, goes into the superclass as a ViewAnimator rather than into a
        // field of this class.
        super(bindingComponent, root, 0, (TextView) bindings[1], (SwipeMenuListView) bindings[2], (View) bindings[3], (ViewAnimator) bindings[0], (ImageView) bindings[4], (TextView) bindings[5]);
        this.titleText.setTag(null);
        this.switcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the superclass field clickListener, not an mClickListener as the other bindings
        // here do.
        View.OnClickListener clickListener = this.clickListener;
        // invalidateAll leaves 2L, and 2 & 0x3 = 2, so each full invalidation reapplies the
        // listener to the title.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setOnClickListener(clickListener);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
