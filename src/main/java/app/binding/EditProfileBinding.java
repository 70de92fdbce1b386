/*
 * Holds the views of a form with three AppCompatEditText inputs, save and cancel texts, a
 * SwitchButton, a ViewAnimator and a nested ReloadLayoutBinding4, each stored once by the
 * constructor; subclasses implement setClickHandler.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.view.SwitchButton;

public abstract class EditProfileBinding extends ViewDataBinding {
    public final AppCompatImageView backImage;
    public final AppCompatTextView titleText;
    public final AppCompatEditText nameEdit;
    public final AppCompatEditText phoneEdit;
    public final AppCompatEditText emailEdit;
    public final AppCompatTextView saveText;
    public final AppCompatTextView cancelText;
    /**
     * A nested binding, filled from the constructor parameter layoutBinding.
     */
    public final ReloadLayoutBinding4 toolbarInclude;
    public final SwitchButton switchButton;
    public final ViewAnimator stateFlipper;
    protected View.OnClickListener clickHandler;

    /**
     * The parameters image and text become backImage and titleText. nameEdit, phoneEdit and
     * emailEdit are adjacent and share a type, as do saveText and cancelText, so only argument
     * order tells them apart.
     */
    protected EditProfileBinding(Object component, View root, int fieldCount, AppCompatImageView image, AppCompatTextView text, AppCompatEditText nameEdit, AppCompatEditText phoneEdit,
                                 AppCompatEditText emailEdit, AppCompatTextView saveText, AppCompatTextView cancelText, ReloadLayoutBinding4 layoutBinding, SwitchButton switchButton,
                                 ViewAnimator stateFlipper) {
        super(component, root, fieldCount);
        this.backImage = image;
        this.titleText = text;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.emailEdit = emailEdit;
        this.saveText = saveText;
        this.cancelText = cancelText;
        this.toolbarInclude = layoutBinding;
        this.switchButton = switchButton;
        this.stateFlipper = stateFlipper;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
