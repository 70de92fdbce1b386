/*
 * Binds a status screen whose title view and included reload layout share one click listener. The
 * reload include is held directly in reloadBinding rather than through the parent. It is
 * registered as contained, invalidated along with this binding, and executed at the end of each
 * pass. setClickListener sets bit 0 and invalidateAll sets bit 1. Either bit makes executeBindings
 * pass the listener to the title and to the include's click handler.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;
import com.drarorel.client.core.navigator.view.StatusBar;
import com.lanvarix.monitor.library.view.MonitorView;

public class StatusBarBinding5 extends StatusPageBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits under slot 2, the ViewAnimator given to the parent, and its binding
        // fills slot 3.
        sIncludes.setIncludes(2, new String[]{"common_reload_layout"}, new int[]{3}, new int[]{R.layout.common_reload_layout});
        sViewsWithIds = new SparseIntArray();
        // Ids begin at slot 4. Slot 1 has no id and is found by binding tag.
        sViewsWithIds.put(R.id.action, 4);
        sViewsWithIds.put(R.id.magic, 5);
        sViewsWithIds.put(R.id.action_close, 6);
        sViewsWithIds.put(R.id.back_light, 7);
        sViewsWithIds.put(R.id.back_card, 8);
        sViewsWithIds.put(R.id.back_stats, 9);
    }

    // bit 0: listener set, bit 1: full invalidation
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    /**
     * Kept as a field here because the parent constructor is not given the include.
     */
    private final ReloadLayoutBinding4 reloadBinding;

    public StatusBarBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private StatusBarBinding5(DataBindingComponent bindingComponent,
                              View root,
                              Object[] bindings) {
        // A field count of 0 means changes inside the include are not observed. The include is
        // only reached by the explicit calls in this class.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (View) bindings[8],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7],
                (MonitorView) bindings[9],
                (StatusBar) bindings[4],
                (ViewAnimator) bindings[2],
                (RelativeLayout) bindings[5]);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reloadBinding = (ReloadLayoutBinding4) bindings[3];
        // Registered as contained before invalidateAll below cascades into it.
        setContainedBinding(this.reloadBinding);
        this.statusBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The include tracks its own dirty state, so invalidating this binding alone would not
        // refresh it.
        this.reloadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include keeps this binding reporting pending too.
        if (this.reloadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Stored before the flag is set, so the pass reads the new listener.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps bits set during the pass for the
            // next one.
            mDirtyFlags = 0;
        }
        View.OnClickListener mlisteners = this.clickListener;

        // Example: after setClickListener the flags are 0x1, which passes the 0x3 mask. The title
        // and the include's handler both get the listener before the include is executed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setOnClickListener(mlisteners);
            this.reloadBinding.setClickHandler(mlisteners);
        }
        // Runs on every pass, so the include applies the handler set just above within the same
        // pass.
        ViewDataBinding.executeBindingsOn(this.reloadBinding);
    }

}
