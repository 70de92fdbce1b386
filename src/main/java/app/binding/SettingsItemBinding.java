/*
 * Binds an eleven-slot settings form with a LinearLayoutCompat root, three tagged views that share
 * one click listener, and one common_reload_layout include managed as a child binding. The
 * superclass receives a local field count of 1, and onReloadChanged marks bit 0x1 when field 0
 * reports field id 0. setClickHandler marks 0x2, and invalidateAll marks 0x4 and also invalidates
 * the include. executeBindings consumes these bits and sets the listener on backImage, saveText
 * and cancelText when 0x2 or 0x4 is present. It always flushes the include last.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SettingsItemBinding extends EditProfileBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(11);
        // The include inside the container at slot 2 is placed in slot 5, which reaches the
        // superclass as the ReloadLayoutBinding4 argument.
        sIncludes.setIncludes(2, 
            new String[] {"common_reload_layout"},
            new int[] {5},
            new int[] {2131558878});
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 10 are resolved from these view ids, slots 1 to 4 are the tagged views, and
        // slot 0 is the root.
        sViewsWithIds.put(2131364171, 6);
        sViewsWithIds.put(2131366657, 7);
        sViewsWithIds.put(2131366666, 8);
        sViewsWithIds.put(2131366625, 9);
        sViewsWithIds.put(2131373113, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public SettingsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SettingsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (ReloadLayoutBinding4) bindings[5]
            , (com.drarorel.client.view.SwitchButton) bindings[10]
            , (android.widget.ViewAnimator) bindings[2]
            );
        this.backImage.setTag(null);
        this.saveText.setTag(null);
        this.cancelText.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarInclude);
        // stateFlipper has its tag cleared but gets no listener in executeBindings.
        this.stateFlipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 rather than OR-ing drops any pending 0x1 or 0x2. No listener work is
                // lost, because 0x4 alone passes the 0x6 test and reattaches all three listeners.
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
        // The include is consulted so that a pending change inside common_reload_layout keeps this
        // binding reporting work even when its own flags are zero.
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
                return onReloadChanged((ReloadLayoutBinding4) object, fieldId);
        }
        return false;
    }
    private boolean onReloadChanged(ReloadLayoutBinding4 ReloadLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        if ((dirtyFlags & 0x6L) != 0) {
            this.backImage.setOnClickListener(clickHandler);
            this.saveText.setOnClickListener(clickHandler);
            this.cancelText.setOnClickListener(clickHandler);
        }
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
