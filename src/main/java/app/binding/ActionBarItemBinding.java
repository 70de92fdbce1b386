/*
 * The listener setter raises bit 0x1 and asks for a rebind. executeBindings then takes and clears
 * the flags under the lock and, when either bit is set, hands the current listener to imageView,
 * iconView, closeView and moreView; container and rootLayout never receive one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout activity_article_xml_node, written from its base class ImageActionBinding2
 * and the mapper: the root is slot 0 and the base's views follow in its order, each found by its
 * "binding_N" tag. The listener goes to the image, text and button views.
 */
public class ActionBarItemBinding extends ImageActionBinding2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ActionBarItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six base views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActionBarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (FrameLayout) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (RelativeLayout) bindings[6]);
        // The binding tags are cleared once their views are mapped, then setRootTag links the root
        // back to this binding.
        root.setTag(null);
        this.imageView.setTag(null);
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.closeView.setTag(null);
        this.moreView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass with bit 0x2, so the views are bound even if no listener is ever
        // set.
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
        // Taking and zeroing the flags in one locked step means a setter call during the pass
        // raises bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickHandler;
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(listener);
            this.iconView.setOnClickListener(listener);
            this.closeView.setOnClickListener(listener);
            this.moreView.setOnClickListener(listener);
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
        // No observable field is bound, so a field change never asks for a rebind.
        return false;
    }
}
