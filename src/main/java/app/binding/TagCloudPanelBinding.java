/*
 * Binds a tag-flow panel that has no includes and puts one shared click listener on its header
 * bar, title and subtitle. The constructor maps 12 slots, four of them by id, and passes them all
 * to the superclass, including the root in slot 0. It then clears three binding tags.
 * setClickListener sets bit 0 and requests a rebind, and executeBindings clears the flags under
 * lock and reapplies the listener when either bit is set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yc.library.TagFlowLayout;

import android.widget.LinearLayout;
public class TagCloudPanelBinding extends TagFlowBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: click listener changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        // Four views are found by id, filling slots 3 to 6.
        sViewsWithIds.put(R.id.panel_layout, 3);
        sViewsWithIds.put(R.id.flow_layout, 4);
        sViewsWithIds.put(2131366399, 5);
        sViewsWithIds.put(R.id.flow_view, 6);
    }

    public TagCloudPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private TagCloudPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; the root view from slot 0 goes to the superclass as a
        // RelativeLayout instead of being held in a field here.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (RelativeLayout) bindings[0], (View) bindings[6], (TagFlowLayout) bindings[5], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[7], (TagFlowLayout) bindings[8], (TextView) bindings[9], (LinearLayout) bindings[10], (View) bindings[11]);
        // Clears binding tags on the three click targets now that they are captured.
        this.headerBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Copied and cleared under the lock, so a concurrent setClickListener is not lost.
            this.mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;
        // Mask 3: flags 2 from invalidateAll or 1 from setClickListener both reach the assignment,
        // so each of the three views gets the same listener.
        if ((j & 3) != 0) {
            this.headerBar.setOnClickListener(listener);
            this.titleText.setOnClickListener(listener);
            this.subtitleText.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child bindings, only this binding's flags count.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Stored before the flag is set, so the scheduled pass reads the new listener.
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
