/*
 * Binds a course list screen whose root ViewAnimator contains an included reload layout, and gives
 * one click listener to eight views. It keeps three dirty bits: bit 1 when the included binding
 * reports field 0 changed, bit 2 when a listener is set, and bit 4 for a full invalidation.
 * executeBindings takes and clears the flags under the lock and rewires the listeners only for bit
 * 2 or bit 4. After that it always runs the included binding's pending work. hasPendingBindings
 * and invalidateAll also reach into the included binding, so parent and child stay in step.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.core.course.utils.MaxHeightRecyclerView;
import com.drarorel.client.widget.shadow.ShadowLayer;

public class CourseListBinding2 extends CourseListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = new ViewDataBinding.IncludedLayouts(21);

    /**
     * Slots 10 to 20 are found through these ids; mapBindings fills the lower slots from the root,
     * the tagged views and the include.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits under the root view at index 0. It is returned at index 9, the only
        // ReloadLayoutBinding4 among the constructor's casts.
        sIncludedLayouts.setIncludes(0, new String[]{"common_reload_layout"}, new int[]{9}, new int[]{R.layout.common_reload_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_badge, 10);
        sViewsWithIds.put(R.id.filter_divider, 11);
        sViewsWithIds.put(R.id.filter_icon, 12);
        sViewsWithIds.put(R.id.filter_label, 13);
        sViewsWithIds.put(R.id.filter_layout, 14);
        sViewsWithIds.put(R.id.filter_progress, 15);
        sViewsWithIds.put(R.id.filter_search, 16);
        sViewsWithIds.put(R.id.filter_shadow, 17);
        sViewsWithIds.put(R.id.filter_subtitle, 18);
        sViewsWithIds.put(R.id.search_layout, 19);
        sViewsWithIds.put(R.id.search_subtitle, 20);
    }

    private long mDirtyFlags = -1;

    public CourseListBinding2(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View sourceView) {
        // 21 matches the slot count, 0 through 20.
        this(component, sourceView, ViewDataBinding.mapBindings(component, sourceView, 21, sIncludedLayouts, sViewsWithIds));
    }

    private CourseListBinding2(androidx.databinding.DataBindingComponent component, View sourceView, Object[] args) {
        // Field count 1 gives the superclass one observed local field, id 0, and onFieldChange
        // routes that field to the included binding.
        super(component, sourceView, 1, (FrameLayout) args[15], (LinearLayout) args[4], (TextView) args[13], (AppCompatTextView) args[8], (LinearLayoutCompat) args[17], (MaxHeightRecyclerView) args[19], (LinearLayout) args[2], (TextView) args[11], (LinearLayout) args[3], (TextView) args[12], (AppCompatTextView) args[7], (AppCompatImageView) args[6], (LinearLayout) args[5], (RecyclerView) args[20], (TextView) args[14], (ViewAnimator) args[18], (LinearLayout) args[1], (TextView) args[10], (ShadowLayer) args[16], (ReloadLayoutBinding4) args[9], (ViewAnimator) args[0]);
        mHeaderLayout.setTag(null);
        mSubtitleView.setTag(null);
        mSearchLayout.setTag(null);
        mFilterLayout.setTag(null);
        generalSearchBaseHolderFilterSourceText.setTag(null);
        mFilterIcon.setTag(null);
        mListLayout.setTag(null);
        mFooterLayout.setTag(null);
        // Registering the include as contained sends the child's rebind requests through this
        // parent instead of letting the child schedule its own pass.
        setContainedBinding(mFooter);
        mStateAnimator.setTag(null);
        setRootTag(sourceView);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Its own flags are read under the lock and the child is asked outside it, so a
            // pending child also makes the parent report pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 clears bits 1 and 2, but bit 4 alone passes mask 6, so every listener is
            // reapplied.
            mDirtyFlags = 4;
        }
        // The child is invalidated as well, so its next pass, triggered from executeBindings
        // through executeBindingsOn, redoes all of its views.
        mFooter.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object sourceObject, int fieldId) {
        // Only local field 0 is observed, matching the field count of 1; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onReloadChanged((ReloadLayoutBinding4) sourceObject, fieldId);
        }
        return false;
    }

    private boolean onReloadChanged(ReloadLayoutBinding4 object, int fieldId) {
        // Only field id 0 from the child marks bit 1. Any other field id returns false, so no
        // rebind is requested.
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
            // Bit 2 lies inside mask 6, so the new listener is applied on the next pass.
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
        // Mask 6 ignores bit 1. If only the child changed, the flags are 1 and 1 & 6 is 0, so the
        // listeners stay as they are while the child still rebinds below.
        if ((dirtyFlags & 6) != 0) {
            mHeaderLayout.setOnClickListener(clickListener);
            mSubtitleView.setOnClickListener(clickListener);
            mSearchLayout.setOnClickListener(clickListener);
            mFilterLayout.setOnClickListener(clickListener);
            generalSearchBaseHolderFilterSourceText.setOnClickListener(clickListener);
            mFilterIcon.setOnClickListener(clickListener);
            mListLayout.setOnClickListener(clickListener);
            mFooterLayout.setOnClickListener(clickListener);
        }
        // This call sits outside the mask test, so the child's pending bindings run on every pass
        // of this parent.
        ViewDataBinding.executeBindingsOn(mFooter);
    }

}
