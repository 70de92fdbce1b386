/*
 * Binds a ConstraintLayout that holds a WebView and a ProgressBar and has no expressions to
 * evaluate. The constructor maps 3 slots, clears the root tag and invalidates. executeBindings
 * only clears the dirty bits, so a binding pass leaves the views untouched.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressWebBinding extends WebViewBinding5 {

    private static final ViewDataBinding.IncludedLayouts includeBinding = null;

    private static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.view_web, 1);
        viewIndexes.put(R.id.view_progress, 2);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Only invalidateAll sets a bit (0x2) here; the value stays -1 until the constructor calls it.
     */
    private long dirtyFlags = -1;

    public ProgressWebBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includeBinding, viewIndexes));
    }

    private ProgressWebBinding(DataBindingComponent bindingComponent, View root, Object[] viewList) {
        // No observed fields; the WebView in slot 1 and the ProgressBar in slot 2 are both found
        // by id.
        super(bindingComponent, root, 0, (android.widget.ProgressBar) viewList[2], (android.webkit.WebView) viewList[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) viewList[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a pass does, and it makes hasPendingBindings report false
        // afterwards.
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change requests a rebind.
        return false;
    }
}
