/*
 * Binds a ConstraintLayout page with a back button, a swipe-to-load layout, a refresh button, a
 * monitor view and some plain views, and gives the back and refresh buttons one shared click
 * listener. setClickListener marks bit 1 and invalidateAll marks bit 2. executeBindings copies and
 * clears the flags under the lock and reapplies the listener to both buttons when either bit is
 * set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

//noinspection all
public class SwipeRefreshBinding extends SwipeRefreshBinding7 {

    final private static ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 4 to 7 are found by id and slots 1 to 3 from binding tags; slot 0 is the root.
     */
    final private static SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.inner_layout, 4);
        viewIdsMap.put(R.id.menu_layout, 5);
        viewIdsMap.put(2131369898, 6);
        viewIdsMap.put(R.id.refresh_button, 7);
    }

    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    public SwipeRefreshBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings builds a nine-entry array, slots 0 to 8, all of which the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdsMap));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock keeps a listener set during the pass from being
        // cleared before it is applied.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // 0x3 catches a new listener (1) or a full invalidation (2). For flags 1, 1 & 3 = 1, so
        // both buttons get the new listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(clickListener);
            this.refreshButton.setOnClickListener(clickListener);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SwipeRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (View) bindings[6]
                , (SwipeToLoadLayout) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (ConstraintLayout) bindings[5]
                , (View) bindings[4]
                , (MonitorView) bindings[7], (View) bindings[8]);
        // All bits are set until invalidateAll replaces them with 2, so the first pass applies the
        // listener even if none was set, which leaves the buttons with a null listener.
        dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags left on these views after mapBindings located them.
        this.backButton.setTag(null);
        this.swipeLayout.setTag(null);
        this.refreshButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
