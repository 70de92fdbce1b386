/*
 * Concrete binding for a scrolling form layout with checkable rows; it applies one click listener
 * to four of its views. A lock-guarded bit mask tracks pending work: setClickListener raises 0x1,
 * u resets the mask to 0x2, and j takes and clears the mask and rewires the listener when either
 * bit is set. s reports pending bits, and y returns false because no observed data is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ScrollFormBinding extends CheckableListBinding {

    private static final ViewDataBinding.i_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Starts fully set; the constructor's final call to u replaces it with 0x2 before any j pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // Pairs 26 view ids with slots 5 to 30; slots 0 to 4 have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131371240, 5);
        sViewsWithIds.put(2131371300, 6);
        sViewsWithIds.put(2131371215, 7);
        sViewsWithIds.put(2131371214, 8);
        sViewsWithIds.put(2131371304, 9);
        sViewsWithIds.put(2131371229, 10);
        sViewsWithIds.put(2131371224, 11);
        sViewsWithIds.put(2131371309, 12);
        sViewsWithIds.put(2131371239, 13);
        sViewsWithIds.put(2131371233, 14);
        sViewsWithIds.put(2131371220, 15);
        sViewsWithIds.put(2131371256, 16);
        sViewsWithIds.put(2131371250, 17);
        sViewsWithIds.put(2131371251, 18);
        sViewsWithIds.put(2131371274, 19);
        sViewsWithIds.put(2131371275, 20);
        sViewsWithIds.put(2131371273, 21);
        sViewsWithIds.put(2131371212, 22);
        sViewsWithIds.put(2131371213, 23);
        sViewsWithIds.put(2131371211, 24);
        sViewsWithIds.put(2131371307, 25);
        sViewsWithIds.put(2131371308, 26);
        sViewsWithIds.put(2131371306, 27);
        sViewsWithIds.put(2131371226, 28);
        sViewsWithIds.put(2131371288, 29);
        sViewsWithIds.put(2131371210, 30);
    }

    public ScrollFormBinding(androidx.databinding.e_2 component, View view) {
        // 31 must match the slot count, since the constructor reads indices 0 through 30.
        this(component, view, ViewDataBinding.x(component, view, 31, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            // Raised under the lock so a j pass running at the same time either sees the bit or
            // leaves it for the next pass.
            mDirtyFlags |= 0x1;
        }
        this.c(2);
        super.C();
    }

    @Override
    protected void j() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = clickListener;
        // After construction the mask is 0x2, and after a new listener it includes 0x1. Either
        // way, 0x3 selects it and all four views receive the current listener, which may still be
        // null.
        if ((dirtyFlags & 0x3) != 0) {
            this.firstRow.setOnClickListener(listener);
            this.secondRow.setOnClickListener(listener);
            this.animator.setOnClickListener(listener);
            this.tenthTitle.setOnClickListener(listener);
        }
    }

    @Override
    public boolean s() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void u() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.C();
    }

    @Override
    protected boolean y(int id, Object value, int result) {
        return false;
    }

    private ScrollFormBinding(androidx.databinding.e_2 component, View view, Object[] util) {
        // Every slot from 1 to 30 is cast and passed by position, so the order must line up with
        // the superclass parameter list. A wrong type in any slot throws ClassCastException here.
        super(component, view, 0, (LinearLayout) util[4], (LinearLayout) util[3], (HorizontalScrollView) util[30], (CheckBox) util[24], (ConstraintLayout) util[22], (TextView) util[23], (TextView) util[8], (LinearLayout) util[7], (TextView) util[15], (ViewAnimator) util[1], (TextView) util[11], (TextView) util[28], (LinearLayout) util[10], (TextView) util[14], (View) util[13], (AppCompatImageView) util[5], (TextView) util[17], (TextView) util[18], (TextView) util[16], (TextView) util[2], (CheckBox) util[21], (ConstraintLayout) util[19], (TextView) util[20], (TextView) util[29], (TextView) util[6], (TextView) util[9], (CheckBox) util[27], (ConstraintLayout) util[25], (TextView) util[26], (TextView) util[12]);
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        // Slot 0 is the root and is not passed to the superclass, so this class keeps it in its
        // own field.
        this.rootLayout = (ConstraintLayout) util[0];
        this.rootLayout.setTag(null);
        this.animator.setTag(null);
        this.tenthTitle.setTag(null);
        // Tags are cleared before F and u, so u raises the initial bit only after every view is
        // set up.
        this.F(view);
        this.u();
    }

}
