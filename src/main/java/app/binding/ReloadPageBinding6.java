/*
 * Binds an input bar with an included reload layout, and gives one click listener to the input
 * view, the monitor view, the left icon and the clear icon. The constructor maps 10 slots, keeps
 * the included reload binding in a private field, registers it as contained and invalidates.
 * setClickListener marks bit 0x1 and requests a rebind. executeBindings snapshots and clears the
 * bits, applies the listener when bit 0x1 or 0x2 is set, then runs the reload binding. No local
 * fields are observed, so the reload binding's own changes never mark this one dirty.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReloadPageBinding6 extends InputBarBinding {

    private static final ViewDataBinding.IncludedLayouts includeBinding;

    static {
        includeBinding = new ViewDataBinding.IncludedLayouts(10);
        // Places the reload layout inside the root ViewAnimator at slot 0; its binding lands in
        // slot 4.
        includeBinding.setIncludes(0, new String[]{"common_reload_layout"}, new int[]{4}, new int[]{R.layout.common_reload_layout});
    }

    private static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.view_switcher, 5);
        viewIndexes.put(R.id.return_right_text, 6);
        viewIndexes.put(R.id.return_right_image, 7);
        viewIndexes.put(R.id.search_icon, 8);
        viewIndexes.put(R.id.return_search_image, 9);
    }

    /**
     * Kept here because the parent takes no argument for it; it is still registered as contained
     * and rebound by this binding.
     */
    private final ReloadLayoutBinding4 reloadLayout;

    /**
     * Bit 0x1 means a new listener and 0x2 a full invalidation; the value is -1 until the
     * constructor invalidates.
     */
    private long dirtyFlags = -1;

    public ReloadPageBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includeBinding, viewIndexes));
    }

    private ReloadPageBinding6(DataBindingComponent bindingComponent, View root, Object[] viewList) {
        // Zero observed local fields even though a layout is included; slot 0 is the root
        // ViewAnimator.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) viewList[3], (androidx.appcompat.widget.AppCompatImageView) viewList[8], (com.lanvarix.monitor.library.view.MonitorView) viewList[6], (androidx.appcompat.widget.AppCompatImageView) viewList[7], (androidx.appcompat.widget.AppCompatEditText) viewList[5], (androidx.appcompat.widget.AppCompatTextView) viewList[1], (androidx.appcompat.widget.AppCompatImageView) viewList[2], (android.widget.ViewAnimator) viewList[0], (androidx.appcompat.widget.AppCompatImageView) viewList[9]);
        this.reloadLayout = (ReloadLayoutBinding4) viewList[4];
        setContainedBinding(this.reloadLayout);
        this.mInputView.setTag(null);
        this.mMonitorView.setTag(null);
        this.mLeftIcon.setTag(null);
        this.mStateAnimator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        // Mask 0x3 means either a new listener (0x1) or invalidateAll (0x2) applies the listener
        // to all four views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mInputView.setOnClickListener(clickListener);
            this.mMonitorView.setOnClickListener(clickListener);
            this.mLeftIcon.setOnClickListener(clickListener);
            this.mClearIcon.setOnClickListener(clickListener);
        }
        // Rebinds the reload layout in every pass, so its own pending work is never left behind.
        executeBindingsOn(reloadLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the reload binding has work.
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidates the reload binding so a full refresh reaches it too.
        reloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }
}
