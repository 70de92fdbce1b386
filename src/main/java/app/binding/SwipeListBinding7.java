/*
 * Binds a swipe-to-load text list whose divider view forwards clicks to the shared listener. The
 * constructor maps 8 slots, takes the container, view animator and swipe layout from slots 0, 1
 * and 2, and clears their tags. setListener and invalidateAll mark the dirty mask and request a
 * rebind. executeBindings consumes that mask under the object lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public class SwipeListBinding7 extends SwipeTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Bit 1 marks a new listener and bit 2 a full invalidation.
     */
    private long mDirtyFlags = -1;

    public SwipeListBinding7(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = this.listener;
        // Either bit triggers the listener, since 1 & 3 and 2 & 3 are both non-zero.
        if ((dirtyFlags & 3) != 0) {
            this.dividerView.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one left from a failed or skipped pass, keeps this binding
            // reported as pending until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        INCLUDES = null;
        // Slots 3 to 7 come from ids. Slots 0 to 2 are the container, view animator and swipe
        // layout.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131373109, 3);
        VIEWS_WITH_IDS.put(2131367260, 4);
        VIEWS_WITH_IDS.put(2131367261, 5);
        VIEWS_WITH_IDS.put(2131373110, 6);
        VIEWS_WITH_IDS.put(2131367259, 7);
    }

    private final LinearLayoutCompat containerLayout;

    private SwipeListBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[7], (View) bindings[4], (TextView) bindings[5], (SwipeToLoadLayout) bindings[2], (ViewAnimator) bindings[1], (View) bindings[3], (MonitorView) bindings[6]);
        this.swipeLayout.setTag(null);
        this.viewAnimator.setTag(null);
        this.containerLayout = (LinearLayoutCompat) bindings[0];
        this.containerLayout.setTag(null);
        this.setRootTag(root);
        // Runs last, so the first pass attaches the listener to the divider.
        this.invalidateAll();
    }
}
