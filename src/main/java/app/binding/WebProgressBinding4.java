/*
 * Binds a five-slot layout with a close image, a progress bar, a ConstraintLayout and a
 * FixedWebView, and routes one click listener to the close image only. setClickListener sets bit 0
 * of dirtyFlags, and u() sets bit 1. j() reads and clears the flags under the instance lock and
 * applies the listener if either bit was set. There are no observable fields, so y() returns false
 * for every notice.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorel.base.views.FixedWebView;

public class WebProgressBinding4 extends WebViewBinding10 {

    private static final ViewDataBinding.i_2 includes;
    private static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, which the constructor's final u() call replaces with 2.
     */
    private long dirtyFlags = -1;
    private final LinearLayoutCompat rootLayout;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // Values 2, 3 and 4 match the slots the private constructor casts to ConstraintLayout,
        // FixedWebView and ProgressBar.
        viewIdMap.put(2131370797, 2);
        viewIdMap.put(2131370798, 3);
        viewIdMap.put(2131370796, 4);
    }

    public WebProgressBinding4(androidx.databinding.e_2 bindingComponent, View view) {
        // 5 slots cover indices 0 through 4.
        this(bindingComponent, view, ViewDataBinding.x(bindingComponent, view, 5, includes, viewIdMap));
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            // OR keeps a pending u() bit. For example, flags 2 become 3.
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
        // Either bit passes mask 3. For example, 2 after construction or 1 after setClickListener,
        // so the close image is rewired in both cases.
        if ((j & 3) != 0) {
            this.closeImage.setOnClickListener(onClickListener);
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
            // Overwrites any earlier bits with bit 1, which still passes mask 3 on the next pass.
            this.dirtyFlags = 2;
        }
        this.C();
    }

    @Override
    protected boolean y(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    private WebProgressBinding4(androidx.databinding.e_2 bindingComponent, View view, Object[] objArr) {
        // objArr[1] is cast to the close image. The root at slot 0 is kept in this class's own
        // field.
        super(bindingComponent, view, 0, (AppCompatImageView) objArr[1], (ProgressBar) objArr[4],
                (ConstraintLayout) objArr[2], (FixedWebView) objArr[3]);
        this.rootLayout = (LinearLayoutCompat) objArr[0];
        this.rootLayout.setTag(null);
        this.closeImage.setTag(null);
        this.F(view);
        // After this call the flags are 2, so the first j() installs whatever listener is set by
        // then, or null.
        this.u();
    }
}
