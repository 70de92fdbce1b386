/*
 * Binds a ConstraintLayout-rooted header whose views are found only by id and have no data
 * bindings. The constructor collects ten slots through mapBindings and passes nine views to the
 * parent class. It keeps the root and clears its tag. invalidateAll marks the binding dirty and
 * schedules a pass, and executeBindings does nothing but clear the flags. The result is that
 * hasPendingBindings stays true only until the first pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;
import com.drarorel.client.core.navigator.view.StatusBar;

public class MainHeaderBinding extends StatusPageBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Assigns slots 1 to 9 by view id. Slot 0 is the root.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.headerView, 1);
        viewIdsMap.put(R.id.contentLayout, 2);
        viewIdsMap.put(R.id.personalReminder, 3);
        viewIdsMap.put(R.id.subscribeIcon, 4);
        viewIdsMap.put(R.id.countContainer, 5);
        viewIdsMap.put(R.id.countViewTen, 6);
        viewIdsMap.put(R.id.countViewSev, 7);
        viewIdsMap.put(R.id.countViewSix, 8);
        viewIdsMap.put(R.id.countViewUni, 9);
    }

    /**
     * The -1 start value is overwritten by invalidateAll in the constructor, and no other code
     * sets a bit.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public MainHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIdsMap));
    }

    private MainHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the views positionally, so the slot order and casts must
        // match its parameters and the layout's view types.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[2], (LinearLayoutCompat) bindings[8], (LinearLayoutCompat) bindings[6], (LinearLayoutCompat) bindings[9], (LinearLayoutCompat) bindings[7], (View) bindings[1], (StatusBar) bindings[3], (AppCompatTextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root view so the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views receive values from this binding, so a pass only has to mark it clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 2 so hasPendingBindings reports work until the scheduled pass clears it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so every change notification is reported as unhandled.
        return false;
    }

}
