/*
 * Binds a page whose animator holds an included reload layout and whose root is a
 * ConstraintLayout. The constructor maps 15 slots, registers the included binding as a child and
 * schedules a first pass. setClickListener and changes in the included layout set bits in
 * dirtyFlags. executeBindings takes and clears the bits, gives four views the shared listener when
 * bit 2 or 4 is set, and always lets the included binding run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class CommonReloadPageBinding extends MonitorLayoutBinding7 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside the view in slot 3, and its binding is placed in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(3, new String[]{"common_reload_layout"}, new int[]{7}, new int[]{2131558878});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361982, 6);
        sViewsWithIds.put(2131363576, 8);
        sViewsWithIds.put(2131363577, 9);
        sViewsWithIds.put(2131363572, 10);
        sViewsWithIds.put(2131363570, 11);
        sViewsWithIds.put(2131363574, 12);
        sViewsWithIds.put(2131363566, 13);
        sViewsWithIds.put(2131363575, 14);
    }

    private final ConstraintLayout rootLayout34;
    /**
     * Bit 1 marks a change in the included layout, bit 2 a new listener and bit 4 a full
     * invalidation; invalidateAll in the constructor replaces the -1 start value with 4.
     */
    private long dirtyFlags = -1L;

    public CommonReloadPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private CommonReloadPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {

        super(bindingComponent, view, 1,
                (ReloadLayoutBinding4) bindings[7],
                (View) bindings[6],
                (LinearLayoutCompat) bindings[13],
                (ViewAnimator) bindings[3],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[4],
                (MonitorView) bindings[11],
                (AppCompatTextView) bindings[5],
                (View) bindings[10],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[14],
                (RelativeLayout) bindings[8],
                (AppCompatTextView) bindings[9]);
        // Registering includedToolbar as a child means its pending state, invalidation and binding
        // passes are driven from this binding.
        setContainedBinding(includedToolbar);
        viewAnimator.setTag(null);
        closeButton.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        timeView.setTag(null);
        // Slot 0 is the root view; it is kept here because the parent takes no parameter for it.
        rootLayout34 = (ConstraintLayout) bindings[0];
        rootLayout34.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        mListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Reached only when this binding has no bits of its own set, so pending work in the
        // included layout still reports true.
        if (includedToolbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 rather than ORing it, discarding earlier bits; the included binding is
            // invalidated too, so the next pass rebinds both.
            dirtyFlags = 4L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int fieldId) {
        // Index 0, the included layout, is the only observed field.
        if (index != 0) return false;
        return onChangeCommonReload((ReloadLayoutBinding4) o, fieldId);
    }

    private boolean onChangeCommonReload(ReloadLayoutBinding4 reloadLayout, int fieldId) {
        // Only field id 0 raises bit 1 and reports a change; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags0;
        synchronized (this) {
            dirtyFlags0 = dirtyFlags;
            dirtyFlags = 0L;
        }
        View.OnClickListener listener = mListener;
        // Mask 6 means bit 2 or 4. Example: 4|2 = 6 after construction plus setClickListener sets
        // the listener on all four views, while bits of 1 alone give 1 & 6 = 0 and leave them
        // untouched.
        if ((dirtyFlags0 & 6L) != 0L) {
            closeButton.setOnClickListener(listener);
            titleView.setOnClickListener(listener);
            subtitleView.setOnClickListener(listener);
            timeView.setOnClickListener(listener);
        }
        executeBindingsOn(includedToolbar);
    }

}
