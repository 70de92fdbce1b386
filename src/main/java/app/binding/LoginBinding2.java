/*
 * Holds twelve views of a form as public final fields: three Buttons, two EditTexts, three
 * ImageViews, three TextViews and one ViewAnimator. Each is set once in the constructor, and the
 * click listener sits in a protected field that a subclass fills through setClickListener.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoginBinding2 extends ViewDataBinding {

    /**
     * Shared with the subclass; nothing in this class reads or writes it.
     */
    protected View.OnClickListener clickListener;

    public final android.widget.Button buttonPrimary;
    public final android.widget.Button buttonSecondary;
    public final android.widget.Button buttonCancel;
    public final android.widget.EditText inputUsername;
    public final android.widget.EditText inputPassword;
    public final android.widget.ImageView iconUser;
    public final android.widget.ImageView iconPassword;
    public final android.widget.ImageView iconClear;
    public final android.widget.TextView labelTitle;
    public final android.widget.TextView labelMessage;
    public final android.widget.TextView labelError;
    /**
     * A ViewAnimator shows one child at a time; which child is showing is left to code holding
     * this field.
     */
    public final android.widget.ViewAnimator animator;

    protected LoginBinding2(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button buttonPrimary, android.widget.Button buttonSecondary, android.widget.Button buttonCancel, android.widget.EditText inputUsername, android.widget.EditText inputPassword, android.widget.ImageView iconUser, android.widget.ImageView iconPassword, android.widget.ImageView iconClear, android.widget.TextView labelTitle, android.widget.TextView labelMessage, android.widget.TextView labelError, android.widget.ViewAnimator animator) {
        // The local field count tells ViewDataBinding how many observable slots to track for
        // onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.buttonCancel = buttonCancel;
        this.inputUsername = inputUsername;
        this.inputPassword = inputPassword;
        this.iconUser = iconUser;
        this.iconPassword = iconPassword;
        this.iconClear = iconClear;
        this.labelTitle = labelTitle;
        this.labelMessage = labelMessage;
        this.labelError = labelError;
        this.animator = animator;
    }

    /**
     * Implemented by each concrete subclass, which picks the views that get the listener.
     */
    public abstract void setClickListener(android.view.View.OnClickListener viewDotclickListener);

}
