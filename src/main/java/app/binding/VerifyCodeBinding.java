package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.account.view.VerifyCodeView;

/**
 * Holds the code-entry views. StoreStatusBinding routes its click listener here through
 * setClickListener3.
 */
public abstract class VerifyCodeBinding extends ViewDataBinding {
    public final AppCompatEditText codeOne;
    public final AppCompatEditText codeThree;
    public final AppCompatEditText codeTwo;
    public final AppCompatImageView clearIcon;
    public final AppCompatTextView sendCodeText;
    public final VerifyCodeView verifyCodeView;
    protected android.view.View.OnClickListener mClickListener3;

    /**
     * verifyCodeView comes first, then the clear icon and the three inputs in one, two, three
     * order. Callers must keep that order.
     */
    protected VerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, VerifyCodeView verifyCodeView, AppCompatImageView clearIcon, AppCompatEditText codeOne, AppCompatEditText codeTwo, AppCompatEditText codeThree, AppCompatTextView sendCodeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeOne = codeOne;
        this.codeThree = codeThree;
        this.codeTwo = codeTwo;
        this.clearIcon = clearIcon;
        this.sendCodeText = sendCodeText;
        this.verifyCodeView = verifyCodeView;
    }

    public abstract void setClickListener3(View.OnClickListener clickListener3);
}
