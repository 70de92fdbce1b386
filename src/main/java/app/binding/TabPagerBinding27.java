/*
 * Holds the views of an audio book detail screen as final public fields, plus a click listener
 * slot for a subclass to fill. Every field is set once by the protected constructor from the
 * arguments its subclass takes out of the mapped view array, so the views stay fixed for the life
 * of the binding. The listener field and the abstract setter are the only mutable part: a concrete
 * subclass stores the listener there and decides which views receive it when it binds.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import android.widget.ImageView;
import android.widget.LinearLayout;
/**
 * Base binding of the layout layout_activity_audio_book_detail_content; DetailPageBinding7 binds it.
 * Written from its subclass: the fields are the views it passes, in its order.
 */
public abstract class TabPagerBinding27 extends ViewDataBinding {

    @NonNull
    public final TextView textView0;

    @NonNull
    public final View audioBookDetailAnchor;

    @NonNull
    public final AppBarLayout audioBookDetailAppBar;

    @NonNull
    public final TextView audioBookDetailAuthor;

    @NonNull
    public final View audioBookDetailBottomDivider;

    @NonNull
    public final ViewAnimator audioBookDetailBottomSwitcher;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView audioBookDetailClassic;

    @NonNull
    public final TextView audioBookDetailClassicDivide;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView audioBookDetailOriginalPrice;

    @NonNull
    public final TextView audioBookDetailPromotion;

    @NonNull
    public final TextView audioBookDetailReader;

    @NonNull
    public final TextView audioBookDetailRealPrice;

    @NonNull
    public final TextView audioBookDetailSaleLabel;

    @NonNull
    public final TextView audioBookDetailSimilar;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TabLayout audioBookDetailTabs;

    @NonNull
    public final ViewPager audioBookDetailVp;

    @NonNull
    public final ConstraintLayout audioBookVipHold;

    @NonNull
    public final AppCompatImageView audioBookVipIcon;

    @NonNull
    public final AppCompatImageView audioBookVipOpen;

    @NonNull
    public final AppCompatTextView timeText;
    public final TextView actionText;
    public final AppBarLayout appBar;
    public final TextView contentText;
    public final TextView countText;
    public final TextView hintText;
    public final ImageView leftIcon;
    public final TextView likeText;
    public final TextView moreText;
    public final TextView promoLabel;
    public final TextView replyText;
    public final ImageView rightIcon;
    public final LinearLayout rootLayout;
    public final TextView shareText;
    public final TextView subtitleText;
    public final TabLayout tabLayout;
    public final ViewAnimator viewAnimator;

    /**
     * Written by the subclass's setClickListener and read when it binds; it starts null, and in
     * concrete bindings such as TabBarBinding a null listener is passed on to the views as is.
     */
    protected View.OnClickListener clickListener;

    /**
     * Arguments are positional and many share the TextView type, so a subclass that passes two of
     * them in swapped order still compiles and silently binds the wrong views; its call must keep
     * this exact order. localFieldCount goes to ViewDataBinding as the number of observed fields,
     * 0 in the concrete bindings shown.
     */
    protected TabPagerBinding27(Object bindingComponent, View root, int localFieldCount, TextView textView0, View audioBookDetailAnchor, AppBarLayout audioBookDetailAppBar, TextView audioBookDetailAuthor, View audioBookDetailBottomDivider, ViewAnimator audioBookDetailBottomSwitcher, TextView titleText, TextView audioBookDetailClassic, TextView audioBookDetailClassicDivide, AppCompatImageView avatarImage, TextView badgeText, TextView textView11, TextView nameText, TextView audioBookDetailOriginalPrice, TextView audioBookDetailPromotion, TextView audioBookDetailReader, TextView audioBookDetailRealPrice, TextView audioBookDetailSaleLabel, TextView audioBookDetailSimilar, RelativeLayout headerLayout, TabLayout audioBookDetailTabs, ViewPager audioBookDetailVp, ConstraintLayout audioBookVipHold, AppCompatImageView audioBookVipIcon, AppCompatImageView audioBookVipOpen, AppCompatTextView timeText, TextView actionText, AppBarLayout appBar, TextView contentText, TextView countText, TextView hintText, ImageView leftIcon, TextView likeText, TextView moreText, TextView promoLabel, TextView replyText, ImageView rightIcon, LinearLayout rootLayout, TextView shareText, TextView subtitleText, TabLayout tabLayout, ViewAnimator viewAnimator) {
        // Must come first, as Java requires; the final fields can then only be assigned after it,
        // inside this constructor.
        super(bindingComponent, root, localFieldCount);
        this.textView0 = textView0;
        this.audioBookDetailAnchor = audioBookDetailAnchor;
        this.audioBookDetailAppBar = audioBookDetailAppBar;
        this.audioBookDetailAuthor = audioBookDetailAuthor;
        this.audioBookDetailBottomDivider = audioBookDetailBottomDivider;
        this.audioBookDetailBottomSwitcher = audioBookDetailBottomSwitcher;
        this.titleText = titleText;
        this.audioBookDetailClassic = audioBookDetailClassic;
        this.audioBookDetailClassicDivide = audioBookDetailClassicDivide;
        this.avatarImage = avatarImage;
        this.badgeText = badgeText;
        this.textView11 = textView11;
        this.nameText = nameText;
        this.audioBookDetailOriginalPrice = audioBookDetailOriginalPrice;
        this.audioBookDetailPromotion = audioBookDetailPromotion;
        this.audioBookDetailReader = audioBookDetailReader;
        this.audioBookDetailRealPrice = audioBookDetailRealPrice;
        this.audioBookDetailSaleLabel = audioBookDetailSaleLabel;
        this.audioBookDetailSimilar = audioBookDetailSimilar;
        this.headerLayout = headerLayout;
        this.audioBookDetailTabs = audioBookDetailTabs;
        this.audioBookDetailVp = audioBookDetailVp;
        this.audioBookVipHold = audioBookVipHold;
        this.audioBookVipIcon = audioBookVipIcon;
        this.audioBookVipOpen = audioBookVipOpen;
        this.timeText = timeText;
        this.actionText = actionText;
        this.appBar = appBar;
        this.contentText = contentText;
        this.countText = countText;
        this.hintText = hintText;
        this.leftIcon = leftIcon;
        this.likeText = likeText;
        this.moreText = moreText;
        this.promoLabel = promoLabel;
        this.replyText = replyText;
        this.rightIcon = rightIcon;
        // rootLayout is a LinearLayout field of its own, separate from the View passed as root to
        // ViewDataBinding.
        this.rootLayout = rootLayout;
        this.shareText = shareText;
        this.subtitleText = subtitleText;
        this.tabLayout = tabLayout;
        this.viewAnimator = viewAnimator;
    }

    /**
     * Abstract so each subclass marks its own dirty bit and schedules a rebind when the listener
     * changes, as TabBarBinding does with bit 0x1.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
