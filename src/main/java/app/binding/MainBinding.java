/*
 * Declares an abstract binding base that holds final references to the views and included bindings
 * of a drawer-based screen, together with one protected click listener. The constructor only
 * passes the binding component, root and observable-field count to ViewDataBinding, then stores
 * each view argument in the field of the same name, with no lookup or checking. Subclasses must
 * implement setClickListener and can fill the listener field. The public final fields let callers
 * reach any view directly once the binding is built, and the references never change afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drarorel.client.core.navigator.view.StatusBar;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class MainBinding extends ViewDataBinding {

    /**
     * Visible to subclasses so they can store a listener and read it when binding; it stays null
     * until a subclass assigns it.
     */
    protected View.OnClickListener clickListener;

    public final AppCompatImageView backButton;

    public final AppCompatImageView closeButton;

    public final AppCompatImageView shareButton;

    public final ConstraintLayout headerLayout;

    public final View dividerView;

    public final LinearLayoutCompat tabBar;

    public final AppCompatTextView titleView;

    public final AppCompatImageView iconView;

    /**
     * Included layouts are held as their own binding objects, so callers reach their inner views
     * through these fields.
     */
    public final RecyclerBinding3 floatAdvert;

    public final DrawerLayout drawerLayout;

    public final TitleBarBinding leftPanel;

    public final ConstraintLayout rightPanel;

    /**
     * leftPanel and centerRenew share the TitleBarBinding type and come from separate constructor
     * arguments.
     */
    public final TitleBarBinding centerRenew;

    public final LinearLayoutCompat actionBar;

    public final ConstraintLayout bottomLayout;

    public final AppCompatImageView menuButton;

    public final AppCompatTextView menuTitle;

    public final AppCompatImageView menuIcon;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView footerText;

    public final AppCompatImageView footerIcon;

    public final AppCompatTextView footerTitle;

    public final SeekBar progressBar;

    public final AppCompatImageView progressIcon;

    /**
     * statusBar and secondaryStatusBar share the StatusBar type and come from separate arguments,
     * so their order in a subclass's call decides which view each field refers to.
     */
    public final StatusBar statusBar;

    public final ViewAnimator switcher;

    public final AppCompatTextView actionText;

    public final View overlayView;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView avatarImage;

    public final AppCompatImageView badgeImage;

    public final AppCompatTextView nameText;

    public final StatusBar secondaryStatusBar;

    public final AppCompatTextView hintText;

    public final AppCompatImageView hintIcon;

    public final AppCompatTextView captionText;

    public final AppCompatTextView priceText;

    public final ConstraintLayout bottomPanel;

    public final ViewPager2 pager;

    /**
     * Arguments are positional and many share a type, so a subclass that passes two
     * AppCompatImageView or AppCompatTextView arguments in the wrong order compiles and silently
     * binds the wrong views. localFieldCount is handed to ViewDataBinding as the number of
     * observable local fields.
     */
    protected MainBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backButton, AppCompatImageView closeButton, AppCompatImageView shareButton, ConstraintLayout headerLayout, View dividerView, LinearLayoutCompat tabBar, AppCompatTextView titleView, AppCompatImageView iconView, RecyclerBinding3 floatAdvert, DrawerLayout drawerLayout, TitleBarBinding leftPanel, ConstraintLayout rightPanel, TitleBarBinding centerRenew, LinearLayoutCompat actionBar, ConstraintLayout bottomLayout, AppCompatImageView menuButton, AppCompatTextView menuTitle, AppCompatImageView menuIcon, AppCompatTextView subtitleView, AppCompatTextView footerText, AppCompatImageView footerIcon, AppCompatTextView footerTitle, SeekBar progressBar, AppCompatImageView progressIcon, StatusBar statusBar, ViewAnimator switcher, AppCompatTextView actionText, View overlayView, ConstraintLayout contentLayout, AppCompatImageView avatarImage, AppCompatImageView badgeImage, AppCompatTextView nameText, StatusBar secondaryStatusBar, AppCompatTextView hintText, AppCompatImageView hintIcon, AppCompatTextView captionText, AppCompatTextView priceText, ConstraintLayout bottomPanel, ViewPager2 pager) {
        // The superclass is initialized first; no argument is read or checked here, so a null view
        // simply becomes a null field.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.shareButton = shareButton;
        this.headerLayout = headerLayout;
        this.dividerView = dividerView;
        this.tabBar = tabBar;
        this.titleView = titleView;
        this.iconView = iconView;
        this.floatAdvert = floatAdvert;
        this.drawerLayout = drawerLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.centerRenew = centerRenew;
        this.actionBar = actionBar;
        this.bottomLayout = bottomLayout;
        this.menuButton = menuButton;
        this.menuTitle = menuTitle;
        this.menuIcon = menuIcon;
        this.subtitleView = subtitleView;
        this.footerText = footerText;
        this.footerIcon = footerIcon;
        this.footerTitle = footerTitle;
        this.progressBar = progressBar;
        this.progressIcon = progressIcon;
        this.statusBar = statusBar;
        this.switcher = switcher;
        this.actionText = actionText;
        this.overlayView = overlayView;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.secondaryStatusBar = secondaryStatusBar;
        this.hintText = hintText;
        this.hintIcon = hintIcon;
        this.captionText = captionText;
        this.priceText = priceText;
        this.bottomPanel = bottomPanel;
        this.pager = pager;
    }

    /**
     * Abstract so that the concrete binding decides which views receive the listener; this base
     * class never applies it to any view.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
