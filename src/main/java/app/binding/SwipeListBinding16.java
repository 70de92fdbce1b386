/*
 * Binds a swipe-to-load list layout whose root ViewAnimator contains an included reload layout.
 * One click listener goes to a title view and to the reload binding. The child binding is kept in
 * a private field, registered as contained and kept in step: hasPendingBindings asks it,
 * invalidateAll invalidates it, and executeBindings hands it the listener and then runs its
 * pending work. Dirty bit 1 marks a new listener and bit 2 a full invalidation, and both fall
 * inside the mask that reapplies the listener.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public class SwipeListBinding16 extends SwipeMonitorBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = new ViewDataBinding.IncludedLayouts(10);

    private static final SparseIntArray sViewsWithIds;

    static {
        // The include is a child of slot 0 and its binding fills slot 4, which the constructor
        // keeps privately instead of passing it to the superclass.
        sIncludedLayouts.setIncludes(0, new String[]{"common_reload_layout"}, new int[]{4}, new int[]{R.layout.common_reload_layout});
        sViewsWithIds = new SparseIntArray();
        // Id lookups fill slots 3 and 5 to 9, because slot 4 is taken by the include.
        sViewsWithIds.put(R.id.title_divider, 3);
        sViewsWithIds.put(R.id.title_label, 5);
        sViewsWithIds.put(R.id.title_layout, 6);
        sViewsWithIds.put(R.id.title_view, 7);
        sViewsWithIds.put(R.id.title_menu, 8);
        sViewsWithIds.put(R.id.title_option, 9);
    }

    private final ReloadLayoutBinding4 reloadBinding;

    private long mDirtyFlags = -1;

    public SwipeListBinding16(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View sourceView) {
        this(component, sourceView, ViewDataBinding.mapBindings(component, sourceView, 10, sIncludedLayouts, sViewsWithIds));
    }

    private SwipeListBinding16(androidx.databinding.DataBindingComponent component, View sourceView, Object[] args) {
        // Slot 4 is left out here because the reload binding is not a superclass field; it is cast
        // and stored separately below.
        super(component, sourceView, 0, (AppCompatTextView) args[2], (LinearLayout) args[9], (AppCompatImageView) args[7], (AppCompatTextView) args[8], (ViewAnimator) args[6], (View) args[3], (MonitorView) args[5], (SwipeToLoadLayout) args[1], (ViewAnimator) args[0]);
        mTitleView.setTag(null);
        this.reloadBinding = (ReloadLayoutBinding4) args[4];
        // Contained registration sends the child's rebind requests through this parent.
        setContainedBinding(this.reloadBinding);
        mSwipeLayout.setTag(null);
        mListAnimator.setTag(null);
        setRootTag(sourceView);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock, and the parent reports pending if either side is
        // pending.
        if (reloadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set here. For example, flags 1 left by setClickListener become 2,
            // which is still inside mask 3, so the listener is reapplied.
            mDirtyFlags = 2;
        }
        reloadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object sourceObject, int fieldId) {
        // Frame count 0 means the reload binding is not observed as a field, so changes inside it
        // never dirty this binding.
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener listener) {
        mClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1;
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
        View.OnClickListener clickListener = mClickListener;
        if ((dirtyFlags & 3) != 0) {
            mTitleView.setOnClickListener(clickListener);
            // The child is given the listener before its pending bindings are executed below.
            reloadBinding.setClickHandler(clickListener);
        }
        // This runs on every pass, even when the mask test fails, so the child's pending work is
        // never skipped.
        ViewDataBinding.executeBindingsOn(reloadBinding);
    }

}
