/*
 * Connects a layout rooted in a FrameLayout to the fields of VerifyCodeBinding3, and gives one
 * click listener to submitButton, clearView and helpView. The public constructor gathers eight
 * slots through mapBindings. The private constructor casts them for the superclass, clears tags on
 * the three listener targets and the root, and calls invalidateAll. setClickListener sets 0x1 and
 * invalidateAll sets 0x2, and executeBindings clears both under the object's lock before it
 * reapplies the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.drarorel.client.core.account.view.VerifyCodeView;

public class VerifyCodeBinding4 extends VerifyCodeBinding3 {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 7 are filled by view id; the private constructor reads slots 0 to 3 without
        // an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131369471, 4);
        sViewsWithIds.put(2131366750, 5);
        sViewsWithIds.put(2131374229, 6);
        sViewsWithIds.put(2131369014, 7);
    }

    private long dirtyFlags = -1L;

    private final FrameLayout mboundView0;

    public VerifyCodeBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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
        // The flags are copied and reset inside the lock, so a setter that runs during the pass
        // sets bits for the next pass rather than losing them.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // A refresh (0x2) and a new listener (0x1) both pass the 0x3 mask; a null listener is
        // passed on unchanged, which removes any earlier listener from the three views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitButton.setOnClickListener(clickListener);
            this.clearView.setOnClickListener(clickListener);
            this.helpView.setOnClickListener(clickListener);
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

    private VerifyCodeBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[3],
                (EditText) bindings[5],
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[7],
                (LinearLayout) bindings[4],
                (VerifyCodeView) bindings[6]);
        this.submitButton.setTag(null);
        this.clearView.setTag(null);
        this.helpView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
