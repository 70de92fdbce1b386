/*
 * Binds a layout whose root ViewAnimator holds a MonitorView and two LinearLayoutCompat sections,
 * and gives both sections one click listener. The constructor maps four slots, one of them by view
 * id, hands them to the base type and marks everything dirty. setClickListener sets bit 1 and
 * requests a rebind. executeBindings attaches the listener to the header and footer when bit 1 or
 * the full-invalidation bit 2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorStateBinding7 extends MonitorPanelBinding30 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Only the MonitorView is found by view id, into slot 3; slots 0 to 2 are the views
        // untagged in the constructor.
        viewsWithIds.put(2131362969, 3);
    }

    /**
     * Bit 1 marks a new listener and bit 2 a full invalidation. -1 keeps the binding pending until
     * the constructor resets it.
     */
    private long dirtyFlags = -1L;

    public MonitorStateBinding7(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    private MonitorStateBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base argument order is monitor view, header, footer, switcher, which is slot order 3, 1,
        // 2, 0.
        super(bindingComponent, root, 0, (MonitorView) bindings[3], (LinearLayoutCompat) bindings[1], (LinearLayoutCompat) bindings[2], (ViewAnimator) bindings[0]);
        headerLayout.setTag(null);
        footerLayout.setTag(null);
        contentSwitcher.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidation bit that mask 3 later accepts.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 1 records the listener change.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag = 0;
        synchronized (this) {
            dirtyFlag = dirtyFlags;
            // Clearing the flags under the same lock lets changes made during this pass schedule a
            // new one.
            dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: dirtyFlag 1 or 2 passes mask 3 and both sections get the listener; 0 skips the
        // block. A null listener clears both click handlers.
        if ((dirtyFlag & 3) != 0) {
            headerLayout.setOnClickListener(clickListener);
            footerLayout.setOnClickListener(clickListener);
        }
    }

}
