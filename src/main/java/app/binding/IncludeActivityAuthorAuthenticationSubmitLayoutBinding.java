/*
 * Gives typed access to the fifteen tagged views of an author-verification form: text inputs, a
 * checkbox, two images, labels and rows. One pass of mapBindings over the view tree fills a
 * 16-slot array by binding_N tag. The private constructor casts slots 1 to 15 in tag order and
 * then marks the root.
 */
package app.binding;

import android.view.View;

import android.widget.EditText;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout include_activity_author_authentication_submit_layout, which activity_author_authentication includes: one view per slot, found by its "binding_N" tag
 * (slot 0 is the root).
 */
public class IncludeActivityAuthorAuthenticationSubmitLayoutBinding extends ViewDataBinding {

    public final CheckBox agreementCheckBox;
    public final TextView agreementText;
    public final ImageView backImage;
    public final TextView boundPhoneText;
    public final EditText emailEdit;
    public final ImageView frontImage;
    public final EditText idNumberEdit;
    public final TextView idTypeText;
    public final LinearLayout passportPhotoLayout;
    public final EditText phoneEdit;
    public final View phoneRow;
    public final EditText realNameEdit;
    public final TextView sendCodeButton;
    public final EditText unitEdit;
    public final EditText verifyCodeEdit;

    public IncludeActivityAuthorAuthenticationSubmitLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 16 equals the fifteen fields plus the root slot, so adding a tagged view to the layout
        // means raising it and adding a matching cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, null));
    }

    private IncludeActivityAuthorAuthenticationSubmitLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable field is registered for change tracking.
        super(bindingComponent, root, 0);
        this.agreementCheckBox = (CheckBox) bindings[1];
        this.agreementText = (TextView) bindings[2];
        this.backImage = (ImageView) bindings[3];
        this.boundPhoneText = (TextView) bindings[4];
        this.emailEdit = (EditText) bindings[5];
        this.frontImage = (ImageView) bindings[6];
        this.idNumberEdit = (EditText) bindings[7];
        this.idTypeText = (TextView) bindings[8];
        this.passportPhotoLayout = (LinearLayout) bindings[9];
        this.phoneEdit = (EditText) bindings[10];
        // This slot is kept as a plain View, so any widget type under tag binding_11 passes the
        // cast.
        this.phoneRow = (View) bindings[11];
        this.realNameEdit = (EditText) bindings[12];
        this.sendCodeButton = (TextView) bindings[13];
        this.unitEdit = (EditText) bindings[14];
        this.verifyCodeEdit = (EditText) bindings[15];
        // This runs only after all fifteen fields are assigned, so the root is linked to a fully
        // built binding.
        setRootTag(root);
    }
}
