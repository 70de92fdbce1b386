/*
 * Binds a tab pager layout: a RadioGroup with two RadioButtons and an AutoHeightViewPager inside a
 * root LinearLayout that is kept privately. All four child views are found by view id. The click
 * listener is stored, but no view receives it here, so executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.card.view.AutoHeightViewPager;

public class TabPagerBinding38 extends CardPagerBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 are found by view id; slot 0 is the root.
        viewsWithIds.put(2131365986, 1);
        viewsWithIds.put(2131373157, 2);
        viewsWithIds.put(2131373148, 3);
        viewsWithIds.put(2131365987, 4);
    }

    // views
    private final LinearLayout radioContainer;

    /**
     * -1 keeps the binding pending until the constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public TabPagerBinding38(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private TabPagerBinding38(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base argument order is group, pager, then the buttons from slots 3 and 2.
        super(bindingComponent, root, 0, (RadioGroup) bindings[1], (AutoHeightViewPager) bindings[4], (RadioButton) bindings[3], (RadioButton) bindings[2]);
        radioContainer = (LinearLayout) bindings[0];
        radioContainer.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending; no bit is tested in executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        // Only stores the listener: no dirty bit is set and no rebind is requested, so
        // hasPendingBindings is unaffected by this call.
        this.clickListener = clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view values are bound; clearing the flag ends the pass.
            dirtyFlags = 0;
        }
    }

}
