/*
 * Binds a tab screen whose root is a LinearLayout (slot 0): a back button in slot 1, a
 * ViewAnimator in slot 2, and an included reload layout attached to that animator, whose binding
 * lands in slot 3. Six id-mapped views fill slots 4 to 9. Dirty bits: 0x1 when the reload binding
 * reports a whole-object change, 0x2 for a new click handler, and 0x4 for a full invalidation.
 * executeBindings sets the handler on the back button only for 0x2 or 0x4, then always executes
 * the reload binding. Pending checks and invalidation reach the reload binding too, so it never
 * falls behind the parent.
 */
package app.binding;

import com.drarorel.client.BR;
import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TabMonitorBinding extends MainTabBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Ten slots. The include is attached to slot 2, the ViewAnimator, rather than to the root.
        INCLUDES = new IncludedLayouts(10);
        INCLUDES.setIncludes(2, new String[]{"common_reload_layout"}, new int[]{3}, new int[]{R.layout.common_reload_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Each id maps to a fixed slot from 4 to 9, which the private constructor then casts to
        // its view type.
        VIEWS_WITH_IDS.put(2131368186, 4);
        VIEWS_WITH_IDS.put(2131362777, 5);
        VIEWS_WITH_IDS.put(2131362776, 6);
        VIEWS_WITH_IDS.put(2131362775, 7);
        VIEWS_WITH_IDS.put(2131362772, 8);
        VIEWS_WITH_IDS.put(2131362774, 9);
    }

    /**
     * Kept only to clear its tag; it is not exposed.
     */
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public TabMonitorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setClickHandler(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 0x2 marks a new handler; ORing keeps a pending 0x1 or 0x4.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The copy-and-clear runs under the lock so a concurrent setClickHandler is not lost;
            // its bit lands in the next pass.
            this.dirtyFlags = 0;
        }

        android.view.View.OnClickListener clickHandler = mClickListener;

        // Example: if only the reload binding reported a change, 0x1 & 0x6 = 0 and the back button
        // is left as it is; after setClickHandler, 0x2 & 0x6 = 2 and the handler is reapplied.
        if ((dirtyFlags & 0x6L) != 0) {
            this.backButton.setOnClickListener(clickHandler);
        }

        // Always executed, so work queued inside the reload layout is flushed whenever this
        // binding runs.
        ViewDataBinding.executeBindingsOn(reloadBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A reload binding with pending work makes the whole screen count as pending.
        if (reloadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 replaces any pending bits; 0x4 alone passes the 0x6 mask, so the
            // handler is reapplied anyway.
            this.dirtyFlags = 0x4L;
        }
        // The child is invalidated before the single rebind request that will execute it.
        reloadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field (count 1 was passed to the superclass), so any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onReloadChanged((ReloadLayoutBinding4) object, fieldId);
        }
        return false;
    }

    private boolean onReloadChanged(ReloadLayoutBinding4 ReloadLayout4, int fieldId) {
        // Only BR._all raises 0x1 and returns true; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private TabMonitorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.tabs.TabLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.lanvarix.monitor.library.view.MonitorView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ViewAnimator) bindings[2]
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (ReloadLayoutBinding4) bindings[3]
        );
        this.backButton.setTag(null);
        this.viewAnimator.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Linked after the tags are cleared and before invalidateAll, so the first invalidation
        // reaches the reload binding too.
        setContainedBinding(reloadBinding);
        setRootTag(root);
        invalidateAll();
    }

}
