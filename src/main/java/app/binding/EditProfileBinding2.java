/*
 * Connects the third-party account binding screen's nine tagged views to LoginFormBinding7 and
 * sends one click handler to six of them: the title, the submit button, the avatar and three
 * labels. setClickHandler stores the handler and sets dirty bit 0x1. invalidateAll, called at the
 * end of construction, sets 0x2. Either bit makes the next executeBindings reattach the handler.
 * The input field and both containers are left without it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of the layout activity_bind_third_account, written from its base class LoginFormBinding7
 * and the mapper: the root is slot 0 and the base's views follow in its order, each found by its
 * "binding_N" tag. The listener goes to the image, text and button views.
 */
public class EditProfileBinding2 extends LoginFormBinding7 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public EditProfileBinding2(DataBindingComponent bindingComponent, View root) {
        // 10 slots for the root plus the nine views cast below at indices 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private EditProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (Button) bindings[2]
                , (EditText) bindings[3]
                , (CircleImageView) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]);
        root.setTag(null);
        this.titleView.setTag(null);
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        this.avatarView.setTag(null);
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        setRootTag(root);
        // Replaces the -1 set by the field initializer, which has already run because field
        // initializers execute right after the super constructor returns.
        invalidateAll();
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        // The field is written outside the lock; only the dirty bits are guarded.
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen together, so a handler set during this pass leaves bit 0x1 for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickHandler;
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setOnClickListener(listener);
            this.submitButton.setOnClickListener(listener);
            this.avatarView.setOnClickListener(listener);
            this.firstLabel.setOnClickListener(listener);
            this.secondLabel.setOnClickListener(listener);
            this.thirdLabel.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
