/*
 * Binds a web view with a progress bar and holds no variables, so binding only tracks whether an
 * invalidation is pending. invalidateAll sets bit 0x1 and requests a rebind. executeBindings just
 * clears the flags, and hasPendingBindings reports whether any are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class WebLoadingBinding2 extends WebViewBinding3 {

    // Included layouts
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = null;

        // Slots 1 and 2 come from this table; slot 0 is the root.
        sViewsWithIds.put(2131370496, 1);
        sViewsWithIds.put(2131370495, 2);
    }

    // Pending-binding flags: 0x1 invalidate all
    private long dirtyFlags = -1;

    // Views
    private final ConstraintLayout rootLayout;

    public WebLoadingBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // No view changes happen here; clearing the flags is the whole pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = (0x1 << 0);
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private WebLoadingBinding2(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[2]
                , (WebView) bindings[1]
        );
        // The root is kept here, while the progress bar and web view go to WebViewBinding3.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves 0x1 pending, so hasPendingBindings stays true until the first pass.
        invalidateAll();
    }
}
