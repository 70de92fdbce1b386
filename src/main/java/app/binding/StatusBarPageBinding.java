/*
 * Gives typed access to a page with a status bar, a back view and a header with avatar, badge,
 * title, subtitle and info texts. It also has footer and bottom layouts with name, count and date
 * texts. A subclass supplies every view through the protected constructor and implements
 * setClickListener, storing the listener in the protected field. The class observes no data.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;

public abstract class StatusBarPageBinding extends ViewDataBinding {
    public final StatusBar statusBar;
    public final AppCompatImageView backView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView infoView;
    public final TextView moreView;
    public final AppCompatImageView avatarView;
    public final AppCompatImageView badgeView;
    /**
     * headerLayout, footerLayout and bottomLayout are all ConstraintLayout, and most texts are
     * TextView, so swapping constructor positions would compile and misassign views.
     */
    public final ConstraintLayout headerLayout;
    public final TextView nameView;
    public final ConstraintLayout footerLayout;
    public final TextView countView;
    public final TextView dateView;
    public final ConstraintLayout bottomLayout;
    protected View.OnClickListener clickListener;

    protected StatusBarPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        StatusBar statusBar, AppCompatImageView backView, TextView titleView,
        TextView subtitleView, TextView infoView, TextView moreView, AppCompatImageView avatarView,
        AppCompatImageView badgeView, ConstraintLayout headerLayout, TextView nameView,
        ConstraintLayout footerLayout, TextView countView, TextView dateView,
        ConstraintLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.backView = backView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.infoView = infoView;
        this.moreView = moreView;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.headerLayout = headerLayout;
        this.nameView = nameView;
        this.footerLayout = footerLayout;
        this.countView = countView;
        this.dateView = dateView;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Abstract; the subclass decides which of these views receive the listener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
