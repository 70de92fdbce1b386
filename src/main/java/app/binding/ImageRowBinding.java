/*
 * Binds a row rooted at a LinearLayoutCompat that holds three image views and a title text. The
 * constructor resolves a five-slot bindings array, clears tags and schedules a first pass.
 * setListener stores a listener, sets bit 0 and requests a rebind. executeBindings copies and
 * clears the flags under the lock, and when either low bit was set it gives the same click
 * listener to all three image views.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageRowBinding extends ToolbarBinding4  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * This is the root at slot 0, which is not among the superclass arguments, so it is kept here.
     */
    @NonNull
    private final LinearLayoutCompat mboundView0;

    /**
     * mapBindings fills five slots, and only slot 4 is listed in the id table.
     */
    public ImageRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ImageRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[1], (View) bindings[2], (View) bindings[3]);
        // Clears the tags on the three views that executeBindings updates, and then on the root.
        this.backIcon.setTag(null);
        this.menuIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so the library can find the binding from the view.
        setRootTag(root);
        // Sets the flags to 0x2, which passes the 0x3 mask, so the first pass installs the current
        // listener, or null if none has been set.
        invalidateAll();
    }

    /**
     * Overwrites any pending bit 0; bit 1 by itself still makes executeBindings apply the
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Checks only this binding's flags; true from a setter or invalidateAll until the next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: flags at 0 become 0x1 and a pass is scheduled. On that pass 0x1 & 0x3 is nonzero,
     * so the back, menu and share icons all get the listener.
     */
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.clickListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observed fields exist, since the superclass received a local field count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a listener set during the pass leaves bit 0
        // set, which triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // A null listener is installed too, which clears the earlier one from each icon.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backIcon.setOnClickListener(clickListener);
            this.menuIcon.setOnClickListener(clickListener);
            this.shareIcon.setOnClickListener(clickListener);
        }
    }
    // bit 0: listener changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title slot is in the table, and executeBindings never updates it.
        sViewsWithIds.put(R.id.title, 4);
    }

}
