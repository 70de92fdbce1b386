/*
 * Abstract base for a login form binding with final references to two buttons, two text inputs, a
 * message view and the enclosing FrameLayout. A subclass constructor supplies them once. The
 * subclass decides in setClickListener which views receive the listener.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding3 extends ViewDataBinding {
    public final EditText accountInput;
    protected View.OnClickListener clickListener;
    public final FrameLayout formLayout;
    public final Button loginButton;
    public final TextView messageView;
    public final EditText passwordInput;
    public final Button registerButton;

    public abstract void setClickListener(View.OnClickListener onClickListener);

    /**
     * The first Button is stored as loginButton and the second as registerButton, and the
     * EditTexts follow the same positional rule.
     */
    protected LoginFormBinding3(Object obj, View view, int i, Button button, Button button2, EditText editText, EditText editText2, TextView textView, FrameLayout frameLayout) {
        super(obj, view, i);
        this.loginButton = button;
        this.registerButton = button2;
        this.accountInput = editText;
        this.passwordInput = editText2;
        this.messageView = textView;
        this.formLayout = frameLayout;
    }
}
