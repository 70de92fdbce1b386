/*
 * Holds the views of a card pager layout for subclasses. A subclass constructor passes in every
 * view, and each is kept in a public final field so callers use the views directly. The subclass
 * also implements setClickListener around the protected listener field. Nothing here binds data or
 * tracks changes.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.card.view.AutoHeightViewPager;

import android.widget.ImageView;
public abstract class CardPagerBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconImage;
    public final Guideline guidelineStart;
    public final Guideline guidelineTop;
    public final Guideline guidelineEnd;
    public final Guideline guidelineBottom;
    public final ViewAnimator contentAnimator;
    public final ViewAnimator pagerAnimator;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutFour;
    public final LinearLayout layoutFive;
    public final AutoHeightViewPager cardPager;
    public final ImageView actionImage;
    public final ViewAnimator firstTabSwitcher;
    public final ViewAnimator secondTabSwitcher;
    /**
     * The constructor does not set this, so it stays null until a subclass stores a listener; it
     * is protected so that subclass can write it.
     */
    protected View.OnClickListener clickListener;

    /**
     * Arguments are stored exactly as given, with no null checks. Several parameters share a type,
     * such as the four Guidelines and the five LinearLayouts, so a subclass that swaps two of them
     * still compiles but wires the wrong views.
     */
    protected CardPagerBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView titleText, AppCompatImageView iconImage, Guideline guidelineStart, Guideline guidelineTop, Guideline guidelineEnd, Guideline guidelineBottom, ViewAnimator contentAnimator, ViewAnimator pagerAnimator, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree, LinearLayout layoutFour, LinearLayout layoutFive, AutoHeightViewPager cardPager, ImageView actionImage, ViewAnimator firstTabSwitcher, ViewAnimator secondTabSwitcher) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.guidelineEnd = guidelineEnd;
        this.guidelineBottom = guidelineBottom;
        this.contentAnimator = contentAnimator;
        this.pagerAnimator = pagerAnimator;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.cardPager = cardPager;
        this.actionImage = actionImage;
        this.firstTabSwitcher = firstTabSwitcher;
        this.secondTabSwitcher = secondTabSwitcher;
    }

    /**
     * There is no default here, so every concrete subclass must implement it.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
