/*
 * Binds a seven-slot layout with an image, a divider, a frame, a text view, a MonitorView and a
 * ViewAnimator, and routes one click listener to the image, divider and frame. setClickListener
 * sets bit 0 of dirtyFlags, and u() sets bit 1. j() clears the flags under the instance lock and
 * applies the listener when either bit was set. With no observable fields, y() returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorLayoutBinding9 extends MonitorBinding29 {

    private static final ViewDataBinding.i_2 includes;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // Values 4, 5 and 6 match the objArr slots the private constructor casts to View, TextView
        // and MonitorView.
        viewIdMap.put(2131365372, 4);
        viewIdMap.put(2131365371, 5);
        viewIdMap.put(2131365374, 6);
    }

    public MonitorLayoutBinding9(androidx.databinding.e_2 bindingComponent, View view) {
        // 7 slots cover indices 0 through 6.
        this(bindingComponent, view, ViewDataBinding.x(bindingComponent, view, 7, includes, viewIdMap));
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            // OR keeps a pending u() bit. For example, 2 becomes 3.
            this.dirtyFlags |= 1;
        }
        this.c(2);
        super.C();
    }

    @Override
    protected void j() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mClickListener;
        // Mask 3 accepts either bit. Flags 1 or 2 both reapply the listener to the three views,
        // and the divider receives it too.
        if ((j & 3) != 0) {
            this.imageView.setOnClickListener(onClickListener);
            this.divider.setOnClickListener(onClickListener);
            this.frameLayout.setOnClickListener(onClickListener);
        }
    }

    @Override
    public boolean s() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            // Assignment replaces earlier bits with bit 1, which is enough for the next pass.
            this.dirtyFlags = 2;
        }
        this.C();
    }

    @Override
    protected boolean y(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    private MonitorLayoutBinding9(androidx.databinding.e_2 bindingComponent, View view, Object[] objArr) {
        // The six views come from slots 1 through 6 in a fixed order, and each cast must match
        // that slot's type.
        super(bindingComponent, view, 0, (ImageView) objArr[1], (TextView) objArr[5], (View) objArr[4],
                (FrameLayout) objArr[3], (MonitorView) objArr[6], (ViewAnimator) objArr[2]);
        this.imageView.setTag(null);
        this.frameLayout.setTag(null);
        this.animator.setTag(null);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.F(view);
        // Calling u() last leaves the flags at 2, so the first j() installs the current listener.
        this.u();
    }
}
