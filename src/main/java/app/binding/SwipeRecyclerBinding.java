/*
 * Binding for a swipe-to-load list page with three included layouts: a reload layout, a
 * follow-login layout, and a third binding that is passed to RecyclerPageBinding6. One click
 * listener is handed to all three child bindings, and this binding runs their bindings, checks
 * whether they are pending and invalidates them. Unlike the simpler bindings here, it observes one
 * local field, and a change reported for it sets a dirty bit of its own through onFieldChange.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SwipeRecyclerBinding extends RecyclerPageBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots. Inside slot 0 are the reload layout (slot 4) and
        // layout_wenku_follow_login2 (slot 6), and inside slot 2 is layout_wenku_follow_noting
        // (slot 5).
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
                , new String[]{"common_reload_layout", "layout_wenku_follow_login2"}
                , new int[]{4, 6}
                , new int[]{R.layout.common_reload_layout, R.layout.layout_wenku_follow_login2});
        sIncludes.setIncludes(2
                , new String[]{"layout_wenku_follow_noting"}
                , new int[]{5}
                , new int[]{R.layout.layout_wenku_follow_noting});
        // The ids fill slots 3 and 7 to 10, and the included bindings take slots 4 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeTarget, 3);
        sViewsWithIds.put(R.id.swipe_recycler_list, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.swipe_recycler_back, 9);
        sViewsWithIds.put(R.id.swipe_recycler_search, 10);
    }

    // 0x1: included follow-notice binding changed, 0x2: click listener changed, 0x4: full rebind requested
    private long mDirtyFlags = -1;
    @NonNull
    private final ReloadLayoutBinding4 mReloadLayout;
    @NonNull
    private final LinearLayout mLinearLayout;
    @NonNull
    private final TextPairBinding mFollowLogin;

    public SwipeRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SwipeRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 lets the library track one observable field, which onFieldChange handles
        // as local field 0.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (com.lanvarix.monitor.library.view.MonitorView) bindings[10]
                , (ListPageBinding15) bindings[5]
                , (android.view.View) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.lanvarix.swipe.library.SwipeToLoadLayout) bindings[1]
                , (android.widget.ViewAnimator) bindings[0]
        );
        this.mReloadLayout = (ReloadLayoutBinding4) bindings[4];
        // Each included binding is registered as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mReloadLayout);
        this.mFollowLogin = (TextPairBinding) bindings[6];
        setContainedBinding(this.mFollowLogin);
        this.mLinearLayout = (LinearLayout) bindings[2];
        this.mLinearLayout.setTag(null);
        // titleBar is a binding held by the superclass. It is registered here in the same way as
        // the two private children.
        setContainedBinding(this.titleBar);
        this.swipeLayout.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other field id reports no change.
     */
    private boolean onChangeFollowNotice(ListPageBinding15 FollowNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFollowNotice((ListPageBinding15) object, fieldId);
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // The listener bit here is 0x2, because 0x1 is used for the follow-notice change and
            // 0x4 for a full rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Mask 0x6 covers the listener and full-rebind bits but not 0x1. With only 0x1 set, 0x1 &
        // 0x6 = 0, so the handlers are not reassigned, but the child passes below still run.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mReloadLayout.setClickHandler(clickListener);
            this.mFollowLogin.setClickHandler(clickListener);
            this.titleBar.setClickListener(clickListener);
        }
        // The children run after their handlers are set, so each one sees the current listener on
        // this same pass.
        executeBindingsOn(mReloadLayout);
        executeBindingsOn(titleBar);
        executeBindingsOn(mFollowLogin);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in the order they are executed, and any one with pending bindings
        // makes this binding pending.
        if (mReloadLayout.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (mFollowLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 replaces every earlier bit. Since 0x4 & 0x6 is nonzero, the next pass still
            // reapplies the listener.
            mDirtyFlags = 0x4L;
        }
        // Each child is invalidated before the rebind is scheduled, so the coming pass refreshes
        // all three.
        mReloadLayout.invalidateAll();
        titleBar.invalidateAll();
        mFollowLogin.invalidateAll();
        requestRebind();
    }

}
