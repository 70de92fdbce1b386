/*
 * Concrete binding with five slots: a ViewAnimator in slot 0 found by tag, plus a text view, a
 * SwitchCompat, a MonitorView and a plain View found by id, all passed to the SwitchBinding
 * parent. Its only binding work is putting the stored click listener on divider. That is repeated
 * whenever setClickListener (bit 0) or invalidateAll (bit 1) leaves the flags non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class SwitchSettingsBinding extends SwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 are filled by id; slot 0 is not listed and is found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131370999, 1);
        sViewsWithIds.put(2131370993, 2);
        sViewsWithIds.put(2131370992, 3);
        sViewsWithIds.put(2131370998, 4);
    }

    // bit 0: click listener changed, bit 1: rebind everything
    private long mDirtyFlags = -1L;

    public SwitchSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SwitchSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The arguments follow the parent's parameter order (3, 2, 4, 1, 0), not slot order.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (SwitchCompat) bindings[2], (MonitorView) bindings[4], (View) bindings[1], (ViewAnimator) bindings[0]);
        // Clears the lookup tag of the only tagged view.
        this.contentSwitcher.setTag(null);

        setRootTag(root);
        // Bit 1 ensures the first pass runs and sets the listener, null until one is supplied.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // This defers the work; divider changes its listener only when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and reset under one lock, so a change made during the pass raises bit 0 again.
            mDirtyFlags = 0;
        }
        final View.OnClickListener clickListenerVar = clickListener;

        // Example: flags 1 give 1 & 3 = 1, so divider gets the listener; flags 0 leave it
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.divider.setOnClickListener(clickListenerVar);
        }
    }
}
