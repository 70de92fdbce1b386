/*
 * Binds a list-page layout with a RecyclerView, navigation containers, a text view and three
 * tappable images, and the click listener is its only bound value. Setting the listener marks bit
 * 0x1 and invalidateAll marks 0x2. Each executeBindings pass clears the flags under the lock and,
 * if either bit was set, gives topImage, bottomImage and arrowImage the current listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;

public class RecyclerItemBinding extends ListPageBinding11 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 7 hold views that have ids only; slots 1 to 3 are the tagged images and slot
        // 0 is the root, which accounts for the 8-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listpage_mux_head, 4);
        sViewsWithIds.put(R.id.listpage_mux_nav, 5);
        sViewsWithIds.put(R.id.listpage_mux_childNav, 6);
        sViewsWithIds.put(R.id.listpage_mux_divide, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout mContainer;

    private long mDirtyFlags = -1L;

    public RecyclerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RecyclerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Two AppCompatImageView slots and two ConstraintLayout slots sit side by side in this
        // list, so swapping them would still compile yet hand the superclass the wrong views.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (RecyclerView) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (ConstraintLayout) bindings[7]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[6]
                , (ConstraintLayout) bindings[5]
        );
        this.topImage.setTag(null);
        this.bottomImage.setTag(null);
        this.arrowImage.setTag(null);
        this.mContainer = (ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor calls this, so the first pass always attaches whatever listener is
            // current to the three images.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // The mask 0x3 covers both bits, so a new listener or a full refresh reattaches it; with
        // no bits set, the images are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.topImage.setOnClickListener(clickListener);
            this.bottomImage.setOnClickListener(clickListener);
            this.arrowImage.setOnClickListener(clickListener);
        }
    }
}
