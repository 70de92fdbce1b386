/*
 * Binds a layout whose root LinearLayout holds a header frame, a navigator view and a banner, and
 * hands them to the superclass fields. The public constructor has mapBindings fill a four-slot
 * array from the view tree, and the private one passes slots 1 to 3 to the superclass. No
 * variables are bound, so the dirty flags only record that a pass is owed: invalidateAll marks
 * one, hasPendingBindings reports it, and executeBindings clears it.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.banner.library.Banner;
import com.lanvarix.navigator.library.NavigatorView;

//noinspection all
public class BannerNavigatorBinding extends BannerNavBinding {

    final private static ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root
     * layout.
     */
    final private static SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.header, 1);
        viewIdsMap.put(R.id.navigator, 2);
        viewIdsMap.put(R.id.banner, 3);
    }

    private long dirtyFlags;
    private final LinearLayout container;

    public BannerNavigatorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // batch finished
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

    private BannerNavigatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Banner) bindings[3]
                , (FrameLayout) bindings[1]
                , (NavigatorView) bindings[2]);
        // All bits are set until invalidateAll below replaces them with bit 2, so the object
        // counts as pending from the moment it is built.
        dirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
