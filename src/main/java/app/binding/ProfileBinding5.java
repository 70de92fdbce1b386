/*
 * Binds a filter panel layout: twelve child views plus the LinearLayout root are gathered into a
 * 13-slot array, and the twelve are handed to FilterPanelBinding2. Three of them, header, overlay
 * and emptyView, receive the click listener. setClickListener sets bit 0x1, invalidateAll sets bit
 * 0x2, and executeBindings reattaches the listener whenever either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;
import com.drarorel.client.widget.muxview.MuxListView;
import com.drarorel.client.widget.shadow.ShadowLayer;

public class ProfileBinding5 extends FilterPanelBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 12 hold views found by id alone, and slots 1 to 3 plus the root at 0 come
        // from binding tags, so the nine ids here and four tagged views fill all 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.panel_filter_layout_filters, 4);
        sViewsWithIds.put(R.id.panel_filter_mux_jump, 5);
        sViewsWithIds.put(R.id.panel_filter_text_ready, 6);
        sViewsWithIds.put(R.id.panel_filter_text_reset, 7);
        sViewsWithIds.put(R.id.panel_filter_text_confirm, 8);
        sViewsWithIds.put(R.id.panel_filter_text_more, 9);
        sViewsWithIds.put(R.id.panel_filter_view_divider, 10);
        sViewsWithIds.put(R.id.panel_filter_layout_container, 11);
        sViewsWithIds.put(R.id.panel_filter_mux_list, 12);
    }

    // views
    @NonNull
    private final LinearLayout mContainer;

    private long mDirtyFlags = -1L;

    public ProfileBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ProfileBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so each
        // cast must match the view the layout places at that slot or a ClassCastException is
        // thrown.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[4]
                , (MuxListView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (ShadowLayer) bindings[11]
                , (TextView) bindings[8]
                , (FrameLayout) bindings[10]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[2]
        );
        // Only the views that later get a listener, plus the root, had binding tags to clear.
        this.header.setTag(null);
        this.overlay.setTag(null);
        this.emptyView.setTag(null);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 instead of OR-ing drops any pending bit, and that is harmless because
            // 0x2 alone triggers every update executeBindings makes.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: with flags 0x1 from setClickListener, 0x1 & 0x3 is 1, so all three views get
        // the new listener; a null listener removes their click handling.
        if ((dirtyFlags & 0x3L) != 0) {
            this.header.setOnClickListener(clickListener);
            this.overlay.setOnClickListener(clickListener);
            this.emptyView.setOnClickListener(clickListener);
        }
    }
}
