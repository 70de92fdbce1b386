/*
 * Binds a layout holding a web view with loading and error panels to one click listener. The
 * constructor maps an eight-slot array, clears the tags on the two panels and the root, and
 * schedules a first bind. setClickListener sets bit 0 and invalidateAll sets bit 1;
 * executeBindings applies the listener to both panels when either bit is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.drarorel.client.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class WebViewPageBinding extends WebLoadingBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = null;
        // Ids map to indices 3 to 7; indices 0 to 2, the root and the two panels, come from tagged
        // views.
        VIEW_ID_MAP = new android.util.SparseIntArray();
        VIEW_ID_MAP.put(2131366368, 3);
        VIEW_ID_MAP.put(R.id.msg, 4);
        VIEW_ID_MAP.put(R.id.loading, 5);
        VIEW_ID_MAP.put(R.id.wait, 6);
        VIEW_ID_MAP.put(R.id.progress, 7);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WebViewPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_ID_MAP));
    }

    private WebViewPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so onFieldChange has no fields and always returns false.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.view.View) bindings[5], (android.widget.LinearLayout) bindings[1], (android.widget.ProgressBar) bindings[7], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[4], (com.drarorel.base.views.FixedWebView) bindings[6]);
        this.loadingPanel.setTag(null);
        this.errorPanel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so a full refresh re-applies the listener.
            dirtyFlags = 2;
        }
        requestRebind();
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Only schedules the rebind; the panels change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock keeps bits set mid-pass for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListenerJavaLangObjectNull = clickListener;

        // Example: setClickListener leaves 0x1, and 0x1 & 0x3 = 1, so both panels get the
        // listener, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.loadingPanel.setOnClickListener(ClickListenerJavaLangObjectNull);
            this.errorPanel.setOnClickListener(ClickListenerJavaLangObjectNull);
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
