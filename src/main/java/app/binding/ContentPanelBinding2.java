/*
 * Holds the views of a panel layout as public final fields and leaves the click listener to a
 * subclass. The constructor hands the binding component, root and local field count to
 * ViewDataBinding and then stores each view once. content is a nested TabPagerBinding27 rather
 * than a view, so its views are reached through that binding object.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentPanelBinding2 extends ViewDataBinding {

    /**
     * Protected so that a subclass's binding code can read the listener it applies to views; it
     * stays null until a subclass stores a value.
     */
    protected View.OnClickListener clickListener;

    public final android.widget.RelativeLayout container;
    public final android.widget.ImageView icon;
    public final android.widget.LinearLayout actions;
    public final android.widget.ImageView image;
    public final android.widget.LinearLayout panel;
    public final android.view.View divider;
    public final android.widget.LinearLayout footer;
    public final android.widget.LinearLayout header;
    public final android.widget.ImageView close;
    public final android.widget.ViewAnimator animator;
    public final android.widget.TextView title;
    public final TabPagerBinding27 content;

    protected ContentPanelBinding2(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout container, android.widget.ImageView icon, android.widget.LinearLayout actions, android.widget.ImageView image, android.widget.LinearLayout panel, android.view.View divider, android.widget.LinearLayout footer, android.widget.LinearLayout header, android.widget.ImageView close, android.widget.ViewAnimator animator, android.widget.TextView title, TabPagerBinding27 content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.actions = actions;
        this.image = image;
        this.panel = panel;
        this.divider = divider;
        this.footer = footer;
        this.header = header;
        this.close = close;
        this.animator = animator;
        this.title = title;
        this.content = content;
    }

    /**
     * Each concrete subclass implements this and chooses which of the views get the listener.
     */
    public abstract void setClickListener(android.view.View.OnClickListener viewDotclickListener);

}
