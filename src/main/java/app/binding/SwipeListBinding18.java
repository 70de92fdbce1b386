/*
 * Abstract binding for a swipe-to-load list screen. It holds an icon, title and footer texts, top,
 * bottom and footer panels, a divider, a MonitorView, a SwipeToLoadLayout, a ViewAnimator, three
 * sort labels, a folder image and a keyword bar, each in a public final field. The class is
 * abstract and its constructor is protected, so instances come only from subclasses. The same
 * subclasses implement setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
public abstract class SwipeListBinding18 extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final android.widget.LinearLayout topPanel;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final android.widget.LinearLayout bottomPanel;
    public final androidx.appcompat.widget.AppCompatTextView footerTitle;
    public final android.widget.LinearLayout footerPanel;
    public final androidx.appcompat.widget.AppCompatTextView footerAction;
    public final android.view.View divider;
    public final com.lanvarix.monitor.library.view.MonitorView monitorView;
    public final com.lanvarix.swipe.library.SwipeToLoadLayout swipeLayout;
    public final ViewAnimator contentSwitcher;
    public final TextView defaultSortText;
    public final ImageView folderImage;
    public final LinearLayout keywordBar;
    public final TextView newSortText;
    public final TextView priceSortText;
    /**
     * Declared for subclasses; nothing in this class reads or assigns it.
     */
    protected View.OnClickListener clickListener;

    /**
     * Several parameters share a type, such as the three LinearLayout panels and the sort
     * TextViews. Passing them out of order compiles but binds the wrong view to each field.
     */
    protected SwipeListBinding18(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView iconView, android.widget.LinearLayout topPanel
            , androidx.appcompat.widget.AppCompatTextView titleView, android.widget.LinearLayout bottomPanel
            , androidx.appcompat.widget.AppCompatTextView footerTitle, android.widget.LinearLayout footerPanel
            , androidx.appcompat.widget.AppCompatTextView footerAction, android.view.View divider
            , com.lanvarix.monitor.library.view.MonitorView monitorView, com.lanvarix.swipe.library.SwipeToLoadLayout swipeLayout
            , ViewAnimator contentSwitcher
    , TextView defaultSortText, ImageView folderImage, LinearLayout keywordBar, TextView newSortText, TextView priceSortText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.topPanel = topPanel;
        this.titleView = titleView;
        this.bottomPanel = bottomPanel;
        this.footerTitle = footerTitle;
        this.footerPanel = footerPanel;
        this.footerAction = footerAction;
        this.divider = divider;
        this.monitorView = monitorView;
        this.swipeLayout = swipeLayout;
        this.contentSwitcher = contentSwitcher;
        this.defaultSortText = defaultSortText;
        this.folderImage = folderImage;
        this.keywordBar = keywordBar;
        this.newSortText = newSortText;
        this.priceSortText = priceSortText;
    }

    /**
     * Abstract, so each subclass decides which of the views above receive the listener.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
