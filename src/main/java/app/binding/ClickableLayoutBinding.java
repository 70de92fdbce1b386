/*
 * Holds direct references to the views of one layout (thirty-three final view fields of text,
 * image, animator, layout and divider types) plus a click listener slot, so callers can reach each
 * widget without lookups. A concrete subclass passes every view into the constructor and
 * implements setClickListener. This class neither reads nor applies the listener itself.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract only through setClickListener. Every view field is final and assigned once in the
 * constructor, so a field never points to a different widget during the binding's life.
 */
public abstract class ClickableLayoutBinding extends ViewDataBinding {

    public final TextView amountText;
    public final LinearLayout actionLayout;
    public final AppCompatImageView actionIcon;
    public final TextView badgeText;
    public final TextView captionText;
    public final AppCompatImageView arrowView;
    public final TextView countText;
    public final ViewAnimator flipAnimator;
    public final ConstraintLayout headerLayout;
    public final TextView linkText;
    public final LinearLayout footerLayout;
    public final View dividerView;
    public final ConstraintLayout bodyLayout;
    public final TextView noteText;
    public final TextView infoText;
    public final TextView nameText;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleText;
    public final TextView subText;
    public final TextView valueText;
    public final TextView timeText;
    public final TextView hintText;
    public final TextView labelText;
    public final ViewAnimator contentAnimator;
    public final TextView priceText;
    public final TextView extraText;
    public final TextView footerText;
    public final AppCompatTextView subtitleText;
    public final TextView footerLabel;
    public final TextView statusText;
    public final TextView dateText;
    public final TextView summaryText;
    public final TextView tipText;
    /**
     * Unlike the views, this field is not final. It is protected so subclasses can store and read
     * it. Nothing in this class assigns it.
     */
    protected View.OnClickListener clickListener;

    /**
     * Parameters are matched by position, not by the order the fields are declared. For example,
     * the first AppCompatTextView becomes titleText, the second becomes subtitleText, and the
     * first TextView becomes statusText. Swapping two arguments of the same type still compiles
     * but binds the wrong widget, so follow the assignment list below.
     */
    protected ClickableLayoutBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, LinearLayout linearLayout,
                                     AppCompatTextView appCompatTextView2, TextView textView, ViewAnimator viewAnimator, TextView textView2, TextView textView3,
                                     ConstraintLayout constraintLayout, TextView textView4, ViewAnimator viewAnimator2, TextView textView5, TextView textView6,
                                     ConstraintLayout constraintLayout2, TextView textView7, AppCompatImageView appCompatImageView, TextView textView8, TextView textView9,
                                     AppCompatImageView appCompatImageView2, View view2, TextView textView10, TextView textView11, TextView textView12, LinearLayout linearLayout2,
                                     AppCompatImageView appCompatImageView3, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17,
                                     TextView textView18, TextView textView19, TextView textView20, TextView textView21) {
        // The int goes unchanged to ViewDataBinding as its count of observed local fields. obj is
        // the binding component and view is the layout root.
        super(obj, view, i);
        this.titleText = appCompatTextView;
        this.actionLayout = linearLayout;
        this.subtitleText = appCompatTextView2;
        this.statusText = textView;
        this.contentAnimator = viewAnimator;
        this.footerText = textView2;
        this.footerLabel = textView3;
        this.headerLayout = constraintLayout;
        this.hintText = textView4;
        this.flipAnimator = viewAnimator2;
        this.countText = textView5;
        this.priceText = textView6;
        this.bodyLayout = constraintLayout2;
        this.dateText = textView7;
        this.iconView = appCompatImageView;
        this.nameText = textView8;
        this.summaryText = textView9;
        this.actionIcon = appCompatImageView2;
        this.dividerView = view2;
        this.timeText = textView10;
        this.amountText = textView11;
        this.noteText = textView12;
        this.footerLayout = linearLayout2;
        this.arrowView = appCompatImageView3;
        this.valueText = textView13;
        this.labelText = textView14;
        this.infoText = textView15;
        this.tipText = textView16;
        this.linkText = textView17;
        this.extraText = textView18;
        this.badgeText = textView19;
        this.captionText = textView20;
        this.subText = textView21;
    }

    /**
     * Each implementation decides which of the views above receive the listener; the base only
     * declares the contract.
     */
    public abstract void setClickListener(View.OnClickListener onClickListener);

}
