/*
 * Binds a ConstraintLayout page with a SwipeToLoadLayout, a WebView, further views and an included
 * layout, and wires a click listener to one view, mDivider. The constructor maps 7 slots,
 * registers the included binding, clears tags, and invalidates both this binding and the included
 * one. setClickListener marks bit 0x2 and requests a rebind. executeBindings snapshots and clears
 * the bits, sets mDivider's listener when bit 0x2 or 0x4 is set, then always runs the included
 * binding. A change reported by the included binding sets bit 0x1, which marks work pending
 * without reapplying the listener.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebAdvertBinding extends WebPageBinding12 {

    /**
     * Places the included layout in the root ConstraintLayout at slot 0 and stores its binding at
     * slot 5.
     */
    private static final ViewDataBinding.IncludedLayouts includeBinding;

    static {
        includeBinding = new ViewDataBinding.IncludedLayouts(7);
        includeBinding.setIncludes(0, new String[]{"include_float_advert_layout"}, new int[]{5}, new int[]{R.layout.include_float_advert_layout});
    }

    private static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.web_layout, 3);
        viewIndexes.put(R.id.display_reload_button, 4);
        viewIndexes.put(R.id.web_view, 6);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means the included binding changed, 0x2 a new listener, 0x4 a full invalidation; the
     * value is -1 until the constructor invalidates.
     */
    private long dirtyFlags = -1;

    public WebAdvertBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includeBinding, viewIndexes));
    }

    private WebAdvertBinding(DataBindingComponent bindingComponent, View root, Object[] viewList) {
        // One observed local field, the included binding in slot 5; the WebView in slot 6 is found
        // by id.
        super(bindingComponent, root, 1, (android.view.View) viewList[4], (ConstraintImageBinding) viewList[5], (android.view.View) viewList[3], (android.webkit.WebView) viewList[6], (com.lanvarix.swipe.library.SwipeToLoadLayout) viewList[2], (android.widget.ViewAnimator) viewList[1]);
        setContainedBinding(this.mToolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) viewList[0];
        this.rootLayout.setTag(null);
        this.mOverlay.setTag(null);
        this.mStateAnimator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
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
        View.OnClickListener clickListener = mClickListener;
        // Mask 0x6 gives 0x2 after setClickListener and 0x4 after invalidateAll; only mDivider
        // gets the listener, and a change carrying only 0x1 skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mDivider.setOnClickListener(clickListener);
        }
        // Runs the included binding's own pending work on every pass.
        executeBindingsOn(mToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included binding has work.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Cascades the full invalidation to the included binding.
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAdvertChanged((ConstraintImageBinding) object, fieldId);
        }
        return false;
    }

    private boolean onAdvertChanged(ConstraintImageBinding Advert, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the included binding sets bit 0x1 and returns true; other ids are
            // ignored and return false.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
