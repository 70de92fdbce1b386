/*
 * Binds a layout around a SmartImageView and applies one click listener to the image and two text
 * views. Those three views and the root come from binding tags in slots 0 to 3. Three more views
 * are found by id in slots 4 to 6. setOnClick sets bit 0, invalidateAll sets bit 1, and
 * executeBindings applies the listener when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;
import com.drarorel.client.widget.smartimage.SmartImageView;

public class SmartImageBinding extends SmartImageBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Slots 1 to 3 have no id and are found by tag.
        sViewsWithIds.put(R.id.dialog_close, 4);
        sViewsWithIds.put(R.id.label, 5);
        sViewsWithIds.put(R.id.detail, 6);
    }

    // bit 0: listener set, bit 1: full invalidation
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public SmartImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SmartImageBinding(DataBindingComponent bindingComponent,
                              View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0,
                (SmartImageView) bindings[1],
                (AppCompatTextView) bindings[2],
                (ImageView) bindings[6],
                (ImageView) bindings[4],
                (LinearLayout) bindings[5],
                (TextView) bindings[3]);
        // Clears the binding tags on the tag-located views after mapping.
        this.imageView.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits. Bit 1 alone selects the listener branch.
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
    public void setOnClick(View.OnClickListener clickListener) {
        // Written before the dirty bit is set, so the requested pass reads it.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a setOnClick from another thread
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener mlisteners = this.clickListener;

        // Example: with flags of 0x2 from the constructor, 0x2 & 0x3 is 2, so all three views
        // receive the listener. That listener is null until setOnClick runs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(mlisteners);
            this.nameText.setOnClickListener(mlisteners);
            this.valueText.setOnClickListener(mlisteners);
        }
    }

}
