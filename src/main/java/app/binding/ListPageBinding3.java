/*
 * Binds a list page whose root LinearLayout holds a view animator, a ListView and two further
 * views found by id. A click listener is the only bindable value: setClickListener sets bit 0x1
 * and invalidateAll sets bit 0x2. When either bit is set, executeBindings hands the listener to
 * the view animator itself. There are no included layouts or observed children.
 */
package app.binding;

import com.drarorel.client.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListPageBinding3 extends ListStateBinding2 {

    private final LinearLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These three ids fill slots 2, 3 and 4. Slot 1 is the tagged view animator and slot 0 is
        // the root.
        sViewsWithIds.put(2131367256, 2);
        sViewsWithIds.put(R.id.textImage, 3);
        sViewsWithIds.put(R.id.textView, 4);
    }

    /**
     * Every bit starts set, so the first pass always sets the switcher's listener.
     */
    private long mDirtyFlags = -1L;

    public ListPageBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // 3 is 0x1 | 0x2. After invalidateAll the mask is 2, and 2 & 3 is 2, so a null listener is
        // set if none has been given yet.
        boolean innerCall = (dirtyFlags & 3L) != 0;
        if (innerCall) {
            this.viewAnimator.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no child bindings, pending work is only this binding's own mask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 local fields, so nothing is observed and there is nothing to
        // react to.
        return false;
    }

    private ListPageBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ListView comes from slot 4 and the ViewAnimator from slot 1. The parent's argument
        // order, not slot order, decides the casts.
        super(bindingComponent, root, 0, (ListView) bindings[4], (View) bindings[3], (View) bindings[2], (ViewAnimator) bindings[1]);
        this.viewAnimator.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
