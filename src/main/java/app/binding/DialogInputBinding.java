/*
 * Holds a layout's views as public final references: three buttons, editable fields, images,
 * labels and a state switcher, plus a bindable click listener whose setter a generated subclass
 * implements. The subclass builds this object once from the inflated view tree, and callers then
 * read the fields directly.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogInputBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener clickListener;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final EditText firstInput;
    public final EditText secondInput;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    /**
     * ViewAnimator shows one child at a time, chosen with setDisplayedChild(index), so the index a
     * caller passes depends on the order of its children in the layout.
     */
    public final ViewAnimator stateAnimator;
    /**
     * Typed only as View, so anything beyond View methods needs a cast to the layout's real class.
     */
    public final View iconTwo;
    /**
     * Though named like an input, inputOne is a TextView, while inputTwo below is an EditText.
     */
    public final TextView inputOne;
    public final EditText inputTwo;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelTwo;

    protected DialogInputBinding(Object bindingComponent, View root, int localFieldCount, Button firstButton,
            Button secondButton, Button thirdButton, EditText firstInput, EditText secondInput,
            ImageView firstImage, ImageView secondImage, ImageView thirdImage, TextView firstText,
            TextView secondText, TextView thirdText, ViewAnimator stateAnimator, View iconTwo, TextView inputOne, EditText inputTwo, TextView labelOne, TextView labelThree, TextView labelTwo) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.stateAnimator = stateAnimator;
        this.iconTwo = iconTwo;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.labelOne = labelOne;
        this.labelThree = labelThree;
        this.labelTwo = labelTwo;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
