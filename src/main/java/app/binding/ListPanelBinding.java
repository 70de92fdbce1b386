/*
 * Binds a click listener onto the empty view of a panel that wraps a ViewAnimator and a ListView
 * in a LinearLayout root. mapBindings fills four slots: the root at 0, the animator at 1, and the
 * id-mapped empty view and list at 2 and 3. Bits 0x1 (listener changed) and 0x2 (full refresh) are
 * set by setClickListener and invalidateAll and cleared by executeBindings. executeBindings
 * reassigns the listener when either bit is present.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListPanelBinding extends ListViewAnimatorBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(2131365517, 2);
        viewIds.put(2131365518, 3);
    }

    /**
     * Holds the root view from slot 0 so its tag can be reset in the constructor.
     */
    private final LinearLayout rootLayout0;
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    private long dirtyFlags = -1L;

    public ListPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private ListPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.view.View)bindings[2], (android.widget.ListView)bindings[3], (android.widget.ViewAnimator)bindings[1]);
        // Resets the view tags that mapBindings read to find these views.
        this.animator.setTag(null);
        this.rootLayout0 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the refresh bit instead of ORing it in, since a full pass applies everything
            // anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // After setClickListener on a clean binding the flags are 0x1, and 0x1 & 0x3 = 0x1, so
        // emptyView gets the new listener.
        if ((dirtyFlags & 0x3L) != 0) {

                this.emptyView.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
