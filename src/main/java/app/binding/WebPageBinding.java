/*
 * Applies one click listener to the overlay, title and icon views of a web page layout built
 * around a FixedWebView. setListener sets dirty bit 0x1 and invalidateAll sets bit 0x2, both
 * followed by a rebind request. executeBindings takes and clears the bits under the instance lock
 * and reapplies the listener to all three views if either bit was set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.base.views.FixedWebView;

public class WebPageBinding extends WebViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids take slots 4 and 5 of the 6-slot mapBindings array. Slot 0 is the root, and slots
     * 1 to 3 come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header_back, 4);
        sViewsWithIds.put(R.id.web_content, 5);
    }

    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRoot;

    public WebPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings for later instead of touching the views now.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under one lock, so no bit set by a racing setListener is lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener listener = this.listener;
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so all three views
        // receive the current listener.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.overlayView.setOnClickListener(listener);
            this.titleView.setOnClickListener(listener);
            this.iconView.setOnClickListener(listener);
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

    private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[4], (TextView) bindings[2], (ImageView) bindings[1],
                (ViewAnimator) bindings[3], (FixedWebView) bindings[5]);
        // The title, icon, animator and root have their tags cleared. invalidateAll comes last so
        // the first pass binds the listener.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.animator.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
