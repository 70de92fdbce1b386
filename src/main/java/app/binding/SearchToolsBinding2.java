/*
 * Binds a ScrollView that holds a tools view, a text view, three monitor views, a
 * LinearLayoutCompat and a RecyclerView, with nothing to evaluate. The constructor maps 8 slots,
 * where every slot but the root is found by id, and passes seven of them to the parent in a fixed
 * order. executeBindings only clears the dirty bits. hasPendingBindings is true from construction
 * until the first pass runs.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.NewHomeSearchToolsView;

public class SearchToolsBinding2 extends HomeSearchBinding2 {

    private static final ViewDataBinding.IncludedLayouts includeBinding = null;

    private static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        // Each id fixes the slot its view is read from; the parent constructor's casts then decide
        // the type each view must have.
        viewIndexes.put(R.id.navigator_search_tools_view, 1);
        viewIndexes.put(R.id.search_tools_new_anys, 2);
        viewIndexes.put(R.id.search_tools_new_text, 3);
        viewIndexes.put(R.id.search_tools_search_anys, 4);
        viewIndexes.put(R.id.search_tools_search_text, 5);
        viewIndexes.put(R.id.search_tools_remove_text, 6);
        viewIndexes.put(R.id.search_tools_slide_anys, 7);
    }

    /**
     * Root view at slot 0, typed as a ScrollView.
     */
    private final ScrollView scrollRoot;

    /**
     * Stays -1 until invalidateAll sets it to 2; executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    public SearchToolsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includeBinding, viewIndexes));
    }

    private SearchToolsBinding2(DataBindingComponent bindingComponent, View root, Object[] viewList) {
        // Slot 2 must hold a LinearLayoutCompat and slot 3 a RecyclerView, or these casts throw
        // ClassCastException.
        super(bindingComponent, root, 0, (NewHomeSearchToolsView) viewList[1], (androidx.appcompat.widget.AppCompatTextView) viewList[6], (com.lanvarix.monitor.library.view.MonitorView) viewList[7], (com.lanvarix.monitor.library.view.MonitorView) viewList[4], (com.lanvarix.monitor.library.view.MonitorView) viewList[5], (androidx.appcompat.widget.LinearLayoutCompat) viewList[2], (androidx.recyclerview.widget.RecyclerView) viewList[3]);
        this.scrollRoot = (android.widget.ScrollView) viewList[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; no views are updated.
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing triggers a rebind.
        return false;
    }
}
