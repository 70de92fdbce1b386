/*
 * Binds a panel layout to PanelBinding and forwards one click handler both to an icon view and to
 * an included reload layout binding. The public constructor maps a 7-slot array, where slot 3
 * holds the included binding and slots 4 to 6 are found by id. The private constructor passes five
 * views up and keeps the root layout and the included binding itself. setClickHandler and
 * invalidateAll set bits in dirtyFlags and schedule a rebind. executeBindings then applies the
 * handler and runs the included binding's own pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class ReloadPageBinding3 extends PanelBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    /**
     * Pending-work bits guarded by synchronizing on this: 0x1 means a new click handler, 0x2 a
     * full invalidation.
     */
    private long dirtyFlags;
    private final LinearLayoutCompat rootLayout;
    /**
     * The included binding from slot 3; kept here because the superclass constructor takes only
     * views.
     */
    private final ReloadLayoutBinding4 reloadLayout;

    public ReloadPageBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private ReloadPageBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observables are tracked and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (FrameLayout) bindings[6]
                , (MonitorView) bindings[5]
                , (ViewAnimator) bindings[2]
                , (AppCompatTextView) bindings[4]
        );
        // All bits are set at first; invalidateAll below narrows this to 0x2.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Must be assigned before invalidateAll, which calls reloadLayout.invalidateAll and would
        // fail on a null field.
        this.reloadLayout = (ReloadLayoutBinding4) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.reloadLayout);
        // Clears the tags of the bound views after mapping, leaving them free for other use.
        this.iconImage.setTag(null);
        this.switcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickHandler(View.OnClickListener listener) {
        // Stored before marking dirty so the pending pass reads the newest handler; the last one
        // set before the pass wins.
        this.clickListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2, then schedules the pass instead of running it now.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a handler set during the pass marks bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.clickListener;
        // Mask 0x3 covers both bits. Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3
        // = 0x2, so both the included binding and iconImage get the current handler, which is null
        // if none was set yet.
        if ((dirtyFlags & 0x3L) != 0) {
            // The handler reaches the included layout through that binding's own setter.
            this.reloadLayout.setClickHandler(clickHandler);
            this.iconImage.setOnClickListener(clickHandler);
        }
        // Placed after the setter call so the included binding binds with the handler just given
        // to it; it runs on every pass.
        executeBindingsOn(this.reloadLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked under the lock first; the included binding is
            // asked only when none are set.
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
            // Overwrites rather than ORs; 0x2 alone passes the 0x3 mask, so the handler is
            // reapplied.
            dirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its pass redoes everything.
        reloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // The view in slot 2 holds an include named common_reload_layout, and its binding is
        // placed in slot 3.
        INCLUDES.setIncludes(
                2
                , new String[]{"common_reload_layout"}
                , new int[]{3}
                , new int[]{2131558878});
        // Slots 4 to 6 are found by id through this table.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131373599, 4);
        VIEW_IDS.put(2131373597, 5);
        VIEW_IDS.put(2131373596, 6);
    }
}
