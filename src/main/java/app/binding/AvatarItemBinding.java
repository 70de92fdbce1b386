/*
 * Concrete binding for a list item with a circular avatar, an image and several text views. It
 * maps ten views, four of them by id, into the fields of CircleProfileBinding. Its only binding
 * puts the inherited click listener on contentText. A dirty bitmask, guarded by this object's
 * lock, signals pending work and is cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.widget.ImageView;
public class AvatarItemBinding extends CircleProfileBinding {
    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(2131365390, 2);
        sViewsWithIds.put(2131365389, 3);
        sViewsWithIds.put(2131365382, 4);
        sViewsWithIds.put(2131365380, 5);
    }

    public AvatarItemBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: slot 0 is the root LinearLayout, slots 2 to 5 come from the id table, and the
        // rest are found by binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AvatarItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (TextView) views[5], (CircleImageView) views[4], (TextView) views[3], (TextView) views[2], (TextView) views[1], (TextView) views[6], (ImageView) views[7], (TextView) views[8], (TextView) views[9]);
        this.contentText.setTag(null);
        // The root layout is not a superclass field, so it is kept here.
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidation bit, and it lies inside the mask of 3 that
            // executeBindings tests.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observable fields are registered (the count is 0), so every callback reports no
        // change.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;
        // Example: after invalidateAll the mask is 2, and 2 & 3 is 2, so the current listener is
        // set on contentText, even when it is null.
        if ((dirtyFlagsLocal & 3) != 0) {
            this.contentText.setOnClickListener(listener);
        }
    }
}
