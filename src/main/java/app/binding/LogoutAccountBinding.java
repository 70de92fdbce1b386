/*
 * Binds a layout that places three included child layouts inside the view at slot 2, and forwards
 * one click listener to its own image and to two of those child bindings. The children are
 * registered as contained bindings, and the lifecycle methods cascade to them: invalidateAll
 * invalidates each one, hasPendingBindings asks each one, and executeBindings runs each one after
 * handling its own flags. A change reported by a child arrives through onFieldChange and only sets
 * a dirty bit here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LogoutAccountBinding extends PlayerBarBinding {

    /**
     * Sized 9 to match the bindings array. setIncludes below places the three included layouts, by
     * layout name and resource id, inside slot 2, and assigns their bindings to slots 3, 4 and 5
     * in that order.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        INCLUDES.setIncludes(2, new String[]{"activity_logout_account_alert", "include_logout_verify", "include_logout_failure"}, new int[]{3, 4, 5},
                new int[]{2131558651, 2131559584, 2131559583});
        VIEW_ID_MAP.put(2131373310, 6);
        VIEW_ID_MAP.put(2131369509, 7);
        VIEW_ID_MAP.put(2131369522, 8);
    }


    private final LinearLayout rootLayout;
    // bits 0-2: included bindings changed, bit 3: click listener, bit 4: full rebind
    private long dirtyFlags = -1L;

    public LogoutAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
    }

    private LogoutAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, one per included binding; onFieldChange receives
        // them as local ids 0, 1 and 2.
        super(bindingComponent, root, 3, (ImageView) bindings[1]
                , (ViewAnimator) bindings[2]
                , (TextView) bindings[7]
                , (LoginFormBinding5) bindings[3]
                , (TwoTextBinding) bindings[5]
                , (FrameLayout) bindings[8]
                , (EditFormBinding10) bindings[4]
                , (RelativeLayout) bindings[6]);
        this.coverImage.setTag(null);
        this.switcher.setTag(null);
        // Registering each child as a contained binding routes any rebind the child requests
        // through this binding.
        setContainedBinding(this.controls);
        setContainedBinding(this.seekBar);
        setContainedBinding(this.volumeBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
        }
        this.controls.invalidateAll();
        this.volumeBar.invalidateAll();
        this.seekBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (controls.hasPendingBindings()) {
            return true;
        }
        if (volumeBar.hasPendingBindings()) {
            return true;
        }
        if (seekBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVerifyBinding((EditFormBinding10) object, fieldId);
            case 1:
                return onChangeFailureBinding((TwoTextBinding) object, fieldId);
            case 2:
                return onChangeAlertBinding((LoginFormBinding5) object, fieldId);
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0x18 tests only bits 3 and 4, so a change that comes only from a child does not
        // reapply the listener. Example: onChangeFailureBinding leaves the flags at 0x2, and 0x2 &
        // 0x18 is 0, so only the three child passes below run. A setClickListener call gives 0x8,
        // which passes the test. seekBar is not given the listener.
        if ((dirtyFlags & 0x18L) != 0) {
            this.coverImage.setOnClickListener(clickListener);
            this.controls.setClickListener(clickListener);
            this.volumeBar.setClickListener(clickListener);
        }
        // The children run on every pass, whatever the flags, so their own pending changes are
        // applied even when this binding had none.
        ViewDataBinding.executeBindingsOn(this.controls);
        ViewDataBinding.executeBindingsOn(this.volumeBar);
        ViewDataBinding.executeBindingsOn(this.seekBar);
    }

    private boolean onChangeVerifyBinding(EditFormBinding10 VerifyBinding, int fieldId) {
        // Only field id 0 counts as a change and sets bit 0. Any other id returns false and leaves
        // the flags alone. The two methods below do the same for bits 1 and 2.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFailureBinding(TwoTextBinding FailureBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAlertBinding(LoginFormBinding5 AlertBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
