/*
 * Binds a list screen rooted in a LinearLayoutCompat with a title text, a back icon, a
 * SwipeToLoadLayout, a state ViewAnimator, a MonitorView and the common reload layout, passing
 * them to SwipeListBinding9. Dirty bits: 0x1 for a reload-layout change, 0x2 for a new click
 * listener, 0x4 for a full invalidation. executeBindings gives the listener to the title and back
 * icon when 0x2 or 0x4 is set, and always runs the included binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;
import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public class SwipeLoadBinding4 extends SwipeListBinding9 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 2, the ViewAnimator, contains the include; slot 6 receives its binding, which the
        // constructor casts to ReloadLayoutBinding4.
        sIncludes.setIncludes(2, new String[]{"common_reload_layout"}, new int[]{6}, new int[]{R.layout.common_reload_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_swipe_layout, 5);
        sViewsWithIds.put(R.id.list_swipe_footer, 7);
    }

    private final LinearLayoutCompat layoutRoot;
    private long dirtyFlags = -1L;

    public SwipeLoadBinding4(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root, 1 to 4 are the tagged views the constructor clears, 5 and 7
        // are found by id, and 6 is the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SwipeLoadBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[1], (ReloadLayoutBinding4) bindings[6],
                (View) bindings[5], (MonitorView) bindings[7], (SwipeToLoadLayout) bindings[3], (ViewAnimator) bindings[2]);
        this.titleText.setTag(null);
        this.backIcon.setTag(null);
        this.layoutRoot = (LinearLayoutCompat) bindings[0];
        this.layoutRoot.setTag(null);
        // Registering progressHeader, the slot 6 binding, routes its rebind requests through this
        // binding.
        setContainedBinding(this.progressHeader);
        this.swipeLayout.setTag(null);
        this.stateSwitcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Set under the lock so a pass taking its snapshot at the same time cannot drop the
            // bit.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // The 0x6 mask: flags of 0x4 after invalidateAll give 0x4 & 0x6 = 4 and reapply both
        // listeners, while 0x1 from onReloadChanged alone gives 0 and skips them.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleText.setOnClickListener(clickListener);
            this.backIcon.setOnClickListener(clickListener);
        }
        // Runs on every pass, whatever the mask gave.
        executeBindingsOn(this.progressHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (progressHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Invalidating the include too makes a full rebind refresh its views as well as this
        // layout's.
        progressHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onReloadChanged((ReloadLayoutBinding4) object, fieldId);
        }
        return false;
    }

    // Field id 0 signals that the whole included layout changed.
    private boolean onReloadChanged(ReloadLayoutBinding4 reload, int fieldId) {
        // Any other field id returns false, meaning no rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
