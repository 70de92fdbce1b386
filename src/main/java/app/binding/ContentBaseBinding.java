/*
 * Holds sixteen final view references handed in by a subclass constructor, plus one click listener
 * that subclasses write directly. setClickListener is abstract, so each subclass decides which
 * views receive the listener and when it is pushed to them.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;
import com.lanvarix.monitor.library.view.MonitorView;

public abstract class ContentBaseBinding extends ViewDataBinding {

    public final AppCompatImageView backButton;
    public final StatusBar statusBar;
    public final ViewAnimator contentSwitcher;
    public final ConstraintLayout toolbarLayout;
    public final AppCompatImageView searchButton;
    public final AppCompatImageView clearButton;
    public final AppCompatTextView titleText;
    public final AppCompatImageView menuButton;
    public final RelativeLayout headerLayout;
    public final MonitorView monitorView;
    public final View divider;
    public final ViewAnimator reloadSwitcher;
    public final FrameLayout frameContainer;
    public final RelativeLayout emptyLayout;
    public final View separatorView;
    public final AppCompatImageView moreButton;

    /**
     * Protected so a subclass setter can store the value here before marking its own dirty flags.
     * It is null until a listener is set.
     */
    protected View.OnClickListener clickListener;

    /**
     * The local field count goes to ViewDataBinding, which uses it to size its table of observed
     * fields. Each view argument is stored exactly as given, with no null check.
     */
    protected ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backButton, StatusBar statusBar, ViewAnimator contentSwitcher, ConstraintLayout toolbarLayout, AppCompatImageView searchButton, AppCompatImageView clearButton, AppCompatTextView titleText, AppCompatImageView menuButton, RelativeLayout headerLayout, MonitorView monitorView, View divider, ViewAnimator reloadSwitcher, FrameLayout frameContainer, RelativeLayout emptyLayout, View separatorView, AppCompatImageView moreButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.statusBar = statusBar;
        this.contentSwitcher = contentSwitcher;
        this.toolbarLayout = toolbarLayout;
        this.searchButton = searchButton;
        this.clearButton = clearButton;
        this.titleText = titleText;
        this.menuButton = menuButton;
        this.headerLayout = headerLayout;
        this.monitorView = monitorView;
        this.divider = divider;
        this.reloadSwitcher = reloadSwitcher;
        this.frameContainer = frameContainer;
        this.emptyLayout = emptyLayout;
        this.separatorView = separatorView;
        this.moreButton = moreButton;
    }

    /**
     * Returns the last listener a subclass stored, or null if none was set. Nothing is read back
     * from the views.
     */
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Implementations store the value in clickListener and arrange for it to reach their views on
     * the next binding pass.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

}
