/*
 * Binds the loading status layout. It maps fourteen slots from the view tree, passes slots 1 to 13
 * to the parent binding, and keeps the ConstraintLayout root. The layout binds nothing, so
 * setClickListener just stores the listener, and executeBindings only clears the dirty flags left
 * by invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoadingStatusBinding extends StatusPanelBinding2 {

    /**
     * No included layouts, so every slot comes from an id or the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Keys are view ids and values are slots 1 to 13. The root uses slot 0 and has no entry here.
     */
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131373327, 1);
        viewIds.put(2131371235, 2);
        viewIds.put(2131371240, 3);
        viewIds.put(2131371300, 4);
        viewIds.put(2131371214, 5);
        viewIds.put(2131371304, 6);
        viewIds.put(2131371224, 7);
        viewIds.put(2131371309, 8);
        viewIds.put(2131371302, 9);
        viewIds.put(2131371227, 10);
        viewIds.put(2131371232, 11);
        viewIds.put(2131371231, 12);
        viewIds.put(2131371289, 13);
    }

    /**
     * Held here because the parent constructor does not receive slot 0.
     */
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public LoadingStatusBinding(DataBindingComponent bindingComponent, View view) {
        // Fourteen slots: the root at 0 plus thirteen mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, includes, viewIds));
    }

    /**
     * Only stores the listener. It sets no dirty bit and requests no rebind, and executeBindings
     * applies it to no view.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * The cast order follows the parent's parameters, not slot order. For example, slot 5 goes
     * first and slot 1 goes last, so the two lists must be changed together.
     */
    private LoadingStatusBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[12]
                , (AppCompatImageView) bindings[11]
                , (LinearLayout) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (ProgressBar) bindings[13]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
        );
        // Replaced by the value 2 when invalidateAll runs below.
        dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's lookup tag left by the layout after mapping.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Queues the first pass, which only clears the flags.
        invalidateAll();
    }
}
