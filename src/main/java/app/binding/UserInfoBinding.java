/*
 * Holds references to a user info screen's texts, icons, circular header image, info layout, two
 * dividers and three ViewAnimators, plus a bindable click listener. A subclass passes 21 views
 * into the protected constructor, which stores each in a final field, and implements
 * setClickListener. authSwitcher is the only view field without the NonNull annotation, and it
 * arrives as the last constructor argument.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ViewAnimator;
public abstract class UserInfoBinding extends ViewDataBinding {
    /**
     * Bindable and protected, so the subclass owns writing and reading it.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The nine AppCompatTextViews, five AppCompatImageViews, two plain Views and three
     * ViewAnimators each share a type, so a misordered argument within a group still compiles.
     */
    protected UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatImageView avatarIcon, androidx.appcompat.widget.AppCompatTextView nameText, androidx.appcompat.widget.AppCompatImageView vipIcon, androidx.appcompat.widget.AppCompatTextView levelText, androidx.constraintlayout.widget.ConstraintLayout infoLayout, androidx.appcompat.widget.AppCompatImageView editIcon, androidx.appcompat.widget.AppCompatTextView followText, androidx.appcompat.widget.AppCompatImageView chatIcon, androidx.appcompat.widget.AppCompatTextView fansText, androidx.appcompat.widget.AppCompatImageView giftIcon, androidx.appcompat.widget.AppCompatTextView scoreText, de.hdodenhof.circleimageview.CircleImageView headerImage, android.view.View topDivider, android.view.View bottomDivider, androidx.appcompat.widget.AppCompatTextView tagText, androidx.appcompat.widget.AppCompatTextView summaryText, android.widget.ViewAnimator contentSwitcher, android.widget.ViewAnimator stateSwitcher, androidx.appcompat.widget.AppCompatTextView footerText
    , ViewAnimator authSwitcher) {
        // Java requires this call before any field assignment, so the base constructor never sees
        // these views.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.avatarIcon = avatarIcon;
        this.nameText = nameText;
        this.vipIcon = vipIcon;
        this.levelText = levelText;
        this.infoLayout = infoLayout;
        this.editIcon = editIcon;
        this.followText = followText;
        this.chatIcon = chatIcon;
        this.fansText = fansText;
        this.giftIcon = giftIcon;
        this.scoreText = scoreText;
        this.headerImage = headerImage;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.tagText = tagText;
        this.summaryText = summaryText;
        this.contentSwitcher = contentSwitcher;
        this.stateSwitcher = stateSwitcher;
        this.footerText = footerText;
        this.authSwitcher = authSwitcher;
    }

    /**
     * The annotation allows null; implementations choose the target views.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarIcon;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView vipIcon;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView levelText;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView editIcon;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView followText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView chatIcon;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView fansText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView giftIcon;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView scoreText;
    @androidx.annotation.NonNull
    public final de.hdodenhof.circleimageview.CircleImageView headerImage;
    @androidx.annotation.NonNull
    public final android.view.View topDivider;
    @androidx.annotation.NonNull
    public final android.view.View bottomDivider;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tagText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView summaryText;
    @androidx.annotation.NonNull
    public final android.widget.ViewAnimator contentSwitcher;
    @androidx.annotation.NonNull
    public final android.widget.ViewAnimator stateSwitcher;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    /**
     * Uses the imported short name for the same ViewAnimator type as the other switchers. With no
     * nullness annotation, whether it can be null depends only on what the subclass passes.
     */
    public final ViewAnimator authSwitcher;
}
