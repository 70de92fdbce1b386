/*
 * Abstract binding for a list screen with a swipe-to-load container, a MonitorView, a
 * ViewAnimator, a row of image buttons, title, subtitle and count text views, and a divider. Every
 * view is a public final field set once in the constructor. The click listener sits in a protected
 * field for a concrete subclass to apply through setClickListener. The SwipeToLoadLayout type here
 * comes from the com.lanvarix swipe library.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public abstract class ReloadListBinding3 extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    public final AppCompatImageView backButton;
    public final View dividerView;
    public final AppCompatImageView closeButton;
    public final AppCompatTextView countText;
    public final AppCompatImageView favoriteButton;
    public final MonitorView monitorView;
    public final AppCompatImageView shareButton;
    public final SwipeToLoadLayout swipeLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final ViewAnimator viewAnimator;
    public final AppCompatImageView ugcCreation;

    public abstract void setClickListener(View.OnClickListener onClickListener);

    /**
     * Views must be passed in this order, which differs from the field declaration order: back,
     * close and favorite buttons first, then divider, monitor, swipe layout and animator, then
     * title, share button, subtitle, count and the ugcCreation image.
     */
    protected ReloadListBinding3(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backButton2, AppCompatImageView closeButton2, AppCompatImageView favoriteButton2, View dividerView2, MonitorView monitorView2, SwipeToLoadLayout swipeLayout2, ViewAnimator viewAnimator2, AppCompatTextView titleText2, AppCompatImageView shareButton2, AppCompatTextView subtitleText2, AppCompatTextView countText2, AppCompatImageView ugcCreation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton2;
        this.closeButton = closeButton2;
        this.favoriteButton = favoriteButton2;
        this.dividerView = dividerView2;
        this.monitorView = monitorView2;
        this.swipeLayout = swipeLayout2;
        this.viewAnimator = viewAnimator2;
        this.titleText = titleText2;
        this.shareButton = shareButton2;
        this.subtitleText = subtitleText2;
        this.countText = countText2;
        this.ugcCreation = ugcCreation;
    }
}
