/*
 * Concrete binding with eight slots that also embeds an included layout, held as includeVoice, and
 * keeps that child binding in step. invalidateAll, hasPendingBindings and executeBindings each
 * handle this binding first and then pass through to includeVoice. One click listener goes to
 * countView, clearButton and monitorView whenever bit 0 or bit 1 is dirty. The include table
 * places the child binding in slot 4, inside the view in slot 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorPageBinding6 extends MonitorEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the eight slots. The entry below says the view in slot 0 contains one included
        // layout whose binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"common_reload_layout"}, new int[]{4}, new int[]{2131558878});
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 are found by id; slots 0 to 3 are found by tag.
        sViewsWithIds.put(2131372678, 5);
        sViewsWithIds.put(2131372676, 6);
        sViewsWithIds.put(2131372677, 7);
    }
    @Nullable
    private final ReloadLayoutBinding4 includeVoice;

    // bit 0: click listener changed, bit 1: rebind everything
    private long mDirtyFlags = -1L;

    public MonitorPageBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7; slot 4 holds the included binding, not a view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MonitorPageBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (MonitorView) bindings[6], (AppCompatImageView) bindings[7], (AppCompatEditText) bindings[5], (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[2], (ViewAnimator) bindings[0]);
        // The included binding is cast from slot 4, and setContainedBinding then records this
        // binding as its parent.
        this.includeVoice = (ReloadLayoutBinding4) bindings[4];
        setContainedBinding(this.includeVoice);
        // These tagged views are cleared of their lookup tags after mapBindings has found them.
        this.countView.setTag(null);
        this.clearButton.setTag(null);
        this.monitorView.setTag(null);
        this.contentSwitcher.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        // This also reports pending when the included binding has unapplied changes, so the answer
        // covers the whole tree.
        if (includeVoice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Invalidating the child as well makes the next pass rebind both layouts fully.
        includeVoice.invalidateAll();
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // This schedules a pass; the three views keep their old listener until executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a listener set mid-pass raises bit 0
            // again for another pass.
            mDirtyFlags = 0;
        }
        final View.OnClickListener clickListenerVar = clickListener;

        // Example: flags 1 after setClickListener give 1 & 3 = 1, so all three views get the
        // listener; flags 0 leave them as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.countView.setOnClickListener(clickListenerVar);
            this.clearButton.setOnClickListener(clickListenerVar);
            this.monitorView.setOnClickListener(clickListenerVar);
        }
        // This runs after this binding's own work whether or not any bit was set, so the included
        // layout is brought up to date in the same pass.
        ViewDataBinding.executeBindingsOn(this.includeVoice);
    }
}
