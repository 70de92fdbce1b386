/*
 * Binds a layout whose root is a ViewAnimator and sends the click listener to one view, titleText.
 * The constructor maps four slots: the root is slot 0, and slots 1 to 3 come from viewIds.
 * setClickListener sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings clears the
 * flags under the lock and applies the listener whenever either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorSwitchBinding extends MonitorBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(2131373245, 1);
        viewIds.put(2131373255, 2);
        viewIds.put(2131366702, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public MonitorSwitchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    /**
     * The arguments follow MonitorBinding2's parameter order, not slot order: slot 3 goes first
     * and the root, slot 0, goes last as the ViewAnimator.
     */
    private MonitorSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (View) bindings[1]
            , (MonitorView) bindings[2]
            , (ViewAnimator) bindings[0]
            );
        // The root is the only tagged view here, so it is the only tag to clear.
        this.animator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // The listener is stored before the flag is raised, so the next pass reads it.
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter racing this pass
            // schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = this.mClickListener;

        // A null listener clears titleText's click listener rather than leaving the previous one
        // in place.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.titleText.setOnClickListener(ClickListener);
        }
    }
}
