/*
 * Concrete binding that maps a layout into seventeen slots and passes them as typed views to the
 * base class, keeping the ConstraintLayout root for itself. Its single variable is a click
 * handler, and executeBindings sets it on five views. Two dirty bits track state: 0x1 for a new
 * handler and 0x2 for full invalidation. setClickHandler and invalidateAll set them under the lock
 * and request a rebind, and executeBindings copies and clears them before applying listeners.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
public class MonitorActionBinding extends ArticleCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(2131364961, 6);
        viewIds.put(2131370314, 7);
        viewIds.put(2131370310, 8);
        viewIds.put(2131370309, 9);
        viewIds.put(2131370307, 10);
        viewIds.put(2131370312, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MonitorActionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into a seventeen-slot array with no include table; the private
        // constructor reads fixed indexes from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIds));
    }

    private MonitorActionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false. Each cast must match the view at its slot.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.lanvarix.monitor.library.view.MonitorView) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.ViewAnimator) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (TextView) bindings[12], (LinearLayout) bindings[13], (RecyclerView) bindings[14], (TextView) bindings[15], (TextView) bindings[16]);
        // Clears the binding tags of the views found by tag, now that they are held in fields.
        this.leftText.setTag(null);
        this.iconImage.setTag(null);
        // The root sits in slot 0 and is held here rather than in the base class, so it is
        // assigned after the super call.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.stateFlipper.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass applies the current handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the click handler, the same id notifyPropertyChanged uses. Other ids return
        // false without side effects, and a non-listener value under id 2 throws
        // ClassCastException.
        if (2 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed; OR-ing keeps a pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during the pass set new bits
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        // 0x3 matches either bit. After setClickHandler the flags are 0x1 and 0x1 & 0x3 = 0x1;
        // after invalidateAll they are 0x2 and 0x2 & 0x3 = 0x2. In both cases all five listeners
        // are reapplied with the value read once above.
        if ((dirtyFlags & 0x3L) != 0) {
            this.leftText.setOnClickListener(clickHandler);
            this.iconImage.setOnClickListener(clickHandler);
            this.nameText.setOnClickListener(clickHandler);
            this.titleText.setOnClickListener(clickHandler);
            this.topDivider.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
