/*
 * Binds a scrolling search home page whose LinearLayout hosts three included layouts: search
 * history, hot search and hot recommendations. Each included layout has its own child binding.
 * Each child is both contained and observed: a change it reports sets a dirty bit here, and every
 * pass runs all three children. setOnClickListener sets bit 0x8 and invalidateAll sets bit 0x10;
 * either bit makes the next pass hand the listener to two of the children. The third child is
 * still invalidated and executed with the others but gets no listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchHomeBinding3 extends TripleActionBinding {
    /**
     * IncludedLayouts(5) matches the five-slot array; the view in slot 1 hosts the three layouts,
     * whose bindings go to slots 2, 3 and 4 in the listed order.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    /**
     * Null because the scroll view (slot 0) and the linear layout (slot 1) are both found by tag.
     */
    private static final SparseIntArray VIEW_IDS = null;

    static {
        INCLUDES.setIncludes(1, new String[]{"layout_common_search_history", "include_corpus_hot_search", "include_corpus_hot_recommend"}, new int[]{2, 3, 4}, new int[]{2131560647, 2131559574, 2131559573});
    }

    private final android.widget.ScrollView scrollView;
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public SearchHomeBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private SearchHomeBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives one observed field per child; ids 0, 1 and 2 are the
        // cases handled in onFieldChange.
        super(bindingComponent, root, 3
                , (app.binding.MuxGridFrameBinding) bindings[4]
                , (app.binding.MuxGridBinding5) bindings[3]
                , (app.binding.MuxListBinding4) bindings[2]
        );
        // Each child is registered as contained so that its rebind requests go through this
        // binding; thirdView is registered a few lines below.
        setContainedBinding(this.firstView);
        setContainedBinding(this.secondView);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.thirdView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 means a full rebind; bits 0x1, 0x2 and 0x4 record changes reported by the
            // children, and 0x8 records a new listener.
            dirtyFlags = 0x10;
        }
        // All three children are invalidated too, so a full rebind refreshes every included
        // layout.
        this.thirdView.invalidateAll();
        this.secondView.invalidateAll();
        this.firstView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child makes the whole binding pending; the checks stop at the first
        // child that has work.
        if (this.thirdView.hasPendingBindings()) {
            return true;
        }
        if (this.secondView.hasPendingBindings()) {
            return true;
        }
        if (this.firstView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.clickListener = OnClickListener;
        synchronized (this) {
            // Bit 0x8 is one of the two bits tested by the listener step in executeBindings.
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which child reported the change, and returning true tells the
        // library to schedule a rebind; any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeHotSearch((app.binding.MuxGridBinding5) object, fieldId);
            }
            case 1: {
                return onChangeSearchHistory((app.binding.MuxListBinding4) object, fieldId);
            }
            case 2: {
                return onChangeHotRecommend((app.binding.MuxGridFrameBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeHotSearch(app.binding.MuxGridBinding5 HotSearch, int fieldId) {
        // Only a change reported with field id 0 marks the binding dirty; any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchHistory(app.binding.MuxListBinding4 SearchHistory, int fieldId) {
        // Marks bit 0x2 for the history child under the same rule: only field id 0 counts.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHotRecommend(app.binding.MuxGridFrameBinding HotRecommend, int fieldId) {
        // Marks bit 0x4 for the recommendation child; bits 0x1, 0x2 and 0x4 sit outside the
        // listener mask.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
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
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 0x18 is 0x10 | 0x8. A change in the hot-search child sets only 0x1, and 0x1 & 0x18 = 0,
        // so the handlers stay as they are. A call to setOnClickListener sets 0x8, and 0x8 & 0x18
        // is nonzero, so both children receive the listener.
        if ((dirtyFlags & 0x18) != 0) {
            this.firstView.setClickHandler(clickListener);
            this.thirdView.setClickListener(clickListener);
        }
        // Children run on every pass regardless of the mask, so a change a child reported is
        // applied even when no listener is reassigned.
        executeBindingsOn(this.thirdView);
        executeBindingsOn(this.secondView);
        executeBindingsOn(this.firstView);
    }
}
