/*
 * Binds a search-result page with a LinearLayoutCompat root, in which a ViewAnimator hosts an
 * included reload layout and several id-mapped text and monitor views go to the parent. The reload
 * layout's child binding is both contained and observed as field 0. setOnClickListener sets bit
 * 0x2 and invalidateAll sets 0x4; either bit makes the next pass set the listener on the image
 * view and the action view. A change reported by the child sets 0x1, which leaves the listeners
 * alone but still causes a pass that runs the child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchResultBinding3 extends ReloadPageBinding7 {
    /**
     * IncludedLayouts(10) matches the ten-slot array; the view in slot 3 hosts
     * "common_reload_layout", whose binding lands in slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(3, new String[]{"common_reload_layout"}, new int[]{4}, new int[]{2131558878});
        // Slots 5 to 9 are id-mapped; slots 1 to 3 are tagged views, and slot 4 is the included
        // binding.
        VIEW_IDS.put(2131374321, 5);
        VIEW_IDS.put(2131374320, 6);
        VIEW_IDS.put(2131374318, 7);
        VIEW_IDS.put(2131374323, 8);
        VIEW_IDS.put(2131370360, 9);
    }

    private final LinearLayoutCompat rootLayout;

    private long dirtyFlags = -1;

    public SearchResultBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private SearchResultBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the reload binding be observed as field id 0; the casts
        // follow the parent's parameter order, not the slot numbers.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (app.binding.ReloadLayoutBinding4) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.ViewAnimator) bindings[3]
                , (com.lanvarix.monitor.library.view.MonitorView) bindings[7]
                , (com.lanvarix.monitor.library.view.MonitorView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (com.lanvarix.monitor.library.view.MonitorView) bindings[8]
        );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the child as contained, so its rebind requests go through this binding.
        setContainedBinding(this.layout);
        this.actionView.setTag(null);
        this.animator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means a full rebind, 0x2 a new listener and 0x1 a change reported by the
            // reload binding.
            dirtyFlags = 0x4;
        }
        // The child is invalidated alongside this binding, so a full rebind refreshes the reload
        // layout.
        this.layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child makes this binding report pending even when its own flags are
        // zero.
        if (this.layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.clickListener = OnClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeReloadLayout((app.binding.ReloadLayoutBinding4) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeReloadLayout(app.binding.ReloadLayoutBinding4 ReloadLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and requests a rebind; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 0x6 is 0x4 | 0x2. After a child change the flags are 0x1, and 0x1 & 0x6 = 0, so neither
        // listener is reassigned; after construction they are 0x4, which passes.
        if ((dirtyFlags & 0x6) != 0) {
            this.imageView.setOnClickListener(clickListener);
            this.actionView.setOnClickListener(clickListener);
        }
        // The child's bindings run on every pass, whatever the mask result.
        executeBindingsOn(this.layout);
    }
}
