/*
 * Keeps one click listener on three icon views of a web page layout and tracks pending work in a
 * bit mask guarded by the binding's own lock. Setting a listener or invalidating marks bits and
 * asks for a rebind, and executeBindings later takes and clears the mask and applies the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

public class WebPageBinding14 extends WebPageBinding13 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.progress_loading, 5);
        VIEWS_WITH_IDS.put(R.id.icon_three, 6);
        VIEWS_WITH_IDS.put(R.id.view_web, 4);
    }

    private final FrameLayout frameRoot;

    // 0x1: click listener set, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public WebPageBinding14(DataBindingComponent bindingComponent, View view) {
        // The 7 is the bindings array size, matching indices 0 to 6 read below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private WebPageBinding14(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has no cases.
        super(bindingComponent, view, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[3], (android.widget.ProgressBar) bindings[5], (android.widget.ImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (com.drarorel.base.views.StateWebView) bindings[4]);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        setRootTag(view);
        // Marking everything dirty makes the first pass apply the listener, even a null one.
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Locked because executeBindings reads and clears the mask under the same lock.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the mask before binding means a listener set mid-pass marks a fresh pass rather
        // than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Either bit triggers the same work: 0x1 after setClickListener, 0x2 after invalidateAll,
        // 0x3 for both.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconOne.setOnClickListener(clickListener);
            this.iconTwo.setOnClickListener(clickListener);
            this.iconThree.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment drops bit 0x1, which is harmless because 0x2 leads to the same work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field ids exist, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }
}
