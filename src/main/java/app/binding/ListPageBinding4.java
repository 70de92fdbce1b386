/*
 * Holds the views of a sixteen-slot list page and keeps the data-binding bookkeeping, but binds no
 * values. setClickListener only stores the listener in the inherited field, with no dirty bit and
 * no rebind request. executeBindings just clears the mask, so this class itself does not hand the
 * listener to any view. invalidateAll sets the mask to 0x2, which makes hasPendingBindings true
 * until the next pass clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import android.widget.ImageView;
public class ListPageBinding4 extends RecyclerPanelBinding4 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Sends the views under these keys to slots 2 to 10 of the sixteen-slot array.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    // only the full-rebind bit is ever set
    private long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(2131369490, 2);
        VIEWS_WITH_IDS.put(2131373383, 3);
        VIEWS_WITH_IDS.put(2131372199, 4);
        VIEWS_WITH_IDS.put(2131372218, 5);
        VIEWS_WITH_IDS.put(2131369492, 6);
        VIEWS_WITH_IDS.put(2131364274, 7);
        VIEWS_WITH_IDS.put(2131368025, 8);
        VIEWS_WITH_IDS.put(2131370172, 9);
        VIEWS_WITH_IDS.put(2131370494, 10);
    }

    public ListPageBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEWS_WITH_IDS));
    }

    private ListPageBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields; slot 0, the root, stays here and the rest go to
        // the superclass in its own parameter order.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[8], (android.view.View) bindings[2], (android.widget.FrameLayout) bindings[6], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.ImageView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.ViewAnimator) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (View) bindings[11], (View) bindings[12], (TextView) bindings[13], (ImageView) bindings[14], (View) bindings[15]);
        // -1 holds until invalidateAll overwrites it with 0x2 at the end of this constructor.
        this.dirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.animator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        // Just stores the listener: unlike the other setClickListener overrides in this document,
        // it sets no flag, sends no notifyPropertyChanged and schedules no rebind.
        this.clickListener = clickListener;
    }

    @Override
    protected void executeBindings() {
        // Clears whatever bits were set, which is how the 0x2 pending from invalidateAll is
        // consumed; nothing is read or applied.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
