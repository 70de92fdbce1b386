/*
 * Binds a search panel under a RelativeLayout root: an edit field, a list view, a shadow layer,
 * frames, and text labels that include an empty label, a clear button, a hint and a count. The
 * constructor maps twelve views, clears the tags on the four clickable views and the root, then
 * schedules a first rebind. setClickListener keeps its argument in clickHandler and sets bit 1,
 * and invalidateAll sets bit 2. executeBindings gives that single handler to all four clickable
 * views, so the handler receives their clicks and must tell them apart by the View it is passed.
 */
package app.binding;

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
import com.drarorel.client.widget.touchtextview.TouchTextView;

public class MuxSearchBinding2 extends MuxSearchBinding {

    /**
     * There are no included layouts, so mapBindings receives no include table.
     */
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    private static final SparseIntArray viewIdIndexes;
    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    public MuxSearchBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includeLayouts, viewIdIndexes));
    }

    private MuxSearchBinding2(DataBindingComponent component, View root, Object[] objects) {
        // Slots 1 to 4 are the clickable labels found by tag. Slots 5 to 11 are matched by the ids
        // in the static block.
        super(component, root, 0, (FrameLayout) objects[9], (LinearLayout) objects[5], (FrameLayout) objects[8], (TextView) objects[4], (AppCompatImageView) objects[2], (TextView) objects[1], (MuxListView) objects[11], (TextView) objects[3], (ShadowLayer) objects[10], (TouchTextView) objects[7], (AppCompatEditText) objects[6]);
        dirtyFlags = -1L;
        emptyText.setTag(null);
        clearButton.setTag(null);
        hintText.setTag(null);
        countText.setTag(null);
        rootLayout = (RelativeLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int id) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener view) {
        // The setter is named setClickListener but stores into clickHandler, the same field
        // executeBindings reads.
        clickHandler = view;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Observers of property id 2 are told before the rebind runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        View.OnClickListener listener = clickHandler;
        // Mask 3 means either a new handler (bit 1) or a full invalidation (bit 2). With dirty = 0
        // the four views keep the listeners they have.
        if ((dirty & 3L) != 0L) {
            emptyText.setOnClickListener(listener);
            clearButton.setOnClickListener(listener);
            hintText.setOnClickListener(listener);
            countText.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131367159, 5);
        viewIdIndexes.put(2131367207, 6);
        viewIdIndexes.put(2131367206, 7);
        viewIdIndexes.put(2131367160, 8);
        viewIdIndexes.put(2131367157, 9);
        viewIdIndexes.put(2131367205, 10);
        viewIdIndexes.put(2131367203, 11);
    }
}
