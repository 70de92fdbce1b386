/*
 * Binds a screen with one included child binding (nestedBinding) plus several views, and tracks
 * three dirty bits. A change the child reports through y() for local field 0 sets bit 0,
 * setClickListener sets bit 1, and u() sets bit 2 while also resetting the child. j() clears the
 * flags under the lock, applies the listener to four views and to the child when bit 1 or bit 2
 * was pending, then passes the child to ViewDataBinding.l on every pass. s() returns true when
 * this binding or the child has pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class DictionaryDetailBinding extends DrawerBinding9 {

    private static final ViewDataBinding.i_2 includes;
    private static final SparseIntArray viewIdMap;
    // bit 0: included content changed, bit 1: click listener changed, bit 2: full rebind requested
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout37;

    static {
        includes = new ViewDataBinding.i_2(13);
        // Registers one include under parent slot 4. Its binding occupies objArr[6], which the
        // private constructor casts to TabbedHomeBinding and hands to the superclass as the child.
        includes.a(4, new String[]{"layout_activity_dictionary_detail_content"}, new int[]{6}, new int[]{2131560585});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131366297, 5);
        viewIdMap.put(2131366284, 7);
        viewIdMap.put(2131366283, 8);
        viewIdMap.put(2131366315, 9);
        viewIdMap.put(2131366292, 10);
        viewIdMap.put(2131366291, 11);
        viewIdMap.put(2131366308, 12);
    }

    public DictionaryDetailBinding(androidx.databinding.e_2 bindingComponent, View view) {
        // 13 slots cover indices 0 through 12, the highest one the private constructor reads.
        this(bindingComponent, view, ViewDataBinding.x(bindingComponent, view, 13, includes, viewIdMap));
    }

    private boolean onChangeContent(TabbedHomeBinding tabbedHomeBinding, int fieldId) {
        // Only fieldId 0 marks bit 0 and returns true. Any other id returns false and leaves the
        // flags unchanged.
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            // OR keeps bits 0 and 2 if they are still pending. For example, flags 4 become 6.
            this.dirtyFlags |= 2;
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
        // Mask 6 covers bits 1 and 2 only. Flags of 1 (a child change alone) give 1 & 6 = 0, so
        // the listeners are not reapplied, while flags 4 or 2 reapply them.
        if ((j & 6) != 0) {
            this.firstLayout.setOnClickListener(onClickListener);
            this.divider.setOnClickListener(onClickListener);
            this.thirdLayout.setOnClickListener(onClickListener);
            this.fourthLayout.setOnClickListener(onClickListener);
            this.nestedBinding.setClickListener(onClickListener);
        }
        // This call sits outside the mask check, so it runs on every pass, even one where no bit
        // was set.
        ViewDataBinding.l(this.nestedBinding);
    }

    @Override
    public boolean s() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after the own-flag lock is released, so either source of pending
        // work makes this return true.
        if (this.nestedBinding.s()) {
            return true;
        }
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            // Assignment drops bits 0 and 1. Bit 2 alone still passes mask 6, so the next pass
            // reapplies every listener.
            this.dirtyFlags = 4;
        }
        // Resetting the child together with this binding keeps its own pending state in step with
        // the full rebind requested here.
        this.nestedBinding.u();
        this.C();
    }

    @Override
    protected boolean y(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast relies on slot 0 holding the included TabbedHomeBinding, the single
                // local field declared by passing 1 to the superclass.
                return this.onChangeContent((TabbedHomeBinding) obj,
                        fieldId);
            default:
                return false;
        }
    }

    private DictionaryDetailBinding(androidx.databinding.e_2 bindingComponent, View view, Object[] objArr) {
        // localFieldCount 1 matches the single case handled in y(). The child at objArr[6] is
        // passed last.
        super(bindingComponent, view, 1, (RelativeLayout) objArr[8], (ImageView) objArr[7],
                (LinearLayout) objArr[2], (ImageView) objArr[11], (LinearLayout) objArr[10],
                (View) objArr[5], (LinearLayout) objArr[1], (LinearLayout) objArr[3],
                (ImageView) objArr[12], (ViewAnimator) objArr[4], (TextView) objArr[9],
                (TabbedHomeBinding) objArr[6]);
        this.firstLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        this.switcher.setTag(null);
        this.D(this.nestedBinding);
        this.rootLayout37 = (ConstraintLayout) objArr[0];
        this.rootLayout37.setTag(null);
        this.F(view);
        // After this call the flags are 4, so the first j() installs whatever listener is set by
        // then, or null.
        this.u();
    }
}
