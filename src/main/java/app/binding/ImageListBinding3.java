/*
 * Routes one click handler to two icon views of an ImageBaseBinding layout. The public constructor
 * has ViewDataBinding.mapBindings collect six views into an array, and the private one casts them
 * into the inherited fields. setClickHandler sets bit 1 of mDirtyFlags and invalidateAll sets bit
 * 2; each then requests a rebind. executeBindings takes and clears the flags under the lock and,
 * if either bit was set, assigns the handler to both icons.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageListBinding3 extends ImageBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each entry maps a key to a slot in the array that mapBindings returns; slots 3, 4 and 5 are
     * filled from it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131365211, 3);
        sViewsWithIds.put(2131365392, 4);
        sViewsWithIds.put(2131365359, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ImageListBinding3(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener handler) {
        clickHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        // Mask 3 covers both bits. After invalidateAll the flags are 2, and 2 & 3 = 2; after
        // setClickHandler bit 1 is set. Either path reapplies the handler.
        if ((dirtyFlags & 3L) != 0L) {
            firstIcon.setOnClickListener(clickHandler);
            secondIcon.setOnClickListener(clickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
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

    private ImageListBinding3(@NonNull DataBindingComponent component, @NonNull View root,
                              @NonNull Object[] objects) {
        // Slots 0 to 2 hold the layout and both icons, whose tags are cleared below; slots 3 to 5
        // come from sViewsWithIds.
        super(component, root, 0, (LinearLayout) objects[0], (RelativeLayout) objects[3],
                (ImageView) objects[1], (ImageView) objects[2], (FrameLayout) objects[5],
                (TextView) objects[4]);
        topLayout.setTag(null);
        firstIcon.setTag(null);
        secondIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
