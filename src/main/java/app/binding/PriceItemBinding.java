/*
 * Binds an inflated price row layout to its child views. The public constructor has
 * ViewDataBinding.mapBindings collect eleven views into an array, placed by the id table below,
 * and the private constructor hands them to the superclass in a fixed order. No variables or
 * observables are bound, so a binding pass only clears the dirty flags, which each method reads or
 * writes under the instance lock.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PriceItemBinding extends PriceRowsBinding {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // Each id maps to its slot in the array mapBindings returns; slot 0 holds the root layout
        // read in the private constructor, giving the array size of 11.
        viewIndexes.put(R.id.line_top_24dp, 1);
        viewIndexes.put(R.id.comment_text_view, 2);
        viewIndexes.put(R.id.date_text_view, 3);
        viewIndexes.put(R.id.date_text, 4);
        viewIndexes.put(R.id.layout_training_18dp, 5);
        viewIndexes.put(R.id.price_layout, 6);
        viewIndexes.put(R.id.price_text, 7);
        viewIndexes.put(R.id.price_count_view, 8);
        viewIndexes.put(R.id.refer_count_layout, 9);
        viewIndexes.put(R.id.refer_count_text, 10);
    }

    private final LinearLayoutCompat rootLayout;
    /**
     * Starts at -1 so hasPendingBindings reports true until the first executeBindings resets it to
     * zero.
     */
    private long dirtyFlags = -1L;

    public PriceItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIndexes));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no values to push into views, so clearing the flags is enough to mark the
            // binding up to date.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero flag set before requestRebind keeps hasPendingBindings true until the
            // scheduled pass runs executeBindings.
            dirtyFlags = 0x00000002L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing anything.
        return true;
    }

    private PriceItemBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Argument order must match the superclass constructor; each cast index comes from the id
        // table, e.g. slot 5 is the view registered under R.id.layout_training_18dp.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.drarorel.client.core.bookstore.view.PriceView) bindings[1]
                , (android.view.View) bindings[8]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag on the slot-0 layout before setRootTag attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
