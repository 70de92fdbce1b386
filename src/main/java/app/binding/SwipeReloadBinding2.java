/*
 * Concrete binding for a RelativeLayout root that includes a reusable reload layout and passes the
 * rest of its twelve slots to ReaderPageBinding. A listener from setClickHandler is stored and
 * flagged, and on the next pass it goes to the included reload binding and to three icons. Each
 * pass then runs the included binding's own pending work. Pending checks and full invalidation
 * also cascade into the child, which keeps parent and child in step.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public class SwipeReloadBinding2 extends ReaderPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final ReloadLayoutBinding4 layoutReloadBinding;

    static {
        sIncludes = new IncludedLayouts(12);
        // The include sits inside slot 4, which the constructor casts to ViewAnimator. Its binding
        // fills slot 7, which becomes layoutReloadBinding.
        sIncludes.setIncludes(4, new String[]{"common_reload_layout"}, new int[]{7}, new int[]{R.layout.common_reload_layout});
        sViewsWithIds = new SparseIntArray();
        // Ids map into slots 6 and 8 to 11. Slot 7 is taken by the include, and slots 1 to 5 are
        // not in this table.
        sViewsWithIds.put(2131373109, 6);
        sViewsWithIds.put(2131369804, 8);
        sViewsWithIds.put(R.id.swipeTargetView, 9);
        sViewsWithIds.put(2131369808, 10);
        sViewsWithIds.put(2131373110, 11);
    }

    public SwipeReloadBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickListener = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        android.view.View.OnClickListener clickHandler = this.clickListener;
        // Mask 3 covers bit 1 from setClickHandler and bit 2 from invalidateAll. The child
        // receives the listener through its own setter rather than on a view directly.
        if ((dirtyFlags & 3) != 0L) {
            this.layoutReloadBinding.setClickHandler(clickHandler);
            this.firstIcon.setOnClickListener(clickHandler);
            this.secondIcon.setOnClickListener(clickHandler);
            this.thirdIcon.setOnClickListener(clickHandler);
        }
        // This sits outside the mask check, so the child flushes its pending changes on every
        // parent pass, including passes that did not touch the listener.
        ViewDataBinding.executeBindingsOn(this.layoutReloadBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work for the parent.
        if (this.layoutReloadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Cascading keeps the child from holding stale bindings after a full parent rebind.
        this.layoutReloadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, Object field, int bindIndex) {
        return false;
    }

    private SwipeReloadBinding2(DataBindingComponent bindingComponent, View root, Object[] bindView) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindView[1], (View) bindView[8], (AppCompatImageView) bindView[2], (AppCompatImageView) bindView[3], (ViewAnimator) bindView[4], (AppCompatTextView) bindView[10], (View) bindView[6], (MonitorView) bindView[11], (SwipeToLoadLayout) bindView[5], (ConstraintLayout) bindView[9]);
        this.mboundView0 = (RelativeLayout) bindView[0];
        this.mboundView0.setTag(null);
        this.layoutReloadBinding = (ReloadLayoutBinding4) bindView[7];
        // Registers this binding as the child's container before the invalidateAll below cascades
        // into it.
        setContainedBinding(this.layoutReloadBinding);
        // The tagged views, including the animator that hosts the include, have their tags cleared
        // once mapBindings no longer needs them.
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.animator.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
}
