/*
 * Declares the view references of a page layout as public final fields, filled once through the
 * protected constructor by a concrete subclass. The page combines a toolbar, a banner, video and
 * player controls, comment widgets and two switchers. The class has no binding logic of its own: a
 * subclass must supply executeBindings and the click-listener setter. Callers reach the views
 * directly through the fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;
import com.drarorel.client.core.ugc.view.CommentInputView;
import com.drarorel.client.core.ugc.view.CommentView;
import com.drarorel.client.widget.epandview.ExpandableTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanvarix.banner.library.Banner;
import com.lanvarix.monitor.library.view.MonitorView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import net.drarorel.editor.editor.ExhibitionEditor;

public abstract class ExhibitionPageBinding extends ViewDataBinding {

    public final AppCompatImageView imageBack;

    /**
     * Editor view embedded in the page, held by its own type so its methods are usable without a
     * cast.
     */
    public final ExhibitionEditor exhibitionEditor;

    public final AppCompatImageView imageShare;

    public final LinearLayoutCompat toolbarLayout;

    public final ImageButton buttonMore;

    public final TextView textTitle;

    public final MonitorView monitorView;

    public final AppCompatImageView imageCover;

    public final StatusBar statusBar;

    /**
     * A ViewAnimator shows one child at a time, so changing its displayed child swaps the whole
     * content area.
     */
    public final ViewAnimator animatorContent;

    public final RelativeLayout layoutHeader;

    public final LinearLayout layoutFooter;

    public final Banner bannerView;

    public final RoundedImageView imageAvatar;

    public final AppCompatTextView textName;

    /**
     * A second ViewAnimator, independent of animatorContent; each keeps its own displayed child.
     */
    public final ViewAnimator animatorState;

    public final AppCompatTextView textSubtitle;

    public final LinearLayout layoutContent;

    public final AppCompatTextView textCount;

    /**
     * A nested binding rather than a view; the control bar's own views are reached through this
     * object's fields.
     */
    public final HomeBinding5 playerControlBar;

    public final AppCompatTextView textAction;

    public final CommentView commentView;

    public final CommentInputView commentInput;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View viewDivider;

    public final NestedScrollView scrollContent;

    public final TextView textDescription;

    public final ExpandableTextView textExpandable;

    public final AppCompatImageView imageLike;

    public final AppCompatTextView textLikeCount;

    /**
     * Video render view of the player library, typed so it can be handed to a player without a
     * cast.
     */
    public final TXCloudVideoView videoView;

    public final RelativeLayout layoutVideo;
    public final LinearLayout layoutDetails;

    /**
     * Protected, so subclasses can read and write it directly; the abstract setter below is the
     * public way to supply a listener.
     */
    protected View.OnClickListener onClickListener;

    /**
     * Subclass constructors must pass the views in exactly this parameter order. _localFieldCount
     * goes to ViewDataBinding as the number of observed fields, and every field here is final and
     * assigned exactly once.
     */
    protected ExhibitionPageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageBack, ExhibitionEditor exhibitionEditor, AppCompatImageView imageShare, LinearLayoutCompat toolbarLayout, ImageButton buttonMore, TextView textTitle, MonitorView monitorView, AppCompatImageView imageCover, StatusBar statusBar, ViewAnimator animatorContent, RelativeLayout layoutHeader, LinearLayout layoutFooter, Banner bannerView, RoundedImageView imageAvatar, AppCompatTextView textName, ViewAnimator animatorState, AppCompatTextView textSubtitle, LinearLayout layoutContent, AppCompatTextView textCount, HomeBinding5 playerControlBar, AppCompatTextView textAction, CommentView commentView, CommentInputView commentInput, View viewDivider, NestedScrollView scrollContent, TextView textDescription, ExpandableTextView textExpandable, AppCompatImageView imageLike, AppCompatTextView textLikeCount, TXCloudVideoView videoView, RelativeLayout layoutVideo, LinearLayout layoutDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.exhibitionEditor = exhibitionEditor;
        this.imageShare = imageShare;
        this.toolbarLayout = toolbarLayout;
        this.buttonMore = buttonMore;
        this.textTitle = textTitle;
        this.monitorView = monitorView;
        this.imageCover = imageCover;
        this.statusBar = statusBar;
        this.animatorContent = animatorContent;
        this.layoutHeader = layoutHeader;
        this.layoutFooter = layoutFooter;
        this.bannerView = bannerView;
        this.imageAvatar = imageAvatar;
        this.textName = textName;
        this.animatorState = animatorState;
        this.textSubtitle = textSubtitle;
        this.layoutContent = layoutContent;
        this.textCount = textCount;
        this.playerControlBar = playerControlBar;
        this.textAction = textAction;
        this.commentView = commentView;
        this.commentInput = commentInput;
        this.viewDivider = viewDivider;
        this.scrollContent = scrollContent;
        this.textDescription = textDescription;
        this.textExpandable = textExpandable;
        this.imageLike = imageLike;
        this.textLikeCount = textLikeCount;
        this.videoView = videoView;
        this.layoutVideo = layoutVideo;
        this.layoutDetails = layoutDetails;
    }

    /**
     * Each subclass decides which views receive the listener and when it is applied.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
