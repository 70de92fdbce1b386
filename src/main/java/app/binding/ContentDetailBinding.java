/*
 * Holds final references to the views of a detail layout, three constraint sections, a toolbar
 * container and twenty-six text views, and declares the click listener setter a subclass must
 * implement. It has no inflate factory, so instances come only from a concrete subclass that finds
 * the views and passes them to the protected constructor. Callers then read the fields directly
 * and call setClickListener.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentDetailBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView captionText;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;
    /**
     * The only LinearLayoutCompat among the fields; every other field except the three
     * ConstraintLayouts is a text view.
     */
    public final LinearLayoutCompat toolbarContainer;
    public final AppCompatTextView headerTitle;
    public final AppCompatTextView headerSubtitle;
    public final AppCompatTextView priceText;
    public final AppCompatTextView ratingText;
    public final AppCompatTextView countText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView authorText;
    public final AppCompatTextView sourceText;
    public final AppCompatTextView summaryText;
    public final AppCompatTextView tagText;
    public final AppCompatTextView typeText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView infoText;
    public final AppCompatTextView linkText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView extraText;
    public final AppCompatTextView moreText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView leftText;
    public final AppCompatTextView centerText;
    public final AppCompatTextView rightText;
    public final AppCompatTextView bottomText;
    /**
     * Listener passed to setClickListener and kept for the subclass to attach during its binding
     * pass; it is null until set.
     */
    protected View.OnClickListener clickListener;

    /**
     * Arguments arrive in field order and are stored without checks, so a null view passed here
     * stays null in the public field and only fails when a caller touches it. localFieldCount is
     * forwarded to the base class to size its observed-field slots.
     */
    protected ContentDetailBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView captionText, ConstraintLayout contentLayout, ConstraintLayout headerLayout, ConstraintLayout footerLayout, LinearLayoutCompat toolbarContainer, AppCompatTextView headerTitle, AppCompatTextView headerSubtitle, AppCompatTextView priceText, AppCompatTextView ratingText, AppCompatTextView countText, AppCompatTextView dateText, AppCompatTextView authorText, AppCompatTextView sourceText, AppCompatTextView summaryText, AppCompatTextView tagText, AppCompatTextView typeText, AppCompatTextView timeText, AppCompatTextView infoText, AppCompatTextView linkText, AppCompatTextView noteText, AppCompatTextView detailText, AppCompatTextView extraText, AppCompatTextView moreText, AppCompatTextView footerText, AppCompatTextView leftText, AppCompatTextView centerText, AppCompatTextView rightText, AppCompatTextView bottomText) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.toolbarContainer = toolbarContainer;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.countText = countText;
        this.dateText = dateText;
        this.authorText = authorText;
        this.sourceText = sourceText;
        this.summaryText = summaryText;
        this.tagText = tagText;
        this.typeText = typeText;
        this.timeText = timeText;
        this.infoText = infoText;
        this.linkText = linkText;
        this.noteText = noteText;
        this.detailText = detailText;
        this.extraText = extraText;
        this.moreText = moreText;
        this.footerText = footerText;
        this.leftText = leftText;
        this.centerText = centerText;
        this.rightText = rightText;
        this.bottomText = bottomText;
    }

    /**
     * Abstract so the subclass that runs the binding pass decides which views receive the
     * listener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
