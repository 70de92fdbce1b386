/*
 * Binding for an action bar layout with a reminder area. It passes seven views to
 * ActionBarBinding3, keeps the root ConstraintLayout privately, and attaches the click listener to
 * a single view, monitorView. setClickListener, invalidateAll and executeBindings communicate only
 * through mDirtyFlags: 0x1 means a new listener and 0x2 means a full rebind.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
public class MonitorStatusBinding3 extends ActionBarBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slots 2 to 4 are found by id here. The array still needs 8 slots, because the
        // constructor reads up to index 7.
        sViewsWithIds.put(R.id.btnBuyRight, 2);
        sViewsWithIds.put(R.id.monitor_action_bar_reminder_layout, 3);
        sViewsWithIds.put(R.id.monitor_action_bar_reminder_text, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    // 0x1: click listener changed, 0x2: full rebind requested
    private long mDirtyFlags = -1;

    public MonitorStatusBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MonitorStatusBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 to 7 are passed as the three extra arguments, in order a TextView, a MonitorView
        // and a View. Changing the layout's slot numbering means changing these casts.
        super(bindingComponent, root, 0
                , (com.lanvarix.monitor.library.view.MonitorView) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
        , (TextView) bindings[5], (com.lanvarix.monitor.library.view.MonitorView) bindings[6], (View) bindings[7]);
        // The root layout is not part of the superclass. Here it is used only to clear its binding
        // tag.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.monitorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // requestRebind schedules a binding pass instead of running one now, so several calls
        // before the next frame lead to a single executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            // This runs when the listener changed (0x1) or a full rebind was requested (0x2). With
            // either bit set, dirtyFlags & 0x3 is nonzero.
            this.monitorView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
