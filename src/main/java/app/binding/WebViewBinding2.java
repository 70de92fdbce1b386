/*
 * Concrete WebViewerBinding for a four-slot layout rooted at a LinearLayoutCompat: a title text
 * plus two views found by id, passed to the superclass as a ProgressBar and a FixedWebView. Only
 * titleText receives the click listener. It is applied in executeBindings after setClickListener
 * or invalidateAll has marked the flags and the scheduled rebind runs.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.base.views.FixedWebView;

public class WebViewBinding2 extends WebViewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayoutCompat rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are found by resource id. Slot 1 is not listed, and slot 0 is the root.
        sViewsWithIds.put(R.id.webview_outer_loading, 2);
        sViewsWithIds.put(R.id.webview_inner_loading, 3);
    }

    public WebViewBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes first, then slot 3, then slot 2, each cast to the type its parameter
        // expects.
        super(bindingComponent, root, 0,  (AppCompatTextView) bindings[1],  (ProgressBar) bindings[3],  (FixedWebView) bindings[2]);
        // Replaced by 2 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Bit 1 marks a listener change; the view is updated only after the scheduled rebind.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and reset together under the lock, so a bit set concurrently is kept for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Example: on a settled binding, setClickListener makes the flags 1. Then 1 & 3 = 1 sets
        // the listener on titleText, and the flags stay 0 afterwards.
        if ((dirtyFlags & 3) != 0) {
            this.titleText.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with 2, forcing titleText to receive the current listener again.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
