/*
 * Declares the shared shape of a large screen binding: twenty-five public final fields mixing
 * plain views, custom views and nested bindings for included layouts. The protected constructor
 * stores each argument in its field, and a subclass must implement setClickHandler. The class adds
 * no dirty-flag logic of its own. Any binding or rebind behaviour lives in the subclass that fills
 * these fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.ugc.view.LoadingView;
import com.lanvarix.monitor.library.view.MonitorView;

import android.widget.TextView;
public abstract class ListStateBinding extends ViewDataBinding {
    /**
     * Protected so that a subclass can keep the listener it receives in setClickHandler.
     */
    protected android.view.View.OnClickListener mClickListener;
    /**
     * Nested bindings such as this one, errorStateBinding, morePanel and playerLayout are binding
     * objects for included layouts, not views.
     */
    public final VideoPlayerBinding emptyStateBinding;
    public final ErrorStateBinding errorStateBinding;
    public final LinearLayout headerLayout;
    public final AppCompatTextView actionText;
    public final AppCompatTextView countText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView hintText;
    public final LoadingView loadingView;
    public final MonitorView monitorView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final LinearLayout footerLayout;
    public final AppCompatTextView tipText;
    public final ViewAnimator viewAnimator;
    public final TextView albumTitle;
    public final LinearLayout episodePanel;
    public final TextView seekTimeLabel;
    public final TextView speed0d5;
    public final TextView speed0d75;
    public final TextView speed1d0;
    public final TextView speed1d5;
    public final TextView speed2;
    public final LinearLayout speedPanel;
    public final IncludeActivityVideoLandscapeMorePanelBinding morePanel;
    public final IncludeActivityVideoLandscapePlayerLayoutBinding playerLayout;

    /**
     * Takes twenty-five views and bindings in a fixed order that differs from field declaration
     * order. For example, titleText comes fourth and emptyStateBinding fifth. A subclass must pass
     * its mapped slots in exactly this sequence. Nothing is checked, so null arguments are stored
     * as given.
     */
    protected ListStateBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout headerLayout, MonitorView monitorView, ViewAnimator viewAnimator, AppCompatTextView titleText, VideoPlayerBinding emptyStateBinding, LoadingView loadingView, AppCompatTextView countText, ErrorStateBinding errorStateBinding, AppCompatTextView subtitleText, AppCompatTextView hintText, AppCompatTextView tipText, AppCompatTextView actionText, AppCompatTextView footerText, LinearLayout footerLayout, TextView albumTitle, LinearLayout episodePanel, TextView seekTimeLabel, TextView speed0d5, TextView speed0d75, TextView speed1d0, TextView speed1d5, TextView speed2, LinearLayout speedPanel, IncludeActivityVideoLandscapeMorePanelBinding morePanel, IncludeActivityVideoLandscapePlayerLayoutBinding playerLayout) {
        // The parent must be initialised before the final fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.monitorView = monitorView;
        this.viewAnimator = viewAnimator;
        this.titleText = titleText;
        this.emptyStateBinding = emptyStateBinding;
        this.loadingView = loadingView;
        this.countText = countText;
        this.errorStateBinding = errorStateBinding;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.tipText = tipText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
        this.albumTitle = albumTitle;
        this.episodePanel = episodePanel;
        this.seekTimeLabel = seekTimeLabel;
        this.speed0d5 = speed0d5;
        this.speed0d75 = speed0d75;
        this.speed1d0 = speed1d0;
        this.speed1d5 = speed1d5;
        this.speed2 = speed2;
        this.speedPanel = speedPanel;
        this.morePanel = morePanel;
        this.playerLayout = playerLayout;
    }

    /**
     * Each subclass decides which of these views or nested bindings receive the listener.
     */
    public abstract void setClickHandler(android.view.View.OnClickListener clickListener);
}
