/*
 * Declares an abstract binding that holds forty view references and a click listener for one
 * detail layout, and leaves the binding logic to subclasses. A subclass gathers the views, passes
 * them through the constructor in its exact parameter order, and implements setClickListener to
 * store the listener and attach it to whichever views it chooses. Since every view field is final,
 * the constructor is the only place they can be set, and the views a subclass supplies stay fixed
 * for the life of the binding.
 */
package app.binding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailPageBinding5 extends ViewDataBinding {

    /**
     * Protected so subclasses can read it when they bind; nothing in this class assigns it.
     */
    protected OnClickListener mClickListener;
    /**
     * Public and final so callers reach views directly through the binding instead of looking them
     * up by ID; whatever the subclass passed, including null, is what callers get.
     */
    public final TextView authorText;
    public final AppCompatImageView leftIcon;
    public final View leftDivider;
    public final TextView dateText;
    public final TextView bothree;
    public final AppCompatImageView thirdIcon;
    public final TextView extraText1;
    public final TextView leftLabel;
    public final AppCompatImageView rightIcon;
    public final View thirdDivider;
    public final TextView leftValue;
    public final TextView emptyText;
    public final TextView errorText;
    public final TextView summaryText;
    public final LinearLayout footerLayout;
    public final AppCompatImageView footerIcon;
    public final TextView extraText2;
    public final TextView foothree;
    public final TextView thirdValue;
    public final TextView extraText3;
    public final TextView rightLabel;
    public final TextView rightValue;
    public final TextView headerTitle;
    /**
     * One of three ViewAnimator fields, along with headerSwitcher and footerSwitcher; any of them
     * can show only one child at a time.
     */
    public final ViewAnimator contentSwitcher;
    public final TextView foototherone;
    public final TextView extraText4;
    public final TextView extraText5;
    public final ViewAnimator headerSwitcher;
    public final TextView extraText6;
    public final TextView foototherfour;
    public final ConstraintLayout headerLayout;
    public final TextView foototherthree;
    public final ViewAnimator footerSwitcher;
    public final TextView footothertwo;
    public final TextView fourthLabel;
    public final TextView fourthValue;
    public final TextView thirdLabel;
    public final TextView fifthLabel;
    public final TextView fifthValue;
    public final TextView noteText;

    /**
     * The obj argument and localFieldCount go straight to ViewDataBinding, which sizes its
     * tracking of observable fields from the count; a subclass that tracks no fields passes 0.
     */
    protected DetailPageBinding5(Object obj, View root, int localFieldCount
            , TextView authorText, AppCompatImageView leftIcon
            , View leftDivider, TextView dateText
            , TextView bothree, AppCompatImageView thirdIcon
            , TextView extraText1, TextView leftLabel
            , AppCompatImageView rightIcon, View thirdDivider
            , TextView leftValue, TextView emptyText
            , TextView errorText, TextView summaryText
            , LinearLayout footerLayout, AppCompatImageView footerIcon
            , TextView extraText2, TextView foothree
            , TextView thirdValue, TextView extraText3
            , TextView rightLabel, TextView rightValue
            , TextView headerTitle, ViewAnimator contentSwitcher
            , TextView foototherone, TextView extraText4
            , TextView extraText5, ViewAnimator headerSwitcher
            , TextView extraText6, TextView foototherfour
            , ConstraintLayout headerLayout, TextView foototherthree
            , ViewAnimator footerSwitcher, TextView footothertwo
            , TextView fourthLabel, TextView fourthValue
            , TextView thirdLabel, TextView fifthLabel
            , TextView fifthValue, TextView noteText) {
        super(obj, root, localFieldCount);
        // Each argument is stored unchanged in the field of the same name; the parameter order
        // matches the field declaration order, so a subclass swapping two arguments of the same
        // type would compile and silently bind the wrong view.
        this.authorText = authorText;
        this.leftIcon = leftIcon;
        this.leftDivider = leftDivider;
        this.dateText = dateText;
        this.bothree = bothree;
        this.thirdIcon = thirdIcon;
        this.extraText1 = extraText1;
        this.leftLabel = leftLabel;
        this.rightIcon = rightIcon;
        this.thirdDivider = thirdDivider;
        this.leftValue = leftValue;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.summaryText = summaryText;
        this.footerLayout = footerLayout;
        this.footerIcon = footerIcon;
        this.extraText2 = extraText2;
        this.foothree = foothree;
        this.thirdValue = thirdValue;
        this.extraText3 = extraText3;
        this.rightLabel = rightLabel;
        this.rightValue = rightValue;
        this.headerTitle = headerTitle;
        this.contentSwitcher = contentSwitcher;
        this.foototherone = foototherone;
        this.extraText4 = extraText4;
        this.extraText5 = extraText5;
        this.headerSwitcher = headerSwitcher;
        this.extraText6 = extraText6;
        this.foototherfour = foototherfour;
        this.headerLayout = headerLayout;
        this.foototherthree = foototherthree;
        this.footerSwitcher = footerSwitcher;
        this.footothertwo = footothertwo;
        this.fourthLabel = fourthLabel;
        this.fourthValue = fourthValue;
        this.thirdLabel = thirdLabel;
        this.fifthLabel = fifthLabel;
        this.fifthValue = fifthValue;
        this.noteText = noteText;
    }

    /**
     * Implementations must store the listener and request a rebind, since this class holds the
     * field but never applies it.
     */
    public abstract void setClickListener(OnClickListener clickListener);
}
