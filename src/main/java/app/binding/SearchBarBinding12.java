/*
 * Binds a fourteen-slot search header with a LinearLayoutCompat root and one embedded
 * common_reload_layout include kept as a child binding. Unlike the zero-field bindings, it reports
 * one local observable field to the superclass, and onFieldChange turns a change of that field
 * into dirty bit 0x1. setClickHandler sets bit 0x2, and invalidateAll sets 0x4 and also
 * invalidates the include. executeBindings reattaches the listener to four views only when bit 0x2
 * or 0x4 is present, then flushes the include.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SearchBarBinding12 extends HeaderSearchBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(14);
        // The include nested in the container at slot 3 is mapped into slot 6, which the
        // constructor hands to the superclass as a ReloadLayoutBinding4.
        sIncludes.setIncludes(3, 
            new String[] {"common_reload_layout"},
            new int[] {6},
            new int[] {2131558878});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131373310, 7);
        sViewsWithIds.put(2131365030, 8);
        sViewsWithIds.put(2131373709, 9);
        sViewsWithIds.put(2131373707, 10);
        sViewsWithIds.put(2131365026, 11);
        sViewsWithIds.put(2131365029, 12);
        sViewsWithIds.put(2131365027, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout16;
    public SearchBarBinding12(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SearchBarBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the local field count, which gives onFieldChange a local field
        // id 0 to dispatch on.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.lanvarix.monitor.library.view.MonitorView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.lanvarix.monitor.library.view.MonitorView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (ReloadLayoutBinding4) bindings[6]
            , (android.widget.ViewAnimator) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            );
        this.closeImage.setTag(null);
        this.leftText.setTag(null);
        setContainedBinding(this.toolbarInclude);
        this.headerText.setTag(null);
        this.rootLayout16 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout16.setTag(null);
        this.searchImage.setTag(null);
        this.clearImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is handled; any other id returns false and leaves the flags
                // untouched.
                return onReloadChanged((ReloadLayoutBinding4) object, fieldId);
        }
        return false;
    }
    private boolean onReloadChanged(ReloadLayoutBinding4 ReloadLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Returning true tells ViewDataBinding the change matters, so a rebind is
                        // requested. Because 0x1 lies outside the 0x6 mask below, that pass skips
                        // the listeners and only runs executeBindingsOn for the include.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        // After setClickHandler the flags are 0x2, and 0x2 & 0x6 = 0x2, so the listeners are set.
        // After only a field change they are 0x1, and 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {
            this.closeImage.setOnClickListener(clickHandler);
            this.leftText.setOnClickListener(clickHandler);
            this.searchImage.setOnClickListener(clickHandler);
            this.clearImage.setOnClickListener(clickHandler);
        }
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
