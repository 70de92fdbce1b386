package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for an edit form's views: six edit fields, one check box, seven divider views,
 * fourteen text views, two icons and the root ConstraintLayout. A subclass constructor passes them
 * all in, and they are exposed as final public fields. The subclass also implements
 * setClickListener and keeps the listener in the protected clickListener field. Nothing in this
 * class reads that field or attaches it to any view.
 */
public abstract class EditFormBinding2 extends ViewDataBinding {
    public final AppCompatTextView labelText;
    public final CheckBox checkBox;
    public final AppCompatTextView valueText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView unitText;
    public final AppCompatTextView actionText;
    public final AppCompatEditText inputOne;
    public final AppCompatEditText inputTwo;
    public final AppCompatEditText inputThree;
    public final AppCompatEditText inputFour;
    public final AppCompatEditText inputFive;
    public final AppCompatEditText inputSix;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final View divider6;
    public final View divider7;
    public final AppCompatTextView statusText;
    public final AppCompatTextView countText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView dateText;
    public final AppCompatImageView iconLeft;
    public final AppCompatTextView descText;
    public final AppCompatImageView iconRight;
    public final AppCompatTextView nameText;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView footerText;
    public final AppCompatTextView footerLeftText;
    public final AppCompatTextView footerRightText;
    /**
     * Written by a subclass's setClickListener; this class itself never reads it.
     */
    protected View.OnClickListener clickListener;

    /**
     * Each argument is stored as given, with no null check. Many parameters share a type, so
     * swapping two of them (for example inputOne and inputTwo) still compiles but binds the wrong
     * views. Callers must keep this exact order.
     */
    protected EditFormBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatTextView labelText, CheckBox checkBox, AppCompatTextView valueText, AppCompatTextView hintText, AppCompatTextView unitText, AppCompatTextView actionText, AppCompatEditText inputOne, AppCompatEditText inputTwo, AppCompatEditText inputThree, AppCompatEditText inputFour, AppCompatEditText inputFive, AppCompatEditText inputSix, View divider1, View divider2, View divider3, View divider4, View divider5, View divider6, View divider7, AppCompatTextView statusText, AppCompatTextView countText, AppCompatTextView timeText, AppCompatTextView dateText, AppCompatImageView iconLeft, AppCompatTextView descText, AppCompatImageView iconRight, AppCompatTextView nameText, ConstraintLayout rootLayout, AppCompatTextView footerText, AppCompatTextView footerLeftText, AppCompatTextView footerRightText) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // track.
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.checkBox = checkBox;
        this.valueText = valueText;
        this.hintText = hintText;
        this.unitText = unitText;
        this.actionText = actionText;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.inputFive = inputFive;
        this.inputSix = inputSix;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.statusText = statusText;
        this.countText = countText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.iconLeft = iconLeft;
        this.descText = descText;
        this.iconRight = iconRight;
        this.nameText = nameText;
        this.rootLayout = rootLayout;
        this.footerText = footerText;
        this.footerLeftText = footerLeftText;
        this.footerRightText = footerRightText;
    }

    /**
     * The concrete binding decides when the stored listener reaches the views.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
