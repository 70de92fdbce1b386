package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.drarorel.client.R;

/**
 * Binding of the layout fragment_fund_chart_visual_landscape, written from its base class
 * AnimatorPanelBinding and the mapper: the root is slot 0 and the base's views follow in its
 * order, each found by its "binding_N" tag, an include by its own layout. The listener goes to the
 * image, text and button views and to the includes that take one.
 */
public class FragmentFundChartVisualLandscapeBindingImpl extends AnimatorPanelBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"head_fund_chart_visual_landscape"}, new int[]{3}, new int[]{R.layout.head_fund_chart_visual_landscape});
    }

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public FragmentFundChartVisualLandscapeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentFundChartVisualLandscapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ViewAnimator) bindings[1]
                , (View) bindings[2]
                , (CombinedChartBinding) bindings[3]);
        root.setTag(null);
        this.animator.setTag(null);
        this.contentView.setTag(null);
        setContainedBinding(this.footerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
        }
        executeBindingsOn(this.footerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
