/*
 * Gathers the views of a detail page as final fields that a subclass assigns once through the
 * protected constructor. These include an app bar with a back button, cover images, summary,
 * author and date texts, and download, share, EPUB and PDF progress buttons. They also include an
 * ad banner, price and sale views, a section list and state animators. No data is observed here:
 * the class carries only the view references and a click listener slot. setClickListener is
 * abstract, so the subclass decides which of the many clickable views receive the listener.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.epandview.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.sam.lib.progresslayout.DownloadProgressButton;
import com.lanvarix.monitor.library.view.MonitorView;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.monitor.library.view.MonitorView;
public abstract class DetailPageBinding3 extends ViewDataBinding {
    public final ImageButton backButton;
    public final TextView titleView;
    public final ExpandableTextView summaryView;
    public final AppBarLayout appBar;
    public final TextView authorView;
    public final TextView dateView;
    public final TextView countView;
    /**
     * monitorView and sectionList are both MonitorView fields, and several names come in
     * same-typed pairs, such as coverView and coverImage, titleView and titleText, and authorView
     * and authorText. Each field comes from its own constructor position, so callers must use the
     * field tied to the intended slot.
     */
    public final MonitorView monitorView;
    public final ImageView coverView;
    public final View divider;
    /**
     * One of two ViewAnimator fields, stateAnimator being the other, so code that switches
     * displayed children must use the field that matches the intended animator.
     */
    public final ViewAnimator flipper;
    /**
     * downloadButton, shareButton, epubButton and pdfButton share the DownloadProgressButton type,
     * so mixing up their constructor positions would compile yet attach progress to the wrong
     * button.
     */
    public final DownloadProgressButton downloadButton;
    public final RelativeLayout contentLayout;
    public final View overlay;
    public final DownloadProgressButton shareButton;
    public final ImageView favoriteIcon;
    public final TextView pageView;
    public final ImageView iconView;
    public final RelativeLayout bottomBar;
    public final TextView tagView;
    public final Button actionButton;
    public final ConstraintLayout infoLayout;
    public final TextView timeView;
    public final TextView sourceView;
    public final TextView volumeView;
    public final TextView issueView;
    public final TextView ratingView;
    public final AppCompatImageView avatarView;
    public final AppCompatImageView badgeView;
    public final AppCompatTextView noteView;
    /**
     * adBanner, categoryDivider, saleTag and voiceBookView are typed as plain View, so callers
     * needing anything beyond View methods must cast them.
     */
    public final View adBanner;
    public final ImageView adButton;
    public final ImageView adImage;
    public final TextView adMessage;
    public final TextView authorText;
    public final View categoryDivider;
    public final TextView categoryText;
    public final TextView countdownText;
    public final ImageView coverImage;
    public final LinearLayout descriptionPanel;
    public final TextView descriptionText;
    public final TextView descriptionTitle;
    public final DownloadProgressButton epubButton;
    public final TextView originalPriceText;
    public final DownloadProgressButton pdfButton;
    public final TextView priceText;
    public final View saleTag;
    public final MonitorView sectionList;
    public final ViewAnimator stateAnimator;
    public final TextView titleText;
    public final View voiceBookView;
    /**
     * Null until a subclass implementation of setClickListener assigns it.
     */
    protected View.OnClickListener clickListener;

    /**
     * Passes the binding component, the root and the observed-field count to ViewDataBinding, then
     * stores each view argument in its same-named field. Adding a view therefore means extending
     * both this parameter list and every subclass call, in the same order.
     */
    protected DetailPageBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton backButton, TextView titleView, ExpandableTextView summaryView,
        AppBarLayout appBar, TextView authorView, TextView dateView, TextView countView,
        MonitorView monitorView, ImageView coverView, View divider, ViewAnimator flipper,
        DownloadProgressButton downloadButton, RelativeLayout contentLayout, View overlay,
        DownloadProgressButton shareButton, ImageView favoriteIcon, TextView pageView,
        ImageView iconView, RelativeLayout bottomBar, TextView tagView, Button actionButton,
        ConstraintLayout infoLayout, TextView timeView, TextView sourceView, TextView volumeView,
        TextView issueView, TextView ratingView, AppCompatImageView avatarView,
        AppCompatImageView badgeView, AppCompatTextView noteView, View adBanner, ImageView adButton, ImageView adImage, TextView adMessage, TextView authorText, View categoryDivider, TextView categoryText, TextView countdownText, ImageView coverImage, LinearLayout descriptionPanel, TextView descriptionText, TextView descriptionTitle, DownloadProgressButton epubButton, TextView originalPriceText, DownloadProgressButton pdfButton, TextView priceText, View saleTag, MonitorView sectionList, ViewAnimator stateAnimator, TextView titleText, View voiceBookView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleView = titleView;
        this.summaryView = summaryView;
        this.appBar = appBar;
        this.authorView = authorView;
        this.dateView = dateView;
        this.countView = countView;
        this.monitorView = monitorView;
        this.coverView = coverView;
        this.divider = divider;
        this.flipper = flipper;
        this.downloadButton = downloadButton;
        this.contentLayout = contentLayout;
        this.overlay = overlay;
        this.shareButton = shareButton;
        this.favoriteIcon = favoriteIcon;
        this.pageView = pageView;
        this.iconView = iconView;
        this.bottomBar = bottomBar;
        this.tagView = tagView;
        this.actionButton = actionButton;
        this.infoLayout = infoLayout;
        this.timeView = timeView;
        this.sourceView = sourceView;
        this.volumeView = volumeView;
        this.issueView = issueView;
        this.ratingView = ratingView;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.noteView = noteView;
        this.adBanner = adBanner;
        this.adButton = adButton;
        this.adImage = adImage;
        this.adMessage = adMessage;
        this.authorText = authorText;
        this.categoryDivider = categoryDivider;
        this.categoryText = categoryText;
        this.countdownText = countdownText;
        this.coverImage = coverImage;
        this.descriptionPanel = descriptionPanel;
        this.descriptionText = descriptionText;
        this.descriptionTitle = descriptionTitle;
        this.epubButton = epubButton;
        this.originalPriceText = originalPriceText;
        this.pdfButton = pdfButton;
        this.priceText = priceText;
        this.saleTag = saleTag;
        this.sectionList = sectionList;
        this.stateAnimator = stateAnimator;
        this.titleText = titleText;
        this.voiceBookView = voiceBookView;
    }

    /**
     * Declared abstract so each concrete binding chooses which of these views get the listener and
     * when a rebind is scheduled.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
