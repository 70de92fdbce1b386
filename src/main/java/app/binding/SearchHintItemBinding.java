/*
 * Binds a small row layout that has no variables to apply. mapBindings fills 4 slots: slots 1 to 3
 * go to IconTextItemBinding and slot 0 is kept as the root. dirtyFlags only records whether a pass
 * is pending. invalidateAll sets it to 1, and executeBindings clears it without touching any view.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
public class SearchHintItemBinding extends IconTextItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedIds = null;

    private static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        // Only slots 1 and 2 are found by view id here. Slot 0 is the root, and slot 3 is cast to
        // TextView in the constructor.
        viewIdIndexMap.put(R.id.search_hint_icon, 1);
        viewIdIndexMap.put(R.id.search_hint_text, 2);
    }

    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    private long dirtyFlags = -1L;

    public SearchHintItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includedIds, viewIdIndexMap));
    }

    private SearchHintItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindingFields) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindingFields[1], (AppCompatTextView) bindingFields[2], (TextView) bindingFields[3]);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindingFields[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Any non-zero value would do, since hasPendingBindings only tests for zero.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to bind, so the pass only clears the flags. That is what turns
     * hasPendingBindings false after the first pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
