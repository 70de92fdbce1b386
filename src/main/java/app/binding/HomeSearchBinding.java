/*
 * Binds a search header layout to SearchHeaderBinding's fields and attaches the click listener to
 * its back icon. mapBindings fills six slots: the CoordinatorLayout root and the back icon come
 * from tags, and the rest come from viewIdMap. The root is kept in a private field here because
 * the parent constructor takes no parameter for it. Listener changes and invalidation set bits in
 * dirtyFlags, and executeBindings applies the listener when either bit is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drarorel.client.core.navigator.view.NewHomeSearchToolsView;
import com.lanvarix.cursor.library.CursorView2;

public class HomeSearchBinding extends SearchHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots 2 through 5 are located by view id.
        viewIdMap.put(2131370068, 2);
        viewIdMap.put(2131370063, 3);
        viewIdMap.put(2131370062, 4);
        viewIdMap.put(2131370064, 5);
    }

    public HomeSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2 before the rebind is requested.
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
        // The back icon is the only view that receives the listener in this layout.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backIcon.setOnClickListener(clickListener);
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

    private HomeSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the back icon. Slots 2 to 5 are passed in the order 4, 3, 5, 2 to match the
        // parent's parameter order, not the slot order.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (CursorView2) bindings[4]
                , (LinearLayoutCompat) bindings[3]
                , (ViewPager2) bindings[5]
                , (NewHomeSearchToolsView) bindings[2]
        );
        // Assigned after super, since Java requires the parent constructor to run first and the
        // parent has no parameter for the root.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long dirtyFlags = -1L;

    /**
     * The root container from slot 0; its tag is cleared in the constructor.
     */
    private final CoordinatorLayout rootLayout;

}
