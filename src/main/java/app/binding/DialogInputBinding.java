package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to the dialog views plus a bindable click listener that subclasses apply
 * through setClickListener.
 */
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
    public final ViewAnimator stateAnimator;

    /**
     * Parameters come in runs of the same type: three Buttons, two EditTexts, three ImageViews and
     * three TextViews. A swap inside a run compiles but wires the wrong view.
     */
    protected DialogInputBinding(Object bindingComponent, View root, int localFieldCount, Button firstButton,
            Button secondButton, Button thirdButton, EditText firstInput, EditText secondInput,
            ImageView firstImage, ImageView secondImage, ImageView thirdImage, TextView firstText,
            TextView secondText, TextView thirdText, ViewAnimator stateAnimator) {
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
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
