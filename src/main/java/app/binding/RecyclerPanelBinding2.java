/*
 * Binds a panel with a text view, a divider, a RecyclerView and a ViewAnimator under a
 * LinearLayout root, where the only bound value is a click listener. The private constructor
 * resolves five views, hands four to RecyclerBinding, and clears tags on the text view, the
 * animator and the root. setClickListener and invalidateAll set flag bits and request a rebind.
 * executeBindings then applies the listener to emptyText and divider.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerPanelBinding2 extends RecyclerBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fills slots 3 and 4 by id; slots 0 to 2 (root, text view, animator) come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131365356, 3);
        sViewsWithIds.put(2131365357, 4);
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public RecyclerPanelBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the bindings array size, covering slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // Runs when bit 1 or bit 2 is set, for example flags 1 after setClickListener (1 & 3 = 1).
        // The current listener, possibly null, then goes onto both views.
        if ((dirtyFlags & 3L) != 0L) {
            this.emptyText.setOnClickListener(clickListener);
            this.divider.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2, which still passes mask 3 and so still applies the
            // listener.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private RecyclerPanelBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order passes slot 1 as the TextView, slot 3 as the plain View, slot 4 as the
        // RecyclerView and slot 2 as the ViewAnimator. It must match the RecyclerBinding
        // constructor's parameters.
        super(bindingComponent, root, 0, (TextView) bindings[1], (View) bindings[3], (RecyclerView) bindings[4], (ViewAnimator) bindings[2]);
        this.emptyText.setTag(null);
        this.flipper.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
