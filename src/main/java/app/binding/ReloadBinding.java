/*
 * Binds a layout with an image view, a monitor view, a text view and a view animator that includes
 * a common reload layout as a nested binding. setClickListener marks bit 1, and invalidateAll
 * marks bit 2 and also invalidates the nested binding. When either bit is set, executeBindings
 * hands the listener to the image view and to the nested binding's setClickHandler, then always
 * runs the nested binding's own pending work. The nested binding sits in this class's own field
 * and is not observed as a local field, so its changes never reach onFieldChange.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

//noinspection all
public class ReloadBinding extends MonitorImageBinding2 {

    final private static ViewDataBinding.IncludedLayouts includedLayouts;
    final private static SparseIntArray viewIdsMap;

    static {
        // Slot 2, the animator, includes the reload layout, and its binding goes to slot 3 of the
        // six-entry array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(2, new String[]{"common_reload_layout"},
                new int[]{3},
                new int[]{R.layout.common_reload_layout});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.icon_image, 4);
        viewIdsMap.put(R.id.animator, 5);
    }

    private long dirtyFlags;
    private final ReloadLayoutBinding4 reloadBinding;
    private final LinearLayoutCompat rootLayout;

    public ReloadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdsMap));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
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
        // 0x3 tests both bits. For flags 2 after invalidateAll, 2 & 3 = 2, so the listener is
        // applied again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(clickListener);
            // The nested binding gets the listener through its setClickHandler, and the
            // executeBindingsOn call that follows then runs that binding's pass.
            this.reloadBinding.setClickHandler(clickListener);
        }
        executeBindingsOn(reloadBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the reload binding makes this binding pending as well.
        if (reloadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Cascades, so one invalidateAll also refreshes the reload layout.
        reloadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ReloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (MonitorView) bindings[5]
                , (ViewAnimator) bindings[2]
                , (AppCompatTextView) bindings[4]);
        // All bits are set until invalidateAll narrows them to 2.
        dirtyFlags = -1L;
        this.imageView.setTag(null);
        this.animator.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Must be assigned before invalidateAll below, which calls reloadBinding.invalidateAll and
        // would otherwise hit a null field.
        this.reloadBinding = (ReloadLayoutBinding4) bindings[3];
        setContainedBinding(reloadBinding);
        setRootTag(root);
        invalidateAll();
    }

}
