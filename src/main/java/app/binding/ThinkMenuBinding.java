/*
 * Holds final references to the views of a menu screen, plus a bindable click listener. These are
 * header and toolbar layouts, five text views, a divider, a menu icon, a MenuMoreView, a status
 * bar, a state switcher, a loading bar and a WebView. The subclass passes all fifteen views into
 * the protected constructor and implements setClickListener to attach the listener.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ThinkMenuBinding extends ViewDataBinding {
    /**
     * Bindable and protected: set and read by the implementing subclass.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The five AppCompatTextView parameters and the two ConstraintLayouts share types, so swapping
     * any within a group compiles and binds the wrong view.
     */
    protected ThinkMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText, android.view.View dividerView, androidx.constraintlayout.widget.ConstraintLayout headerLayout, android.widget.ProgressBar loadingBar, androidx.appcompat.widget.LinearLayoutCompat toolbarLayout, androidx.appcompat.widget.AppCompatImageView menuIcon, androidx.appcompat.widget.AppCompatTextView tipText, androidx.appcompat.widget.AppCompatTextView hintText, com.drarorel.client.core.think.menu.MenuMoreView moreMenu, com.drarorel.client.core.navigator.view.StatusBar statusBar, android.widget.ViewAnimator stateSwitcher, androidx.appcompat.widget.AppCompatTextView countText, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.webkit.WebView webView
    ) {
        // Runs before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
        this.headerLayout = headerLayout;
        this.loadingBar = loadingBar;
        this.toolbarLayout = toolbarLayout;
        this.menuIcon = menuIcon;
        this.tipText = tipText;
        this.hintText = hintText;
        this.moreMenu = moreMenu;
        this.statusBar = statusBar;
        this.stateSwitcher = stateSwitcher;
        this.countText = countText;
        this.contentLayout = contentLayout;
        this.webView = webView;
    }

    /**
     * The annotation allows null; which views receive the listener is up to the implementation.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final android.view.View dividerView;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar loadingBar;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat toolbarLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView menuIcon;
    @androidx.annotation.NonNull
    public final com.drarorel.client.core.think.menu.MenuMoreView moreMenu;
    @androidx.annotation.NonNull
    public final com.drarorel.client.core.navigator.view.StatusBar statusBar;
    @androidx.annotation.NonNull
    public final android.widget.ViewAnimator stateSwitcher;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * A plain WebView reference; this class sets no listener or content on it.
     */
    @androidx.annotation.NonNull
    public final android.webkit.WebView webView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tipText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView countText;
}
