/*
 * Binds a journal screen with an included header child binding and routes one click listener to a
 * container, a divider and that child. A header change reported through y() for local field 0 sets
 * bit 0, setClickListener sets bit 1, and u() sets bit 2 and resets the header. j() takes and
 * clears the flags under the lock, applies the listener only when bit 1 or bit 2 was pending, and
 * always passes the header to ViewDataBinding.l. s() is true while either this binding or the
 * header has pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

public class JournalBinding extends ContentBinding2 {

    private static final ViewDataBinding.i_2 includes;
    private static final SparseIntArray viewIdMap;
    // bit 0: included header changed, bit 1: click listener changed, bit 2: full rebind requested
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        includes = new ViewDataBinding.i_2(8);
        // Registers one include under parent slot 2, the ViewAnimator. Its binding sits at
        // objArr[5], which the private constructor casts to HeaderBinding2.
        includes.a(2, new String[]{"include_journal_about"}, new int[]{5}, new int[]{2131559581});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131369185, 3);
        viewIdMap.put(2131369179, 4);
        viewIdMap.put(2131369203, 6);
        viewIdMap.put(2131369193, 7);
    }

    public JournalBinding(androidx.databinding.e_2 bindingComponent, View view) {
        // 8 slots cover indices 0 through 7 read by the private constructor.
        this(bindingComponent, view, ViewDataBinding.x(bindingComponent, view, 8, includes, viewIdMap));
    }

    private boolean onChangeJournalAbout(HeaderBinding2 abstractTabBinding, int fieldId) {
        // Any fieldId other than 0 is ignored and returns false. Only id 0 marks bit 0 and reports
        // the change as handled.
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
            // OR preserves bits 0 and 2. For example, flags 5 become 7.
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
        // Mask 6 ignores bit 0. A header change alone (flags 1) skips this block, while flags 2, 4
        // or 6 reapply the listener to all three targets.
        if ((j & 6) != 0) {
            this.container.setOnClickListener(onClickListener);
            this.headerBinding.setClickListener(onClickListener);
            this.leftDivider.setOnClickListener(onClickListener);
        }
        // This runs on every pass, outside the mask check.
        ViewDataBinding.l(this.headerBinding);
    }

    @Override
    public boolean s() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Consulted after the lock is released, so pending header work alone makes this binding
        // report dirty.
        if (this.headerBinding.s()) {
            return true;
        }
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            // Assignment drops pending bits 0 and 1. Bit 2 still passes mask 6 on the next pass.
            this.dirtyFlags = 4;
        }
        // The header is reset in the same call, so both bindings start the next pass dirty.
        this.headerBinding.u();
        this.C();
    }

    @Override
    protected boolean y(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 must hold the HeaderBinding2 registered in the constructor, or the
                // cast fails.
                return this.onChangeJournalAbout((HeaderBinding2) obj, fieldId);
            default:
                return false;
        }
    }

    private JournalBinding(androidx.databinding.e_2 bindingComponent, View view, Object[] objArr) {
        // localFieldCount 1 matches the single case handled in y().
        super(bindingComponent, view, 1, (LinearLayout) objArr[1], (HeaderBinding2) objArr[5],
                (View) objArr[4], (View) objArr[3], (LinearLayout) objArr[7],
                (ViewAnimator) objArr[2], (TextView) objArr[6]);
        this.container.setTag(null);
        this.D(this.headerBinding);
        this.switcher.setTag(null);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.F(view);
        // After this call the flags are 4, so the first j() installs the current listener on all
        // three targets.
        this.u();
    }
}
