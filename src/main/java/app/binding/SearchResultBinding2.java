/*
 * Binds a search result page whose ViewAnimator root holds an included blank-state layout,
 * observed as local field 0. setClickListener sets bit 0x2, invalidateAll sets 0x4 and invalidates
 * the include, and a report from the include sets 0x1. executeBindings clears the flags under the
 * lock and, when 0x2 or 0x4 is set, gives the listener to the include and to topDivider. It then
 * runs the include's bindings on every pass. hasPendingBindings counts both this binding's flags
 * and the include's.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchResultBinding2 extends ContentStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // The include is declared inside the root view in slot 0, and its binding fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_common_search_result_blank"}, new int[]{3}, new int[]{2131560648});
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1, 2 and 4 are found by these view ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131367201, 1);
        sViewsWithIds.put(2131367200, 2);
        sViewsWithIds.put(2131367199, 4);
    }

    /**
     * -1 sets every bit, so the first pass applies the listener and binds the include.
     */
    private long dirtyFlags = -1;

    public SearchResultBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Field id 0 from the include marks 0x1 and returns true. Other ids return false.
     */
    private boolean onSearchBlankChanged(LabelBinding SearchBlank, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener SourceListener) {
        this.clickListener = SourceListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // After only setClickListener the flags are 0x2, and 0x2 & 0x6 is nonzero, so both targets
        // are updated. Flags of only 0x1 leave them as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            this.barInclude.setClickListener(clickListener);
            this.topDivider.setOnClickListener(clickListener);
        }
        // This is outside the mask check, so the include's own changes are bound on every pass.
        ViewDataBinding.executeBindingsOn(barInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (barInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Invalidates the include too, so its next pass rebinds everything in it.
        barInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSearchBlankChanged((LabelBinding) object, fieldId);
        }
        return false;
    }

    /**
     * The local field count of 1 matches the one observed include. The other slots go to the
     * parent in order 3, 4, 2, 1, 0.
     */
    private SearchResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LabelBinding) bindings[3]
                , (com.lanvarix.monitor.library.view.MonitorView) bindings[4]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[1]
                , (android.widget.ViewAnimator) bindings[0]
        );
        // The include is registered as contained before invalidateAll calls into it.
        this.setContainedBinding(this.barInclude);
        this.stateAnimator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
