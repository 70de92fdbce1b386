/*
 * Exposes a layout's views to code that reads and fills them: nine EditText fields, nine TextViews
 * named inputOne to inputNine, hints, labels and containers, with a bindable click listener that a
 * generated subclass wires up. The references are set once in the constructor and never change
 * afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FormFieldsBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener clickListener;
    public final ImageView imageView;
    public final LinearLayout firstLayout;
    public final TextView firstText;
    /**
     * firstInput to ninthInput are the nine EditText fields; getText() on each returns the live
     * Editable, so a caller keeping the value should call toString() first.
     */
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText fourthInput;
    public final EditText fifthInput;
    public final EditText sixthInput;
    public final EditText seventhInput;
    public final EditText eighthInput;
    public final EditText ninthInput;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView hintOne;
    public final TextView hintTwo;
    /**
     * inputOne to inputNine are TextViews, not EditTexts, so they are separate from the nine
     * editable fields above despite the similar names.
     */
    public final TextView inputEight;
    public final TextView inputFive;
    public final TextView inputFour;
    public final TextView inputNine;
    public final TextView inputOne;
    public final TextView inputSeven;
    public final TextView inputSix;
    public final TextView inputThree;
    public final TextView inputTwo;

    /**
     * The TextView parameters from inputEight on come in alphabetical, not numeric, order
     * (inputEight, inputFive, inputFour, ...); since all share one type, a subclass that passes
     * one into the wrong slot still compiles and binds the wrong view.
     */
    protected FormFieldsBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView,
            LinearLayout firstLayout, TextView firstText, EditText firstInput, EditText secondInput,
            EditText thirdInput, EditText fourthInput, EditText fifthInput, EditText sixthInput,
            EditText seventhInput, EditText eighthInput, EditText ninthInput, LinearLayout secondLayout,
            LinearLayout thirdLayout, TextView secondText, TextView thirdText, TextView hintOne, TextView hintTwo, TextView inputEight, TextView inputFive, TextView inputFour, TextView inputNine, TextView inputOne, TextView inputSeven, TextView inputSix, TextView inputThree, TextView inputTwo) {
        // localFieldCount tells ViewDataBinding how many observable objects the layout watches, so
        // it can size its table of field listeners.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.firstText = firstText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.seventhInput = seventhInput;
        this.eighthInput = eighthInput;
        this.ninthInput = ninthInput;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.hintOne = hintOne;
        this.hintTwo = hintTwo;
        this.inputEight = inputEight;
        this.inputFive = inputFive;
        this.inputFour = inputFour;
        this.inputNine = inputNine;
        this.inputOne = inputOne;
        this.inputSeven = inputSeven;
        this.inputSix = inputSix;
        this.inputThree = inputThree;
        this.inputTwo = inputTwo;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
