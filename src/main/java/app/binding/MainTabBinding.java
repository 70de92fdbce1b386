/*
 * Declares the shape of a tabbed screen binding: nine public final fields covering a tab layout,
 * title texts, back button, monitor view, view animator, app bar and a nested reload binding. The
 * protected constructor stores the arguments into these final fields. Subclasses implement
 * setClickHandler to route a listener to them.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MainTabBinding extends ViewDataBinding {
    protected android.view.View.OnClickListener mClickListener;
    public final AppCompatImageView backButton;
    public final ConstraintLayout contentLayout;
    public final AppBarLayout appBarLayout;
    /**
     * This is a nested binding for an included layout, not a view, so it has its own rebind cycle.
     */
    public final ReloadLayoutBinding4 reloadBinding;
    public final MonitorView monitorView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final TabLayout tabLayout;
    public final ViewAnimator viewAnimator;

    /**
     * Parameters arrive with tabLayout first, which differs from field order. Subclasses must
     * match this order, because no checks run and nulls are stored as given.
     */
    protected MainTabBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, AppCompatImageView backButton, MonitorView monitorView, AppCompatTextView titleText, AppCompatTextView subtitleText, ConstraintLayout contentLayout, ViewAnimator viewAnimator, AppBarLayout appBarLayout, ReloadLayoutBinding4 reloadBinding) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.backButton = backButton;
        this.monitorView = monitorView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.viewAnimator = viewAnimator;
        this.appBarLayout = appBarLayout;
        this.reloadBinding = reloadBinding;
    }

    /**
     * Left abstract, so each concrete binding decides which views receive the listener.
     */
    public abstract void setClickHandler(android.view.View.OnClickListener clickListener);
}
