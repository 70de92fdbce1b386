package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.ugc.view.LoadingView;
import com.lanvarix.monitor.library.view.MonitorView;

/**
 * Base for a list page with header and footer layouts, a loading view, a monitor view and two
 * included bindings.
 */
public abstract class ListStateBinding extends ViewDataBinding {
    protected android.view.View.OnClickListener mClickListener;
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

    /**
     * Subclasses must pass the fourteen views in this parameter order, not the field order. Seven
     * of them are AppCompatTextView, so a swap compiles but binds the wrong field.
     */
    protected ListStateBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout headerLayout, MonitorView monitorView, ViewAnimator viewAnimator, AppCompatTextView titleText, VideoPlayerBinding emptyStateBinding, LoadingView loadingView, AppCompatTextView countText, ErrorStateBinding errorStateBinding, AppCompatTextView subtitleText, AppCompatTextView hintText, AppCompatTextView tipText, AppCompatTextView actionText, AppCompatTextView footerText, LinearLayout footerLayout) {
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
    }

    /**
     * Declared only. The subclass decides which views receive the listener.
     */
    public abstract void setClickHandler(android.view.View.OnClickListener clickListener);
}
