/*
 * Binds a profile-style header layout that embeds an included detail layout, statsInfo, as a child
 * binding. setListener sets bit 0x2, invalidateAll sets bit 0x4, and a change reported by the
 * included binding sets bit 0x1. executeBindings clears all bits under the instance lock and
 * spreads the listener over four views and the child only for bits 0x2 or 0x4. The child's own
 * bindings are executed on every pass. hasPendingBindings and invalidateAll also cover the child,
 * so the pair behaves as one unit.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class JournalHomeBinding extends ProfileHeaderBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits in the layout at slot 1, the animator, and its binding is stored in
        // slot 6 of the 9-slot array.
        sIncludes.setIncludes(1, new String[]{"include_journal_detail_home"}, new int[]{6}, new int[]{R.layout.include_journal_detail_home});
        // The remaining ids take slots 5, 7 and 8. Slots 2 to 4 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.purchase, 5);
        sViewsWithIds.put(R.id.progress_layout, 7);
        sViewsWithIds.put(R.id.progress_view, 8);
    }

    /**
     * Bits: 0x1 means the include changed, 0x2 the listener, and 0x4 a full rebind. -1 sets all of
     * them until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    public JournalHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private boolean onIncludeChanged(CoordinatorBaseBinding binding, int index) {
        // Only field id 0 marks the flag; any other id returns false, and the change triggers no
        // rebind.
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
                // Returning true tells the data binding framework to request a rebind.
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
        // Mask 0x6 leaves out the include bit. For example, flags 0x1 from onIncludeChanged give
        // 0x1 & 0x6 = 0, so the listeners are not reset, but the child still runs below.
        if ((dirtyFlags & 0x6L) != 0L) {
            this.avatarView.setOnClickListener(listener);
            this.divider.setOnClickListener(listener);
            this.badgeIcon.setOnClickListener(listener);
            this.arrowIcon.setOnClickListener(listener);
            this.statsInfo.setClickListener(listener);
        }
        // Runs the child's pending bindings in the same pass so the included layout is updated
        // together with this one.
        ViewDataBinding.executeBindingsOn(this.statsInfo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change inside the child counts as pending for this binding too.
        if (this.statsInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full rebind also refreshes the included layout.
        this.statsInfo.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; this class observes no other fields.
        switch (localFieldId) {
            case 0:
                return onIncludeChanged((CoordinatorBaseBinding) object, fieldId);
        }
        return false;
    }

    private JournalHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 1 is the number of local fields this binding observes, matching the
        // single case in onFieldChange.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[2], (View) bindings[5], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[3], (ViewAnimator) bindings[1], (AppCompatTextView) bindings[8], (ConstraintLayout) bindings[7],
                (CoordinatorBaseBinding) bindings[6]);
        this.avatarView.setTag(null);
        this.badgeIcon.setTag(null);
        this.arrowIcon.setTag(null);
        this.animator.setTag(null);
        // Registers statsInfo as a contained child so its changes reach this binding.
        setContainedBinding(this.statsInfo);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
