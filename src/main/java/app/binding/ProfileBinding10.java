/*
 * Binds a profile layout rooted in a ViewAnimator and gives one click listener to seven of its
 * views. setClickListener stores the listener in the superclass field, sets dirty bit 1, notifies
 * observers and schedules a rebind. executeBindings takes and clears the flags under the lock and
 * reapplies the listener when bit 1 or the invalidate-all bit 2 is set. Views in slots 8 to 23 are
 * found by id and are only referenced. The constructor clears binding tags on eight fields.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileBinding10 extends ProfileBinding8 {

    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

    /**
     * Sixteen ids fill slots 8 to 23, so the array needs 24 entries, which is the count passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_back, 8);
        sViewsWithIds.put(R.id.info_label, 9);
        sViewsWithIds.put(R.id.manager_edit, 10);
        sViewsWithIds.put(R.id.manager_group, 11);
        sViewsWithIds.put(R.id.manager_manager, 12);
        sViewsWithIds.put(R.id.message_label, 13);
        sViewsWithIds.put(R.id.transfer_back, 14);
        sViewsWithIds.put(R.id.transfer_bg, 15);
        sViewsWithIds.put(R.id.transfer_label, 16);
        sViewsWithIds.put(R.id.transfer_manual, 17);
        sViewsWithIds.put(R.id.transfer_range, 18);
        sViewsWithIds.put(R.id.transfer_submit, 19);
        sViewsWithIds.put(R.id.transfer_title, 20);
        sViewsWithIds.put(R.id.transfer_type, 21);
        sViewsWithIds.put(R.id.transfer_type_label, 22);
        sViewsWithIds.put(R.id.transfer_type_sub, 23);
    }

    private long mDirtyFlags = -1;

    public ProfileBinding10(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View sourceView) {
        this(component, sourceView, ViewDataBinding.mapBindings(component, sourceView, 24, sIncludedLayouts, sViewsWithIds));
    }

    private ProfileBinding10(androidx.databinding.DataBindingComponent component, View sourceView, Object[] args) {
        // The views reach the superclass in its parameter order, not slot order. For example, slot
        // 14 is passed first, and slot 0, cast to ViewAnimator, is passed eighth. Each cast must
        // match the real view type at its slot, or a ClassCastException is thrown.
        super(component, sourceView, 0, (FlexboxLayout) args[14], (CircleImageView) args[2], (ConstraintLayout) args[1], (ConstraintLayout) args[7], (AppCompatImageView) args[21], (AppCompatTextView) args[22], (AppCompatTextView) args[23], (ViewAnimator) args[0], (AppCompatTextView) args[20], (LinearLayoutCompat) args[6], (AppCompatTextView) args[18], (AppCompatTextView) args[19], (LinearLayoutCompat) args[17], (ConstraintLayout) args[5], (AppCompatTextView) args[15], (AppCompatTextView) args[16], (LinearLayoutCompat) args[4], (AppCompatTextView) args[9], (AppCompatTextView) args[8], (AppCompatImageView) args[10], (AppCompatImageView) args[11], (AppCompatImageView) args[12], (LinearLayoutCompat) args[3], (AppCompatTextView) args[13]);
        mAvatarView.setTag(null);
        mInfoLayout.setTag(null);
        mActionLayout.setTag(null);
        mStateAnimator.setTag(null);
        mStatsLayout.setTag(null);
        mCardLayout.setTag(null);
        mTagsLayout.setTag(null);
        mActionsLayout.setTag(null);
        // Tagging the source view lets this binding be found again from that view.
        setRootTag(sourceView);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation sets only bit 2, which still passes mask 3.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object sourceObject, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener listener) {
        mClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Observers are told about property id 2 right away, but the views themselves change only
        // when executeBindings runs.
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
        // After construction the flags are 2, and a following setClickListener ORs in 1 to give 3.
        // 3 & 3 is nonzero, so the listener is applied once. All seven views share it, and onClick
        // receives the clicked view.
        if ((dirtyFlags & 3) != 0) {
            mAvatarView.setOnClickListener(clickListener);
            mInfoLayout.setOnClickListener(clickListener);
            mActionLayout.setOnClickListener(clickListener);
            mStatsLayout.setOnClickListener(clickListener);
            mCardLayout.setOnClickListener(clickListener);
            mTagsLayout.setOnClickListener(clickListener);
            mActionsLayout.setOnClickListener(clickListener);
        }
    }

}
