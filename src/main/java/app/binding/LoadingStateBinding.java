/*
 * Concrete binding on top of SearchBarBinding6 whose layout embeds a reload layout, bound as its
 * own ReloadLayoutBinding4. Construction maps 13 slots, links the nested binding and invalidates
 * both. dirtyFlags uses three bits: 1 when the nested binding reports field 0 changed, 2 when a
 * click listener is set, and 4 on invalidateAll. executeBindings takes and clears the bits, gives
 * the listener to four views when bit 2 or 4 is set, and always hands the nested binding its turn.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoadingStateBinding extends SearchBarBinding6 {

    /**
     * Describes the one include: slot 3 is the parent view that holds it, and the nested binding
     * fills slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Sized to the same 13 slots that mapBindings fills.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(3, new String[]{"common_reload_layout"}, new int[]{6}, new int[]{R.layout.common_reload_layout});
        // Maps the id-only views to slots 7 to 12; slots 0 to 5 are found by tag, and slot 6 is
        // the include.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.state_scroll, 7);
        viewIdMap.put(R.id.state_search, 8);
        viewIdMap.put(R.id.state_result, 9);
        viewIdMap.put(R.id.state_record, 10);
        viewIdMap.put(R.id.export_result, 11);
        viewIdMap.put(R.id.export_record, 12);
    }

    private final LinearLayoutCompat rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces the value with 4.
     */
    private long dirtyFlags = -1L;

    public LoadingStateBinding(DataBindingComponent binder, View root) {
        // Builds the 13-slot array, creating the nested binding in slot 6 from the include
        // description.
        this(binder, root, mapBindings(binder, root, 13, includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        long changedBits;
        // Read and clear in one locked step, so a bit set concurrently is either handled now or
        // left for the next pass.
        synchronized (this) {
            changedBits = dirtyFlags;
            dirtyFlags = 0;
        }
        android.view.View.OnClickListener callback = mClickListener;

        // Bit 1 alone fails this check, since 1 & 6 = 0, so a change inside the nested layout
        // leaves the listeners untouched. 2 & 6 = 2 and 4 & 6 = 4 both pass.
        if ((changedBits & 6L) != 0L) {
            this.iconView.setOnClickListener(callback);
            this.summaryView.setOnClickListener(callback);
            this.closeView.setOnClickListener(callback);
            this.searchIcon.setOnClickListener(callback);
        }
        // Runs on every pass, whatever the bits, so the nested binding applies its own pending
        // work along with this one.
        executeBindingsOn(reloadLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits come first, then the nested binding, so work pending only in the included
            // layout still counts.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4 and invalidates the nested binding too, so both rebind together.
            dirtyFlags = 4L;
        }
        reloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 1 as the local field count, and id 0 is the nested reload
        // binding; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onReloadLayout((ReloadLayoutBinding4) object, fieldId);
        }
        return false;
    }

    private boolean onReloadLayout(ReloadLayoutBinding4 ReloadLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bit 1 and returns true, which asks for a rebind; other ids
            // return false.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 2 records the new listener; requestRebind then schedules executeBindings.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    private LoadingStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count for the nested binding, then slots 1 to 12 in the
        // superclass's parameter order; slot 6 holds a binding, not a view.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (com.lanvarix.monitor.library.view.MonitorView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (com.lanvarix.monitor.library.view.MonitorView) bindings[11]
                , (ReloadLayoutBinding4) bindings[6]
                , (android.widget.ViewAnimator) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        );
        // Clears the lookup tags that mapBindings used on the tagged views.
        this.iconView.setTag(null);
        this.summaryView.setTag(null);
        // Registers reloadLayout as a child of this binding.
        setContainedBinding(this.reloadLayout);
        this.containerLayout.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.closeView.setTag(null);
        this.searchIcon.setTag(null);
        // Records this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }
}
