/*
 * Binds one mark list item whose layout has no binding variables, so it only wires views and
 * tracks a pending flag. The public constructor has mapBindings walk the root into an 18-slot
 * array. The private constructor then hands the slots to MarkTextBinding by index and keeps slot 0
 * as the root layout. invalidateAll marks work as pending and requests a rebind, executeBindings
 * clears the flag, and hasPendingBindings reports whether it is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.mark.library.MarkTextView;

public class MarkItemBinding extends MarkTextBinding {
    /**
     * Null, so mapBindings treats no child as an included layout with its own binding.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    // view ids of the children without bindings, mapped to their index in the bindings array
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131364903, 1);
        viewIdMap.put(2131373310, 2);
        viewIdMap.put(2131372222, 3);
        viewIdMap.put(2131363666, 4);
        viewIdMap.put(2131361842, 5);
        viewIdMap.put(2131372880, 6);
        viewIdMap.put(2131372602, 7);
        viewIdMap.put(2131372606, 8);
        viewIdMap.put(2131366472, 9);
        viewIdMap.put(2131366479, 10);
        viewIdMap.put(2131364928, 11);
        viewIdMap.put(2131369338, 12);
        viewIdMap.put(2131372604, 13);
        viewIdMap.put(2131372605, 14);
        viewIdMap.put(2131372601, 15);
        viewIdMap.put(2131372598, 16);
        viewIdMap.put(2131372599, 17);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so bindings count as pending even before the constructor calls invalidateAll,
     * which replaces it with 2.
     */
    private long dirtyFlags = -1L;

    public MarkItemBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is one slot for the root plus the 17 indexes registered in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewIdMap));
    }

    private MarkItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects at that position; a
        // slot holding a view of another type throws ClassCastException here.
        super(bindingComponent, root, 0, (TextView) bindings[5], (MarkTextView) bindings[4], (CheckBox) bindings[1], (TextView) bindings[11], (RelativeLayout) bindings[9], (TextView) bindings[10], (LinearLayout) bindings[12], (TextView) bindings[3], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[15], (TextView) bindings[7], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[8], (LinearLayoutCompat) bindings[6], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read from the root layout, then tags the root with this
        // binding so it can be looked up again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, because the layout has no variables or expressions to apply.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observable fields, so no field change ever asks for a
        // rebind.
        return false;
    }
}
