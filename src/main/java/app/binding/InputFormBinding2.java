/*
 * Binds an input form whose submit button and clear icon share one click listener. The root and
 * those two views are found by binding tags, and the query text and input field by id, across five
 * slots. setClickListener sets bit 0, invalidateAll sets bit 1, and executeBindings applies the
 * listener to both views when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

public class InputFormBinding2 extends InputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 have no entry here because those views are found through their binding
        // tags, not by id.
        sViewsWithIds.put(R.id.query, 3);
        sViewsWithIds.put(R.id.form_input, 4);
    }

    // bit 0: listener set, bit 1: full invalidation
    private long mDirtyFlags = -1L;

    private final FrameLayout rootLayout;

    public InputFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InputFormBinding2(DataBindingComponent bindingComponent,
                              View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[2],
                (EditText) bindings[4],
                (ImageView) bindings[1],
                (TextView) bindings[3]);
        // Clears the binding tags left on the tag-located views once they are mapped.
        this.submitButton.setTag(null);
        this.clearIcon.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces whatever bits were set. Bit 1 alone already forces the listener to be
            // re-applied.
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
    public void setClickListener(View.OnClickListener clickListener) {
        // Stored before the flag, so the pass reads the new listener.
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
            // Reads and clears the flags together under the lock, so a listener set mid-pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener mlisteners = this.clickListener;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so both
        // views receive the current listener. That listener is null until setClickListener is
        // called.
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitButton.setOnClickListener(mlisteners);
            this.clearIcon.setOnClickListener(mlisteners);
        }
    }

}
