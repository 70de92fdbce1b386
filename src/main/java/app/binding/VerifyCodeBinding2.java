/*
 * Binds a verification-code layout with a LinearLayout root and sends the click listener to two
 * views, clearIcon and sendCodeText. The constructor maps seven slots: the root is slot 0, slots 1
 * and 2 are tagged views, and slots 3 to 6 come from viewIds. The views then go to
 * VerifyCodeBinding. setClickListener3 sets dirty bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings clears the flags under the lock and applies the listener when either bit was
 * set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.account.view.VerifyCodeView;

public class VerifyCodeBinding2 extends VerifyCodeBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(2131362181, 3);
        viewIds.put(2131362182, 4);
        viewIds.put(2131362184, 5);
        viewIds.put(2131362178, 6);
    }

    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public VerifyCodeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    /**
     * The arguments follow VerifyCodeBinding's parameter order, not slot order. Slot 6 goes first,
     * and the three AppCompatEditText slots, 3 to 5, are adjacent, so swapping them compiles but
     * binds the wrong fields.
     */
    private VerifyCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (VerifyCodeView) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[4]
            , (AppCompatEditText) bindings[5]
            , (AppCompatTextView) bindings[2]
            );
        // These two views and the root were found by tag, so they are the only tags to clear.
        this.clearIcon.setTag(null);
        this.sendCodeText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener3(@Nullable View.OnClickListener ClickListener) {
        // The listener is stored before the flag is set, so the scheduled pass reads the new
        // value.
        this.mClickListener3 = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers that property id 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter call that races this pass re-raises a bit after the reset and triggers
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = this.mClickListener3;

        // Either bit applies the same listener to both views; a null listener clears their click
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.clearIcon.setOnClickListener(ClickListener);
                    this.sendCodeText.setOnClickListener(ClickListener);
        }
    }
}
