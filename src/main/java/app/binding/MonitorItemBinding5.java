/*
 * Concrete binding with three slots: a ViewAnimator in slot 0 found by tag, and a MonitorView and
 * a plain View found by id, all passed to the MonitorBinding28 parent. Its only binding work is
 * setting the stored click listener on placeholderView. That happens in executeBindings whenever
 * setClickListener (bit 0) or invalidateAll (bit 1) has left the dirty flags non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorItemBinding5 extends MonitorBinding28 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Two id entries fill slots 1 and 2; slot 0 is found by tag.
        sViewsWithIds.put(2131366408, 1);
        sViewsWithIds.put(2131366407, 2);
    }

    // bit 0: click listener changed, bit 1: rebind everything
    private long mDirtyFlags = -1L;

    public MonitorItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MonitorItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots are handed over as 2, 1, 0 to match the parent's parameter order.
        super(bindingComponent, root, 0, (MonitorView) bindings[2], (View) bindings[1], (ViewAnimator) bindings[0]);
        // Clears the lookup tag once mapBindings has resolved this view.
        this.contentSwitcher.setTag(null);

        setRootTag(root);
        // The first pass runs with bit 1 set and applies a null listener until one is supplied.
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
        // The listener is stored before the lock and read again in executeBindings, so the latest
        // call before the pass wins.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock means changes made after this line schedule a
            // fresh pass.
            mDirtyFlags = 0;
        }
        final View.OnClickListener clickListenerVar = clickListener;

        // Example: flags 2 after invalidateAll, and 2 & 3 = 2, so placeholderView gets the
        // listener. Flags 0 skip the call.
        if ((dirtyFlags & 0x3L) != 0) {
            this.placeholderView.setOnClickListener(clickListenerVar);
        }
    }
}
