/*
 * Binds a ConstraintLayout holding a web view and a progress bar, both found by id and passed to
 * the superclass. No variables are bound, so executeBindings only clears the dirty flags that
 * invalidateAll set. hasPendingBindings reports whether such a pass is still owed.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

//noinspection all
public class WebProgressBinding extends WebProgressBinding5 {

    final private static ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The web view takes slot 1 and the progress bar slot 2 of the three-entry array; slot 0 is
     * the root.
     */
    final private static SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.web_view, 1);
        viewIdsMap.put(R.id.progress, 2);
    }

    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    public WebProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdsMap));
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

    private WebProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[2]
                , (WebView) bindings[1]);
        // All bits are set until invalidateAll below replaces them with 2 and schedules the first,
        // empty pass.
        dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag after mapBindings has found it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
