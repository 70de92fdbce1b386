/*
 * Gives typed access to fourteen views of one form layout through final fields that callers read
 * and fill directly. These include two EditText inputs with their divider views, a CircleImageView
 * and a ConstraintLayout. A subclass resolves each view and passes it to the protected constructor
 * in parameter order. Click handling is left to that subclass through the abstract
 * setClickListener and the protected clickListener field.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class EditorFormBinding2 extends ViewDataBinding {

    public final TextView titleView;

    public final LinearLayout contentLayout;

    public final ImageView avatarImage;

    public final TextView nameView;

    /**
     * A CircleImageView from the hdodenhof library, separate from the plain ImageView in
     * avatarImage. Code that sets an image has to choose the field it means.
     */
    public final CircleImageView avatarCircle;

    public final EditText inputField;

    public final View inputDivider;

    public final EditText secondInputField;

    public final View secondInputDivider;

    public final TextView actionView;

    public final LinearLayoutCompat buttonBar;

    public final ConstraintLayout rootLayout;

    public final View footerDivider;

    public final TextView footerView;

    protected View.OnClickListener clickListener;

    /**
     * Parameters are listed in the same order as the assignments below. Adding a view means adding
     * it here, below and in the subclass call at the same position, because several parameters
     * share a type and a shift would still compile.
     */
    protected EditorFormBinding2(Object bindingComponent, View view, int localFieldCount
            , TextView titleView
            , LinearLayout contentLayout
            , ImageView avatarImage
            , TextView nameView
            , CircleImageView avatarCircle
            , EditText inputField
            , View inputDivider
            , EditText secondInputField
            , View secondInputDivider
            , TextView actionView
            , LinearLayoutCompat buttonBar
            , ConstraintLayout rootLayout
            , View footerDivider
            , TextView footerView) {
        super(bindingComponent, view, localFieldCount);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.nameView = nameView;
        this.avatarCircle = avatarCircle;
        this.inputField = inputField;
        this.inputDivider = inputDivider;
        this.secondInputField = secondInputField;
        this.secondInputDivider = secondInputDivider;
        this.actionView = actionView;
        this.buttonBar = buttonBar;
        this.rootLayout = rootLayout;
        this.footerDivider = footerDivider;
        this.footerView = footerView;
    }

    public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);

}
