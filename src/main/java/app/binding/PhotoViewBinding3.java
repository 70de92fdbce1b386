/*
 * Concrete PhotoViewBinding2 for a layout with a ConstraintLayout root holding a PhotoView and an
 * image icon; it uses no id table and no include table. Setting the click listener marks it dirty
 * and schedules a rebind, after which executeBindings gives both views the same listener. There
 * are no observable fields, so onFieldChange never reports a change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewBinding3 extends PhotoViewBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        // Both tables are null, so mapBindings gets no includes and no id lookups.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PhotoViewBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the PhotoView and 2 the image icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PhotoViewBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the icon first (slot 2), then the PhotoView (slot 1).
        super(bindingComponent, root, 0,  (AppCompatImageView) bindings[2],  (PhotoView) bindings[1]);
        // All bits set at first; invalidateAll below overwrites this with 2.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageIcon.setTag(null);
        this.photoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Bit 1 marks a listener change. The rebind is only scheduled here, so the views get the
        // listener in executeBindings.
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // 3 covers bit 1 (listener set) and bit 2 (invalidateAll). Example: after construction the
        // flags are 2, so the first pass applies the still-null listener and resets them to 0. A
        // later setClickListener makes them 1, and 1 & 3 = 1 applies the new listener.
        if ((dirtyFlags & 3) != 0) {
            this.imageIcon.setOnClickListener(clickListener);
            this.photoView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
