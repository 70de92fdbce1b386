/*
 * Binds a page that includes a reload layout. It maps twelve slots, passes eleven of them to the
 * parent binding (one of them a nested binding), and keeps the root. One click listener is routed
 * to six image views and to the nested binding's click handler. The nested binding is observed as
 * field 0, and each pass also runs that binding's own pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.nest.library.nested.QMUIContinuousNestedScrollLayout;

public class ReloadPageBinding5 extends ClickableBinding2 {

    /**
     * Holds the description of the nested layout used by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Keys are view ids and values are the slots 8, 10 and 11. The other slots come from tags or
     * the include.
     */
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(12);
        // the reload layout is included as binding 9 inside the view at index 7
        includes.setIncludes(7, new String[]{"common_reload_layout"}, new int[]{9}, new int[]{2131558878});
        viewIds = new SparseIntArray();
        viewIds.put(2131361982, 8);
        viewIds.put(2131361957, 10);
        viewIds.put(2131361966, 11);
    }

    /**
     * Slot 0, kept here because the parent binding does not receive it.
     */
    private final ConstraintLayout rootLayout25;
    /**
     * Bit 0x1 means the nested binding changed, bit 0x2 means the listener changed, and bit 0x4
     * means everything must be rebound.
     */
    private long dirtyFlags;

    public ReloadPageBinding5(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includes, viewIds));
    }

    /**
     * Marks only the listener bit, notifies observers with id 2, then schedules a pass.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the flags under the lock, so a concurrent setter's bit
        // survives until the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        View.OnClickListener clickListener = this.mClickListener;
        // The mask 0x6 covers the listener and full-rebind bits. For example, setClickListener
        // gives 0x2 and 0x2 & 0x6 = 2, so the listener is reapplied. A change in the nested
        // binding gives only 0x1, and 0x1 & 0x6 = 0, so the listeners are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            closeButton.setOnClickListener(clickListener);
            shareButton.setOnClickListener(clickListener);
            // The nested binding receives the same listener through setClickHandler, not through
            // setOnClickListener.
            reloadLayout.setClickHandler(clickListener);
            iconView.setOnClickListener(clickListener);
            actionIcon.setOnClickListener(clickListener);
            moreIcon.setOnClickListener(clickListener);
            searchIcon.setOnClickListener(clickListener);
        }
        // Runs on every pass whatever the flags are, so the nested binding's own pending values
        // are applied together with this one.
        executeBindingsOn(reloadLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work held only by the nested binding, so a caller waiting for
        // bindings covers both.
        return reloadLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 only. The nested binding is invalidated separately on the next line, because
            // its flags are its own.
            dirtyFlags = 4;
        }
        reloadLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Field 0 is the nested reload binding. Other field ids return false, so they cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onReloadChanged((ReloadLayoutBinding4) object, fieldId);
        }
        return false;
    }

    private boolean onReloadChanged(ReloadLayoutBinding4 reloadLayout, int fieldId) {
        // Only fieldId 0 marks this binding dirty, by setting bit 0x1. Other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private ReloadPageBinding5(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount is 1 because the nested binding is observed as field 0. The casts must
        // follow the parent's parameter order.
        super(bindingComponent, view, 1
                , (AppCompatImageView) bindings[6]
                , (ViewAnimator) bindings[7]
                , (AppCompatImageView) bindings[1]
                , (ConstraintLayout) bindings[10]
                , (QMUIContinuousNestedScrollLayout) bindings[11]
                , (ReloadLayoutBinding4) bindings[9]
                , (AppCompatImageView) bindings[2]
                , (View) bindings[8]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[4]
        );
        // Replaced by the value 4 when invalidateAll runs at the end.
        dirtyFlags = -1L;
        this.searchIcon.setTag(null);
        this.viewSwitcher.setTag(null);
        this.closeButton.setTag(null);

        // Registers the nested binding so it is tied to this binding's lifecycle. It must happen
        // in the constructor, before the first pass calls executeBindingsOn.
        setContainedBinding(reloadLayout);

        this.shareButton.setTag(null);
        this.moreIcon.setTag(null);
        this.iconView.setTag(null);
        this.actionIcon.setTag(null);
        this.rootLayout25 = (ConstraintLayout) bindings[0];
        // Clears the root's lookup tag after mapping, as was done for the bound views above.
        this.rootLayout25.setTag(null);
        setRootTag(view);
        // Invalidates both this binding and the nested one, so the first pass applies the
        // listener, null if none was set.
        invalidateAll();
    }
}
