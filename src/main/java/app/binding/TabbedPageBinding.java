/*
 * Maps a 43-slot tabbed layout onto the parent's view fields and keeps one bit of listener state.
 * setClickListener stores the listener and sets bit 1, and u() sets bit 2. j() takes and clears
 * the bits under the lock and applies the listener when either bit is set. hasPendingBindings is
 * true only while a bit remains set.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
/**
 * Binds the tabbed page layout. One click listener is shared by the five text views and the purchase button. Nothing else
 * is bound, so onFieldChange never reports a change.
 */
public class TabbedPageBinding extends MainTabBinding2 {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Twenty-one id keys fill slots 6 to 26. Slot 0 is the root, and slots 1 to 5 are
        // AppCompatTextViews with no entry here.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131370745, 6);
        viewsWithIds.put(2131370746, 7);
        viewsWithIds.put(2131370755, 8);
        viewsWithIds.put(2131370757, 9);
        viewsWithIds.put(2131370736, 10);
        viewsWithIds.put(2131370747, 11);
        viewsWithIds.put(2131370739, 12);
        viewsWithIds.put(2131370740, 13);
        viewsWithIds.put(2131370741, 14);
        viewsWithIds.put(2131370742, 15);
        viewsWithIds.put(2131370743, 16);
        viewsWithIds.put(2131370744, 17);
        viewsWithIds.put(2131370749, 18);
        viewsWithIds.put(2131370756, 19);
        viewsWithIds.put(2131370751, 20);
        viewsWithIds.put(2131370750, 21);
        viewsWithIds.put(2131370752, 22);
        viewsWithIds.put(2131370738, 23);
        viewsWithIds.put(2131370753, 24);
        viewsWithIds.put(2131370735, 25);
        viewsWithIds.put(2131370734, 26);
    }

    /**
     * Bit 1 marks a listener change and bit 2 a full rebind. The field starts at -1, and the
     * constructor's u() call leaves it at 2.
     */
    private long dirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout14;

    public TabbedPageBinding(DataBindingComponent bindingComponent, View view) {
        // 43 is the size of the bindings array, and the private constructor reads slots 0 to 42.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 43, includes, viewsWithIds));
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
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and then clearing under the lock means a setClickListener call from another
            // thread during this pass leaves bit 1 set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 3 covers both bits. The flags are 2 after construction, and 2 & 3 = 2, so all six
        // views get the listener whether or not it is null. A later setClickListener gives 1 & 3 =
        // 1 and sets the listener on them again.
        if ((dirtyFlags & 3L) != 0L) {
            firstText.setOnClickListener(clickListener);
            secondText.setOnClickListener(clickListener);
            thirdText.setOnClickListener(clickListener);
            fourthText.setOnClickListener(clickListener);
            fifthText.setOnClickListener(clickListener);
            purchaseButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending listener bit is folded into the rebind
            // bit, which j() handles the same way.
            dirtyFlags = 2L;
        }
        C();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private TabbedPageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slots 2, 4, 5 and 3 come
        // first, and slot 1 appears further on. Each cast is checked at run time, so a slot whose
        // view type changes throws ClassCastException here.
        super(bindingComponent, view, 0, ((androidx.appcompat.widget.AppCompatTextView) bindings[2]), ((androidx.appcompat.widget.AppCompatTextView) bindings[4]), ((androidx.appcompat.widget.AppCompatTextView) bindings[5]), ((androidx.appcompat.widget.AppCompatTextView) bindings[3]), ((android.widget.CheckBox) bindings[26]), ((android.widget.ViewAnimator) bindings[25]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[10]), ((androidx.appcompat.widget.AppCompatTextView) bindings[23]), ((androidx.appcompat.widget.AppCompatTextView) bindings[12]), ((androidx.appcompat.widget.AppCompatTextView) bindings[13]), ((androidx.appcompat.widget.AppCompatTextView) bindings[14]), ((androidx.appcompat.widget.AppCompatTextView) bindings[15]), ((androidx.appcompat.widget.AppCompatTextView) bindings[16]), ((androidx.appcompat.widget.AppCompatTextView) bindings[17]), ((View) bindings[6]), ((View) bindings[7]), ((androidx.appcompat.widget.LinearLayoutCompat) bindings[11]), ((androidx.appcompat.widget.AppCompatTextView) bindings[1]), ((androidx.appcompat.widget.LinearLayoutCompat) bindings[18]), ((androidx.appcompat.widget.AppCompatTextView) bindings[21]), ((androidx.appcompat.widget.AppCompatTextView) bindings[20]), ((androidx.appcompat.widget.AppCompatTextView) bindings[22]), ((androidx.appcompat.widget.AppCompatTextView) bindings[24]), ((com.google.android.material.tabs.TabLayout) bindings[8]), ((androidx.appcompat.widget.AppCompatTextView) bindings[19]), ((androidx.viewpager2.widget.ViewPager2) bindings[9]), (CheckBox) bindings[27], (LinearLayout) bindings[28], (TextView) bindings[29], (View) bindings[30], (TextView) bindings[31], (TextView) bindings[32], (TextView) bindings[33], (TextView) bindings[34], (View) bindings[35], (View) bindings[36], (TextView) bindings[37], (LinearLayout) bindings[38], (TextView) bindings[39], (View) bindings[40], (TextView) bindings[41], (TextView) bindings[42]);
        rootLayout14 = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        rootLayout14.setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);
        fourthText.setTag(null);
        fifthText.setTag(null);
        F(view);
        // u() is called last, so the first pass runs after every field is assigned and the tags
        // are cleared.
        u();
    }
}
