/*
 * Builds a chart layout's views and attaches one click listener to iconView when the dirty flags
 * call for it. setClickListener stores the listener and sets bit 0. j reads and clears the flags
 * under the object lock, and reattaches the listener when bit 0 or bit 1 is set. The constructor
 * ends with u, which sets bit 1, so the first j attaches whatever listener is current, null
 * included. A change made on another thread is either seen by a pass or left pending for the next
 * one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import android.widget.TextView;
public class BarChartBinding2 extends ChartBinding6 {

    private static final ViewDataBinding.i_2 includes = null;
    /**
     * Maps each key to a slot index in the bindings array. Its five entries cover slots 2 to 6.
     * The private constructor also reads slots 0, 1 and 7 to 10, which have no key here.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131367544, 2);
        viewIds.put(2131367543, 3);
        viewIds.put(2131367542, 4);
        viewIds.put(2131367541, 5);
        viewIds.put(2131367540, 6);
    }

    /**
     * Root LinearLayout taken from slot 0. It is not passed to the superclass, so only this class
     * holds it.
     */
    private final android.widget.LinearLayout rootLayout;
    // bit 0: click listener changed, bit 1: rebind everything
    private long dirtyFlags = -1L;

    public BarChartBinding2(e_2 bindingComponent, View root) {
        // 11 is one more than the highest slot the private constructor reads, which is index 10.
        this(bindingComponent, root, x(bindingComponent, root, 11, includes, viewIds));
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // The field is written before the flag is set, so a later j that sees bit 0 also reads the
        // new listener.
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
        View.OnClickListener listener = this.clickListener;
        // Mask 3 tests both bits. Flags 1, 2 or 3 give a non-zero result and reattach the
        // listener; flags 0 skip the call.
        if ((dirtyFlags & 3L) != 0L) {
            this.iconView.setOnClickListener(listener);
        }
    }

    @Override
    public boolean s() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void u() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 0 is dropped. That does no harm, since bit
            // 1 alone makes j reattach the listener.
            this.dirtyFlags = 2L;
        }
        C();
    }

    @Override
    protected boolean y(int i, Object o, int i1) {
        // Always false. The superclass is given 0 as its local field count.
        return false;
    }

    private BarChartBinding2(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
        , (TextView) bindings[7], (TextView) bindings[8], (View) bindings[9], (TextView) bindings[10]);
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        F(root);
        // Runs last, after every field is assigned, so the pass it requests works on a fully built
        // object.
        u();
    }
}
