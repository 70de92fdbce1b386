/*
 * Binds a settings form whose only bound value is one click listener shared by six views: two
 * icons, two option views and two footer views. setClickListener stores the listener and sets bit
 * 1, u() sets bit 2, and j() applies it to all six views when either bit is set. No fields are
 * observed, so dirtyFlags alone drives hasPendingBindings.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SettingsFormBinding2 extends SettingsFormBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Twelve id keys fill slots 7 to 18. Slot 0 is the root, and slots 1 to 6 have no entry
        // here.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131373349, 7);
        viewsWithIds.put(2131365119, 8);
        viewsWithIds.put(2131373181, 9);
        viewsWithIds.put(2131373182, 10);
        viewsWithIds.put(2131373180, 11);
        viewsWithIds.put(2131372254, 12);
        viewsWithIds.put(2131372255, 13);
        viewsWithIds.put(2131372253, 14);
        viewsWithIds.put(2131371641, 15);
        viewsWithIds.put(2131365071, 16);
        viewsWithIds.put(2131373112, 17);
        viewsWithIds.put(2131364291, 18);
    }

    /**
     * Bit 1 marks a listener change and bit 2 a full rebind. The field holds -1 until the
     * constructor's u() call sets it to 2.
     */
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public SettingsFormBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, includes, viewsWithIds));
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // After construction the flags are 2, and 2 & 3 = 2, so all six views get the listener
        // even if it is still null. A later setClickListener gives 1 & 3 = 1 and sets the listener
        // on them again.
        if ((dirtyFlags & 3L) != 0L) {
            avatarIcon.setOnClickListener(clickListener);
            closeIcon.setOnClickListener(clickListener);
            optionValue.setOnClickListener(clickListener);
            optionHint.setOnClickListener(clickListener);
            footerValue.setOnClickListener(clickListener);
            footerHint.setOnClickListener(clickListener);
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
            dirtyFlags = 2L;
        }
        C();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SettingsFormBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not numeric order (1, 18, 2, 16, 8,
        // and so on). Each cast is checked at run time, so a layout change that alters the view
        // type in a slot throws ClassCastException here.
        super(bindingComponent, view, 0, ((androidx.appcompat.widget.AppCompatImageView) bindings[1]), ((androidx.appcompat.widget.LinearLayoutCompat) bindings[18]), ((androidx.appcompat.widget.AppCompatImageView) bindings[2]), ((androidx.appcompat.widget.AppCompatEditText) bindings[16]), ((androidx.appcompat.widget.AppCompatEditText) bindings[8]), ((androidx.appcompat.widget.AppCompatEditText) bindings[15]), ((androidx.appcompat.widget.AppCompatEditText) bindings[14]), ((androidx.appcompat.widget.LinearLayoutCompat) bindings[12]), ((androidx.appcompat.widget.AppCompatTextView) bindings[13]), ((androidx.appcompat.widget.AppCompatTextView) bindings[5]), ((androidx.appcompat.widget.AppCompatTextView) bindings[6]), ((androidx.appcompat.widget.SwitchCompat) bindings[17]), ((androidx.appcompat.widget.AppCompatEditText) bindings[11]), ((androidx.appcompat.widget.LinearLayoutCompat) bindings[9]), ((androidx.appcompat.widget.AppCompatTextView) bindings[10]), ((androidx.appcompat.widget.AppCompatTextView) bindings[3]), ((androidx.appcompat.widget.AppCompatTextView) bindings[4]), ((android.widget.RelativeLayout) bindings[7]));
        avatarIcon.setTag(null);
        closeIcon.setTag(null);
        rootLayout = ((LinearLayout) bindings[0]);
        rootLayout.setTag(null);
        optionValue.setTag(null);
        optionHint.setTag(null);
        footerValue.setTag(null);
        footerHint.setTag(null);
        F(view);
        // u() is called last, after the tags are cleared, so the first pass starts from a full
        // rebind.
        u();
    }
}
