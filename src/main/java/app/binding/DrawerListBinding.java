/*
 * Connects a drawer list layout to a click listener. The public constructor maps the inflated view
 * tree into an 8-slot array, and the private one passes typed slots to the superclass. setListener
 * and invalidateAll set bits in a shared dirty-flag long and request a rebind. executeBindings
 * later reads and clears those bits and attaches the listener to two views.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DrawerListBinding extends ListFooterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rss_author_finish, 3);
        sViewsWithIds.put(R.id.drawer_list, 4);
        sViewsWithIds.put(R.id.list_progress_layout, 5);
        sViewsWithIds.put(R.id.list_progress_view, 6);
        sViewsWithIds.put(R.id.bottom_divider, 7);
    }

    /**
     * Starts at -1 so every bit is set until invalidateAll runs. Bit 0x1 marks a listener change
     * and bit 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRoot;

    public DrawerListBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count, covering indexes 0 through 7 read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setListener that arrives during binding
            // sets a fresh bit and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener listener = this.listener;
        // The 0x3 mask covers both bits. After invalidateAll alone the flags are 0x2, so the
        // current listener, possibly null, is still attached.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.topDivider.setOnClickListener(listener);
            this.contentLayout.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private DrawerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed first. Arguments follow the superclass parameters, and each cast must
        // match the layout.
        super(bindingComponent, root, 0, (ListView) bindings[4], (View) bindings[7], (LinearLayout) bindings[1],
                (View) bindings[3], (ViewAnimator) bindings[2], (TextView) bindings[6], (View) bindings[5]);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.contentLayout.setTag(null);
        this.animator.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings applies whatever listener is set by then.
        invalidateAll();
    }
}
