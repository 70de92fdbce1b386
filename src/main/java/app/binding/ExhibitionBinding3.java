/*
 * Keeps the views handed in by a subclass constructor in public final fields, so screen code can
 * reach each one directly without any lookup. This class has no dirty flags, rebind scheduling or
 * executeBindings body of its own. The click listener is left to the protected mClickListener and
 * to the subclass that implements setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.ugc.view.CommentInputView;
import com.drarorel.client.core.ugc.view.CommentView;
import com.drarorel.client.widget.epandview.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvarix.monitor.library.view.MonitorView;

import net.drarorel.editor.editor.ExhibitionEditor;

/**
 * Abstract holder for the exhibition screen's thirty-one views. It includes the comment input, comment
 * list, editor and monitor widgets. A subclass supplies them and implements setClickListener.
 */
public abstract class ExhibitionBinding3 extends ViewDataBinding {

    public final ExpandableTextView expandableText;

    /**
     * Being a ViewAnimator, it shows one child at a time; which child is chosen is up to the code
     * that drives it.
     */
    public final ViewAnimator stateAnimator;

    public final TextView authorText;

    public final TextView classifyText;

    public final AppCompatImageView coverImage;

    public final CardView cardView;

    public final TextView recommendationText;

    public final RelativeLayout headerLayout;

    public final TextView titleText;

    public final AppBarLayout appBarLayout;

    public final ImageView imageView;

    public final LinearLayoutCompat payLayout;

    public final CommentInputView commentInput;

    public final CommentView commentView;

    public final View dividerView;

    public final ExhibitionEditor detailEditor;

    public final AppCompatImageView expandArrow;

    public final LinearLayoutCompat htmlLayout;

    public final ImageButton moreButton;

    public final TextView bottomText;

    /**
     * Held as a plain View, so callers get no typed access to whatever content it holds.
     */
    public final View reloadView;

    public final MonitorView menuRecycler;

    public final TextView detailText;

    public final AppCompatTextView priceText;

    public final ConstraintLayout priceLayout;

    public final AppCompatTextView textEleven;

    public final AppCompatTextView textTwelve;

    public final AppCompatTextView textThirteen;

    public final AppCompatImageView coverBackground;

    public final AppCompatTextView textFourteen;

    public final LinearLayoutCompat freeLayout;

    /**
     * Protected so the implementing subclass can store and later read the listener. Nothing in
     * this class sets it, so it is null until that subclass does.
     */
    protected View.OnClickListener mClickListener;

    /**
     * The thirty-one views are matched purely by position. Many share a type: TextView,
     * AppCompatTextView, AppCompatImageView, LinearLayoutCompat and View each appear more than
     * once. Swapping two of the same type compiles cleanly, but binds each field to the wrong
     * view. Keep this order identical to the one in every subclass super call.
     */
    protected ExhibitionBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                 ExpandableTextView expandableText, ViewAnimator stateAnimator, TextView authorText,
                                 TextView classifyText, AppCompatImageView coverImage, CardView cardView, TextView recommendationText,
                                 RelativeLayout headerLayout, TextView titleText, AppBarLayout appBarLayout, ImageView imageView,
                                 LinearLayoutCompat payLayout, CommentInputView commentInput, CommentView commentView,
                                 View dividerView, ExhibitionEditor detailEditor, AppCompatImageView expandArrow,
                                 LinearLayoutCompat htmlLayout, ImageButton moreButton, TextView bottomText, View reloadView,
                                 MonitorView menuRecycler, TextView detailText, AppCompatTextView priceText, ConstraintLayout priceLayout,
                                 AppCompatTextView textEleven, AppCompatTextView textTwelve, AppCompatTextView textThirteen,
                                 AppCompatImageView coverBackground, AppCompatTextView textFourteen, LinearLayoutCompat freeLayout) {
        // Hands the component, root and local field count to ViewDataBinding before any view is
        // stored. Every field is final, so each must be assigned exactly once in this constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.expandableText = expandableText;
        this.stateAnimator = stateAnimator;
        this.authorText = authorText;
        this.classifyText = classifyText;
        this.coverImage = coverImage;
        this.cardView = cardView;
        this.recommendationText = recommendationText;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.appBarLayout = appBarLayout;
        this.imageView = imageView;
        this.payLayout = payLayout;
        this.commentInput = commentInput;
        this.commentView = commentView;
        this.dividerView = dividerView;
        this.detailEditor = detailEditor;
        this.expandArrow = expandArrow;
        this.htmlLayout = htmlLayout;
        this.moreButton = moreButton;
        this.bottomText = bottomText;
        this.reloadView = reloadView;
        this.menuRecycler = menuRecycler;
        this.detailText = detailText;
        this.priceText = priceText;
        this.priceLayout = priceLayout;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.coverBackground = coverBackground;
        this.textFourteen = textFourteen;
        this.freeLayout = freeLayout;
    }

    /**
     * The class's only abstract member. The subclass chooses which of the thirty-one views receive
     * the listener, and when.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

}
