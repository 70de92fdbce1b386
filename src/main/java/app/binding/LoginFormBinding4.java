/*
 * Holds a form's views as public final fields set once in the constructor: a submit button, two
 * edit fields, two images and their container. Click handling is left to the abstract
 * setClickHandler.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding4 extends ViewDataBinding {

    public final Button submitButton;

    public final EditText accountEdit;

    public final EditText passwordEdit;

    public final ImageView showImage;

    public final ImageView clearImage;

    public final LinearLayout formLayout;

    protected View.OnClickListener clickListener;

    /**
     * Arguments are positional: the first EditText becomes accountEdit and the second
     * passwordEdit, and the first ImageView becomes showImage and the second clearImage.
     */
    protected LoginFormBinding4(Object o, View view, int i, Button button, EditText editText, EditText editText2, ImageView imageView, ImageView imageView2, LinearLayout linearLayout) {
        super(o, view, i);
        this.submitButton = button;
        this.accountEdit = editText;
        this.passwordEdit = editText2;
        this.showImage = imageView;
        this.clearImage = imageView2;
        this.formLayout = linearLayout;
    }

    public abstract void setClickHandler(View.OnClickListener v);

}
