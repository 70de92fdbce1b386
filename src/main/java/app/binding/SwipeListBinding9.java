/*
 * Keeps final references to a swipe-to-load list screen's title, back icon, empty view, monitor
 * view, SwipeToLoadLayout and state switcher. It also holds an included progress header binding
 * and a bindable click listener. A subclass supplies the views through the protected constructor
 * and implements setClickListener.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SwipeListBinding9 extends ViewDataBinding {
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Parameter types all differ, so a reordered argument fails to compile rather than binding the
     * wrong view.
     */
    protected SwipeListBinding9(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatImageView backIcon, ReloadLayoutBinding4 progressHeader, android.view.View emptyView, com.lanvarix.monitor.library.view.MonitorView monitorView, com.lanvarix.swipe.library.SwipeToLoadLayout swipeLayout, android.widget.ViewAnimator stateSwitcher
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.progressHeader = progressHeader;
        this.emptyView = emptyView;
        this.monitorView = monitorView;
        this.swipeLayout = swipeLayout;
        this.stateSwitcher = stateSwitcher;
    }

    /**
     * Implementations choose which views receive the listener; the annotation allows null.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    /**
     * The only Nullable field, so code using the header must check for null first.
     */
    @Nullable
    public final ReloadLayoutBinding4 progressHeader;
    @androidx.annotation.NonNull
    public final android.view.View emptyView;
    @androidx.annotation.NonNull
    public final com.lanvarix.monitor.library.view.MonitorView monitorView;
    @androidx.annotation.NonNull
    public final com.lanvarix.swipe.library.SwipeToLoadLayout swipeLayout;
    @androidx.annotation.NonNull
    public final android.widget.ViewAnimator stateSwitcher;
}
