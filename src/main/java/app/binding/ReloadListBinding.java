/*
 * Binds a list page made of a state animator, a recycler view and title, date and count text views
 * that all forward clicks to one listener. The constructor maps 10 slots and invalidates.
 * setListener stores the listener and marks the dirty mask, and executeBindings applies the
 * listener when that mask asks for it. invalidateAll forces the listener to be applied on the next
 * pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ReloadListBinding extends RecyclerPageBinding4 {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit 1 marks a new listener and bit 2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ReloadListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener listener = this.listener;
        // Mask 3 catches either bit. After construction the flags are 2, so the first pass
        // attaches the listener to all three text views.
        if ((dirtyFlags & 3L) != 0L) {
            this.titleView.setOnClickListener(listener);
            this.dateView.setOnClickListener(listener);
            this.countView.setOnClickListener(listener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returning from inside the synchronized block reads the flags under the same lock the
            // writers use.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        INCLUDES = null;
        // Ids fill slots 4 to 9. Slots 0 to 3 have no id entry and are located by tag.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131363628, 4);
        VIEWS_WITH_IDS.put(2131363642, 5);
        VIEWS_WITH_IDS.put(2131363623, 6);
        VIEWS_WITH_IDS.put(2131363624, 7);
        VIEWS_WITH_IDS.put(2131363629, 8);
        VIEWS_WITH_IDS.put(2131363625, 9);
    }

    private ReloadListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[6], (ViewAnimator) bindings[7], (RecyclerView) bindings[9], (AppCompatTextView) bindings[3], (ViewAnimator) bindings[0], (AppCompatImageView) bindings[4], (View) bindings[8], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5]);
        this.titleView.setTag((Object) null);
        this.stateAnimator.setTag((Object) null);
        this.dateView.setTag((Object) null);
        this.countView.setTag((Object) null);
        this.setRootTag(root);
        // Sets the flags to 2 before any rebind, replacing the -1 start value.
        this.invalidateAll();
    }
}
