/*
 * Binds a fixed set of views read from an 11-slot array and wires one click listener onto four of
 * them. setClickListener stores the listener and sets bit 0 of dirtyFlags, and u() sets bit 1. j()
 * takes and clears the flags under the instance lock, then applies the listener to the thumbnail,
 * title, count and arrow views when either bit was set. s() reports pending work while any bit is
 * set. The binding has no observable fields, so y() ignores every change notice.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.drarorel.client.core.navigator.view.StatusBar;
import com.lanvarix.cursor.library.CursorView;

public class CursorPagerBinding27 extends SearchBarBinding24 {

    private static final ViewDataBinding.i_2 includes;
    private static final SparseIntArray viewIdMap;
    /**
     * The -1 makes every bit read as dirty until the private constructor's final u() call replaces
     * it with 2.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout36;

    static {
        includes = null;
        // Values 5 through 10 match the upper objArr indices that the private constructor casts to
        // layout, pager and status views.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131372986, 5);
        viewIdMap.put(2131373349, 6);
        viewIdMap.put(2131365925, 7);
        viewIdMap.put(2131374086, 8);
        viewIdMap.put(2131364291, 9);
        viewIdMap.put(2131364284, 10);
    }

    public CursorPagerBinding27(androidx.databinding.e_2 bindingComponent, View view) {
        // 11 is the slot count, one more than the highest index, 10, that the private constructor
        // reads from objArr.
        this(bindingComponent, view, ViewDataBinding.x(bindingComponent, view, 11, includes, viewIdMap));
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            // OR keeps a pending bit 1 from u() that j() has not yet consumed, so flags 2 become 3
            // rather than 1.
            this.dirtyFlags |= 1;
        }
        this.c(2);
        super.C();
    }

    @Override
    protected void j() {
        long j;
        synchronized (this) {
            // Reading and zeroing inside one lock means a setClickListener that runs during this
            // pass sets a bit in the fresh word, and the next pass applies it.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mClickListener;
        // Mask 3 accepts either the listener bit or the u() bit. For example, flags 2 after
        // construction give 2 & 3 = 2, so a listener, null if none was set, is applied.
        if ((j & 3) != 0) {
            this.thumbImage.setOnClickListener(onClickListener);
            this.titleText.setOnClickListener(onClickListener);
            this.countText.setOnClickListener(onClickListener);
            this.arrowImage.setOnClickListener(onClickListener);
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
            // Plain assignment discards any earlier bits, but bit 1 on its own still passes the
            // mask in j().
            this.dirtyFlags = 2;
        }
        this.C();
    }

    @Override
    protected boolean y(int localFieldId, Object obj, int fieldId) {
        // localFieldCount is 0 here, so no local field exists for a change to report.
        return false;
    }

    private CursorPagerBinding27(androidx.databinding.e_2 bindingComponent, View view, Object[] objArr) {
        // Each cast must match the view type in that slot, otherwise a ClassCastException ends
        // construction.
        super(bindingComponent, view, 0, (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[4],
                (CheckBox) objArr[10], (RelativeLayout) objArr[9], (CursorView) objArr[7],
                (AppCompatTextView) objArr[2], (AppCompatImageView) objArr[3], (StatusBar) objArr[5],
                (RelativeLayout) objArr[6], (ViewPager) objArr[8]);
        this.thumbImage.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.rootLayout36 = (ConstraintLayout) objArr[0];
        this.rootLayout36.setTag(null);
        this.arrowImage.setTag(null);
        this.F(view);
        // u() runs last so the first j() pass finds flags of 2 and installs the current listener.
        this.u();
    }
}
