/*
 * Connects the find-password-by-phone screen's twelve tagged views to DialogInputBinding and
 * routes one click listener to its three buttons, three images and three texts. Construction maps
 * the views, clears their tags and requests a full rebind. setClickListener stores the listener
 * and marks it changed. executeBindings, run later by the data binding library, takes and clears
 * the dirty bits under the lock and attaches the listener whenever either bit was set. The two
 * input fields and the view animator never receive it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout activity_find_pwd_by_phone, written from its base class DialogInputBinding
 * and the mapper: the root is slot 0 and the base's views follow in its order, each found by its
 * "binding_N" tag. The listener goes to the image, text and button views.
 */
public class EditFormBinding13 extends DialogInputBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public EditFormBinding13(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root at 0 and the twelve views at 1 to 12, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private EditFormBinding13(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (ViewAnimator) bindings[12], (View) bindings[7], (TextView) bindings[4], (EditText) bindings[5], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[9]);
        // Each tag cleared here was a binding_N marker that mapBindings has already used.
        root.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.stateAnimator.setTag(null);
        setRootTag(root);
        // Sets the dirty bits to 0x2 and schedules a pass, so the listener is bound on the first
        // pass even while it is still null.
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // before the next frame cost only one pass.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;
        // Example: after setClickListener the flags are 0x1, and 0x1 & 0x3 = 0x1, so all nine
        // views get the new listener. A pass with flags 0 skips the block.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstButton.setOnClickListener(listener);
            this.secondButton.setOnClickListener(listener);
            this.thirdButton.setOnClickListener(listener);
            this.firstImage.setOnClickListener(listener);
            this.secondImage.setOnClickListener(listener);
            this.thirdImage.setOnClickListener(listener);
            this.firstText.setOnClickListener(listener);
            this.secondText.setOnClickListener(listener);
            this.thirdText.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports only this binding's own bits; it has no nested bindings to ask.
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
        return false;
    }
}
