package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.lanvarix.mark.library.MarkTextView;
import com.lanvarix.monitor.library.view.MonitorView;

/**
 * Typed holder for the search home layout. Each public field refers to one view and is assigned
 * once in the constructor.
 */
public abstract class SearchHomeBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatImageView iconImage;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView arrowImage;
    public final AppCompatImageView closeImage;
    public final ConstraintLayout footerLayout;
    public final MonitorView monitorView;
    public final AppCompatImageView shareImage;
    public final AppCompatTextView timeText;
    public final AppCompatTextView countText;
    public final AppCompatImageView moreImage;
    public final AppCompatEditText searchInput;
    public final View dividerTop;
    public final View dividerBottom;
    public final ConstraintLayout panelLayout;
    public final ShadowLayout shadowLayout;
    public final View divider;
    public final ConstraintLayout leftLayout;
    public final ConstraintLayout rightLayout;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final ViewAnimator switcher;
    public final AppCompatImageView checkImage;
    public final LinearLayoutCompat toolbarCompat;
    public final AppCompatTextView actionText;
    public final AppCompatImageView actionIcon;
    public final AppCompatTextView hintText;
    public final AppCompatImageView clearImage;
    public final ConstraintLayout bottomLayout;
    public final AppCompatTextView noticeText;
    public final ViewAnimator noticeSwitcher;
    public final AppCompatTextView tagText;
    public final AppCompatTextView countLabel;
    public final AppCompatImageView avatarImage;
    public final MarkTextView markText;
    public final ShadowLayout markShadow;
    public final AppCompatImageView menuImage;
    public final AppCompatImageView backImage;
    public final AppCompatTextView statusText;
    public final ViewAnimator stateSwitcher;
    public final AppCompatTextView hintLabel;
    public final ShadowLayout cardShadow;
    public final AppCompatTextView endText;
    /**
     * Written only by a subclass's setClickListener, so it stays null until that is called.
     */
    protected View.OnClickListener clickListener;

    /**
     * This parameter order is the contract with the subclass that casts the mapped views. Swapping
     * two parameters of the same type still compiles, but the wrong views get bound.
     */
    protected SearchHomeBinding(Object bindingComponent, View root, int localFieldCount,
                                AppCompatTextView titleText, AppCompatImageView iconImage, ConstraintLayout headerLayout
            , AppCompatTextView subtitleText, ConstraintLayout contentLayout, AppCompatImageView arrowImage
            , AppCompatImageView closeImage, ConstraintLayout footerLayout, MonitorView monitorView
            , AppCompatImageView shareImage, AppCompatTextView timeText, AppCompatTextView countText
            , AppCompatImageView moreImage, AppCompatEditText searchInput, View dividerTop, View dividerBottom
            , ConstraintLayout panelLayout, ShadowLayout shadowLayout, View divider, ConstraintLayout leftLayout
            , ConstraintLayout rightLayout, AppCompatTextView firstLabel, AppCompatTextView secondLabel
            , ViewAnimator switcher, AppCompatImageView checkImage, LinearLayoutCompat toolbarCompat
            , AppCompatTextView actionText, AppCompatImageView actionIcon, AppCompatTextView hintText
            , AppCompatImageView clearImage, ConstraintLayout bottomLayout, AppCompatTextView noticeText
            , ViewAnimator noticeSwitcher, AppCompatTextView tagText, AppCompatTextView countLabel
            , AppCompatImageView avatarImage, MarkTextView markText, ShadowLayout markShadow
            , AppCompatImageView menuImage, AppCompatImageView backImage, AppCompatTextView statusText
            , ViewAnimator stateSwitcher, AppCompatTextView hintLabel, ShadowLayout cardShadow
            , AppCompatTextView endText) {
        // localFieldCount is the number of observable fields that the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.arrowImage = arrowImage;
        this.closeImage = closeImage;
        this.footerLayout = footerLayout;
        this.monitorView = monitorView;
        this.shareImage = shareImage;
        this.timeText = timeText;
        this.countText = countText;
        this.moreImage = moreImage;
        this.searchInput = searchInput;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.panelLayout = panelLayout;
        this.shadowLayout = shadowLayout;
        this.divider = divider;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.switcher = switcher;
        this.checkImage = checkImage;
        this.toolbarCompat = toolbarCompat;
        this.actionText = actionText;
        this.actionIcon = actionIcon;
        this.hintText = hintText;
        this.clearImage = clearImage;
        this.bottomLayout = bottomLayout;
        this.noticeText = noticeText;
        this.noticeSwitcher = noticeSwitcher;
        this.tagText = tagText;
        this.countLabel = countLabel;
        this.avatarImage = avatarImage;
        this.markText = markText;
        this.markShadow = markShadow;
        this.menuImage = menuImage;
        this.backImage = backImage;
        this.statusText = statusText;
        this.stateSwitcher = stateSwitcher;
        this.hintLabel = hintLabel;
        this.cardShadow = cardShadow;
        this.endText = endText;
    }

    /**
     * attachToRoot has the same meaning as in LayoutInflater.inflate: when true, the inflated view
     * is added to root.
     */
    public static SearchHomeBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot) {
        // the default component is looked up, but no component is passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates this class's fixed layout id and binds it. If that layout's binding is not of this
     * type, the result cannot be used as a SearchHomeBinding.
     */
    public static SearchHomeBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<SearchHomeBinding>inflateInternal(inflater, 2131559215, root
                , attachToRoot, bindingComponent);
    }

    /**
     * An implementation stores the listener for the layout's clickable views and requests a rebind
     * so the listener gets applied.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
