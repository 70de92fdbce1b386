/*
 * Binds a swipe-to-load page with a header, title and tab texts, side icons, a state animator, a
 * MonitorView hint and an included reload layout. Its one bound value is a click listener, spread
 * over ten views plus the include. The constructor maps 24 slots, keeps the include in its own
 * field, registers it as a contained binding and invalidates both. setClickListener sets 0x1 and
 * invalidateAll sets 0x2, and either makes executeBindings reapply the listener before running the
 * include's bindings.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

import android.widget.ImageView;
import android.widget.TextView;
public class SwipeReloadPageBinding extends SwipeListBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The reload layout included in the view at slot 6 gets its binding at slot 13.
        sIncludes.setIncludes(6, new String[]{"common_reload_layout"}, new int[]{13}, new int[]{R.layout.common_reload_layout});
    }

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only two views are found by ID: the swipe target at 12 and the hint view at 14. The
        // others are found by tag.
        sViewsWithIds.put(R.id.swipe_target, 12);
        sViewsWithIds.put(R.id.hint_view, 14);
    }

    private long mDirtyFlags = -1L;

    private final LinearLayoutCompat mRootView;
    /**
     * Kept here because this class wires up the include: it receives the listener and is
     * invalidated and executed alongside this binding.
     */
    private final ReloadLayoutBinding4 reloadLayout;

    public SwipeReloadPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private SwipeReloadPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, so changes inside the include never reach onFieldChange,
        // though the include is still rebound through executeBindingsOn.
        super(bindingComponent, root, 0
                , (View) bindings[12]
                , (MonitorView) bindings[14]
                , (SwipeToLoadLayout) bindings[7]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (View) bindings[11]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[9]
                , (LinearLayoutCompat) bindings[8]
                , (ViewAnimator) bindings[6]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        // the fragment's sort icon, its hot and new sort tabs, the grid blank and its ppt, video and word type tabs
        , (View) bindings[15], (View) bindings[16], (ImageView) bindings[5], (TextView) bindings[10], (TextView) bindings[9], (View) bindings[20], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);

        mRootView = (LinearLayoutCompat) bindings[0];
        mRootView.setTag(null);
        this.reloadLayout = (ReloadLayoutBinding4) bindings[13];
        // Makes this binding the include's container, so rebind requests from the include are
        // routed here.
        setContainedBinding(reloadLayout);
        this.actionLayout.setTag(null);
        this.rightIcon.setTag(null);
        this.leftIcon.setTag(null);
        this.swipeLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.stateAnimator.setTag(null);
        this.headerView.setTag(null);
        this.firstText.setTag(null);
        this.thirdText.setTag(null);
        this.secondText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock, so a listener set while this pass runs
            // flags a new pass.
            mDirtyFlags = 0;
        }

        View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x3) != 0) {
            // The include gets the same listener through its own setClickHandler setter.
            this.reloadLayout.setClickHandler(clickListener);
            this.rightIcon.setOnClickListener(clickListener);
            this.leftIcon.setOnClickListener(clickListener);
            this.swipeLayout.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.subtitleText.setOnClickListener(clickListener);
            this.stateAnimator.setOnClickListener(clickListener);
            this.firstText.setOnClickListener(clickListener);
            this.thirdText.setOnClickListener(clickListener);
            this.secondText.setOnClickListener(clickListener);
        }
        // Runs the include's pending bindings in this same pass, after the include has been handed
        // the listener.
        ViewDataBinding.executeBindingsOn(reloadLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page counts as pending while the include is pending, even if this binding's own
        // flags are clear.
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated together with this binding, so a full refresh reaches both.
        reloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks for field id 2 and then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
