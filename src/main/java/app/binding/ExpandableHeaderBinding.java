/*
 * Binds a layout rooted in a CoordinatorLayout that holds only view references and has no
 * variables or listeners to apply. mapBindings fills a 22-slot array using the id table, and the
 * private constructor casts the slots into the base class fields. The single dirty bit lets
 * invalidateAll and hasPendingBindings follow the usual protocol, while executeBindings just
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.drarorel.client.widget.AlignTextView;
import com.drarorel.client.widget.expandable.ExpandableView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvarix.monitor.library.view.MonitorView;

import androidx.recyclerview.widget.RecyclerView;
public class ExpandableHeaderBinding extends ExpandableDetailBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot numbers. Slots 1 to 13 are found through this table,
     * and the constructor's casts rely on these exact slot numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131367208, 1);
        sViewsWithIds.put(2131373383, 2);
        sViewsWithIds.put(2131363360, 3);
        sViewsWithIds.put(2131363363, 4);
        sViewsWithIds.put(2131363372, 5);
        sViewsWithIds.put(2131363373, 6);
        sViewsWithIds.put(2131363371, 7);
        sViewsWithIds.put(2131363370, 8);
        sViewsWithIds.put(2131363367, 9);
        sViewsWithIds.put(2131363366, 10);
        sViewsWithIds.put(2131363368, 11);
        sViewsWithIds.put(2131366805, 12);
        sViewsWithIds.put(2131369868, 13);
    }

    private final CoordinatorLayout mRootLayout;

    /**
     * Only bit 0x1, set by invalidateAll, is used. Starting at -1 keeps hasPendingBindings true
     * until the first pass.
     */
    private long mDirtyFlags = -1;

    public ExpandableHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass only clears the flag so hasPendingBindings turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the local field count is 0, so there is nothing to react
        // to.
        return false;
    }

    private ExpandableHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (AlignTextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (ExpandableView) bindings[12]
                , (AppBarLayout) bindings[1]
                , (MonitorView) bindings[13]
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (RecyclerView) bindings[20], (TextView) bindings[21]);
        // Slot 0 is the root. It is kept here because the base class does not take it.
        this.mRootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Queues one pass, which only clears the flag.
        invalidateAll();
    }
}
