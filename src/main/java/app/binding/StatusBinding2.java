/*
 * Concrete binding over six view slots that shares one click listener between maskView and
 * bottomBar. Slots 2–5 are resolved by id and slots 0 and 1 by tag. The constructor clears the
 * tags on bottomBar and switcher before u() marks a full rebind. setClickListener never sets a
 * view's listener itself; it only marks dirtyFlags, and the listener reaches the views in j().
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

public class StatusBinding2 extends MonitorBottomBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    // bit 0: click listener changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;

    static {
        viewIdsMap.put(2131369328, 2);
        viewIdsMap.put(2131369331, 3);
        viewIdsMap.put(2131369330, 4);
        viewIdsMap.put(2131369327, 5);
    }

    public StatusBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdsMap));
    }

    private StatusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // MonitorBottomBinding's parameter order puts slot 5 first and slot 0 last, so changes to
        // the layout's slots must be mirrored here index by index.
        super(bindingComponent, root, 0, (MonitorView) bindings[5], (View) bindings[2], (RelativeLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (ViewAnimator) bindings[0]);
        bottomBar.setTag(null);
        switcher.setTag(null);
        F(root);
        u();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 3L) != 0L) {
            this.maskView.setOnClickListener(clickListener);
            this.bottomBar.setOnClickListener(clickListener);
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

    /**
     * Always false: the constructor registers no observable fields, so no change can be reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
