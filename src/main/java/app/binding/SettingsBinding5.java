/*
 * Binds a layout of switches, labels, dividers and six ViewAnimators. It maps 28 views and passes
 * 27 of them to SettingsPanelBinding2, using each slot from 1 to 27 exactly once. One click
 * listener goes to the six animators and listContainer. setClickListener sets 0x1 and requests a
 * rebind, and invalidateAll sets 0x2. executeBindings swaps the flags for zero under the lock and
 * applies the listener when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SettingsBinding5 extends SettingsPanelBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 27 come from this table. Slots 1 to 7 hold one LinearLayout and six
     * ViewAnimators, and seven views have their tags cleared and receive the listener.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131369621, 8);
        sViewsWithIds.put(2131369624, 9);
        sViewsWithIds.put(2131369622, 10);
        sViewsWithIds.put(2131369627, 11);
        sViewsWithIds.put(2131372993, 12);
        sViewsWithIds.put(2131369628, 13);
        sViewsWithIds.put(2131369625, 14);
        sViewsWithIds.put(2131368116, 15);
        sViewsWithIds.put(2131369626, 16);
        sViewsWithIds.put(2131369629, 17);
        sViewsWithIds.put(2131374015, 18);
        sViewsWithIds.put(2131369630, 19);
        sViewsWithIds.put(2131364668, 20);
        sViewsWithIds.put(2131372209, 21);
        sViewsWithIds.put(2131369892, 22);
        sViewsWithIds.put(2131369891, 23);
        sViewsWithIds.put(2131369229, 24);
        sViewsWithIds.put(2131369228, 25);
        sViewsWithIds.put(2131372201, 26);
        sViewsWithIds.put(2131372200, 27);
    }

    private final LinearLayout root;

    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1;

    public SettingsBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private SettingsBinding5(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Argument order is not array order, and each slot is cast to the parameter type at its
        // position. A layout change that moves a view must update both the id table and this call,
        // or a ClassCastException is thrown here.
        super(bindingComponent, root, 0, (ViewAnimator) objects[6], (TextView) objects[20], (ViewAnimator) objects[4], (TextView) objects[15], (SwitchCompat) objects[25], (TextView) objects[24], (LinearLayoutCompat) objects[8], (View) objects[10], (ViewAnimator) objects[2], (TextView) objects[9], (RelativeLayout) objects[14], (View) objects[16], (RelativeLayout) objects[11], (View) objects[13], (RelativeLayout) objects[17], (View) objects[19], (SwitchCompat) objects[23], (TextView) objects[22], (LinearLayout) objects[1], (SwitchCompat) objects[27], (TextView) objects[26], (ViewAnimator) objects[7], (TextView) objects[21], (ViewAnimator) objects[3], (TextView) objects[12], (ViewAnimator) objects[5], (TextView) objects[18]);
        this.firstAnimator.setTag(null);
        this.secondAnimator.setTag(null);
        this.thirdAnimator.setTag(null);
        this.root = (LinearLayout) objects[0];
        this.root.setTag(null);
        this.listContainer.setTag(null);
        this.fourthAnimator.setTag(null);
        this.fifthAnimator.setTag(null);
        this.sixthAnimator.setTag(null);
        // Stores this binding as the root view's tag, so the binding can be looked up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing inside one lock means a setter racing with this pass keeps its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Example: flags 0x2 from construction give 0x2 & 0x3 = 0x2, so all seven views are bound
        // on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstAnimator.setOnClickListener(clickListener);
            this.secondAnimator.setOnClickListener(clickListener);
            this.thirdAnimator.setOnClickListener(clickListener);
            this.listContainer.setOnClickListener(clickListener);
            this.fourthAnimator.setOnClickListener(clickListener);
            this.fifthAnimator.setOnClickListener(clickListener);
            // A null listener clears the handler on all seven views.
            this.sixthAnimator.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This returns true from construction until the first pass, because 0x2 is left set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change is ever handled.
        return false;
    }
}
