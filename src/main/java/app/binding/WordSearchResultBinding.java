/*
 * Binds a word search result layout with a LinearLayout root and an included chart layout, and
 * passes one click listener to two views and to the chart binding. Dirty bit 1 is set when the
 * chart binding reports field 0, bit 2 when a listener is set and bit 4 on full invalidation.
 * executeBindings takes and clears the flags under the lock and reapplies the listener only for
 * bit 2 or bit 4. It then always executes the chart binding's pending work. hasPendingBindings and
 * invalidateAll also reach the chart binding.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WordSearchResultBinding extends PanelBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = new ViewDataBinding.IncludedLayouts(8);

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cite_layout, 3);
        sViewsWithIds.put(R.id.header_refresh, 4);
        sViewsWithIds.put(R.id.cite_title, 6);
        sViewsWithIds.put(R.id.cite_label, 7);
        // The include sits under slot 2 and its binding fills slot 5, while the id table above
        // covers slots 3, 4, 6 and 7.
        sIncludedLayouts.setIncludes(2, new String[]{"include_word_visual"}, new int[]{5}, new int[]{R.layout.include_word_visual});
    }

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1;

    public WordSearchResultBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View sourceView) {
        this(component, sourceView, ViewDataBinding.mapBindings(component, sourceView, 8, sIncludedLayouts, sViewsWithIds));
    }

    private WordSearchResultBinding(androidx.databinding.DataBindingComponent component, View sourceView, Object[] args) {
        // Field count 1 reserves local field 0 for the chart binding, which onFieldChange handles.
        // The root at slot 0 is kept privately instead of being passed up.
        super(component, sourceView, 1, (ViewAnimator) args[2], (LinearLayout) args[1], (View) args[4], (View) args[3], (TextView) args[7], (LinearLayout) args[6], (ChartBinding2) args[5]);
        mAnimator.setTag(null);
        mContentLayout.setTag(null);
        // Contained registration sends the chart binding's rebind requests through this parent.
        setContainedBinding(mStatusView);
        this.rootLayout = (LinearLayout) args[0];
        this.rootLayout.setTag(null);
        setRootTag(sourceView);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The chart binding is asked outside the lock, and either side being pending makes the
        // whole binding pending.
        if (mStatusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes mask 6, so the listeners are reapplied even though bits 1 and 2
            // are cleared.
            mDirtyFlags = 4;
        }
        // Invalidating the chart binding too means its next pass, run through executeBindingsOn,
        // redoes all of its views.
        mStatusView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object sourceObject, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVisualChanged((ChartBinding2) sourceObject, fieldId);
        }
        return false;
    }

    private boolean onVisualChanged(ChartBinding2 object, int fieldId) {
        // Only field 0 of the chart binding sets bit 1. Other ids return false and request
        // nothing.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener listener) {
        mClickListener = listener;
        synchronized (this) {
            // Bit 2 lies inside mask 6, so the new listener reaches all three targets on the next
            // pass.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // Flags 1 alone fail the mask, since 1 & 6 is 0, so a chart change skips the listener
        // assignment but still reaches the executeBindingsOn call.
        if ((dirtyFlags & 6) != 0) {
            mContentLayout.setOnClickListener(clickListener);
            mDividerView.setOnClickListener(clickListener);
            // The chart binding receives the listener before its pending bindings are executed
            // below.
            mStatusView.setClickListener(clickListener);
        }
        ViewDataBinding.executeBindingsOn(mStatusView);
    }

}
