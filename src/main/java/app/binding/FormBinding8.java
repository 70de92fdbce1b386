/*
 * Connects the modify-password screen's nine tagged views to LoginFormBinding8 and routes one
 * click listener to the submit button, five image views and the agreement text; the two EditText
 * inputs get none. Construction maps the views into 10 slots, clears their tags and requests a
 * full rebind. setClickListener stores the listener, sets bit 0x1 and schedules a pass.
 * executeBindings then takes and clears the bits under the lock and reattaches the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout activity_modify_pwd, written from its base class LoginFormBinding8 and the
 * mapper: the root is slot 0 and the base's views follow in its order, each found by its
 * "binding_N" tag. The listener goes to the image, text and button views.
 */
public class FormBinding8 extends LoginFormBinding8 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public FormBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FormBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (TextView) bindings[9]);
        // Clearing every mapped tag, the root's included, leaves the view tags free for app code;
        // setRootTag afterwards stores this binding on the root.
        root.setTag(null);
        this.submitButton.setTag(null);
        this.usernameInput.setTag(null);
        this.passwordInput.setTag(null);
        this.avatarIcon.setTag(null);
        this.wechatIcon.setTag(null);
        this.qqIcon.setTag(null);
        this.weiboIcon.setTag(null);
        this.sinaIcon.setTag(null);
        this.agreementText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Example: two setClickListener calls before a frame leave 0x1 set once; this pass
            // reads 0x1, resets the flags to 0 and binds the last listener stored.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;
        // With the flags at 0x2 from construction, the same block runs and binds whatever listener
        // is stored, possibly null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitButton.setOnClickListener(listener);
            this.avatarIcon.setOnClickListener(listener);
            this.wechatIcon.setOnClickListener(listener);
            this.qqIcon.setOnClickListener(listener);
            this.weiboIcon.setOnClickListener(listener);
            this.sinaIcon.setOnClickListener(listener);
            this.agreementText.setOnClickListener(listener);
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
