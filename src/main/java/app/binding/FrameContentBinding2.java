/*
 * Finds this layout's views by tag and ID, hands them to RelativeFrameBinding, and attaches one
 * click listener to two of them. Construction maps the view tree into a seven-slot array, clears
 * the lookup tags, registers itself on the root and marks everything dirty. Setting a listener
 * records it, sets a dirty bit and schedules a rebind. executeBindings later copies and clears the
 * bits under the object lock and applies the listener to the second and third layouts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameContentBinding2 extends RelativeFrameBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view IDs to slots in the bindings array, for views that are found by ID rather than by
     * binding tag.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131365215, 3);
        viewIds.put(2131369225, 4);
        viewIds.put(2131369227, 5);
    }


    public FrameContentBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings fills a seven-element array whose indices match the slots cast below. The
        // highest slot read is 6, so any count below 7 would make that read fail.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, includes, viewIds));
    }


    private FrameContentBinding2(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, 0
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[3]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[2]
                , (FrameLayout) bindings[5], (TextView) bindings[6]);

        // Clears the tags that mapBindings used to find these views, so the tags do not linger on
        // the views.
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);

        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. During construction this replaces the field's initial -1,
            // and it folds any pending listener bit into the full-rebind bit; either bit leads to
            // the same work in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener ClickListener = mClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.secondLayout.setOnClickListener(ClickListener);
            this.thirdLayout.setOnClickListener(ClickListener);
        }
    }

    // 0x1: click listener changed, 0x2: full rebind requested
    private long dirtyFlags = -1L;
}
