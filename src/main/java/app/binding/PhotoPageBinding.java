/*
 * Connects a layout rooted in a LinearLayout to the fields of PhotoViewBinding, and gives one
 * click listener to closeView, titleView and pageView. Construction maps the view tree into a
 * six-slot array, casts the slots for the superclass, clears binding tags and forces a first pass
 * through invalidateAll. After that, setClickListener sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears both bits under lock and reapplies the listener when either one was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import uk.co.senab.photoview.PhotoView;

public class PhotoPageBinding extends PhotoViewBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 4 and 5 come from this id table; the private constructor reads slots 0 to 3
        // without an entry here.
        sViewsWithIds.put(2131373349, 4);
        sViewsWithIds.put(2131368220, 5);
    }

    private long dirtyFlags = -1L;

    private final LinearLayout mboundView0;

    public PhotoPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // The 0x3 mask covers both bits, so a new listener (0x1) and a full refresh (0x2) both
        // lead to the three setOnClickListener calls.
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeView.setOnClickListener(clickListener);
            this.titleView.setOnClickListener(clickListener);
            this.pageView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    private PhotoPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order rather than slot order, taking slots
        // 1, 3, 5, 4 and 2 in turn; slot 0 is kept as the root field.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[3],
                (PhotoView) bindings[5],
                (RelativeLayout) bindings[4],
                (AppCompatTextView) bindings[2]);
        this.closeView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
