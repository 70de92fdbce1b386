/*
 * Binds a scrolling web-view page whose inner linear layout includes another layout; it has no
 * variables of its own and only forwards work to the included binding. The public constructor maps
 * 4 slots. The private constructor passes the included binding and the web view to the parent,
 * then keeps the root scroll view and the inner layout in private fields. invalidateAll and
 * onChangeMicroVideo set dirty bits, which executeBindings clears before running the included
 * binding's pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.drarorel.base.views.FixedWebView;

public class MicroVideoBinding extends WebViewBinding8 {
    /**
     * Slot 1, the inner linear layout, includes the layout named include_micro_video_recommend,
     * and that layout's binding is stored at slot 2.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout contentLayout;
    private long mDirtyFlags;
    private final NestedScrollView scrollView;

    static {
        sIncludes.setIncludes(1, new String[]{"include_micro_video_recommend"}, new int[]{2},
                new int[]{2131559590});
        sViewsWithIds = new SparseIntArray();
        // The web view has an id but no binding tag, so it is mapped to slot 3.
        sViewsWithIds.put(2131374238, 3);
    }

    public MicroVideoBinding(final DataBindingComponent component, final View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private MicroVideoBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 declares one observed field; field 0 is the included binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1, (TabPagerBinding30) bindings[2], (FixedWebView) bindings[3]);
        mDirtyFlags = -1L;
        setContainedBinding(toolbar);
        scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag((Object) null);
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No bit is tested here: each pass just clears the flags, because this binding sets
            // nothing on its own views.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding as well makes the next pass rebind its views
        // completely.
        toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMicroVideo((TabPagerBinding30) o, fieldId);
        }
        return false;
    }

    private boolean onChangeMicroVideo(final TabPagerBinding30 tabPagerBinding30, final int n) {
        switch (n) {
            case 0:
                synchronized (this) {
                    // Bit 0x1 keeps hasPendingBindings true until the next executeBindings; any
                    // other property id returns false and sets nothing.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
}
