/*
 * Holds the 50 views of a large editing form as public final fields. They include four RadioGroups
 * with their RadioButtons, nine AppCompatEditText inputs with AppCompatTextView labels, several
 * LinearLayout sections, an ExhibitionEditor, a RoundedImageView, a CheckBox and a nested
 * ReloadLayoutBinding4. The protected constructor assigns each argument to the field in the same
 * position. Subclasses implement setClickHandler to store a listener in clickHandler.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import net.drarorel.editor.editor.ExhibitionEditor;

public abstract class ExhibitionEditBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    /**
     * Radio fields share a name prefix with a group: one type button, two style, three size and
     * two color buttons, eight in all.
     */
    public final RadioGroup typeGroup;
    public final ImageView logoImage;
    public final LinearLayout typeLayout;
    public final RadioButton typeRadio1;
    public final RadioGroup styleGroup;
    public final RadioButton styleRadio1;
    public final RadioButton styleRadio2;
    public final RadioGroup sizeGroup;
    public final RadioButton sizeRadio1;
    public final RadioButton sizeRadio2;
    public final RadioButton sizeRadio3;
    public final RadioGroup colorGroup;
    /**
     * toolbarInclude and stateFlipper sit between colorGroup and its two buttons, and the
     * constructor parameters keep that same order.
     */
    public final ReloadLayoutBinding4 toolbarInclude;
    public final ViewAnimator stateFlipper;
    public final RadioButton colorRadio1;
    public final RadioButton colorRadio2;
    public final LinearLayout leftLayout;
    public final LinearLayout centerLayout;
    public final LinearLayout rightLayout;
    /**
     * The ExhibitionEditor is only held by reference; this class calls nothing on it.
     */
    public final ExhibitionEditor editor;
    public final LinearLayout bottomLayout;
    public final LinearLayout footerLayout;
    public final AppCompatImageView previewImage;
    public final TextView countText;
    public final CheckBox checkBox;
    /**
     * Filled from the constructor parameter linearLayout.
     */
    public final LinearLayout extraLayout;
    /**
     * editText1 to editText9 are interleaved with label1 to label9, image2, flipper2,
     * avatarRoundImage and sectionLayout, in the same order as the constructor parameters.
     */
    public final AppCompatEditText editText1;
    public final AppCompatTextView label1;
    public final AppCompatImageView image2;
    public final AppCompatEditText editText2;
    public final AppCompatTextView label2;
    public final ViewAnimator flipper2;
    public final AppCompatEditText editText3;
    /**
     * Filled from the constructor parameter roundedImage.
     */
    public final RoundedImageView avatarRoundImage;
    public final AppCompatEditText editText4;
    public final AppCompatTextView label3;
    public final AppCompatEditText editText5;
    public final AppCompatTextView label4;
    public final AppCompatEditText editText6;
    public final LinearLayout sectionLayout;
    /**
     * editText7 and editText8 are adjacent and share a type, so a swap at the call site compiles
     * and binds each field to the other's view.
     */
    public final AppCompatEditText editText7;
    public final AppCompatEditText editText8;
    public final AppCompatTextView label5;
    public final AppCompatEditText editText9;
    public final AppCompatTextView label6;
    /**
     * label6, label7 and label8 are three consecutive AppCompatTextView fields, so they can be
     * transposed at the call site in the same silent way.
     */
    public final AppCompatTextView label7;
    public final AppCompatTextView label8;
    public final AppCompatImageView image3;
    public final AppCompatTextView label9;
    /**
     * Written only by subclasses; nothing in this class reads it.
     */
    protected View.OnClickListener clickHandler;

    /**
     * Takes 50 views after fieldCount, matched purely by position. Where neighbouring parameters
     * share a type, such as sizeRadio1 to sizeRadio3 or leftLayout, centerLayout and rightLayout,
     * the compiler cannot catch a misordered call.
     */
    protected ExhibitionEditBinding(Object component, View root, int fieldCount, AppCompatTextView titleText, RadioGroup typeGroup, ImageView logoImage, LinearLayout typeLayout,
                                    RadioButton typeRadio1, RadioGroup styleGroup, RadioButton styleRadio1, RadioButton styleRadio2, RadioGroup sizeGroup, RadioButton sizeRadio1,
                                    RadioButton sizeRadio2, RadioButton sizeRadio3, RadioGroup colorGroup, ReloadLayoutBinding4 layoutBinding, ViewAnimator stateFlipper, RadioButton colorRadio1,
                                    RadioButton colorRadio2, LinearLayout leftLayout, LinearLayout centerLayout, LinearLayout rightLayout, ExhibitionEditor editor, LinearLayout bottomLayout,
                                    LinearLayout footerLayout, AppCompatImageView previewImage, TextView countText, CheckBox checkBox, LinearLayout linearLayout, AppCompatEditText editText1,
                                    AppCompatTextView label1, AppCompatImageView image2, AppCompatEditText editText2, AppCompatTextView label2, ViewAnimator flipper2, AppCompatEditText editText3,
                                    RoundedImageView roundedImage, AppCompatEditText editText4, AppCompatTextView label3, AppCompatEditText editText5, AppCompatTextView label4, AppCompatEditText editText6,
                                    LinearLayout sectionLayout, AppCompatEditText editText7, AppCompatEditText editText8, AppCompatTextView label5, AppCompatEditText editText9, AppCompatTextView label6,
                                    AppCompatTextView label7, AppCompatTextView label8, AppCompatImageView image3, AppCompatTextView label9) {
        // fieldCount goes only to ViewDataBinding.
        super(component, root, fieldCount);
        this.titleText = titleText;
        this.typeGroup = typeGroup;
        this.logoImage = logoImage;
        this.typeLayout = typeLayout;
        this.typeRadio1 = typeRadio1;
        this.styleGroup = styleGroup;
        this.styleRadio1 = styleRadio1;
        this.styleRadio2 = styleRadio2;
        this.sizeGroup = sizeGroup;
        this.sizeRadio1 = sizeRadio1;
        this.sizeRadio2 = sizeRadio2;
        this.sizeRadio3 = sizeRadio3;
        this.colorGroup = colorGroup;
        // layoutBinding is stored as toolbarInclude, a nested binding and not a view.
        this.toolbarInclude = layoutBinding;
        this.stateFlipper = stateFlipper;
        this.colorRadio1 = colorRadio1;
        this.colorRadio2 = colorRadio2;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.editor = editor;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.previewImage = previewImage;
        this.countText = countText;
        this.checkBox = checkBox;
        this.extraLayout = linearLayout;
        this.editText1 = editText1;
        this.label1 = label1;
        this.image2 = image2;
        this.editText2 = editText2;
        this.label2 = label2;
        this.flipper2 = flipper2;
        this.editText3 = editText3;
        this.avatarRoundImage = roundedImage;
        this.editText4 = editText4;
        this.label3 = label3;
        this.editText5 = editText5;
        this.label4 = label4;
        this.editText6 = editText6;
        this.sectionLayout = sectionLayout;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.label5 = label5;
        this.editText9 = editText9;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.image3 = image3;
        this.label9 = label9;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
