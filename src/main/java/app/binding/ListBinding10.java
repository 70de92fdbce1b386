/*
 * Binds a layout whose root is a ViewAnimator to one variable, a click listener, which it sets on
 * the separator view. A long of dirty bits tracks pending work: setting the listener sets bit 1
 * and invalidateAll sets bit 2. executeBindings takes and clears those bits under the object's
 * lock, then applies the listener if either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

public class ListBinding10 extends ListAnimatorBinding5 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to binding-array slots 1 and 2; mapBindings is sized 3 because slot 0
     * holds the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131374163, 1);
        sViewsWithIds.put(2131374171, 2);
    }

    private long dirtyFlags = -1L;

    public ListBinding10(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ListBinding10(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts depend on the slot order from sViewsWithIds: root at 0, separator view at 1,
        // list at 2.
        super(bindingComponent, view, 0, (ViewAnimator) bindings[0], (View) bindings[1], (ListView) bindings[2]);
        this.switcher.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Variable id 2 is the same id setVariable routes to this setter.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            // Assigning rather than OR-ing is enough here, because mask 3 applies the listener
            // whether bit 1 or bit 2 is set.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags0;

        synchronized (this) {
            dirtyFlags0 = this.dirtyFlags;
            // Clearing under the lock means a setter call during binding sets fresh bits and
            // schedules another pass.
            this.dirtyFlags = 0L;
        }

        View.OnClickListener clickListener = this.clickListener;

        // After construction the flags are 2, and 2 & 3 is nonzero, so the first pass applies the
        // listener even if it is still null.
        if ((dirtyFlags0 & 3L) != 0L) {

            this.separator.setOnClickListener(clickListener);
        }
    }
}
