/*
 * Abstract binding for an info layout holding twenty-three view references. They include several
 * dividers, a cover image, a rating bar, two action rows, a download view, an expandable summary,
 * a more button and many text views for title, author, date, counts, source and footer. The
 * protected constructor calls ViewDataBinding first and then copies each argument into a final
 * public field. setClickHandler is abstract, so the concrete subclass decides which views receive
 * the listener.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.corpus.subs.view.CorpusDownView;
import com.drarorel.client.widget.epandview.ExpandableTextView;
import com.drarorel.client.widget.fitimage.AspectImageView;

public abstract class ReaderInfoBinding extends ViewDataBinding {

    public final View topDivider;

    public final TextView titleView;

    public final TextView subtitleView;

    public final View middleDivider;

    public final TextView authorView;

    public final LinearLayoutCompat leftActions;

    public final LinearLayoutCompat rightActions;

    /**
     * A project-specific view kept alongside the plain text fields.
     */
    public final CorpusDownView downView;

    public final AspectImageView coverImage;

    public final ConstraintLayout contentLayout;

    public final TextView dateView;
    public final RatingBar ratingBar;
    public final TextView countView;

    public final TextView sourceView;

    public final TextView citeView;

    public final TextView downloadCountView;

    public final TextView summaryView;

    /**
     * summaryText is an ExpandableTextView, while summaryView just before it is a plain TextView.
     */
    public final ExpandableTextView summaryText;

    public final RelativeLayout extraLayout;

    public final TextView extraText;

    public final ImageButton moreButton;

    public final TextView footerText;

    public final View bottomDivider;

    /**
     * Null until a subclass stores a listener here.
     */
    @Nullable
    protected android.view.View.OnClickListener clickListener;

    /**
     * Matching is purely positional. Long runs share a type, such as dateView and the seven other
     * TextView parameters that follow, so passing two of them in the wrong order compiles but
     * wires the wrong view.
     */
    protected ReaderInfoBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , View topDivider
            , TextView titleView
            , TextView subtitleView
            , View middleDivider
            , TextView authorView
            , LinearLayoutCompat leftActions
            , LinearLayoutCompat rightActions
            , CorpusDownView downView
            , AspectImageView coverImage
            , ConstraintLayout contentLayout
            , TextView dateView
            , RatingBar ratingBar
            , TextView countView
            , TextView sourceView
            , TextView citeView
            , TextView downloadCountView
            , TextView summaryView
            , ExpandableTextView summaryText
            , RelativeLayout extraLayout
            , TextView extraText
            , ImageButton moreButton
            , TextView footerText
            , View bottomDivider) {
        // The superclass needs the binding component, root and local field count before any view
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.middleDivider = middleDivider;
        this.authorView = authorView;
        this.leftActions = leftActions;
        this.rightActions = rightActions;
        this.downView = downView;
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.dateView = dateView;
        this.ratingBar = ratingBar;
        this.countView = countView;
        this.sourceView = sourceView;
        this.citeView = citeView;
        this.downloadCountView = downloadCountView;
        this.summaryView = summaryView;
        this.summaryText = summaryText;
        this.extraLayout = extraLayout;
        this.extraText = extraText;
        this.moreButton = moreButton;
        this.footerText = footerText;
        this.bottomDivider = bottomDivider;
    }

    /**
     * The listener may be null; the implementation chooses its target views.
     */
    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler);

}
