/*
 * Holds the views of an input form, fixed at construction: four text fields, send-code and
 * change-number controls, type labels and an agreement checkbox. Nothing here reacts to input or
 * clicks. A subclass supplies setClickHandler, and callers read and write the views through these
 * public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding6 extends ViewDataBinding {
    /**
     * The field is protected so a subclass can keep the handler it receives, and this class never
     * reads it.
     */
    protected View.OnClickListener clickHandler;
    /**
     * This is a plain TextView, unlike the AppCompat labels below, and it shares its type only
     * with labelView.
     */
    public final TextView agreementText;
    public final CheckBox agreementCheckBox;
    public final LinearLayout personalOnlyGroup;
    public final TextView labelView;
    public final AppCompatTextView hintView;
    public final AppCompatEditText mobileEdit;
    /**
     * rowOne and rowTwo are LinearLayoutCompat, while personalOnlyGroup is a plain LinearLayout,
     * so the two kinds are not interchangeable as arguments.
     */
    public final LinearLayoutCompat rowOne;
    public final AppCompatEditText verifyCodeEdit;
    public final AppCompatEditText realNameEdit;
    public final LinearLayoutCompat rowTwo;
    public final AppCompatEditText identityCardEdit;
    public final AppCompatTextView sendCodeButton;
    public final AppCompatTextView mobileChangeButton;
    public final AppCompatTextView typeNumber;
    public final AppCompatTextView typeTitle;
    public final View dividerView;

    /**
     * Arguments are positional. The four inputs are all AppCompatEditText and the four labels are
     * all AppCompatTextView. The two rows share a type too, as do agreementText and labelView. Passing
     * any of these in the wrong order still compiles but binds the wrong view.
     */
    protected FormBinding6(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView agreementText,
            CheckBox agreementCheckBox,
            LinearLayout personalOnlyGroup,
            TextView labelView,
            AppCompatTextView hintView,
            AppCompatEditText mobileEdit,
            LinearLayoutCompat rowOne,
            AppCompatEditText verifyCodeEdit,
            AppCompatEditText realNameEdit,
            LinearLayoutCompat rowTwo,
            AppCompatEditText identityCardEdit,
            AppCompatTextView sendCodeButton,
            AppCompatTextView mobileChangeButton,
            AppCompatTextView typeNumber,
            AppCompatTextView typeTitle,
            View dividerView
    ) {
        // The base binding gets only the component, root and local field count, and the sixteen
        // views are assigned below in declaration order.
        super(bindingComponent, root, localFieldCount);
        this.agreementText = agreementText;
        this.agreementCheckBox = agreementCheckBox;
        this.personalOnlyGroup = personalOnlyGroup;
        this.labelView = labelView;
        this.hintView = hintView;
        this.mobileEdit = mobileEdit;
        this.rowOne = rowOne;
        this.verifyCodeEdit = verifyCodeEdit;
        this.realNameEdit = realNameEdit;
        this.rowTwo = rowTwo;
        this.identityCardEdit = identityCardEdit;
        this.sendCodeButton = sendCodeButton;
        this.mobileChangeButton = mobileChangeButton;
        this.typeNumber = typeNumber;
        this.typeTitle = typeTitle;
        this.dividerView = dividerView;
    }

    /**
     * Because this method is abstract, whether sendCodeButton, mobileChangeButton or any other
     * view receives the handler depends entirely on the concrete subclass.
     */
    public abstract void setClickHandler(View.OnClickListener handler);
}
