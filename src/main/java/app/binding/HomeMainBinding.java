/*
 * Binds a home screen whose root is a ConstraintLayout and which includes a nested child binding,
 * stored as toolbar. The public constructor maps eighteen slots: slot 5 is filled by the included
 * layout, slots 6 through 17 by view id, and the rest by the views' tags. A single click listener
 * is applied to five views. Rebinding, pending checks and invalidation also reach the child
 * binding, so both bindings stay in step. This is the only binding in these files with an observed
 * local field, and a change to it sets a dirty bit of its own.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.banner.library.Banner;
import com.lanvarix.monitor.library.view.MonitorView;

public class HomeMainBinding extends HomeFragmentBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRoot;
    /**
     * Bit 0x1 marks a change in the observed child, 0x2 a new listener and 0x4 a full
     * invalidation. The -1 start becomes 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(18);
        // Inside the view at slot 0, the layout named here is included and its binding is stored
        // at slot 5.
        sIncludes.setIncludes(0, new String[]{"include_float_advert_layout"}, new int[]{5}, new int[]{2131559578});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131372573, 6);
        sViewsWithIds.put(2131372587, 7);
        sViewsWithIds.put(2131372586, 8);
        sViewsWithIds.put(2131367300, 9);
        sViewsWithIds.put(2131367279, 10);
        sViewsWithIds.put(2131367278, 11);
        sViewsWithIds.put(2131367283, 12);
        sViewsWithIds.put(2131367281, 13);
        sViewsWithIds.put(2131367280, 14);
        sViewsWithIds.put(2131374146, 15);
        sViewsWithIds.put(2131374147, 16);
        sViewsWithIds.put(2131374145, 17);
    }

    public HomeMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private HomeMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, which allows the observed field handled in
        // onFieldChange as local field 0. Slot 5 arrives already as a ConstraintImageBinding
        // rather than as a view.
        super(bindingComponent, root, 1, (Banner) bindings[11], (CardView) bindings[10], (RecyclerView) bindings[14], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[12], (MonitorView) bindings[9], (ConstraintImageBinding) bindings[5], (AppCompatEditText) bindings[6], (LinearLayoutCompat) bindings[1], (AppCompatTextView) bindings[2], (View) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[17], (AppCompatImageView) bindings[15], (AppCompatTextView) bindings[16], (LinearLayoutCompat) bindings[4]);
        this.subtitleView.setTag(null);
        // Registering the child lets it be treated as part of this binding, so it takes part in
        // this binding's updates.
        setContainedBinding(this.toolbar);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleView.setTag(null);
        this.filterLayout.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // The mask 0x6 covers the listener and invalidation bits only. For example, a
        // setClickListener call leaves 0x2 and 0x2 & 0x6 = 0x2, so all five views are updated. A
        // child change leaves just 0x1 and 0x1 & 0x6 = 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x6L) != 0L) {
            this.subtitleView.setOnClickListener(clickListener);
            this.filterLayout.setOnClickListener(clickListener);
            this.countView.setOnClickListener(clickListener);
            this.titleView.setOnClickListener(clickListener);
            this.actionView.setOnClickListener(clickListener);
        }
        // Runs after this binding's own updates, so the child's pending changes are applied in the
        // same pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here too, even when this binding's own flags
        // are zero.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated before this binding requests its rebind, so that one pass
        // refreshes both.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewState((ConstraintImageBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewState(ConstraintImageBinding viewState, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Any other id returns false, and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
