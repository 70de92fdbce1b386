/*
 * Connects a layout rooted in a ViewAnimator to ViewerPanelBinding and manages an included reload
 * layout whose binding, dataHolder, is a child of this one. The listener goes to dataHolder,
 * through setClickHandler, and to subtitleView. Three dirty bits are used: 0x1 when the child
 * reports that field 0 changed, 0x2 for a new listener and 0x4 for a full refresh. Refreshing,
 * checking for pending work and executing bindings all reach into the child as well, which keeps
 * the two bindings in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class ReloadBinding2 extends ViewerPanelBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares one include under slot 0 whose binding goes into slot 2, which the constructor
        // casts to ReloadLayoutBinding4; the 5 matches the array size passed to mapBindings.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"common_reload_layout"},
                new int[]{2}, new int[]{2131558878});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131373591, 3);
        sViewsWithIds.put(2131373592, 4);
    }

    private long dirtyFlags = -1L;

    public ReloadBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // The 0x6 mask covers only the listener and refresh bits, so a child change alone gives
        // 0x1 & 0x6 = 0 and skips reassigning the listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.dataHolder.setClickHandler(clickListener);
            this.subtitleView.setOnClickListener(clickListener);
        }
        // Runs on every pass, so pending work in the included binding is flushed together with
        // this one even when no local bit was set.
        ViewDataBinding.executeBindingsOn(this.dataHolder);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after the lock is released, so pending work in either this binding
        // or the included one counts.
        if (dataHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh here also refreshes the included layout.
        dataHolder.invalidateAll();
        requestRebind();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeReloadLayout((ReloadLayoutBinding4) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeReloadLayout(ReloadLayoutBinding4 object, int fieldId) {
        switch (fieldId) {
            // Only field 0 of the included binding marks this one dirty and returns true; any
            // other field id returns false and leaves the flags untouched.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private ReloadBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots, matching the single localFieldId 0 that
        // onFieldChange handles; setContainedBinding then attaches dataHolder as a child.
        super(bindingComponent, root, 1,
                (ReloadLayoutBinding4) bindings[2],
                (ViewAnimator) bindings[0],
                (MonitorView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[1]);
        setContainedBinding(this.dataHolder);
        this.animator.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
