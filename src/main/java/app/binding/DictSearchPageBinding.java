/*
 * Binds a dictionary search page built from a swipe-to-load nested scroll area and an included
 * search app bar. The constructor maps 9 slots and keeps the app bar binding as a contained child.
 * Each rebind passes the click listener to both the top view and the app bar binding, then runs
 * the app bar's own bindings. Invalidation and pending checks cascade to the app bar child. No
 * observable fields are watched, so onFieldChange never requests a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public class DictSearchPageBinding extends NestedScrollBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    private long mDirtyFlags = -1;

    public DictSearchPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = this.listener;
        // Mask 3 includes bit 2, which invalidateAll sets, so each full invalidation applies the
        // listener to both targets again.
        if ((dirtyFlags & 3) != 0) {
            this.topView.setOnClickListener(listener);
            this.dictSearchAppbarBinding.setClickHandler(listener);
        }
        // Runs after setClickHandler, so the app bar binds with the handler it was just given.
        executeBindingsOn(dictSearchAppbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar makes this binding report pending too.
        if (dictSearchAppbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        dictSearchAppbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // The container in slot 2 hosts the included app bar layout, which fills slot 6.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(2, new String[]{"dict_search_appbar"}, new int[]{6}, new int[]{2131559182});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131373109, 3);
        VIEWS_WITH_IDS.put(2131373107, 4);
        VIEWS_WITH_IDS.put(2131366227, 5);
        VIEWS_WITH_IDS.put(2131373110, 7);
        VIEWS_WITH_IDS.put(2131373176, 8);
    }

    private final LinearLayoutCompat containerLayout;

    private final SimpleRelativeBinding dictSearchAppbarBinding;

    private DictSearchPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[5], (ViewAnimator) bindings[0], (View) bindings[4], (View) bindings[3], (NestedScrollView) bindings[7], (SwipeToLoadLayout) bindings[1], (MonitorView) bindings[8]);
        this.viewAnimator.setTag(null);
        this.containerLayout = (LinearLayoutCompat) bindings[2];
        this.containerLayout.setTag(null);
        this.dictSearchAppbarBinding = (SimpleRelativeBinding) bindings[6];
        // Registered as contained, so the app bar's rebind requests go through this binding.
        this.setContainedBinding(this.dictSearchAppbarBinding);
        this.swipeLayout.setTag(null);
        this.setRootTag(root);
        // Called after dictSearchAppbarBinding is assigned, since invalidateAll forwards to it.
        this.invalidateAll();
    }
}
