/*
 * Binds a panel layout with a ConstraintLayout root, two LinearLayouts, a FrameLayout, a text view
 * and one more ConstraintLayout. The constructor maps six slots and schedules the first pass.
 * setClickListener raises bit 1 and invalidateAll sets bit 2. executeBindings clears the bits
 * under the lock and applies the shared listener to bodyLayout alone.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class PanelBinding3 extends LinearPanelBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id table fills slots 2 to 5; slots 0 and 1 come from the layout itself, and slot 0
        // is kept here as the root.
        sViewsWithIds.put(2131364711, 2);
        sViewsWithIds.put(2131364718, 3);
        sViewsWithIds.put(2131364716, 4);
        sViewsWithIds.put(2131364715, 5);
    }

    private final ConstraintLayout layoutRoot;
    /**
     * Bit 1 marks a new listener and bit 2 a full invalidation; invalidateAll in the constructor
     * replaces the -1 start value with 2.
     */
    private long dirtyFlags = -1L;

    public PanelBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private PanelBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {

        super(bindingComponent, view, 0,
                (ConstraintLayout) bindings[2],
                (LinearLayout) bindings[1],
                (FrameLayout) bindings[5],
                (LinearLayout) bindings[4],
                (TextView) bindings[3]);
        bodyLayout.setTag(null);
        layoutRoot = (ConstraintLayout) bindings[0];
        layoutRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        mListener = clickListener;
        synchronized (this) {
            // Raised under the lock that executeBindings uses to take and clear the bits, so the
            // change is not lost during a running pass.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int fieldId) {
        // No fields are observed, so every change notification returns false.
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags0;
        synchronized (this) {
            dirtyFlags0 = dirtyFlags;
            dirtyFlags = 0L;
        }
        View.OnClickListener listener = mListener;
        // Mask 3 passes for either bit. Example: setting a listener after the first pass leaves 1,
        // and 1 & 3 = 1, so bodyLayout is updated on the next pass.
        if ((dirtyFlags0 & 3L) != 0L) {
            bodyLayout.setOnClickListener(listener);
        }
    }

}
