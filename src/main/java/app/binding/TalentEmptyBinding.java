/*
 * Concrete list binding that includes one empty-state layout and applies a click listener to
 * contentView. Slot 0 is the root ViewAnimator, slot 2 the included binding kept in talentNothing,
 * and slots 1, 3 and 4 are found by id. setClickListener raises bit 1 and invalidateAll sets bit
 * 2. executeBindings reattaches the listener when either bit is set and always runs the included
 * binding's pending work. With zero local fields, nothing is observed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TalentEmptyBinding extends ListLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    /**
     * The included binding, held here rather than in the superclass; this class executes, checks
     * and invalidates it alongside itself.
     */
    private final DataBindingBase talentNothing;

    public TalentEmptyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"common_talent_nothing"}, new int[]{2}, new int[]{2131558881});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364155, 1);
        sViewsWithIds.put(2131364154, 3);
        sViewsWithIds.put(2131364136, 4);
    }

    private TalentEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0
                , (FrameLayout) objects[4]
                , (ListView) objects[3]
                , (View) objects[1]
                , (ViewAnimator) objects[0]
        );

        flipper.setTag(null);

        talentNothing = (DataBindingBase) objects[2];
        setContainedBinding(talentNothing);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        View.OnClickListener clickListener = this.clickListener;
        // Mask 3: after setClickListener the flags hold 1, and after invalidateAll they hold 2;
        // either value reattaches the listener.
        if ((flags & 3) != 0) {
            contentView.setOnClickListener(clickListener);
        }
        // Runs even when no flag is set, so the included binding's own pending work is not
        // skipped.
        executeBindingsOn(talentNothing);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (talentNothing.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }

        this.talentNothing.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Always false: with zero local fields, changes inside talentNothing never mark this
        // binding dirty.
        return false;
    }

}
