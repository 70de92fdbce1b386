/*
 * Binds a LinearLayout-rooted panel that holds three more LinearLayouts, a RelativeLayout, a
 * TextView and a FrameLayout. One click listener goes to the views stored as bodyPanel, leftPanel
 * and rightPanel. The root, bindings[0], is handed to ListPanelBinding14 instead of being kept in
 * a field here. setClickListener sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings
 * clears the flags under the lock and applies the listener when either bit was pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

public class LinearPanelBinding3 extends ListPanelBinding14 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids fill slots 4 to 6; slots 0 to 3 have no id entry here.
        sViewsWithIds.put(R.id.left_title_panel, 4);
        sViewsWithIds.put(R.id.right_title_view, 5);
        sViewsWithIds.put(R.id.right_panel_hide, 6);
    }

    private long mDirtyFlags = -1L;

    public LinearPanelBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 7 is one more than the highest slot, 6, which the FrameLayout occupies.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2; the panels get the new listener only when
        // executeBindings runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // topPanel has its tag cleared but gets no listener; only these three panels do.
        if ((dirtyFlags & 0x3L) != 0) {
            this.bodyPanel.setOnClickListener(clickListener);
            this.leftPanel.setOnClickListener(clickListener);
            this.rightPanel.setOnClickListener(clickListener);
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
            // This replaces any pending 0x1 with 0x2, which still passes the 0x3 mask, so the
            // three panels are rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private LinearPanelBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow ListPanelBinding14's parameter order. Slot 4, from
        // R.id.left_title_panel, must be a RelativeLayout and slot 6, from R.id.right_panel_hide,
        // must be a FrameLayout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[6]
        );
        this.topPanel.setTag(null);
        this.bodyPanel.setTag(null);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
