/*
 * Binds a screen whose root holds a view animator with two included layouts: an action-bar binding
 * and a reload-layout binding. The constructor maps four slots, registers both includes as
 * contained bindings and schedules a full rebind that also invalidates the children.
 * setClickHandler sets bit 2, a change in the tracked action-bar binding sets bit 1, and
 * invalidateAll sets bit 4. executeBindings forwards the handler to both children when bit 2 or 4
 * is set, then runs each child's pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OpenVipBinding extends AnimatorPanelBinding2 {

    private static final ViewDataBinding.IncludedLayouts includeLayouts;
    private static final SparseIntArray viewIdIndexes;
    private long dirtyFlags;
    private final LinearLayoutCompat rootLayout;
    private final ReloadLayoutBinding4 vipBinding;

    public OpenVipBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includeLayouts, viewIdIndexes));
    }

    private OpenVipBinding(DataBindingComponent component, View root, Object[] objects) {
        // One observable field is tracked: the included action-bar binding at field index 0, which
        // is routed through onFieldChange.
        super(component, root, 1, (ViewAnimator) objects[1], (ActionBarBinding3) objects[2]);
        dirtyFlags = -1L;
        rootLayout = (LinearLayoutCompat) objects[0];
        rootLayout.setTag(null);
        vipBinding = (ReloadLayoutBinding4) objects[3];
        // Registering each include as contained ties its rebinds to this binding.
        setContainedBinding(vipBinding);
        viewAnimator.setTag(null);
        setContainedBinding(stateBinding);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onOverseaChange(ActionBarBinding3 actionBarBinding, int index) {
        // Only property id 0 from the child marks this binding dirty. Any other id returns false,
        // so no rebind is requested.
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void setClickHandler(View.OnClickListener view) {
        clickHandler = view;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        View.OnClickListener listener = clickHandler;
        // Mask 6 checks bits 2 and 4. With dirty = 1 from onOverseaChange alone, 1 & 6 = 0, so no
        // listener is forwarded, but the child passes below still run.
        if ((dirty & 6L) != 0L) {
            vipBinding.setClickHandler(listener);
            stateBinding.setClickListener(listener);
        }
        // The children run after the handler hand-off, so they apply it in this same pass.
        ViewDataBinding.executeBindingsOn(stateBinding);
        ViewDataBinding.executeBindingsOn(vipBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either child also counts, because executeBindings flushes both children.
        if (stateBinding.hasPendingBindings()) {
            return true;
        }
        if (vipBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // The children are invalidated too, so the next pass rebuilds their views as well.
        stateBinding.invalidateAll();
        vipBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int id) {
        switch (index) {
            case 0:
                return onOverseaChange((ActionBarBinding3) o, id);
            default:
                return false;
        }
    }

    static {
        includeLayouts = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit inside slot 1, the animator, and take slots 2 and 3 of the mapped
        // array.
        includeLayouts.setIncludes(1, new String[]{"fragment_open_oversea_ai_vip_01", "common_reload_layout"}, new int[]{2, 3}, new int[]{2131559420, 2131558878});
        viewIdIndexes = null;
    }
}
