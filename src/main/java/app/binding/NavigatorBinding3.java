/*
 * Abstract binding base for a screen with a StatusBar, a FrameLayout, several icons, many
 * ViewAnimators and nested bindings for included layouts. The protected constructor sets every
 * view and nested binding once as a public final field. Subclasses implement setClickListener and
 * keep the listener in the protected clickListener field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;

public abstract class NavigatorBinding3 extends ViewDataBinding {

    public final View contentView;

    /**
     * Holds the binding object of an included layout, not a View; that layout's views are reached
     * through this binding's own fields.
     */
    public final ReadingItemBinding footerPanel;

    public final AppCompatImageView backIcon;

    public final StatusBar topLine;

    public final ViewAnimator topSwitcher;

    public final FrameLayout frame;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final AppCompatImageView tripleIcon;

    public final AppCompatImageView menuIcon;

    public final ViewAnimator secondSwitcher;

    /**
     * loadBar, rowsBottom and titleBar are also nested bindings of included layouts, although
     * their names read like single views.
     */
    public final PayFailureBinding loadBar;

    public final DetailPageBinding5 rowsBottom;

    public final StatusPanelBinding2 titleBar;

    public final ViewAnimator thirdSwitcher;

    public final ViewAnimator fourthSwitcher;

    /**
     * topTabBar is a RefreshListBinding, another included layout's binding rather than a view.
     */
    public final RefreshListBinding topTabBar;
    public final ViewAnimator bottomSwitcher;
    public final ViewAnimator loadSwitcher;
    public final ViewAnimator stateSwitcher;
    public final ViewAnimator switcher;
    /**
     * The four panel bindings are distinct classes, so one cannot be passed in place of another.
     */
    public final IncludeActivityCheckPaperResultHeaderPanelBinding headerPanel;
    public final IncludeActivityCheckPaperResultMenuPanelBinding menuPanel;
    public final IncludeActivityCheckPaperResultSidePanelBinding sidePanel;
    public final IncludeActivityCheckPaperResultToolsPanelBinding toolsPanel;

    /**
     * Each argument is stored as given, with no null check. Because the fields are final, a null
     * passed for an included binding stays null for the binding's lifetime. Several neighbouring
     * parameters share a type, so a swapped argument would still compile.
     */
    protected NavigatorBinding3(Object _bindingComponent, View _root, int _localFieldCount, View contentView, ReadingItemBinding footerPanel, AppCompatImageView backIcon, StatusBar topLine, ViewAnimator topSwitcher, FrameLayout frame, AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatImageView tripleIcon, AppCompatImageView menuIcon, ViewAnimator secondSwitcher, PayFailureBinding loadBar, DetailPageBinding5 rowsBottom, StatusPanelBinding2 titleBar, ViewAnimator thirdSwitcher, ViewAnimator fourthSwitcher, RefreshListBinding topTabBar, ViewAnimator bottomSwitcher, ViewAnimator loadSwitcher, ViewAnimator stateSwitcher, ViewAnimator switcher, IncludeActivityCheckPaperResultHeaderPanelBinding headerPanel, IncludeActivityCheckPaperResultMenuPanelBinding menuPanel, IncludeActivityCheckPaperResultSidePanelBinding sidePanel, IncludeActivityCheckPaperResultToolsPanelBinding toolsPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.footerPanel = footerPanel;
        this.backIcon = backIcon;
        this.topLine = topLine;
        this.topSwitcher = topSwitcher;
        this.frame = frame;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.tripleIcon = tripleIcon;
        this.menuIcon = menuIcon;
        this.secondSwitcher = secondSwitcher;
        this.loadBar = loadBar;
        this.rowsBottom = rowsBottom;
        this.titleBar = titleBar;
        this.thirdSwitcher = thirdSwitcher;
        this.fourthSwitcher = fourthSwitcher;
        this.topTabBar = topTabBar;
        this.bottomSwitcher = bottomSwitcher;
        this.loadSwitcher = loadSwitcher;
        this.stateSwitcher = stateSwitcher;
        this.switcher = switcher;
        this.headerPanel = headerPanel;
        this.menuPanel = menuPanel;
        this.sidePanel = sidePanel;
        this.toolsPanel = toolsPanel;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Starts as null and is written only by subclass implementations of setClickListener.
     */
    protected View.OnClickListener clickListener;

}
