/*
 * Abstract binding that holds typed references to the views of a detail layout. These include an
 * app bar, a recycler list, an avatar, title and subtitle texts, two constraint containers, a
 * marquee text, several row layouts each followed by a text view, dividers, a monitor view, a
 * swipe-to-load layout and a view animator. The protected constructor first passes the binding
 * component, root and local field count to ViewDataBinding, then stores twenty-four view arguments
 * in final fields, so the references cannot change after construction. Attaching a click listener
 * is left abstract in setClickHandler for a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.core.vip.view.MarqueeTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public abstract class ReaderDetailBinding2 extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final RecyclerView recyclerView;

    public final RoundedImageView avatarView;

    public final AppCompatTextView titleView;

    public final ConstraintLayout topContainer;

    public final AppCompatTextView subtitleView;

    public final ConstraintLayout bottomContainer;

    public final MarqueeTextView marqueeView;

    public final LinearLayout contentLayout;

    public final AppCompatImageView iconView;

    public final AppCompatTextView labelView;

    public final View divider;

    /**
     * actionLayout, statusLayout, infoLayout and tagLayout are each paired with the text field
     * declared right after them.
     */
    public final LinearLayout actionLayout;

    public final AppCompatTextView actionText;

    public final LinearLayout statusLayout;

    public final AppCompatTextView statusText;
    public final LinearLayout infoLayout;

    public final AppCompatTextView infoText;

    public final LinearLayout tagLayout;

    public final AppCompatTextView tagText;

    public final View bottomDivider;

    public final MonitorView monitorView;

    public final SwipeToLoadLayout swipeLayout;

    public final ViewAnimator switcher;

    /**
     * Starts as null; protected so a subclass can keep the listener it is given.
     */
    @Nullable
    protected android.view.View.OnClickListener clickListener;

    /**
     * Parameters are matched by position only. Many neighbours share a type, such as the four
     * LinearLayout rows and the AppCompatTextView fields, so a caller that swaps two of them
     * compiles but binds the wrong view.
     */
    protected ReaderDetailBinding2(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , AppBarLayout appBar
            , RecyclerView recyclerView
            , RoundedImageView avatarView
            , AppCompatTextView titleView
            , ConstraintLayout topContainer
            , AppCompatTextView subtitleView
            , ConstraintLayout bottomContainer
            , MarqueeTextView marqueeView
            , LinearLayout contentLayout
            , AppCompatImageView iconView
            , AppCompatTextView labelView
            , View divider
            , LinearLayout actionLayout
            , AppCompatTextView actionText
            , LinearLayout statusLayout
            , AppCompatTextView statusText
            , LinearLayout infoLayout
            , AppCompatTextView infoText
            , LinearLayout tagLayout
            , AppCompatTextView tagText
            , View bottomDivider
            , MonitorView monitorView
            , SwipeToLoadLayout swipeLayout
            , ViewAnimator switcher) {
        // The superclass is set up before any field is assigned. The assignments below only copy
        // references, so a null argument leaves that field null.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.topContainer = topContainer;
        this.subtitleView = subtitleView;
        this.bottomContainer = bottomContainer;
        this.marqueeView = marqueeView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.labelView = labelView;
        this.divider = divider;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
        this.infoLayout = infoLayout;
        this.infoText = infoText;
        this.tagLayout = tagLayout;
        this.tagText = tagText;
        this.bottomDivider = bottomDivider;
        this.monitorView = monitorView;
        this.swipeLayout = swipeLayout;
        this.switcher = switcher;
    }

    /**
     * The listener may be null; which views receive it is decided by the implementation.
     */
    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler);

}
