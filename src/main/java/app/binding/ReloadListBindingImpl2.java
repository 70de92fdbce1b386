/*
 * Binds a panel layout handed to MonitorPanelBinding26, including an included reload layout kept
 * in reloadLayout, and wires one click listener to ten targets. setClickListener sets bit 0x1, and
 * invalidateAll resets the flags to 0x2 and invalidates the child. executeBindings takes and
 * clears the flags under the lock and, when either bit is set, installs the listener on nine views
 * and passes it to the reload layout's setClickHandler. It then always runs the child's pending
 * bindings, and hasPendingBindings also checks the child. No local fields are observed, so changes
 * inside the child set no bit here.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReloadListBindingImpl2 extends MonitorPanelBinding26 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final ReloadLayoutBinding4 reloadLayout;
    private long mDirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(18);
        // The view in slot 1, passed on as a ViewAnimator, contains the common reload layout, and
        // that layout's binding goes to slot 11.
        includes.setIncludes(1, new String[]{"common_reload_layout"}, new int[]{11}, new int[]{R.layout.common_reload_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cirMBAnimationView, 12); //MonitorView
        viewsWithIds.put(R.id.cirTVAnimationView, 13); //ConstraintLayout
        viewsWithIds.put(R.id.cirLabelAnimationView, 14); //ConstraintLayout
        // This id is given as a raw resource number rather than an R constant; it still maps to
        // slot 15, the second ViewAnimator argument.
        viewsWithIds.put(2131365076, 15); //ViewAnimator
        viewsWithIds.put(R.id.emptyAnimationView, 16); //AppCompatTextView
        viewsWithIds.put(R.id.alertLottieContent, 17); //LinearLayoutCompat
    }

    public ReloadListBindingImpl2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills 18 slots: the root in slot 0, the include in slot 11, and the mapped
        // ids in slots 12 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    private ReloadListBindingImpl2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 0 means no observable is registered, and onFieldChange below
        // returns false for any call.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[17],
                (android.widget.ViewAnimator) bindings[1],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[16],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[14],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[13],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[3],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[2],
                (android.widget.ViewAnimator) bindings[15],
                (com.lanvarix.monitor.library.view.MonitorView) bindings[12],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]);
        // initialize components
        // view binding
        this.addCart.setTag(null);
        this.statusAnimator.setTag(null);
        this.footerLayout.setTag(null);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // binding
        this.reloadLayout = (ReloadLayoutBinding4) bindings[11];
        // Registers reloadLayout as a child right after the field is assigned, before
        // invalidateAll uses it, so the child's rebind requests go through this binding.
        setContainedBinding(this.reloadLayout);
        this.listPanel.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.bottomPanel.setTag(null);
        this.setRootTag(root);
        // Starts with flag 0x2 and an invalidated child, so the first pass applies the listener to
        // every target.
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // The lock is needed because executeBindings reads and clears these flags under the
            // same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListener clickListener = this.clickListener;
        // ui update
        if ((dirtyFlags & 0x3L) != 0) {
            // view listeners
            this.addCart.setOnClickListener(clickListener);
            this.footerLayout.setOnClickListener(clickListener);
            this.leftPanel.setOnClickListener(clickListener);
            this.rightPanel.setOnClickListener(clickListener);
            // The listener reaches the reload layout through that binding's own setter, not
            // through a view.
            this.reloadLayout.setClickHandler(clickListener);
            this.listPanel.setOnClickListener(clickListener);
            this.firstLabel.setOnClickListener(clickListener);
            this.secondLabel.setOnClickListener(clickListener);
            this.thirdLabel.setOnClickListener(clickListener);
            this.bottomPanel.setOnClickListener(clickListener);
        }
        // Runs on every pass, after the listener has been handed to the child, so the child's
        // pending work is done in the same pass as this binding's.
        ViewDataBinding.executeBindingsOn(reloadLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child keeps this binding pending even when its own flags are zero.
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1 bit, but 0x2 still passes the 0x3 test, so the
            // listener is applied either way.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind is requested, so the pass that follows
        // rebinds both.
        reloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
