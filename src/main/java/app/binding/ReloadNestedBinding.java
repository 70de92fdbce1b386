/*
 * Binds a page with a nav bar of icons, a nested scroll area and an included reload layout,
 * reloadInfo, held as a child binding. setListener sets bit 0x2, invalidateAll sets bit 0x4, and a
 * change in the child sets bit 0x1. executeBindings clears the bits under the instance lock, gives
 * the listener to six icons and to the child when bit 0x2 or 0x4 is set, and always runs the
 * child's pending bindings. Pending checks and invalidation reach the child too.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.nest.library.nested.QMUIContinuousNestedScrollLayout;

public class ReloadNestedBinding extends NestedScrollBinding {
    /**
     * Initialised in the declaration, which runs before the static block, so setIncludes below
     * acts on an existing object.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include lives in slot 7, the animator, and its binding goes into slot 9 of the
        // 12-slot array.
        sIncludes.setIncludes(7, new String[]{"common_reload_layout"}, new int[]{9}, new int[]{R.layout.common_reload_layout});
        // The other ids take slots 8, 10 and 11. Slots 1 to 6 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_space, 8);
        sViewsWithIds.put(R.id.nav_layout, 10);
        sViewsWithIds.put(R.id.web_view, 11);
    }

    /**
     * 0x1 means the include changed, 0x2 the listener, and 0x4 a full rebind. -1 sets all bits
     * until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    public ReloadNestedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private boolean onIncludeChanged(ReloadLayoutBinding4 binding, int index) {
        // Only field id 0 marks the flag and returns true, which makes the framework request a
        // rebind; other ids are ignored.
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener listener = this.listener;
        // Mask 0x6 skips the include bit. For example, flags 0x1 give 0x1 & 0x6 = 0, so no
        // listener is reset, yet the child is still executed below.
        if ((dirtyFlags & 0x6L) != 0L) {
            this.backIcon.setOnClickListener(listener);
            this.shareIcon.setOnClickListener(listener);
            // The child takes the listener through setClickHandler rather than a view setter, and
            // applies it in its own pass.
            this.reloadInfo.setClickHandler(listener);
            this.iconOne.setOnClickListener(listener);
            this.iconTwo.setOnClickListener(listener);
            this.iconThree.setOnClickListener(listener);
            this.iconFour.setOnClickListener(listener);
        }
        // Runs on every pass so child changes flagged by bit 0x1 are applied.
        ViewDataBinding.executeBindingsOn(this.reloadInfo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included layout keeps this binding reported as pending.
        if (this.reloadInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full rebind refreshes the included layout too.
        this.reloadInfo.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIncludeChanged((ReloadLayoutBinding4) object, fieldId);
        }
        return false;
    }

    private ReloadNestedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 1 is the count of observed local fields, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[6], (ViewAnimator) bindings[7], (AppCompatImageView) bindings[1],
                (ConstraintLayout) bindings[10], (QMUIContinuousNestedScrollLayout) bindings[11], (ReloadLayoutBinding4) bindings[9],
                (AppCompatImageView) bindings[2], (View) bindings[8], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[4]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.backIcon.setTag(null);
        this.animator.setTag(null);
        this.shareIcon.setTag(null);
        // Registers reloadInfo as a contained child so its changes reach onFieldChange here.
        setContainedBinding(this.reloadInfo);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.iconFour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
