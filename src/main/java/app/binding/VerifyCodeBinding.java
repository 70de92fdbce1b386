/*
 * Declares the views of a verification form: three text inputs, a clear icon, a send-code text and
 * a code view. It also declares a protected listener, mClickListener3. Subclasses pass the views
 * to the constructor and store the listener through setClickListener3.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.account.view.VerifyCodeView;

public abstract class VerifyCodeBinding extends ViewDataBinding {
    public final AppCompatEditText cardNumber;
    public final AppCompatEditText verifyCode;
    public final AppCompatEditText password;
    public final AppCompatImageView clearIcon;
    public final AppCompatTextView sendCodeText;
    public final VerifyCodeView captchaView;
    /**
     * Written by subclasses when setClickListener3 is called.
     */
    protected android.view.View.OnClickListener mClickListener3;

    /**
     * captchaView comes first, then the clear icon and the three inputs in one, two, three
     * order. Callers must keep that order.
     */
    protected VerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, VerifyCodeView captchaView, AppCompatImageView clearIcon, AppCompatEditText cardNumber, AppCompatEditText password, AppCompatEditText verifyCode, AppCompatTextView sendCodeText) {
        // Each argument is stored in the field of the same name. Three parameters share the
        // AppCompatEditText type, so swapping them compiles and only swaps which input each field
        // refers to.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNumber = cardNumber;
        this.verifyCode = verifyCode;
        this.password = password;
        this.clearIcon = clearIcon;
        this.sendCodeText = sendCodeText;
        this.captchaView = captchaView;
    }

    /**
     * Subclasses decide which of these views the listener is attached to.
     */
    public abstract void setClickListener3(View.OnClickListener clickListener3);
}
