/*
 * Binds a page with a content ViewAnimator, a nested ViewAnimator holding an included reload
 * layout, a FrameLayout and a MonitorView, and puts the click listener on the included layout's
 * root. Unlike a plain binding it reserves one local field for the included binding, and changes
 * reported for that field set their own dirty bit. executeBindings applies the listener when the
 * listener or invalidate bit is set and always runs the included binding's pending work.
 * hasPendingBindings and invalidateAll also reach into the included binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorPageBinding4 extends MonitorLayoutBinding4 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdMap;

    static {
        // Five slots are used: the view in slot 1 contains the include named here, and that
        // include's binding is placed in slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(1, new String[]{"academic_reload_layout"}, new int[]{2}, new int[]{2131558429});
        viewIdMap = new SparseIntArray();
        // Only slots 3 and 4 are located by view id.
        viewIdMap.put(2131374354, 3);
        viewIdMap.put(2131374349, 4);
    }

    public MonitorPageBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    /**
     * fieldId 0 sets bit 0x1 and returns true, which tells ViewDataBinding to request a rebind.
     * Any other fieldId returns false and leaves the flags unchanged.
     */
    private boolean onIncludeChanged(ClickableBindingBase last, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Uses bit 0x2 here, because 0x1 belongs to include changes.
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
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 0x6 is the listener bit (0x2) plus the invalidate bit (0x4) and leaves out 0x1.
        // Flags of 0x1 from an include change skip this step, while 0x3 reapplies the listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.customView.getRoot().setOnClickListener(clickListener);
        }
        // Sits outside the mask check, so the included binding's pending work runs on every pass
        // of this binding.
        ViewDataBinding.executeBindingsOn(this.customView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The page still counts as pending while the included binding has work left, even when
        // this binding's own flags are 0.
        if (customView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Invalidated as well, so the nested layout rebinds fully together with this one.
        customView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // localFieldId 0 is the included binding, the single local field reserved in the
                // constructor.
                return onIncludeChanged((ClickableBindingBase) object, fieldId);
        }
        return false;
    }

    private MonitorPageBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[4]
                , (MonitorView) bindings[3]
                , (ClickableBindingBase) bindings[2]
                , (ViewAnimator) bindings[0]
                , (ViewAnimator) bindings[1]
        );
        // Marks customView as contained in this binding, so its rebind requests are routed through
        // this one.
        this.setContainedBinding(this.customView);
        this.contentAnimator.setTag(null);
        this.emptyAnimator.setTag(null);
        setRootTag(root);
        // Sets 0x4 and invalidates customView, so the first pass attaches the listener and rebinds
        // the include.
        invalidateAll();
    }

    private long dirtyFlags = -1L;

}
