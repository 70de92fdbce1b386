package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the login form, with the agreement checkbox, password show/hide icons, submit
 * button and web view. A subclass supplies setClickListener.
 */
public abstract class LoginFormBinding5 extends ViewDataBinding {
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Views are assigned by position. hintText, noticeText and errorText share the TextView type,
     * and showIcon and hideIcon share AppCompatImageView, so swaps within these groups compile.
     */
    protected LoginFormBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox agreeBox, android.widget.LinearLayout formLayout, android.widget.TextView hintText, androidx.appcompat.widget.AppCompatTextView linkText, android.widget.TextView noticeText, androidx.appcompat.widget.AppCompatImageView showIcon, androidx.appcompat.widget.AppCompatImageView hideIcon, android.widget.TextView errorText, android.widget.Button submitButton, com.drarorel.client.core.account.view.NoScrollWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeBox = agreeBox;
        this.formLayout = formLayout;
        this.hintText = hintText;
        this.linkText = linkText;
        this.noticeText = noticeText;
        this.showIcon = showIcon;
        this.hideIcon = hideIcon;
        this.errorText = errorText;
        this.submitButton = submitButton;
        this.webView = webView;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @androidx.annotation.NonNull
    public final android.widget.CheckBox agreeBox;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout formLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView hintText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView linkText;
    @androidx.annotation.NonNull
    public final android.widget.TextView noticeText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView showIcon;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView hideIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView errorText;
    @androidx.annotation.NonNull
    public final android.widget.Button submitButton;
    @androidx.annotation.NonNull
    public final com.drarorel.client.core.account.view.NoScrollWebView webView;
}
