/*
 * Holds references to a layout's views plus a bindable click listener, for generated bindings to
 * extend. The constructor only stores each view it is given and forwards the component, root and
 * local field count to ViewDataBinding; nothing here touches a view. Subclasses must implement
 * setClickListener. Because the field is protected, that setter is the only way outside code can
 * change the listener.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvarix.monitor.library.view.MonitorView;

import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;
/**
 * Abstract, so it is never built directly: a subclass supplies the mapped views and the rebinding
 * logic.
 */
public abstract class CoordinatorBaseBinding extends ViewDataBinding {
    /**
     * Protected so a subclass's executeBindings can read it when applying the listener; it stays
     * null until setClickListener is called.
     */
    @Bindable
    protected View.OnClickListener clickListener;
    /**
     * Each view below is passed in by the subclass constructor and fixed for the life of the
     * binding, so a subclass must pass every one in the constructor's exact parameter order.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView headerText;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final TextView label;
    @androidx.annotation.NonNull
    public final AppBarLayout appBar;
    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;
    @androidx.annotation.NonNull
    public final View topDivider;
    @androidx.annotation.NonNull
    public final AppCompatTextView subtitleText;
    @androidx.annotation.NonNull
    public final AppCompatTextView captionText;
    @androidx.annotation.NonNull
    public final View separator;
    @androidx.annotation.NonNull
    public final AppCompatImageView iconImage;
    @androidx.annotation.NonNull
    public final FrameLayout frameLayout;
    @androidx.annotation.NonNull
    public final MonitorView monitorView;
    @androidx.annotation.NonNull
    public final TextView countText;
    @androidx.annotation.NonNull
    public final AppCompatImageView badgeImage;
    @androidx.annotation.NonNull
    public final TextView priceText;
    @androidx.annotation.NonNull
    public final TextView originalPriceText;
    @androidx.annotation.NonNull
    public final TextView discountText;
    @androidx.annotation.NonNull
    public final ViewAnimator viewAnimator;
    @androidx.annotation.NonNull
    public final AppCompatTextView tagText;
    @androidx.annotation.NonNull
    public final View tagDivider;
    @androidx.annotation.NonNull
    public final AppCompatTextView footerText;
    @androidx.annotation.NonNull
    public final AppCompatTextView noteText;
    @androidx.annotation.NonNull
    public final FlexboxLayout tagLayout;
    @androidx.annotation.NonNull
    public final TextView startText;
    @androidx.annotation.NonNull
    public final TextView endText;
    @androidx.annotation.NonNull
    public final AppCompatTextView hintText;
    @androidx.annotation.NonNull
    public final View bottomDivider;
    @androidx.annotation.NonNull
    public final AppCompatTextView bottomText;
    @androidx.annotation.NonNull
    public final FlexboxLayout bottomTagLayout;
    @androidx.annotation.NonNull
    public final View footerDivider;
    @androidx.annotation.NonNull
    public final AppCompatTextView footerLabel;
    /**
     * These fields carry no NonNull annotation, unlike those above, and the constructor stores
     * whatever the subclass passes for them.
     */
    public final AppBarLayout appBarLayout;
    public final View awardsBadge;
    public final ImageView catalogIcon;
    public final RecyclerView contentList;
    public final View coreBadge;
    public final ImageView coverImage;
    public final View cseiBadge;
    public final View cssciBadge;
    public final View exclusiveBadge;
    public final ViewAnimator followAnimator;
    public final ConstraintLayout headerLayout;
    public final TextView journalName;
    public final View netFirstBadge;
    public final TextView publishYear;
    public final View sciBadge;

    /**
     * Takes the three base arguments plus forty-six views. Several neighbouring parameters share a
     * type, for example priceText, originalPriceText and discountText are all TextView, and
     * divider, topDivider and separator are all View. Swapping two of them still compiles but
     * wires the field to the wrong view, so argument order is the only thing that keeps each field
     * pointing at its intended view.
     */
    protected CoordinatorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView headerText, View divider, TextView label, AppBarLayout appBar, ConstraintLayout contentLayout, View topDivider, AppCompatTextView subtitleText, AppCompatTextView captionText, View separator, AppCompatImageView iconImage, FrameLayout frameLayout, MonitorView monitorView, TextView countText, AppCompatImageView badgeImage, TextView priceText, TextView originalPriceText, TextView discountText, ViewAnimator viewAnimator, AppCompatTextView tagText, View tagDivider, AppCompatTextView footerText, AppCompatTextView noteText, FlexboxLayout tagLayout, TextView startText, TextView endText, AppCompatTextView hintText, View bottomDivider, AppCompatTextView bottomText, FlexboxLayout bottomTagLayout, View footerDivider, AppCompatTextView footerLabel, AppBarLayout appBarLayout, View awardsBadge, ImageView catalogIcon, RecyclerView contentList, View coreBadge, ImageView coverImage, View cseiBadge, View cssciBadge, View exclusiveBadge, ViewAnimator followAnimator, ConstraintLayout headerLayout, TextView journalName, View netFirstBadge, TextView publishYear, View sciBadge) {
        // Forwards _localFieldCount so the base class knows how many observable local fields the
        // subclass will register; a subclass with none passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.divider = divider;
        this.label = label;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.topDivider = topDivider;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.separator = separator;
        this.iconImage = iconImage;
        this.frameLayout = frameLayout;
        this.monitorView = monitorView;
        this.countText = countText;
        this.badgeImage = badgeImage;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.viewAnimator = viewAnimator;
        this.tagText = tagText;
        this.tagDivider = tagDivider;
        this.footerText = footerText;
        this.noteText = noteText;
        this.tagLayout = tagLayout;
        this.startText = startText;
        this.endText = endText;
        this.hintText = hintText;
        this.bottomDivider = bottomDivider;
        this.bottomText = bottomText;
        this.bottomTagLayout = bottomTagLayout;
        this.footerDivider = footerDivider;
        this.footerLabel = footerLabel;
        // appBarLayout is a separate field from appBar even though both are AppBarLayout; each is
        // filled from its own argument, so a subclass may pass the same view or different views.
        this.appBarLayout = appBarLayout;
        this.awardsBadge = awardsBadge;
        this.catalogIcon = catalogIcon;
        this.contentList = contentList;
        this.coreBadge = coreBadge;
        this.coverImage = coverImage;
        this.cseiBadge = cseiBadge;
        this.cssciBadge = cssciBadge;
        this.exclusiveBadge = exclusiveBadge;
        this.followAnimator = followAnimator;
        this.headerLayout = headerLayout;
        this.journalName = journalName;
        this.netFirstBadge = netFirstBadge;
        this.publishYear = publishYear;
        this.sciBadge = sciBadge;
    }

    /**
     * Left abstract so each concrete binding decides which of its views receive the listener; this
     * class never applies clickListener itself.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
