/*
 * Holds final, non-null references to the views of a login form, together with a bindable click
 * listener. These include a checkbox, two icons, text views, a submit button and a web view. A
 * concrete subclass gathers the views, calls the protected constructor to store them, and
 * implements setClickListener to route clicks from the views it chooses.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding5 extends ViewDataBinding {
    /**
     * Bindable and protected: the implementing subclass writes and reads it, not outside callers.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Views are assigned by position. accountText, balanceView and agreementText share the TextView type,
     * and showIcon and hideIcon share AppCompatImageView, so swaps within these groups compile.
     */
    protected LoginFormBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox agreeCheckBox, android.widget.LinearLayout formLayout, android.widget.TextView accountText, androidx.appcompat.widget.AppCompatTextView logoutTitle, android.widget.TextView balanceView, androidx.appcompat.widget.AppCompatImageView showIcon, androidx.appcompat.widget.AppCompatImageView hideIcon, android.widget.TextView agreementText, android.widget.Button submitButton, com.drarorel.client.core.account.view.NoScrollWebView webView
    ) {
        // Runs before any view field is assigned. Each final field below must then be set exactly
        // once, and the compiler checks this.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.formLayout = formLayout;
        this.accountText = accountText;
        this.logoutTitle = logoutTitle;
        this.balanceView = balanceView;
        this.showIcon = showIcon;
        this.hideIcon = hideIcon;
        this.agreementText = agreementText;
        this.submitButton = submitButton;
        this.webView = webView;
    }

    /**
     * The annotation allows null, so implementations must handle a missing listener.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @androidx.annotation.NonNull
    public final android.widget.CheckBox agreeCheckBox;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout formLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView accountText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView logoutTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView balanceView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView showIcon;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView hideIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView agreementText;
    @androidx.annotation.NonNull
    public final android.widget.Button submitButton;
    /**
     * Only the reference to this application web view type is held; no settings are applied here.
     */
    @androidx.annotation.NonNull
    public final com.drarorel.client.core.account.view.NoScrollWebView webView;
}
