/*
 * Abstract binding for a form of labels, three text inputs, an icon and a view animator, exposed
 * as final fields so callers reach the views directly. A concrete subclass supplies the views
 * through this constructor and applies the listener field, which setListener is declared to set.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding3 extends ViewDataBinding {

    // views
    public final AppCompatTextView labelOne;
    public final AppCompatEditText inputOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatImageView iconView;
    public final AppCompatEditText inputTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelSix;
    public final AppCompatTextView labelSeven;
    public final AppCompatEditText inputThree;

    // others
    public final ViewAnimator animator;

    // field
    protected View.OnClickListener listener;

    /**
     * Arguments are positional and follow a different order from the field declarations. The
     * animator comes after labelFive and before labelSix, and inputThree comes before labelSeven.
     * A subclass must pass views in exactly this order, or the fields receive the wrong views.
     */
    protected EditFormBinding3(Object bindingComponent, View root, int localFieldCount,
                               AppCompatTextView labelOne,
                               AppCompatEditText inputOne,
                               AppCompatTextView labelTwo,
                               AppCompatImageView iconView,
                               AppCompatEditText inputTwo,
                               AppCompatTextView labelThree,
                               AppCompatTextView labelFour,
                               AppCompatTextView labelFive,
                               ViewAnimator animator,
                               AppCompatTextView labelSix,
                               AppCompatEditText inputThree,
                               AppCompatTextView labelSeven) {
        super(bindingComponent, root, localFieldCount);
        this.labelOne = labelOne;
        this.inputOne = inputOne;
        this.labelTwo = labelTwo;
        this.iconView = iconView;
        this.inputTwo = inputTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.animator = animator;
        this.labelSix = labelSix;
        this.inputThree = inputThree;
        this.labelSeven = labelSeven;
    }

    /**
     * Declared here without a body; each concrete subclass decides how the listener reaches the
     * views.
     */
    public abstract void setListener(View.OnClickListener listener);

}
