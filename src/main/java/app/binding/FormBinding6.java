package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that exposes sixteen views as public final fields. Subclasses implement
 * setClickHandler.
 */
public abstract class FormBinding6 extends ViewDataBinding {
    /**
     * Starts null until a subclass assigns it.
     */
    protected View.OnClickListener clickHandler;
    public final TextView titleView;
    public final CheckBox checkBox;
    public final LinearLayout container;
    public final TextView labelView;
    public final AppCompatTextView hintView;
    public final AppCompatEditText inputOne;
    public final LinearLayoutCompat rowOne;
    public final AppCompatEditText inputTwo;
    public final AppCompatEditText inputThree;
    public final LinearLayoutCompat rowTwo;
    public final AppCompatEditText inputFour;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    public final View dividerView;

    /**
     * Arguments are positional. The four inputs are all AppCompatEditText and the four labels are
     * all AppCompatTextView. The two rows share a type too, as do titleView and labelView. Passing
     * any of these in the wrong order still compiles but binds the wrong view.
     */
    protected FormBinding6(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView titleView,
            CheckBox checkBox,
            LinearLayout container,
            TextView labelView,
            AppCompatTextView hintView,
            AppCompatEditText inputOne,
            LinearLayoutCompat rowOne,
            AppCompatEditText inputTwo,
            AppCompatEditText inputThree,
            LinearLayoutCompat rowTwo,
            AppCompatEditText inputFour,
            AppCompatTextView labelOne,
            AppCompatTextView labelTwo,
            AppCompatTextView labelThree,
            AppCompatTextView labelFour,
            View dividerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.checkBox = checkBox;
        this.container = container;
        this.labelView = labelView;
        this.hintView = hintView;
        this.inputOne = inputOne;
        this.rowOne = rowOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.rowTwo = rowTwo;
        this.inputFour = inputFour;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.dividerView = dividerView;
    }

    public abstract void setClickHandler(View.OnClickListener handler);
}
