/*
 * Holds the views of a form layout with two EditText inputs and their labels. A subclass
 * constructor passes in each view, and each is kept in a public final field. The class declares no
 * listener and no abstract method.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding6 extends ViewDataBinding {
    public final EditText inputText;
    public final TextView labelText;
    public final TextView hintText;
    public final LinearLayout formLayout;
    public final LinearLayout actionLayout;
    public final EditText amountInput;
    public final TextView currencySymbol;
    public final TextView discountLabel;
    public final LinearLayout manualLayout;

    /**
     * Arguments are stored in order with no null checks. inputText and amountInput are both
     * EditText, so swapping them still compiles but binds the wrong fields.
     */
    protected EditFormBinding6(Object bindingComponent, View view, int localFieldCount, EditText inputText, TextView labelText, TextView hintText, LinearLayout formLayout, LinearLayout actionLayout, EditText amountInput, TextView currencySymbol, TextView discountLabel, LinearLayout manualLayout) {
        super(bindingComponent, view, localFieldCount);
        this.inputText = inputText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.formLayout = formLayout;
        this.actionLayout = actionLayout;
        this.amountInput = amountInput;
        this.currencySymbol = currencySymbol;
        this.discountLabel = discountLabel;
        this.manualLayout = manualLayout;
    }
}
