/*
 * Connects one click listener to a status panel whose root is a LinearLayout. The listener goes to
 * the separator, the left layout and the right layout. The constructor maps ten slots, passes nine
 * to StatusPanelBinding, clears tags on the root and on three views bound by index, and requests a
 * full rebind. setClickListener raises bit 0. j() snapshots and clears the flags and, when either
 * bit was set, assigns the listener to the three views. All flag access goes through the object's
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorPageBinding extends StatusPanelBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six ids fill slots 4 to 9; slots 1 to 3 are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366328, 4);
        sViewsWithIds.put(2131366326, 5);
        sViewsWithIds.put(2131366330, 6);
        sViewsWithIds.put(2131366334, 7);
        sViewsWithIds.put(2131366332, 8);
        sViewsWithIds.put(2131366327, 9);
    }

    // bit 0: click listener changed, bit 1: full rebind
    private long mDirtyFlags;
    private final LinearLayout mRootLayout;

    public MonitorPageBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots are needed because slot 9 is the highest index used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MonitorPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters: slots 5, 9, 4, 1, 6, 2, 8, 3, 7. Any
        // reordering has to keep each cast matching the view actually stored in that slot.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (MonitorView) bindings[9], (View) bindings[4], (LinearLayout) bindings[1], (ImageView) bindings[6], (LinearLayout) bindings[2], (ImageView) bindings[8], (ViewAnimator) bindings[3], (TextView) bindings[7]);
        // All bits start set, but u() at the end overwrites this with 2.
        mDirtyFlags = -1L;
        // setTag(null) clears any tag left on the view after mapping. viewSwitcher's tag is
        // cleared even though it gets no listener.
        leftLayout.setTag(null);
        rightLayout.setTag(null);
        viewSwitcher.setTag(null);
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        F(root);
        u();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Raising only bit 0 leaves a pending full rebind (bit 1) intact.
            mDirtyFlags |= 1L;
        }
        c(2);
        super.C();
    }

    @Override
    protected void j() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: flags 3, meaning both a change and a full rebind, give 3 & 3 = 3, and the three
        // views are updated once. The listener is not applied to viewSwitcher or the image views.
        if ((dirtyFlags & 3L) != 0L) {
            separator.setOnClickListener(clickListener);
            leftLayout.setOnClickListener(clickListener);
            rightLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean s() {
        synchronized (this) {
            // Returns false only once j() has cleared every bit.
            if (mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public void u() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        C();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this binding never rebinds on a field change.
        return false;
    }
}
