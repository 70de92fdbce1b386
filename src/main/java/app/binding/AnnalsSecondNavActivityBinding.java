/*
 * Sets one click listener on three views and keeps track of whether that listener still needs
 * applying. The public constructor maps the inflated view tree into five slots. The private
 * constructor hands those views to the StatusBinding parent. setClickHandler marks a dirty bit and
 * requests a rebind, which later runs executeBindings. A single long of dirty bits, guarded by the
 * object's own monitor, is the state shared by the setter, invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class AnnalsSecondNavActivityBinding extends StatusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps one view ID key to slot 4 of the bindings array; slots 0 to 3 are filled without an ID
     * key.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131369868, 4);
    }


    /**
     * Starts with every bit set, so a fresh binding reports pending work even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public AnnalsSecondNavActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        this.clickListener = clickHandler;
        synchronized (this) {
            // Bit 0x1 marks a listener change; executeBindings tests it through mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter that runs during the rebind
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 covers both the listener bit 0x1 and the invalidateAll bit 0x2. For example,
        // after setClickHandler alone the flags are 0x1, and 0x1 & 0x3 = 1, so all three views get
        // the current listener, which may be null.
        if ((dirtyFlags & 0x3) != 0) {
            this.nameText.setOnClickListener(clickListener);
            this.valueText.setOnClickListener(clickListener);
            this.iconImage.setOnClickListener(clickListener);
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
            // Assigns rather than ORs, so a pending listener bit is replaced; 0x2 still passes the
            // 0x3 mask, so every view is rebound anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private AnnalsSecondNavActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its own parameter order (2, 3, 1, 4), not in slot order; slot
        // 4 is the ID-mapped MonitorView.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (AppCompatImageView) bindings[1], (MonitorView) bindings[4]);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, so the first rebind can apply the listener
        // safely.
        invalidateAll();
    }
}
