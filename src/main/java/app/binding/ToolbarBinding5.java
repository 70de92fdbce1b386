/*
 * Binds a toolbar row with an image, two linear layouts and a text view, attaching one click
 * listener to the image and both containers. The listener is stored in the inherited clickListener
 * field. The flow is to set dirtyFlags under the lock and request a rebind, then drain the flags
 * and apply the listener in executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public class ToolbarBinding5 extends ActionBarBinding2 {

    // Included layouts
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = null;

        // Only slot 4 comes from this table, and mapBindings is told the array has 5 slots.
        sViewsWithIds.put(2131364922, 4);
    }

    // Pending-binding flags: 0x1 click listener changed, 0x2 invalidate all
    private long dirtyFlags = -1;

    // Views
    private final LinearLayout rootLayout;

    public ToolbarBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Stored in ActionBarBinding2's clickListener field, which executeBindings reads back.
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localFieldDirtyFlags;

        synchronized (this) {
            localFieldDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        // Read after the flags are cleared, so a listener set during this pass also leaves a fresh
        // flag for the next one.
        View.OnClickListener clickListener = this.clickListener;

        if ((localFieldDirtyFlags & 0x3) != 0) {
            imageView.setOnClickListener(clickListener);
            leftContainer.setOnClickListener(clickListener);
            rightContainer.setOnClickListener(clickListener);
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
            // 0x2 alone still satisfies the 0x3 check, so the listener is applied again.
            dirtyFlags = (0x1 << 1);
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ToolbarBinding5(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (LinearLayout) bindings[3]
        );
        this.imageView.setTag(null);
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ends the constructor so that the first pass sees all fields.
        invalidateAll();
    }

}
