/*
 * Binds a scrolling page that has a status bar and an included layout to one click listener. The
 * constructor maps a ten-slot array, registers the included binding as navHeader and marks
 * everything dirty. Setters and the change callback set dirty bits. executeBindings applies the
 * listener to four views and to navHeader, and then flushes navHeader.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.drarorel.client.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class StatusBarPageBinding2 extends StatusScrollBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEW_ID_MAP;

    static {
        // Slot 1, the ViewAnimator, hosts the included layout, whose binding fills slot 6 and
        // becomes navHeader.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(1, new String[]{"layout_check_home"}, new int[]{6}, new int[]{R.layout.layout_check_home});
        // Ids map to indices 7 to 9; indices 0 to 5, absent here and from INCLUDES, come from
        // tagged views.
        VIEW_ID_MAP = new android.util.SparseIntArray();
        VIEW_ID_MAP.put(R.id.scroll, 7);
        VIEW_ID_MAP.put(R.id.status, 8);
        VIEW_ID_MAP.put(R.id.continer, 9);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StatusBarPageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_ID_MAP));
    }

    private StatusBarPageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: onFieldChange treats field id 0 as a CardPagerBinding.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.core.widget.NestedScrollView) bindings[7], (com.drarorel.client.core.navigator.view.StatusBar) bindings[8], (android.widget.ViewAnimator) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (app.binding.CardPagerBinding) bindings[6], (android.widget.TextView) bindings[3]);
        this.backButton.setTag(null);
        this.searchIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.animator.setTag(null);
        // Makes navHeader route its rebind requests through this binding.
        setContainedBinding(this.navHeader);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit and lies inside the 0x6 mask, so the listeners are
            // re-applied; navHeader is invalidated as well.
            dirtyFlags = 4;
        }
        navHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in navHeader counts as pending for this page too.
        if (navHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onCheckHomeChanged((app.binding.CardPagerBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onCheckHomeChanged(app.binding.CardPagerBinding CheckHome, int fieldId) {
        // Only fieldId 0 sets bit 0; other ids return false and request nothing.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListenerJavaLangObjectNull = clickListener;

        // Example: setClickListener leaves 0x2, and 0x2 & 0x6 = 2, so the listeners are applied; a
        // navHeader change alone leaves 0x1, and 0x1 & 0x6 = 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.backButton.setOnClickListener(ClickListenerJavaLangObjectNull);
            this.searchIcon.setOnClickListener(ClickListenerJavaLangObjectNull);
            this.moreIcon.setOnClickListener(ClickListenerJavaLangObjectNull);
            this.navHeader.setClickListener(ClickListenerJavaLangObjectNull);
            this.titleText.setOnClickListener(ClickListenerJavaLangObjectNull);
        }
        // Always runs, so navHeader binds its own pending changes even when the block above was
        // skipped.
        executeBindingsOn(this.navHeader);
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CheckHome
        flag 1 (0x2L): ClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
