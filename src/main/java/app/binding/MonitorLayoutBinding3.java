/*
 * Applies one click listener to three views and to an included reload layout, on top of
 * MonitorBinding9. mapBindings fills a seven-slot array: includes binds the child layout into slot
 * 4, and sViewsWithIds fills slots 5 and 6. The private constructor registers that child with
 * setContainedBinding. setClickListener and invalidateAll set bits in dirtyFlags, and
 * executeBindings consumes them under the lock. executeBindings, hasPendingBindings and
 * invalidateAll each also act on the child, which keeps its state in step with the parent's.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MonitorLayoutBinding3 extends MonitorBinding9 {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in total. The include entry says the view at slot 0 holds the named included
        // layout, which is bound into slot 4 and identified by the given layout id.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0
                , new String[] {"academic_reload_layout"}
                , new int[] {4}
                , new int[] {2131558429});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131367965, 5);
        sViewsWithIds.put(2131367961, 6);
    }

    // bit 0: click listener changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;

    /**
     * The contained binding for the included layout. It keeps its own pending state, which this
     * class reaches only through the child's own methods.
     */
    private final ClickableBindingBase reloadLayout;

    public MonitorLayoutBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.footerText.setOnClickListener(clickListener);
            // The listener goes through the child's setter rather than to a view, so the child
            // decides which of its views receive it.
            this.reloadLayout.setClickListener(clickListener);
        }
        // Runs outside the flag check, so changes made to the child while the parent's flags are
        // clean are still bound in this pass.
        executeBindingsOn(reloadLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A parent with clean flags still reports pending work while the child has some. A caller
        // that polls this method therefore does not skip the child.
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        // Invalidating the child as well keeps a full rebind from leaving stale state inside the
        // included layout.
        reloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private MonitorLayoutBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanvarix.monitor.library.view.MonitorView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ViewAnimator) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.viewAnimator.setTag(null);
        this.footerText.setTag(null);
        this.reloadLayout = (app.binding.ClickableBindingBase) bindings[4];
        // Marks the child as contained in this binding, which routes the child's rebind requests
        // through the parent.
        setContainedBinding(this.reloadLayout);
        setRootTag(root);
        invalidateAll();
    }

}
