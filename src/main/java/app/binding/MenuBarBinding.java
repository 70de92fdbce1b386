/*
 * Binds a bar laid out as a root ViewAnimator, a RelativeLayout and an id'd divider, two TextViews
 * and a MonitorView. setClickListener stores the listener, sets bit 1 and requests a rebind.
 * executeBindings then applies the listener to both the divider and rootLayout whenever bit 1 or 2
 * is set. There are no includes and no observed fields, so changes arrive only through
 * setClickListener and invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MenuBarBinding extends MonitorDetailBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The id'd views take slots 2 to 5. Slots 0 and 1 are the tagged animator and
        // RelativeLayout.
        sViewsWithIds.put(2131369290, 2);
        sViewsWithIds.put(2131369295, 3);
        sViewsWithIds.put(2131369294, 4);
        sViewsWithIds.put(2131369289, 5);
    }

    public MenuBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MenuBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go out of index order to match the base's parameter order. Slot 5 comes first
        // as the MonitorView, and slot 0 comes last as the animator.
        super(bindingComponent, root, 0, (MonitorView) bindings[5], (View) bindings[2], (RelativeLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (ViewAnimator) bindings[0]);
        this.mDirtyFlags = -1L;
        // Clears the tags used to find these two views during mapping.
        this.rootLayout.setTag(null);
        this.viewAnimator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // app.binding.MonitorDetailBinding3
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 1 means the listener changed.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener listener = this.mClickListener;
        // The mask 3 covers a listener change (1) and a full rebind (2). With flags 1 after
        // setClickListener, 1 & 3 = 1, so both views are updated together.
        if ((dirtyFlags & 3) != 0) {
            this.divider.setOnClickListener(listener);
            this.rootLayout.setOnClickListener(listener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no child bindings, only this binding's own flags decide.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces the next pass to reapply the listener.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
