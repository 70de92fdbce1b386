/*
 * Abstract binding base for a scholar detail screen. It holds the screen's views as public final
 * fields that the protected constructor assigns once, in parameter order: an AppBarLayout, a
 * MonitorView, an ExpandableView, a FlowLinesLayout, a FlexboxLayout, rounded images and many text
 * and image views. No binding logic lives here. Subclasses implement setClickListener and keep the
 * listener in the protected clickListener field, and callers reach the views directly through
 * these fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.scholar.view.FlowLinesLayout;
import com.drarorel.client.widget.expandable.ExpandableView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanvarix.monitor.library.view.MonitorView;

public abstract class ScholarDetailBinding extends ViewDataBinding {

    public final View contentView;

    /**
     * A ViewAnimator, so only one of its children is shown at a time, chosen by index.
     */
    public final ViewAnimator likeSwitcher;

    public final AppBarLayout appBar;

    public final ConstraintLayout bottomBox;

    /**
     * Typed ExpandableView, not a ViewAnimator, despite the name.
     */
    public final ExpandableView abstractSwitcher;

    public final TextView authorText;

    public final TextView citedText;

    /**
     * The only FlowLinesLayout field; flowLines further down is a plain TextView.
     */
    public final FlowLinesLayout bannerBox;

    public final TextView commentText;

    public final TextView contentText;

    public final TextView dateText;

    public final TextView downloadText;

    public final LinearLayout authorBox;

    public final FlexboxLayout flexBox;

    public final LinearLayout footerBox;

    public final TextView likeText;

    public final LinearLayout referenceBox;

    public final ImageView commentIcon;

    public final RoundedImageView avatarImage;

    public final TextView nameText;

    public final TextView originText;

    public final ImageView extraIcon1;

    public final ImageView iconView;

    public final TextView readingText;

    /**
     * stateBox is the only field typed MonitorView; monitorView further down is declared as a
     * plain View.
     */
    public final MonitorView stateBox;

    public final View newToast;

    public final ImageView moreIcon1;

    /**
     * paperRoot is a ConstraintLayout, while constraintRoot below is a LinearLayout, so pick a
     * field by its type, not its name.
     */
    public final ConstraintLayout paperRoot;

    public final AppCompatImageView backIcon;

    public final AppCompatTextView tokenText;

    public final ImageView newIcon;

    public final RoundedImageView bannerImage;

    public final ImageView playIcon;

    public final TextView titleText;
    public final View authorView;
    public final LinearLayout bottomBar;
    public final ImageView closeIcon;
    public final View commentView;
    public final LinearLayout constraintRoot;
    public final TextView countView;
    public final TextView dateView;
    public final View divider;
    /**
     * A TextView; the ExpandableView of this layout is abstractSwitcher.
     */
    public final TextView expandableView;
    public final TextView flowLines;
    public final TextView hintView;
    public final LinearLayout keywordsLayout;
    public final ImageView levelIcon;
    /**
     * Plain View, so MonitorView methods are reached through stateBox instead.
     */
    public final View monitorView;
    public final ImageView moreIcon;
    public final TextView nameView;
    public final TextView referenceView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Views are stored exactly in the position they are passed, with no null checks. Many adjacent
     * parameters share a type such as TextView or ImageView, so a subclass passing two of them in
     * swapped order would compile and silently bind the wrong views.
     */
    protected ScholarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View contentView, ViewAnimator likeSwitcher, AppBarLayout appBar, ConstraintLayout bottomBox, ExpandableView abstractSwitcher, TextView authorText, TextView citedText, FlowLinesLayout bannerBox, TextView commentText, TextView contentText, TextView dateText, TextView downloadText, LinearLayout authorBox, FlexboxLayout flexBox, LinearLayout footerBox, TextView likeText, LinearLayout referenceBox, ImageView commentIcon, RoundedImageView avatarImage, TextView nameText, TextView originText, ImageView extraIcon1, ImageView iconView, TextView readingText, MonitorView stateBox, View newToast, ImageView moreIcon1, ConstraintLayout paperRoot, AppCompatImageView backIcon, AppCompatTextView tokenText, ImageView newIcon, RoundedImageView bannerImage, ImageView playIcon, TextView titleText, View authorView, LinearLayout bottomBar, ImageView closeIcon, View commentView, LinearLayout constraintRoot, TextView countView, TextView dateView, View divider, TextView expandableView, TextView flowLines, TextView hintView, LinearLayout keywordsLayout, ImageView levelIcon, View monitorView, ImageView moreIcon, TextView nameView, TextView referenceView, TextView subtitleView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.likeSwitcher = likeSwitcher;
        this.appBar = appBar;
        this.bottomBox = bottomBox;
        this.abstractSwitcher = abstractSwitcher;
        this.authorText = authorText;
        this.citedText = citedText;
        this.bannerBox = bannerBox;
        this.commentText = commentText;
        this.contentText = contentText;
        this.dateText = dateText;
        this.downloadText = downloadText;
        this.authorBox = authorBox;
        this.flexBox = flexBox;
        this.footerBox = footerBox;
        this.likeText = likeText;
        this.referenceBox = referenceBox;
        this.commentIcon = commentIcon;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.originText = originText;
        this.extraIcon1 = extraIcon1;
        this.iconView = iconView;
        this.readingText = readingText;
        this.stateBox = stateBox;
        this.newToast = newToast;
        this.moreIcon1 = moreIcon1;
        this.paperRoot = paperRoot;
        this.backIcon = backIcon;
        this.tokenText = tokenText;
        this.newIcon = newIcon;
        this.bannerImage = bannerImage;
        this.playIcon = playIcon;
        this.titleText = titleText;
        this.authorView = authorView;
        this.bottomBar = bottomBar;
        this.closeIcon = closeIcon;
        this.commentView = commentView;
        this.constraintRoot = constraintRoot;
        this.countView = countView;
        this.dateView = dateView;
        this.divider = divider;
        this.expandableView = expandableView;
        this.flowLines = flowLines;
        this.hintView = hintView;
        this.keywordsLayout = keywordsLayout;
        this.levelIcon = levelIcon;
        this.monitorView = monitorView;
        this.moreIcon = moreIcon;
        this.nameView = nameView;
        this.referenceView = referenceView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Protected and non-final so the subclass setter can replace it; it starts as null.
     */
    protected View.OnClickListener clickListener;

}
