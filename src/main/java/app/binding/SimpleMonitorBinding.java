/*
 * Binding over two view slots that binds no data. Slot 1, a MonitorView, is found by id and handed
 * to MonitorOnlyBinding3, while slot 0 is kept locally as rootLayout and has its tag cleared. The
 * single dirty bit is set by u() in the constructor and cleared by j(), so s() reports work only
 * before the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class SimpleMonitorBinding extends MonitorOnlyBinding3 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    // bit 0: full rebind requested
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    static {
        viewIdsMap.put(2131374104, 1);
    }

    public SimpleMonitorBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 comes from the tag, index 1 from the one id entry above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdsMap));
    }

    private SimpleMonitorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MonitorView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        F(root);
        u();
    }

    @Override
    protected void j() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean s() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void u() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        C();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
