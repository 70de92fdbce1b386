/*
 * Abstract holder for the views of one layout, with binding logic and the setClickListener
 * behaviour left to subclasses. The constructor stores every view it receives in a public final
 * field and passes the binding component, root and observed-field count up to ViewDataBinding.
 * Three groups share one shape of CheckBox, ConstraintLayout, title and subtitle: firstItem,
 * secondItem and lastLayout. The thirdItemTitle and thirdItemSubtitle pair has no CheckBox or
 * layout field of its own.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableListBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor, from the argument of the same name;
     * because the fields are final, using a different view means building a new binding.
     */
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final HorizontalScrollView scrollView;
    public final CheckBox firstCheckBox;
    public final ConstraintLayout firstItem;
    public final TextView firstTitle;
    public final TextView firstSubtitle;
    public final LinearLayout thirdRow;
    public final TextView thirdTitle;
    public final ViewAnimator animator;
    public final TextView fourthTitle;
    public final TextView fifthTitle;
    public final LinearLayout sixthRow;
    public final TextView sixthTitle;
    public final View divider;
    public final AppCompatImageView arrowImage;
    public final TextView seventhTitle;
    public final TextView eighthTitle;
    public final TextView ninthTitle;
    public final TextView tenthTitle;
    public final CheckBox secondCheckBox;
    public final ConstraintLayout secondItem;
    public final TextView secondTitle;
    public final TextView secondSubtitle;
    public final TextView thirdItemTitle;
    public final TextView thirdItemSubtitle;
    public final CheckBox lastCheckBox;
    public final ConstraintLayout lastLayout;
    public final TextView lastTitle;
    public final TextView lastSubtitle;
    /**
     * Starts as null; it is protected so a subclass can store the listener passed to
     * setClickListener and read it back when it applies bindings.
     */
    protected View.OnClickListener clickListener;

    protected CheckableListBinding(Object bindingComponent, View root, int localFieldCount,
                                   LinearLayout firstRow, LinearLayout secondRow, HorizontalScrollView scrollView, CheckBox firstCheckBox, ConstraintLayout firstItem, TextView firstTitle, TextView firstSubtitle, LinearLayout thirdRow, TextView thirdTitle,
                                   ViewAnimator animator, TextView fourthTitle, TextView fifthTitle, LinearLayout sixthRow, TextView sixthTitle, View divider, AppCompatImageView arrowImage, TextView seventhTitle, TextView eighthTitle,
                                   TextView ninthTitle, TextView tenthTitle, CheckBox secondCheckBox, ConstraintLayout secondItem, TextView secondTitle, TextView secondSubtitle, TextView thirdItemTitle, TextView thirdItemSubtitle,
                                   CheckBox lastCheckBox, ConstraintLayout lastLayout, TextView lastTitle, TextView lastSubtitle) {
        // localFieldCount goes straight to ViewDataBinding; the concrete bindings in this document
        // pass 0 when they observe nothing and 1 when they track an included binding.
        super(bindingComponent, root, localFieldCount);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.scrollView = scrollView;
        this.firstCheckBox = firstCheckBox;
        this.firstItem = firstItem;
        this.firstTitle = firstTitle;
        this.firstSubtitle = firstSubtitle;
        this.thirdRow = thirdRow;
        this.thirdTitle = thirdTitle;
        this.animator = animator;
        this.fourthTitle = fourthTitle;
        this.fifthTitle = fifthTitle;
        this.sixthRow = sixthRow;
        this.sixthTitle = sixthTitle;
        this.divider = divider;
        this.arrowImage = arrowImage;
        this.seventhTitle = seventhTitle;
        this.eighthTitle = eighthTitle;
        this.ninthTitle = ninthTitle;
        this.tenthTitle = tenthTitle;
        this.secondCheckBox = secondCheckBox;
        this.secondItem = secondItem;
        this.secondTitle = secondTitle;
        this.secondSubtitle = secondSubtitle;
        this.thirdItemTitle = thirdItemTitle;
        this.thirdItemSubtitle = thirdItemSubtitle;
        this.lastCheckBox = lastCheckBox;
        this.lastLayout = lastLayout;
        this.lastTitle = lastTitle;
        this.lastSubtitle = lastSubtitle;
    }

    /**
     * The implementations shown in this document store the listener, set a dirty bit and request a
     * rebind, rather than touching the views directly.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

}
