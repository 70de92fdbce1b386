/*
 * Holds final references to the views of a card grid layout, so callers can reach each card,
 * title, subtitle, icon, divider, animator and the footer directly. A concrete subclass maps the
 * inflated hierarchy and passes each view into the protected constructor in a fixed order. It also
 * implements setClickListener, storing the listener and attaching it to whichever views it wires
 * up. The class observes no data itself, so its only state is these view references and the
 * listener field.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding2 extends ViewDataBinding {
    public final View divider;
    public final AppCompatTextView titleView;
    public final AppCompatImageView iconView;
    public final CardView firstCard;
    public final AppCompatTextView firstTitleView;
    public final AppCompatTextView firstSubView;
    public final AppCompatImageView firstIconView;
    public final CardView secondCard;
    public final CardView thirdCard;
    public final AppCompatImageView thirdIconView;
    public final View thirdDivider;
    public final AppCompatTextView thirdTitleView;
    public final AppCompatTextView thirdSubView;
    public final AppCompatImageView fourthIconView;
    public final AppCompatTextView fourthTitleView;
    public final AppCompatTextView fourthSubView;
    public final AppCompatTextView fifthTitleView;
    public final ViewAnimator animator;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView footerView;
    public final ViewAnimator viewAnimator;
    /**
     * Left null until a subclass implementation of setClickListener assigns it, so views have no
     * handler from this class before a listener is supplied.
     */
    protected View.OnClickListener clickListener;

    /**
     * Forwards the binding component, the root view and the count of observed-field slots to
     * ViewDataBinding first, then stores each view once. Many arguments share a type, such as the
     * AppCompatTextView titles and subtitles, so a subclass that swaps two positions still
     * compiles but fills the wrong field.
     */
    protected CardGridBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, AppCompatTextView titleView, AppCompatImageView iconView,
        CardView firstCard, AppCompatTextView firstTitleView, AppCompatTextView firstSubView,
        AppCompatImageView firstIconView, CardView secondCard, CardView thirdCard,
        AppCompatImageView thirdIconView, View thirdDivider, AppCompatTextView thirdTitleView,
        AppCompatTextView thirdSubView, AppCompatImageView fourthIconView,
        AppCompatTextView fourthTitleView, AppCompatTextView fourthSubView,
        AppCompatTextView fifthTitleView, ViewAnimator animator, ConstraintLayout contentLayout,
        AppCompatTextView footerView, ViewAnimator viewAnimator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleView = titleView;
        this.iconView = iconView;
        this.firstCard = firstCard;
        this.firstTitleView = firstTitleView;
        this.firstSubView = firstSubView;
        this.firstIconView = firstIconView;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.thirdIconView = thirdIconView;
        this.thirdDivider = thirdDivider;
        this.thirdTitleView = thirdTitleView;
        this.thirdSubView = thirdSubView;
        this.fourthIconView = fourthIconView;
        this.fourthTitleView = fourthTitleView;
        this.fourthSubView = fourthSubView;
        this.fifthTitleView = fifthTitleView;
        this.animator = animator;
        this.contentLayout = contentLayout;
        this.footerView = footerView;
        this.viewAnimator = viewAnimator;
    }

    /**
     * Abstract, so each concrete layout binding decides which cards or views receive the listener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
