/*
 * Holds the views of a verification-code form, set once by a subclass: a code field with clear,
 * help and close icons, a submit button, an input layout and a VerifyCodeView. The subclass
 * implements setClickListener and owns the protected listener field. No input text or validation
 * state is kept here.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.account.view.VerifyCodeView;

public abstract class VerifyCodeBinding3 extends ViewDataBinding {
    public final Button submitButton;
    /**
     * A plain EditText; reading, clearing or validating its text is up to the caller.
     */
    public final EditText codeField;
    public final ImageView clearView;
    public final ImageView helpView;
    public final ImageView closeView;
    public final LinearLayout inputLayout;
    public final VerifyCodeView verifyView;
    protected View.OnClickListener clickListener;

    protected VerifyCodeBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        Button submitButton, EditText codeField, ImageView clearView, ImageView helpView,
        ImageView closeView, LinearLayout inputLayout, VerifyCodeView verifyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.codeField = codeField;
        this.clearView = clearView;
        this.helpView = helpView;
        this.closeView = closeView;
        this.inputLayout = inputLayout;
        this.verifyView = verifyView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
