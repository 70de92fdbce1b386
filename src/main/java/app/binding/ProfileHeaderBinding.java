/*
 * Abstract binding that exposes ten views of a header as public final fields assigned once in the
 * constructor, among them a title, a circular avatar, a monitor view, a status bar and a view
 * animator. Listener handling is left to subclasses through the abstract setClickHandler and the
 * protected clickListener field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final de.hdodenhof.circleimageview.CircleImageView avatarView;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    public final android.view.View dividerView;
    public final com.lanvarix.monitor.library.view.MonitorView monitorView;
    public final com.drarorel.client.core.navigator.view.StatusBar statusBar;
    public final android.widget.ViewAnimator animatorView;
    public final androidx.appcompat.widget.AppCompatTextView footerView;
    /**
     * Protected and not assigned here, so a subclass's setClickHandler can keep the listener in
     * it.
     */
    protected android.view.View.OnClickListener clickListener;

    protected ProfileHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleView
        , de.hdodenhof.circleimageview.CircleImageView avatarView
        , androidx.appcompat.widget.AppCompatImageView iconView
        , androidx.appcompat.widget.LinearLayoutCompat contentLayout
        , androidx.appcompat.widget.AppCompatTextView subtitleView
        , android.view.View dividerView
        , com.lanvarix.monitor.library.view.MonitorView monitorView
        , com.drarorel.client.core.navigator.view.StatusBar statusBar
        , android.widget.ViewAnimator animatorView
        , androidx.appcompat.widget.AppCompatTextView footerView
        ) {
        // The base is constructed first, and then each field takes the same-named argument
        // unchanged, so a null argument becomes a null field.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
        this.monitorView = monitorView;
        this.statusBar = statusBar;
        this.animatorView = animatorView;
        this.footerView = footerView;
    }
    /**
     * Abstract here, so each concrete binding decides which views receive the listener.
     */
    public abstract void setClickHandler(android.view.View.OnClickListener clickListener);
}
