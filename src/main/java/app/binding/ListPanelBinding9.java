/*
 * Binds a panel built from two LinearLayouts, a ViewAnimator, a RecyclerView, a TextView and a
 * divider view to ListLayoutBinding3's fields, and puts the click listener on the footer layout
 * and the divider. Construction fills six slots, clears the tags on the three tag-located views
 * and forces a first rebind. setClickListener marks 0x1, invalidateAll marks 0x2, and
 * executeBindings reapplies the listener when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ListPanelBinding9 extends ListLayoutBinding3 {

    /**
     * Null because the layout includes no child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slots 3 to 5 are located by view id.
        viewIdMap.put(2131374201, 3);
        viewIdMap.put(2131374199, 4);
        viewIdMap.put(2131374200, 5);
    }

    public ListPanelBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // OR-ed so that a pending invalidate is not lost.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Both views share one listener, so the listener has to tell its callers apart, for
        // example by view id.
        if ((dirtyFlags & 0x3L) != 0) {
            this.footerLayout.setOnClickListener(clickListener);
            this.divider.setOnClickListener(clickListener);
        }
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ListPanelBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes headerLayout and slot 1 becomes footerLayout. The id-located
        // views follow in the order 4, 5, 3, and the animator from slot 2 comes last.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[5]
                , (View) bindings[3]
                , (ViewAnimator) bindings[2]
        );
        // Slots 0 to 2 were located by tag, so their tags are cleared.
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.contentAnimator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * All bits are set until invalidateAll replaces them with 0x2.
     */
    private long dirtyFlags = -1L;

}
