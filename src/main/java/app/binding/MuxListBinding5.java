/*
 * Concrete binding for a mixed-list layout. It resolves the views from the inflated root, hands
 * them to MuxListBinding4 and routes the stored click listener onto emptyText. setClickListener
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the same lock and applies the listener.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.muxview.MuxListView;

import android.widget.ListView;
public class MuxListBinding5 extends MuxListBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the id muxList_view to slot 2 of the bindings array, which the constructor casts to
        // MuxListView.
        sViewsWithIds.put(R.id.muxList_view, 2); // 混合列表视图
    }

    @NonNull
    private final LinearLayout mRoot;

    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public MuxListBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 4 slots, and slot 0 is the root LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MuxListBinding5(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1] /* 提示文本 */
                , (MuxListView) bindings[2] /* 混合列表视图 */, (ListView) bindings[3]);
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the tags used during mapping; setRootTag then stores this binding on root.
        this.mRoot.setTag(null);
        this.emptyText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 marks the listener as changed. executeBindings tests 0x3, so either this bit
            // or the 0x2 from invalidateAll applies the listener.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and zeroed inside the lock, so a setter call made during
            // binding leaves a fresh bit for the next pass. Example: after construction and
            // setClickListener the flags are 0x3, and 0x3 & 0x3 is nonzero, so emptyText gets the
            // listener, even when it is null.
            this.mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener; // 监听器
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyText.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
