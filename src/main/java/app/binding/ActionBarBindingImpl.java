/*
 * Binds a layout of a root LinearLayoutCompat, three image views and a FrameLayout to one click
 * listener held by the superclass. The constructor finds the views with
 * ViewDataBinding.mapBindings, clears their binding tags and marks everything dirty.
 * setOnClickListener stores the listener and sets a dirty bit. The framework later calls
 * executeBindings, which hands that same listener to the three image views. Each read or write of
 * dirtyFlags happens under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public class ActionBarBindingImpl extends ReadHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts includeLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includeLayouts = null;
        // Maps one view id to slot 4 of the bindings array; slots 1 to 3 are views found through
        // their layout binding tags.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131373619, 4);
    }

    private final LinearLayoutCompat rootLayout;

    /**
     * Bit 0x1 means the listener changed and bit 0x2 means a full refresh. It starts with every
     * bit set, and the constructor's invalidateAll replaces that with 0x2.
     */
    private long dirtyFlags = -1L;

    public ActionBarBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includeLayouts, viewIdMap));
    }

    private ActionBarBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1], (FrameLayout) bindings[4], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[2]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the tags mapBindings used to find each view, leaving the tag free for other code.
        this.rootLayout.setTag(null);
        this.ivBack.setTag(null);
        this.ivShareHeader.setTag(null);
        this.ivMoreHeader.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-refresh bit and drops any other pending bits; requestRebind then
            // schedules executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


    @Override
    public void setOnClickListener(final View.OnClickListener OnClickListener) {
        this.clickListener = OnClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks with id 2 before scheduling a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock, so a setter that runs during binding
            // sets fresh bits and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 matches either bit. After invalidateAll the flags are 0x2, and 0x2 & 0x3 is
        // nonzero, so the listener is applied; after only setOnClickListener the 0x1 bit matches
        // as well.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBack.setOnClickListener(clickListener);
            this.ivShareHeader.setOnClickListener(clickListener);
            this.ivMoreHeader.setOnClickListener(clickListener);
        }
    }
}
