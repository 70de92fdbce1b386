/*
 * Abstract holder for fourteen views of a form: three AppCompatEditText inputs, three divider
 * Views, a TextView, an AppCompatTextView, three ImageViews and two Buttons. The constructor
 * stores each argument in a public final field after ViewDataBinding has taken the component, root
 * and local field count. A subclass implements setClickListener, and mClickListener is protected
 * so that subclass can keep the listener in it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding10 extends ViewDataBinding {
    public final AppCompatEditText passwordEdit;
    public final ConstraintLayout passwordLayout;
    public final View dividerTop;
    public final AppCompatEditText phoneEdit;
    public final View dividerMiddle;
    public final AppCompatEditText codeEdit;
    public final View dividerBottom;
    public final TextView titleText;
    public final AppCompatTextView subtitleText;
    public final ImageView clearPasswordButton;
    public final ImageView clearPhoneButton;
    public final ImageView iconRight;
    public final Button sendCodeButton;
    public final Button buttonNegative;
    /**
     * Nothing in this class assigns it, so it stays null until an implementation of
     * setClickListener fills it.
     */
    protected View.OnClickListener mClickListener;

    /**
     * Views are matched purely by position. The three edit texts share a type, as do the three
     * dividers and the three ImageViews, so a swapped argument compiles but binds the wrong view.
     */
    protected EditFormBinding10(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatEditText passwordEdit, ConstraintLayout passwordLayout, View dividerTop,
                                AppCompatEditText phoneEdit, View dividerMiddle, AppCompatEditText codeEdit,
                                View dividerBottom, TextView titleText, AppCompatTextView subtitleText,
                                ImageView clearPasswordButton, ImageView clearPhoneButton, ImageView iconRight,
                                Button sendCodeButton, Button buttonNegative) {
        // Must come first, and only then can the final view fields be assigned, each exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordEdit = passwordEdit;
        this.passwordLayout = passwordLayout;
        this.dividerTop = dividerTop;
        this.phoneEdit = phoneEdit;
        this.dividerMiddle = dividerMiddle;
        this.codeEdit = codeEdit;
        this.dividerBottom = dividerBottom;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.clearPasswordButton = clearPasswordButton;
        this.clearPhoneButton = clearPhoneButton;
        this.iconRight = iconRight;
        this.sendCodeButton = sendCodeButton;
        this.buttonNegative = buttonNegative;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
