/*
 * Concrete binding over three view slots that attaches a click listener to maskView, a view stored
 * by MonitorSwitcherBinding3. mapBindings resolves slots 1 and 2 by id and slot 0, the switcher,
 * by tag. The constructor clears that tag and calls u(), so the first pass applies whatever
 * listener is held, null if none.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorBinding16 extends MonitorSwitcherBinding3 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    // bit 0: click listener changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;

    static {
        viewIdsMap.put(2131366295, 1);
        viewIdsMap.put(2131366294, 2);
    }

    public MonitorBinding16(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdsMap));
    }

    private MonitorBinding16(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MonitorView) bindings[2], (View) bindings[1], (ViewAnimator) bindings[0]);
        switcher.setTag(null);
        F(root);
        u();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Raising bit 0 under the lock keeps it from being lost while j() is clearing flags:
        // either j() sees it, or it survives for the next pass.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        c(2);
        super.C();
    }

    @Override
    protected void j() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Bit 1 from u() makes the first pass run this even when no listener was given, so
        // maskView then receives null as its listener.
        if ((dirtyFlags & 3L) != 0L) {
            this.maskView.setOnClickListener(clickListener);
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
            dirtyFlags = 2L;
        }
        C();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
