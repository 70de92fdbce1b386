/*
 * Binds a ConstraintLayout root that holds three AppCompatImageViews, a FrameLayout, a plain View
 * and a LinearLayout. One click listener goes to the views stored as backIcon, shareIcon,
 * favoriteIcon and divider. setClickListener and invalidateAll set bits 0x1 and 0x2 in mDirtyFlags
 * and request a rebind. executeBindings copies and clears the flags under the lock and sets the
 * same listener on all four views when either bit was set. Only R.id.edit_panel is resolved by id;
 * the other slots are passed positionally to ToolbarBinding9.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

import android.widget.LinearLayout;
public class FrameImageBinding3 extends ToolbarBinding9 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slot 5 comes from an id; mapBindings needs 7 slots because the highest slot used is
        // 6.
        sViewsWithIds.put(R.id.edit_panel, 5);
    }

    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public FrameImageBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Observers hear of property id 2 right away, while the four views receive the listener
        // only in executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // All four views share one listener, which receives the clicked View and can tell them
        // apart by it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backIcon.setOnClickListener(clickListener);
            this.shareIcon.setOnClickListener(clickListener);
            this.favoriteIcon.setOnClickListener(clickListener);
            this.divider.setOnClickListener(clickListener);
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
            // Assigning 0x2 drops a pending 0x1, but 0x2 still passes the mask, so all four views
            // are rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private FrameImageBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows ToolbarBinding9's constructor, not slot order. Slot 5 is the
        // FrameLayout from R.id.edit_panel and slot 6 is the LinearLayout; a type mismatch in the
        // layout throws ClassCastException here.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (android.widget.FrameLayout) bindings[5]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (android.view.View) bindings[4]
        , (LinearLayout) bindings[6]);
        // Resets the tags on the four listener views and on the root after mapBindings has located
        // them; the LinearLayout in slot 6 is not touched.
        this.backIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.favoriteIcon.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
