/*
 * Gives a comment panel typed, non-null handles to its buttons, like and share icons, counter,
 * input and comment views, two switchers and a scroll container, plus a bindable click listener.
 * The concrete subclass resolves the views from the inflated hierarchy and hands them to the
 * protected constructor in a fixed order. It also implements setClickListener to attach the
 * listener to the views it chooses. Every view field is final, so the references never change
 * after construction.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CommentPanelBinding extends ViewDataBinding {
    /**
     * The subclass writes and reads this slot; the field itself holds no logic for applying the
     * listener.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The seventeen views arrive by position. The four AppCompatImageViews, the two ViewAnimators
     * and the three ConstraintLayouts are each interchangeable to the compiler, so a reordered
     * argument compiles and quietly binds the wrong view.
     */
    protected CommentPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backButton, androidx.appcompat.widget.AppCompatImageView closeButton, com.lanvarix.monitor.library.view.MonitorView monitorView, android.view.View divider, com.drarorel.client.core.ugc.ugc.UgcDownView downView, android.widget.ViewAnimator contentSwitcher, androidx.constraintlayout.widget.ConstraintLayout commentLayout, de.hdodenhof.circleimageview.CircleImageView avatarView, androidx.appcompat.widget.AppCompatImageView likeIcon, androidx.appcompat.widget.AppCompatTextView countText, androidx.appcompat.widget.AppCompatImageView shareIcon, android.widget.ViewAnimator stateSwitcher, androidx.constraintlayout.widget.ConstraintLayout inputLayout, com.drarorel.client.core.ugc.view.CommentInputView inputView, com.drarorel.client.core.ugc.view.CommentView commentView, androidx.constraintlayout.widget.ConstraintLayout footerLayout, androidx.core.widget.NestedScrollView scrollView
    ) {
        // Java requires this call first, and the views are stored only afterwards, so the base
        // constructor runs before any of these fields hold a value.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.monitorView = monitorView;
        this.divider = divider;
        this.downView = downView;
        this.contentSwitcher = contentSwitcher;
        this.commentLayout = commentLayout;
        this.avatarView = avatarView;
        this.likeIcon = likeIcon;
        this.countText = countText;
        this.shareIcon = shareIcon;
        this.stateSwitcher = stateSwitcher;
        this.inputLayout = inputLayout;
        this.inputView = inputView;
        this.commentView = commentView;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
    }

    /**
     * Abstract so each implementation picks which views receive the listener; the annotation
     * allows null.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    @androidx.annotation.NonNull
    public final com.lanvarix.monitor.library.view.MonitorView monitorView;
    @androidx.annotation.NonNull
    public final com.drarorel.client.core.ugc.ugc.UgcDownView downView;
    @androidx.annotation.NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView likeIcon;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView countText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView shareIcon;
    @androidx.annotation.NonNull
    public final com.drarorel.client.core.ugc.view.CommentInputView inputView;
    @androidx.annotation.NonNull
    public final com.drarorel.client.core.ugc.view.CommentView commentView;
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final android.view.View divider;
    /**
     * contentSwitcher and stateSwitcher are ViewAnimators, which show one child at a time.
     * Choosing the displayed child is left to callers.
     */
    @androidx.annotation.NonNull
    public final android.widget.ViewAnimator contentSwitcher;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout commentLayout;
    @androidx.annotation.NonNull
    public final android.widget.ViewAnimator stateSwitcher;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inputLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
}
