/*
 * Exposes the views of a login form as public final fields: input fields, icons, text actions and
 * their containers. The constructor passes the binding component, root and local field count to
 * ViewDataBinding, then stores each view exactly as given. A concrete subclass supplies
 * setClickListener and decides which of these views share the protected clickListener. The class
 * holds no text or form state; field contents live only in the views themselves.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding extends ViewDataBinding {

    protected View.OnClickListener clickListener;

    /**
     * Sixteen views are stored in parameter order with no checks. Several parameters share a type,
     * so a caller that swaps, for example, two AppCompatImageView arguments still compiles but
     * binds the wrong view to each name.
     */
    protected LoginFormBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, AppCompatEditText searchInput, AppCompatImageView clearIcon, AppCompatEditText passwordInput, AppCompatImageView eyeIcon, ConstraintLayout inputContainer, AppCompatTextView loginText, AppCompatTextView registerText, AppCompatTextView forgotText, AppCompatImageView leftIcon, AppCompatImageView rightIcon, ConstraintLayout footerContainer, AppCompatTextView agreeText, AppCompatImageView checkIcon, AppCompatImageView helpIcon, ConstraintLayout bottomContainer) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.passwordInput = passwordInput;
        this.eyeIcon = eyeIcon;
        this.inputContainer = inputContainer;
        this.loginText = loginText;
        this.registerText = registerText;
        this.forgotText = forgotText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.footerContainer = footerContainer;
        this.agreeText = agreeText;
        this.checkIcon = checkIcon;
        this.helpIcon = helpIcon;
        this.bottomContainer = bottomContainer;
    }

    public final ConstraintLayout container;

    /**
     * Both inputs are AppCompatEditText. Text is read from the views directly, because this
     * binding keeps no copy of it.
     */
    public final AppCompatEditText searchInput;

    public final AppCompatImageView clearIcon;

    public final AppCompatEditText passwordInput;

    public final AppCompatImageView eyeIcon;

    public final ConstraintLayout inputContainer;

    public final AppCompatTextView loginText;

    public final AppCompatTextView registerText;

    public final AppCompatTextView forgotText;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final ConstraintLayout footerContainer;

    public final AppCompatTextView agreeText;

    public final AppCompatImageView checkIcon;

    public final AppCompatImageView helpIcon;

    public final ConstraintLayout bottomContainer;

    public abstract void setClickListener(View.OnClickListener clickListener);

}
