/*
 * Binds a swipe list layout whose root is a ViewAnimator (slot 0). The layout embeds one included
 * reload-inspection layout, and the click handler goes onto contentLayout. Three dirty bits are
 * used: 0x1 when the included binding reports a whole-object change, 0x2 for a new handler, and
 * 0x4 for a full invalidation. executeBindings reapplies the handler only on 0x2 or 0x4 and then
 * always executes the included binding. hasPendingBindings and invalidateAll also forward to that
 * child, so the parent and the child stay in step.
 */
package app.binding;

import com.drarorel.client.BR;
import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SwipeRefreshBinding2 extends SwipeListBinding2 {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Seven slots. The include hangs off slot 0, the root, and its binding lands in slot 4.
        INCLUDES = new IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"common_reload_inspection_layout"}, new int[]{4}, new int[]{R.layout.common_reload_inspection_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The three id-mapped views fill slots 3, 5 and 6.
        VIEWS_WITH_IDS.put(R.id.layout_swipe, 3);
        VIEWS_WITH_IDS.put(R.id.layout_content, 5);
        VIEWS_WITH_IDS.put(R.id.layout_title, 6);
    }

    private long dirtyFlags = -1;

    public SwipeRefreshBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setClickHandler(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 0x2 marks a handler change; ORing keeps any other pending bits.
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
            // Copy and clear under the lock so a change made during execution is flagged for the
            // next pass.
            this.dirtyFlags = 0;
        }

        android.view.View.OnClickListener clickHandler = mClickListener;

        // Mask 0x6 means a child-only change (0x1) skips the handler, since 0x1 & 0x6 = 0.
        // Example: after invalidateAll, 0x4 & 0x6 = 4, so the handler is applied.
        if ((dirtyFlags & 0x6L) != 0) {
            this.contentLayout.setOnClickListener(clickHandler);
        }

        // Runs on every pass, whatever the flags, so the included layout's own pending work is
        // flushed here.
        executeBindingsOn(swipeRefreshBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included one still has work.
        return swipeRefreshBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        // The child is invalidated first so that the one rebind request, which executes the child,
        // covers both.
        swipeRefreshBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, since the superclass is given a count of 1;
        // any other id returns false.
        switch (localFieldId) {
            case 0:
                return onInspectionChanged((RootLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onInspectionChanged(RootLayoutBinding longInspection, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1; a change to a specific property returns
        // false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private SwipeRefreshBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RootLayoutBinding) bindings[4]
                , (com.drarorel.client.widget.swipe.SwipeToLoadLayout) bindings[1]
                , (android.widget.ViewAnimator) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.view.View) bindings[3]
                , (com.lanvarix.monitor.library.view.MonitorView) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        );
        // Links the included binding to this one before the first invalidation, so it is
        // invalidated and executed along with the parent.
        setContainedBinding(swipeRefreshBinding);
        this.swipeLayout.setTag(null);
        this.viewAnimator.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
