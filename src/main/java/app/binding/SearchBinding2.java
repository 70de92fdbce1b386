/*
 * Binds a search screen under a relative layout with nine mapped children, among them a list, a
 * shadow layer and an edit text, and sends one click listener to three of them. setClickListener
 * sets bit 0x1 and invalidateAll sets bit 0x2 in dirtyFlags. executeBindings takes and clears the
 * bits under the lock and pushes the listener when either is set; there are no observable fields.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.muxview.MuxListView;
import com.drarorel.client.widget.shadow.ShadowLayer;

public class SearchBinding2 extends MuxListBinding3 {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Slots 4 to 9 are found by id. Slots 1 to 3, the three listener targets, are not in this
     * table, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Root of the mapped tree, held only so its mapping tag can be cleared.
     */
    private final RelativeLayout rootView;

    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.mux_shadow, 4);
        sViewsWithIds.put(R.id.mux_title, 5);
        sViewsWithIds.put(R.id.mux_tool, 6);
        sViewsWithIds.put(R.id.mux_grips, 7);
        sViewsWithIds.put(R.id.mux_panel, 8);
        sViewsWithIds.put(R.id.mux_list, 9);
    }

    public SearchBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Observers are notified of property id 2 before the rebind request that delivers the
        // listener to the views.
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
        // All three views share one listener object, so that listener must tell them apart itself,
        // for instance by view id.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setOnClickListener(clickListener);
            this.closeButton.setOnClickListener(clickListener);
            this.countText.setOnClickListener(clickListener);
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
            // Assigned, not ORed, so a pending 0x1 is dropped; the 0x3 mask in executeBindings
            // still matches 0x2.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten slots go up in parameter order rather than index order; the FrameLayout slots 7 and
        // 6 share a type, as do the TextView slots 3 and 2, so swapping either pair would compile
        // but bind the wrong view.
        super(bindingComponent, root, 0, (FrameLayout) bindings[7], (LinearLayout) bindings[4], (FrameLayout) bindings[6], (TextView) bindings[3], (AppCompatImageView) bindings[1], (MuxListView) bindings[9], (TextView) bindings[2], (ShadowLayer) bindings[8], (AppCompatEditText) bindings[5]);
        // Only slots 1 to 3 lack ids, so their mapping tags are cleared here, and the root's tag
        // is cleared below.
        this.titleText.setTag(null);
        this.closeButton.setTag(null);
        this.countText.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
