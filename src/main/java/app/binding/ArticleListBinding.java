/*
 * Abstract binding that holds 23 view references for an article-list layout, plus a bindable click
 * listener. The constructor assigns each reference exactly once, and the fields are final. A
 * concrete subclass resolves the views and implements setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

/**
 * Concrete subclasses supply the resolved views through the constructor and decide which views
 * receive mClickListener.
 */
public abstract class ArticleListBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox agreeCheckBox;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView sourceText;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final AppCompatTextView tagText;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final AppCompatTextView moreText;

    /**
     * divider is typed as a plain View, so any view class in the layout fits this slot.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final MonitorView monitorView;

    @NonNull
    public final SwipeToLoadLayout swipeLayout;

    @NonNull
    public final ViewAnimator animator;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final LinearLayoutCompat buttonBar;

    @NonNull
    public final AppCompatTextView footerText;

    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Views arrive positionally. Several neighbouring parameters share a type, such as the many
     * AppCompatTextView arguments, so a wrong order compiles and binds the wrong view.
     */
    protected ArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount, 
            CheckBox agreeCheckBox, AppCompatTextView titleText,
            ConstraintLayout headerLayout, ConstraintLayout footerLayout,
            AppCompatTextView subtitleText, AppCompatImageView iconImage,
            AppCompatImageView arrowImage, AppCompatTextView countText,
            AppCompatTextView timeText, AppCompatTextView sourceText, ConstraintLayout itemLayout,
            AppCompatTextView tagText, ConstraintLayout cardLayout, AppCompatTextView actionText,
            AppCompatTextView moreText, View divider, MonitorView monitorView,
            SwipeToLoadLayout swipeLayout, ViewAnimator animator,
            AppCompatImageView closeImage, AppCompatEditText searchInput,
            LinearLayoutCompat buttonBar, AppCompatTextView footerText) {
        // _localFieldCount tells the base class how many observable fields it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.countText = countText;
        this.timeText = timeText;
        this.sourceText = sourceText;
        this.itemLayout = itemLayout;
        this.tagText = tagText;
        this.cardLayout = cardLayout;
        this.actionText = actionText;
        this.moreText = moreText;
        this.divider = divider;
        this.monitorView = monitorView;
        this.swipeLayout = swipeLayout;
        this.animator = animator;
        this.closeImage = closeImage;
        this.searchInput = searchInput;
        this.buttonBar = buttonBar;
        this.footerText = footerText;
    }

    /**
     * An implementation is expected to store the listener, mark itself dirty and request a rebind,
     * as the concrete bindings in this package do.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
