/*
 * Binds a form layout that has no includes and puts one shared click listener on two buttons and
 * the form container. The constructor maps 7 slots, three of them found by id, hands them to the
 * superclass and clears binding tags before its first invalidateAll. setClickListener sets bit 0
 * and requests a rebind. executeBindings clears the flags under lock and reapplies the listener
 * when either bit is set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InputFormBinding extends LoginFormBinding3 {
    /**
     * There are no included layouts, so mapBindings collects only tagged and id-mapped views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: click listener changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    private final LinearLayoutCompat rootLayout;

    static {
        sViewsWithIds.put(R.id.tips, 4);
        sViewsWithIds.put(R.id.account, 5);
        sViewsWithIds.put(R.id.password, 6);
    }

    public InputFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private InputFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has no child to handle and always returns
        // false.
        super(bindingComponent, root, 0, (Button) bindings[2], (Button) bindings[3], (EditText) bindings[5], (EditText) bindings[6], (TextView) bindings[4], (FrameLayout) bindings[1]);
        this.loginButton.setTag(null);
        this.registerButton.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.formLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set during the pass survive
            // until the next one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;
        // Mask 3 covers both bits. Flags are 2 after invalidateAll and include 1 after
        // setClickListener, so either path reaches the listener assignment.
        if ((j & 3) != 0) {
            this.loginButton.setOnClickListener(listener);
            this.registerButton.setOnClickListener(listener);
            this.formLayout.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child bindings, only this binding's own flags count.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit, which executeBindings treats
            // like a listener change.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Stored before the flag is set, so the next pass sees the new listener; a null value is
        // passed to each view as it is.
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
