/*
 * Abstract binding for a form layout. It holds a checkbox, several labels, two text inputs with
 * their containers, a submit button, an error label and an included layout bound as
 * ToolbarBinding4. A second group of fields is named for phone, code and agreement input. The
 * constructor takes all nineteen views in one positional list and stores each in a final field.
 * The inflate overloads produce the concrete subclass through ViewDataBinding.inflateInternal, and
 * the click listener is held here behind an abstract setter.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.EditText;
public abstract class FormBinding3 extends ViewDataBinding {

    @Bindable
    protected android.view.View.OnClickListener clickListener;

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final AppCompatEditText inputEdit;
    @NonNull
    public final LinearLayout inputLayout;
    @NonNull
    public final AppCompatEditText secondInput;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final AppCompatTextView errorText;
    /**
     * A nested binding for an included layout rather than a plain view.
     */
    @NonNull
    public final ToolbarBinding4 footerInclude;
    public final CompoundButton agreeCheck;
    public final TextView agreementText;
    public final TextView codeButton;
    public final EditText codeInput;
    public final LinearLayout codeLayout;
    public final View loginButton;
    public final EditText phoneInput;
    public final LinearLayout phoneLayout;

    /**
     * The first eleven arguments match the annotated fields in order, and the last eight match the
     * unannotated ones. Many share a type, such as four AppCompatTextViews or two EditTexts, so a
     * swap would compile but store the wrong view in each field.
     */
    protected FormBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox checkBox
            , AppCompatTextView titleText
            , AppCompatTextView hintText
            , AppCompatTextView labelText
            , Button submitButton
            , AppCompatEditText inputEdit
            , LinearLayout inputLayout
            , AppCompatEditText secondInput
            , LinearLayout secondLayout
            , AppCompatTextView errorText
            , ToolbarBinding4 footerInclude
    , CompoundButton agreeCheck, TextView agreementText, TextView codeButton, EditText codeInput, LinearLayout codeLayout, View loginButton, EditText phoneInput, LinearLayout phoneLayout) {
        // Component, root and local field count go to ViewDataBinding before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.hintText = hintText;
        this.labelText = labelText;
        this.submitButton = submitButton;
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
        this.secondInput = secondInput;
        this.secondLayout = secondLayout;
        this.errorText = errorText;
        this.footerInclude = footerInclude;
        this.agreeCheck = agreeCheck;
        this.agreementText = agreementText;
        this.codeButton = codeButton;
        this.codeInput = codeInput;
        this.codeLayout = codeLayout;
        this.loginButton = loginButton;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
    }

    /**
     * Gives the same result as the overload below, with no binding component supplied.
     */
    @NonNull
    public static FormBinding3 inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates the layout resource given by the integer and returns its binding typed as this
     * class.
     */
    @NonNull
    public static FormBinding3 inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FormBinding3>inflateInternal(inflater, 2131559409, root, attachToRoot, component);
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
