/*
 * Holds typed references to a login form: a submit button, two text inputs, an avatar icon, four
 * further image icons and an agreement label. All are assigned once in the protected constructor.
 * The subclass implements setClickListener and keeps the listener in clickListener.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding8 extends ViewDataBinding {

    public final Button submitButton;
    public final EditText usernameInput;
    /**
     * A plain EditText; any masking of the typed text comes from the layout, not from this class.
     */
    public final EditText passwordInput;
    public final ImageView avatarIcon;
    public final ImageView wechatIcon;
    public final ImageView qqIcon;
    public final ImageView weiboIcon;
    public final ImageView sinaIcon;
    public final TextView agreementText;

    protected View.OnClickListener clickListener;

    /**
     * The four image icons after avatarIcon share a type, so their order must match the
     * assignments below or the fields would point at the wrong views while still compiling.
     */
    protected LoginFormBinding8(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, EditText usernameInput, EditText passwordInput, ImageView avatarIcon, ImageView wechatIcon, ImageView qqIcon, ImageView weiboIcon, ImageView sinaIcon, TextView agreementText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.avatarIcon = avatarIcon;
        this.wechatIcon = wechatIcon;
        this.qqIcon = qqIcon;
        this.weiboIcon = weiboIcon;
        this.sinaIcon = sinaIcon;
        this.agreementText = agreementText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
