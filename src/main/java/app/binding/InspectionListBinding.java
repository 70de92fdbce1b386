/*
 * Binds an inspection list layout whose root also hosts an included reload layout, and applies one
 * click listener to the bottom bar. The base type is told of one local field. onFieldChange maps
 * local field 0 to the included binding, where field id 0 sets bit 1 and reports a change.
 * executeBindings reapplies the listener when bit 2 or 4 is set, then always runs the included
 * binding's pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.swipe.SwipeToLoadLayout;
import com.lanvarix.monitor.library.view.MonitorView;

import android.widget.LinearLayout;
public class InspectionListBinding extends SwipeRefreshBinding6 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // Sized by 7 as the library requires; the include lives in slot 0, the root ViewAnimator.
        includes = new ViewDataBinding.IncludedLayouts(7);
        // common_reload_inspection_layout is bound into slot 4 with the given layout id.
        includes.setIncludes(0, new String[]{"common_reload_inspection_layout"}, new int[]{4}, new int[]{2131558877});
        // Slots 3, 5 and 6 are found by view id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131373109, 3);
        viewsWithIds.put(2131373110, 5);
        viewsWithIds.put(2131370204, 6);
    }

    /**
     * Bit 1: the included binding changed. Bit 2: a new click listener. Bit 4: full invalidation.
     */
    private long dirtyFlags = -1L;

    public InspectionListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }

    private InspectionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, reserves one locally observed field in the base class, which
        // matches local field id 0 handled in onFieldChange.
        super(bindingComponent, root, 1, (RootLayoutBinding) bindings[4], (SwipeToLoadLayout) bindings[1], (ViewAnimator) bindings[0], (AppCompatTextView) bindings[6], (android.view.View) bindings[3], (MonitorView) bindings[5], (LinearLayoutCompat) bindings[2], (LinearLayout) bindings[7]);
        // Makes this binding the container of the included binding, so the child's rebind requests
        // come here.
        setContainedBinding(rootBinding);
        swipeLayout.setTag(null);
        contentSwitcher.setTag(null);
        bottomBar.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation uses bit 4 here because bits 1 and 2 are already taken.
            dirtyFlags = 4L;
        }
        // Invalidating the included binding too lets a full refresh reach it.
        this.rootBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The included binding's pending work counts too, since executeBindings runs it.
        if (rootBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 2 marks the listener change, and mask 6 in executeBindings catches it.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // field id 0 reports a change of the whole included layout
    private boolean onReloadChanged(RootLayoutBinding reloadLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any other field id leaves the flags untouched and reports no change, so no rebind
        // follows.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cast assumes local field 0 always holds a RootLayoutBinding.
        switch (localFieldId) {
            case 0:
                return onReloadChanged((RootLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag = 0;
        synchronized (this) {
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: 4 after invalidateAll gives 4 & 6 = 4, and 2 after setClickListener gives 2. A
        // lone 1 from onReloadChanged gives 0 and leaves the bottom bar's listener as it was.
        if ((dirtyFlag & 6) != 0) {
            bottomBar.setOnClickListener(clickListener);
        }
        // Always runs the included binding's pending work, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(rootBinding);
    }

}
