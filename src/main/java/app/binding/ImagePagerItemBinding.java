/*
 * Binds an image-pager item layout whose root is a LinearLayout, attaching one click listener to
 * the back icon. The public constructor maps the inflated views into an array and passes them to
 * the parent. setClickListener and invalidateAll set bits in a dirty mask under the object lock
 * and request a rebind. executeBindings later reads that mask to decide whether to apply the
 * listener.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;

public class ImagePagerItemBinding extends ImagePagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slots in the bindings array; slots 0 (root) and 1 are not
     * listed, so they are found through the binding tags on those views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back_text, 2);
        sViewsWithIds.put(R.id.image_pager, 8);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.page_text, 5);
        sViewsWithIds.put(R.id.click_layout, 6);
        sViewsWithIds.put(R.id.count_text, 7);
        sViewsWithIds.put(R.id.indicator_view, 3);
    }

    /**
     * Bit 0x1 marks a changed click listener and bit 0x2 a full invalidation. Starting with every
     * bit set keeps the binding pending until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mRootView;

    public ImagePagerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: index 0 is the root, index 1 the back icon, and indices 2 to 8 the id-mapped
        // views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ImagePagerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (RoundedImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (ViewPager) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );

        // Clears the binding tags on the back icon and root now that mapBindings has read them.
        this.backIcon.setTag(null);
        mRootView = (LinearLayout) bindings[0];
        mRootView.setTag(null);

        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass applies the listener even while it is still
        // null.
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the mask in one locked step, so a concurrent setClickListener lands
        // either in this snapshot or as a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        View.OnClickListener clickListener = this.clickListener;

        // Either bit triggers the update. After construction 0x2 & 0x3 = 2, and after
        // setClickListener 0x1 & 0x3 = 1; both are non-zero.
        if ((dirtyFlags & 0x3) != 0) {
            this.backIcon.setOnClickListener(clickListener);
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

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // The field is written before the bit is set, so the pass that sees the bit reads the new
        // listener.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
