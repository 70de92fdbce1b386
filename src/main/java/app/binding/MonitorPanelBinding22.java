/*
 * Concrete binding over six view slots that shares one click listener between maskView and
 * frameContainer. Slots 2–5 are resolved by id and slots 0 and 1 by tag. The constructor clears
 * tags on frameContainer and switcher, then u() sets the rebind bit so the first pass installs the
 * listener. setClickListener, j(), s() and u() coordinate through dirtyFlags under the object's
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorPanelBinding22 extends MonitorFrameBinding3 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    // bit 0: click listener changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;

    static {
        viewIdsMap.put(2131363966, 2);
        viewIdsMap.put(2131363965, 3);
        viewIdsMap.put(2131363967, 4);
        viewIdsMap.put(2131366702, 5);
    }

    public MonitorPanelBinding22(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdsMap));
    }

    private MonitorPanelBinding22(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (View) bindings[2], (MonitorView) bindings[4], (FrameLayout) bindings[1], (ViewAnimator) bindings[0], (TextView) bindings[5]);
        frameContainer.setTag(null);
        switcher.setTag(null);
        F(root);
        u();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Stored before bit 0 is raised, so a j() that finds the bit set reads this listener
        // rather than an earlier one.
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        c(2);
        super.C();
    }

    @Override
    protected void j() {
        long dirtyFlags;
        // Snapshot and clear happen in one locked step. A setClickListener that raises bit 0 after
        // this point leaves it set for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 3L) != 0L) {
            this.maskView.setOnClickListener(clickListener);
            this.frameContainer.setOnClickListener(clickListener);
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
