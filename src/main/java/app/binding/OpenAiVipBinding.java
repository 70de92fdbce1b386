/*
 * Binds a view animator that holds two included layouts, a VIP content panel and a reload layout,
 * and gives both the same click listener. No id table is supplied, so the constructor maps 4 slots
 * from tags and includes, then registers both children as contained. Invalidation, pending checks
 * and each execution pass cascade from this parent to the two children. Only the panel's changes
 * are observed, as local field 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OpenAiVipBinding extends ContentPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Bit 1 marks a panel change, bit 2 a new listener and bit 4 a full invalidation.
     */
    private long mDirtyFlags = -1;

    public OpenAiVipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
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
        android.view.View.OnClickListener listener = this.listener;

        // Mask 6 ignores bit 1, so a panel change alone only reruns the children. For example,
        // flags of 1 give 1 & 6 = 0.
        if ((dirtyFlags & 6) != 0) {
            this.panel.setClickListener(listener);
            this.commonReloadBinding.setClickHandler(listener);
        }

        // Both children run on every pass, whatever the flags.
        executeBindingsOn(panel);
        executeBindingsOn(commonReloadBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child having pending work makes the parent pending.
        if (panel.hasPendingBindings()) {
            return true;
        }
        if (commonReloadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        panel.invalidateAll();
        commonReloadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChildChanged((MainTabBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChildChanged(MainTabBinding2 ChildView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // The view animator in slot 1 receives the panel in slot 2 and the reload layout in slot
        // 3.
        INCLUDES.setIncludes(1, new String[]{"fragment_open_ai_vip_01", "common_reload_layout"}, new int[]{2, 3}, new int[]{2131559414, 2131558878});
        // With no id table, every slot is filled from tags and includes.
        VIEWS_WITH_IDS = null;
    }

    private final LinearLayoutCompat containerLayout;

    private final ReloadLayoutBinding4 commonReloadBinding;

    private OpenAiVipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (MainTabBinding2) bindings[2], (ViewAnimator) bindings[1]);
        this.setContainedBinding(this.panel);
        this.containerLayout = (LinearLayoutCompat) bindings[0];
        this.containerLayout.setTag(null);
        this.commonReloadBinding = (ReloadLayoutBinding4) bindings[3];
        this.setContainedBinding(this.commonReloadBinding);
        this.viewAnimator.setTag(null);
        this.setRootTag(root);
        // Must follow the commonReloadBinding assignment, since invalidateAll forwards to it.
        this.invalidateAll();
    }
}
