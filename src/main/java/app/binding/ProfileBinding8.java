/*
 * Abstract binding for a profile layout exposing an avatar, name, subtitle and follow texts, a
 * flexbox tag layout, stats, badge, card, tag and action sections, three icons, a footer and a
 * state animator. It has no inflate methods. A concrete subclass passes all twenty-four views to
 * the protected constructor, which only stores them, and implements setClickListener.
 */
package app.binding;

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

public abstract class ProfileBinding8 extends ViewDataBinding {
    /**
     * Not the same as mTagsLayout further down: this one is the FlexboxLayout, that one a
     * LinearLayoutCompat.
     */
    @NonNull
    public final FlexboxLayout mTagLayout;
    @NonNull
    public final CircleImageView mAvatarView;
    @NonNull
    public final ConstraintLayout mInfoLayout;
    /**
     * Distinct from mActionsLayout, which is a LinearLayoutCompat; the two names differ by one
     * letter.
     */
    @NonNull
    public final ConstraintLayout mActionLayout;
    @NonNull
    public final AppCompatImageView mBadgeView;
    @NonNull
    public final AppCompatTextView mNameView;
    @NonNull
    public final AppCompatTextView mSubtitleView;
    @NonNull
    public final ViewAnimator mStateAnimator;
    @NonNull
    public final AppCompatTextView mFollowView;
    @NonNull
    public final LinearLayoutCompat mStatsLayout;
    @NonNull
    public final AppCompatTextView mStatsCountView;
    @NonNull
    public final AppCompatTextView mStatsLabelView;
    @NonNull
    public final LinearLayoutCompat mBadgeLayout;
    @NonNull
    public final ConstraintLayout mCardLayout;
    @NonNull
    public final AppCompatTextView mCardTitleView;
    @NonNull
    public final AppCompatTextView mCardSubtitleView;
    @NonNull
    public final LinearLayoutCompat mTagsLayout;
    @NonNull
    public final AppCompatTextView mTagTitleView;
    @NonNull
    public final AppCompatTextView mTagCountView;
    /**
     * The three icons share a type and are told apart only by their position in the constructor
     * call.
     */
    @NonNull
    public final AppCompatImageView mIconViewA;
    @NonNull
    public final AppCompatImageView mIconViewB;
    @NonNull
    public final AppCompatImageView mIconViewC;
    @NonNull
    public final LinearLayoutCompat mActionsLayout;
    @NonNull
    public final AppCompatTextView mFooterView;
    /**
     * Null until a subclass assigns it; nothing in this class writes it.
     */
    protected View.OnClickListener mClickListener;

    /**
     * Ten arguments are AppCompatTextViews, four are AppCompatImageViews, four are
     * LinearLayoutCompats and three are ConstraintLayouts, so the compiler cannot catch a
     * reordering. The subclass call must list them in exactly this order, or fields will hold the
     * wrong views.
     */
    protected ProfileBinding8(final Object bindingComponent, final View root, final int localFieldCount, final FlexboxLayout mTagLayout, final CircleImageView mAvatarView, final ConstraintLayout mInfoLayout, final ConstraintLayout mActionLayout, final AppCompatImageView mBadgeView, final AppCompatTextView mNameView, final AppCompatTextView mSubtitleView, final ViewAnimator mStateAnimator, final AppCompatTextView mFollowView, final LinearLayoutCompat mStatsLayout, final AppCompatTextView mStatsCountView, final AppCompatTextView mStatsLabelView, final LinearLayoutCompat mBadgeLayout, final ConstraintLayout mCardLayout, final AppCompatTextView mCardTitleView, final AppCompatTextView mCardSubtitleView, final LinearLayoutCompat mTagsLayout, final AppCompatTextView mTagTitleView, final AppCompatTextView mTagCountView, final AppCompatImageView mIconViewA, final AppCompatImageView mIconViewB, final AppCompatImageView mIconViewC, final LinearLayoutCompat mActionsLayout, final AppCompatTextView mFooterView) {
        super(bindingComponent, root, localFieldCount);
        this.mTagLayout = mTagLayout;
        this.mAvatarView = mAvatarView;
        this.mInfoLayout = mInfoLayout;
        this.mActionLayout = mActionLayout;
        this.mBadgeView = mBadgeView;
        this.mNameView = mNameView;
        this.mSubtitleView = mSubtitleView;
        this.mStateAnimator = mStateAnimator;
        this.mFollowView = mFollowView;
        this.mStatsLayout = mStatsLayout;
        this.mStatsCountView = mStatsCountView;
        this.mStatsLabelView = mStatsLabelView;
        this.mBadgeLayout = mBadgeLayout;
        this.mCardLayout = mCardLayout;
        this.mCardTitleView = mCardTitleView;
        this.mCardSubtitleView = mCardSubtitleView;
        this.mTagsLayout = mTagsLayout;
        this.mTagTitleView = mTagTitleView;
        this.mTagCountView = mTagCountView;
        this.mIconViewA = mIconViewA;
        this.mIconViewB = mIconViewB;
        this.mIconViewC = mIconViewC;
        this.mActionsLayout = mActionsLayout;
        this.mFooterView = mFooterView;
    }

    public abstract void setClickListener(@Nullable final View.OnClickListener listener);
}
