/*
 * Attaches the shared click listener to a single photo view. With no includes and no id table,
 * mapBindings fills just two slots, the root and the photo view. The constructor clears their tags
 * and requests a full refresh, and executeBindings passes the listener to the photo view whenever
 * the refresh bit or the listener bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewBinding5 extends PhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both tables are null, so the two slots are filled from the layout alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;

    // field lifecycle
    private long dirtyFlags = -1;

    public PhotoViewBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PhotoViewBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PhotoView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x2 is the full-refresh bit and 0x1 the listener bit. The assignment clears the initial -1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The listener is stored before bit 0x1 is set, so the next pass reads it.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Either bit passes mask 0x3, so the first pass after construction already applies
        // whatever listener value is currently stored.
        if ((dirtyFlags & 0x3L) != 0) {
            this.photoView.setOnClickListener(clickListener);
        }
    }
}
