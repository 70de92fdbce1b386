/*
 * Binds a three-slot layout holding a container and a MonitorView, and routes one click listener
 * to the container alone. setClickListener sets bit 0 of dirtyFlags, and u() sets bit 1. j() takes
 * and clears the flags under the instance lock and applies the listener if either bit was set.
 * There are no observable fields, so y() rejects every notice.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorContainerBinding4 extends MonitorContainerBinding3 {

    private static final ViewDataBinding.i_2 includes;
    private static final SparseIntArray viewIdMap;
    /**
     * The -1 is replaced by 2 when the private constructor finishes with u().
     */
    private long dirtyFlags = -1;
    private final LinearLayoutCompat rootLayout;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // Only slot 2, cast to MonitorView by the private constructor, is listed. Slots 0 and 1
        // hold the root and the container.
        viewIdMap.put(2131369890, 2);
    }

    public MonitorContainerBinding4(androidx.databinding.e_2 bindingComponent, View view) {
        // 3 slots cover indices 0 to 2.
        this(bindingComponent, view, ViewDataBinding.x(bindingComponent, view, 3, includes, viewIdMap));
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            // OR keeps a pending u() bit, so flags 2 become 3.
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
        // For example, 2 & 3 = 2 after construction or 1 after setClickListener, so the container
        // receives the listener in both cases.
        if ((j & 3) != 0) {
            this.container.setOnClickListener(onClickListener);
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
            // Overwrites with bit 1 alone, which still passes mask 3 on the next pass.
            this.dirtyFlags = 2;
        }
        this.C();
    }

    @Override
    protected boolean y(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    private MonitorContainerBinding4(androidx.databinding.e_2 bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (LinearLayout) objArr[1], (MonitorView) objArr[2]);
        this.rootLayout = (LinearLayoutCompat) objArr[0];
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        this.F(view);
        // After this call the flags are 2, so the first pass installs the current listener, or
        // null if none was set.
        this.u();
    }
}
