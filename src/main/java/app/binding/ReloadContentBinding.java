/*
 * Binds a twelve-slot panel of text views, an icon and a ViewAnimator, including a reload-layout
 * child binding kept in its own field. setClickListener sets bit 0, and u() sets bit 1 and also
 * resets the child. j() clears the flags under the lock, applies the listener to four views and to
 * the child's setClickHandler when either bit was set, then always passes the child to
 * ViewDataBinding.l. s() is true while this binding or the child has pending work. No local fields
 * are declared, so y() returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public class ReloadContentBinding extends PanelBinding5 {

    private static final ViewDataBinding.i_2 includes;
    private static final SparseIntArray viewIdMap;
    // bit 0: click listener changed, bit 1: full rebind requested
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    /**
     * Read from objArr[6] instead of passed to the superclass, and reached only through this
     * field.
     */
    private final ReloadLayoutBinding4 reloadLayout;

    static {
        includes = new ViewDataBinding.i_2(12);
        // Registers one include under parent slot 2, the ViewAnimator. Its binding occupies
        // objArr[6], which becomes reloadLayout.
        includes.a(2, new String[]{"common_reload_layout"}, new int[]{6}, new int[]{2131558878});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363672, 7);
        viewIdMap.put(2131363673, 8);
        viewIdMap.put(2131363674, 9);
        viewIdMap.put(2131363670, 10);
        viewIdMap.put(2131363677, 11);
    }

    public ReloadContentBinding(androidx.databinding.e_2 bindingComponent, View view) {
        // 12 slots cover indices 0 through 11 read by the private constructor.
        this(bindingComponent, view, ViewDataBinding.x(bindingComponent, view, 12, includes, viewIdMap));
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
        // Mask 3 covers both bits. For example, flags 1 after setClickListener give 1, so all five
        // targets, including the child, get the new listener.
        if ((j & 3) != 0) {
            this.subtitleText.setOnClickListener(onClickListener);
            this.summaryText.setOnClickListener(onClickListener);
            this.pagesText.setOnClickListener(onClickListener);
            this.iconImage.setOnClickListener(onClickListener);
            this.reloadLayout.setClickHandler(onClickListener);
        }
        // This runs on every pass, whether or not the listener block ran.
        ViewDataBinding.l(this.reloadLayout);
    }

    @Override
    public boolean s() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released. Pending child work alone makes this binding report
        // dirty.
        if (this.reloadLayout.s()) {
            return true;
        }
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            // Assignment keeps only bit 1. The child is reset alongside so both bindings start the
            // next pass dirty.
            this.dirtyFlags = 2;
        }
        this.reloadLayout.u();
        this.C();
    }

    @Override
    protected boolean y(int localFieldId, Object obj, int fieldId) {
        // localFieldCount 0 is passed to the superclass, so no local field exists for a notice to
        // match.
        return false;
    }

    private ReloadContentBinding(androidx.databinding.e_2 bindingComponent, View view, Object[] objArr) {
        // The ten views come from slots 1 through 11, skipping 6, which holds the child binding.
        super(bindingComponent, view, 0, (AppCompatTextView) objArr[10], (AppCompatTextView) objArr[4],
                (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[8],
                (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[3],
                (AppCompatTextView) objArr[11], (AppCompatTextView) objArr[5],
                (AppCompatImageView) objArr[1], (ViewAnimator) objArr[2]);
        this.subtitleText.setTag(null);
        this.summaryText.setTag(null);
        this.pagesText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.reloadLayout = (ReloadLayoutBinding4) objArr[6];
        this.D(this.reloadLayout);
        this.contentSwitcher.setTag(null);
        this.F(view);
        // After this call the flags are 2, so the first j() installs the current listener on every
        // target.
        this.u();
    }
}
