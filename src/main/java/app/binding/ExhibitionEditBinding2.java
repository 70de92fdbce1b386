/*
 * Holds typed references to the widgets of an exhibition editing screen. These include text
 * inputs, two radio groups with four radio buttons, a check box, cover images, an editor view and
 * a ViewAnimator. A concrete subclass passes every view to the protected constructor, which stores
 * each one in a final field of the same name. The subclass also implements setClickListener so one
 * shared listener can serve the clickable views. The reloadLayout field is a nested binding, so
 * the views inside it are reached through that binding's own fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import net.drarorel.editor.editor.ExhibitionEditor;

public abstract class ExhibitionEditBinding2 extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final ImageView avatarImage;
    public final RadioButton radioFirst;
    /**
     * RadioGroup keeps at most one checked RadioButton among its direct children. Which buttons
     * exclude each other therefore depends on how they are nested in the layout, not on the order
     * of these fields.
     */
    public final RadioGroup radioGroup;
    public final RadioButton radioSecond;
    /**
     * This is a nested binding, not a view; its views and its own listener setup live in that
     * binding.
     */
    public final ReloadLayoutBinding4 reloadLayout;
    /**
     * Shows one child at a time, chosen by index, so callers switching states depend on the order
     * of its children in the layout.
     */
    public final ViewAnimator switcher;
    public final RadioButton radioThird;
    public final RadioButton radioFourth;
    public final RadioGroup radioGroupTwo;
    /**
     * A custom editor view, held here only as a reference; this class calls none of its methods.
     */
    public final ExhibitionEditor editor;
    public final LinearLayout toolsLayout;
    public final AppCompatEditText titleInput;
    public final AppCompatTextView countText;
    public final AppCompatImageView clearIcon;
    public final TextView hintText;
    public final CheckBox publicCheck;
    public final LinearLayout publicLayout;
    public final AppCompatImageView coverIcon;
    public final ConstraintLayout contentLayout;
    public final AppCompatEditText descriptionInput;
    public final RoundedImageView coverImage;
    public final AppCompatEditText tagInput;
    public final AppCompatTextView saveText;
    public final AppCompatEditText authorInput;
    public final LinearLayout extraLayout;
    public final AppCompatTextView previewText;
    public final AppCompatTextView publishText;
    public final AppCompatImageView backIcon;

    /**
     * Stays null until setClickListener is called on the concrete subclass, which reads it during
     * its binding pass.
     */
    protected View.OnClickListener clickListener;

    /**
     * Takes twenty-nine views after the three base arguments, each stored in the field of the same
     * name. Many share a type, so a swapped argument would still compile and would then bind the
     * wrong widget.
     */
    protected ExhibitionEditBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, ImageView avatarImage, RadioButton radioFirst, RadioGroup radioGroup, RadioButton radioSecond, ReloadLayoutBinding4 reloadLayout, ViewAnimator switcher, RadioButton radioThird, RadioButton radioFourth, RadioGroup radioGroupTwo, ExhibitionEditor editor, LinearLayout toolsLayout, AppCompatEditText titleInput, AppCompatTextView countText, AppCompatImageView clearIcon, TextView hintText, CheckBox publicCheck, LinearLayout publicLayout, AppCompatImageView coverIcon, ConstraintLayout contentLayout, AppCompatEditText descriptionInput, RoundedImageView coverImage, AppCompatEditText tagInput, AppCompatTextView saveText, AppCompatEditText authorInput, LinearLayout extraLayout, AppCompatTextView previewText, AppCompatTextView publishText, AppCompatImageView backIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.radioFirst = radioFirst;
        this.radioGroup = radioGroup;
        this.radioSecond = radioSecond;
        this.reloadLayout = reloadLayout;
        this.switcher = switcher;
        this.radioThird = radioThird;
        this.radioFourth = radioFourth;
        this.radioGroupTwo = radioGroupTwo;
        this.editor = editor;
        this.toolsLayout = toolsLayout;
        this.titleInput = titleInput;
        this.countText = countText;
        this.clearIcon = clearIcon;
        this.hintText = hintText;
        this.publicCheck = publicCheck;
        this.publicLayout = publicLayout;
        this.coverIcon = coverIcon;
        this.contentLayout = contentLayout;
        this.descriptionInput = descriptionInput;
        this.coverImage = coverImage;
        this.tagInput = tagInput;
        this.saveText = saveText;
        this.authorInput = authorInput;
        this.extraLayout = extraLayout;
        this.previewText = previewText;
        this.publishText = publishText;
        this.backIcon = backIcon;
    }

    /**
     * The subclass decides which of the clickable views receive this listener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
