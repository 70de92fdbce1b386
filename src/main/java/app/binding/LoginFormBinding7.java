/*
 * Exposes a form layout's title, submit button, one text input, round avatar image, left and right
 * containers and three labels as final fields. Click wiring is deferred to a subclass via
 * setClickHandler.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LoginFormBinding7 extends ViewDataBinding {
    protected View.OnClickListener clickHandler;
    public final TextView titleView;
    public final Button submitButton;
    public final EditText inputField;
    public final CircleImageView avatarView;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    /**
     * firstLabel, secondLabel and thirdLabel share the TextView type with titleView, so the
     * constructor's argument order is the only thing telling them apart.
     */
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    protected LoginFormBinding7(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView titleView,
            Button submitButton,
            EditText inputField,
            CircleImageView avatarView,
            LinearLayout leftContainer,
            LinearLayout rightContainer,
            TextView firstLabel,
            TextView secondLabel,
            TextView thirdLabel
    ) {
        // The nine view arguments are kept only here, and the base binding receives just the
        // component, root and field count.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.avatarView = avatarView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    public abstract void setClickHandler(View.OnClickListener handler);
}
