/*
 * Base binding for a detail layout with twelve numbered text views, header and content layouts,
 * and two ViewAnimators. Each view reference is a public final field assigned once in the
 * constructor. The class stores nothing else except a protected click listener. How that listener
 * reaches the views is left to the abstract setClickListener, so a concrete binding decides which
 * views receive it and how the change is flagged for a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding3 extends ViewDataBinding {

    public final LinearLayout layoutTop;
    public final LinearLayout layoutBottom;
    public final ImageView imageBack;
    public final TextView textTitle;
    public final LinearLayout layoutContent;
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;
    public final TextView textFifth;
    public final TextView textSixth;
    public final TextView textSeventh;
    public final TextView textEighth;
    public final TextView textNinth;
    public final TextView textTenth;
    public final TextView textEleventh;
    public final TextView textTwelfth;
    public final ViewAnimator viewAnimator;
    public final TextView cnText;
    public final ImageView coverImage;
    public final TextView gradeText;
    public final TextView hostUnitText;
    public final LinearLayout levelLayout;
    public final TextView levelText;
    public final TextView manageUnitText;
    public final TextView nameText;
    public final TextView periodText;
    public final TextView placeText;
    public final ViewAnimator statusAnimator;

    /**
     * Protected so a concrete binding can store the value given to setClickListener here and read
     * it when it applies its bindings.
     */
    protected View.OnClickListener clickListener;

    /**
     * Arguments are assigned in the same order they are declared. Many of them share the TextView
     * type, so passing two of them swapped still compiles and silently binds the wrong views to
     * the wrong fields.
     */
    protected DetailBinding3(Object bindingComponent, View view, int localFieldCount, LinearLayout layoutTop, LinearLayout layoutBottom, ImageView imageBack, TextView textTitle, LinearLayout layoutContent, TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth, TextView textSixth, TextView textSeventh, TextView textEighth, TextView textNinth, TextView textTenth, TextView textEleventh, TextView textTwelfth, ViewAnimator viewAnimator, TextView cnText, ImageView coverImage, TextView gradeText, TextView hostUnitText, LinearLayout levelLayout, TextView levelText, TextView manageUnitText, TextView nameText, TextView periodText, TextView placeText, ViewAnimator statusAnimator) {
        super(bindingComponent, view, localFieldCount);
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.imageBack = imageBack;
        this.textTitle = textTitle;
        this.layoutContent = layoutContent;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
        this.textNinth = textNinth;
        this.textTenth = textTenth;
        this.textEleventh = textEleventh;
        this.textTwelfth = textTwelfth;
        this.viewAnimator = viewAnimator;
        this.cnText = cnText;
        this.coverImage = coverImage;
        this.gradeText = gradeText;
        this.hostUnitText = hostUnitText;
        this.levelLayout = levelLayout;
        this.levelText = levelText;
        this.manageUnitText = manageUnitText;
        this.nameText = nameText;
        this.periodText = periodText;
        this.placeText = placeText;
        this.statusAnimator = statusAnimator;
    }

    /**
     * A concrete binding must store the listener and schedule a rebind; this class applies it to
     * no view.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
