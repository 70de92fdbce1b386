/*
 * Collects the views of one layout into thirty-six public final fields: radio groups and buttons,
 * text inputs with labels, images, two RecyclerViews, a ViewAnimator and a nested
 * ReloadLayoutBinding4. The protected constructor passes component, root view and localFieldId to
 * ViewDataBinding. It then copies each argument into its field in parameter order. Nothing here
 * reads or writes view state; callers use the fields directly. Click handling goes through the
 * abstract setClickListener and the protected mClickListener.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class SettingsBinding6 extends ViewDataBinding {

    protected View.OnClickListener mClickListener;
    @NonNull public final AppCompatTextView titleText;
    /**
     * Three RadioGroup fields sit among six RadioButton fields. Which button belongs to which
     * group is set by the layout, not by anything in this class, and checked state is read from
     * the views themselves.
     */
    @NonNull public final RadioGroup languageGroup;
    @NonNull public final ImageView logoImage;
    @NonNull public final RadioButton radioOne;
    @NonNull public final RadioGroup themeGroup;
    @NonNull public final RadioButton radioTwo;
    @NonNull public final RadioButton radioThree;
    @NonNull public final RadioButton radioFour;
    @NonNull public final RadioButton radioFive;
    @NonNull public final RadioButton radioSix;
    @NonNull public final RadioGroup fontGroup;
    @NonNull public final AppCompatImageView backImage;
    @NonNull public final TextView messageText;
    @NonNull public final CheckBox checkBox;
    @NonNull public final LinearLayout formLayout;
    /**
     * The four AppCompatEditText fields, nameEdit, emailEdit, phoneEdit and addressEdit, expose
     * input only through the views; the class keeps no copy of their text and adds no watchers.
     */
    @NonNull public final AppCompatEditText nameEdit;
    @NonNull public final AppCompatTextView nameLabel;
    @NonNull public final AppCompatImageView headerIcon;
    @NonNull public final ConstraintLayout headerLayout;
    @NonNull public final AppCompatEditText emailEdit;
    @NonNull public final RoundedImageView avatarImage;
    @NonNull public final AppCompatEditText phoneEdit;
    @NonNull public final AppCompatTextView phoneLabel;
    @NonNull public final AppCompatEditText addressEdit;
    @NonNull public final LinearLayout footerLayout;
    @NonNull public final AppCompatTextView footerLabel;
    @NonNull public final AppCompatTextView hintText;
    @NonNull public final AppCompatTextView captionText;
    /**
     * Neither RecyclerView gets an adapter or layout manager here, so the code that uses this
     * binding must attach both before any rows appear.
     */
    @NonNull public final RecyclerView listView;
    @NonNull public final RecyclerView gridView;
    @NonNull public final AppCompatTextView countText;
    @NonNull public final AppCompatImageView searchIcon;
    @NonNull public final AppCompatEditText searchEdit;
    @NonNull public final AppCompatTextView searchLabel;
    /**
     * A binding object, not a View; its views are reached through its own fields.
     */
    @NonNull public final ReloadLayoutBinding4 nestedBinding;
    /**
     * ViewAnimator shows one child at a time, so choosing the displayed child is left to callers
     * through this field.
     */
    @NonNull public final ViewAnimator switcher;

    /**
     * Thirty-six arguments after localFieldId are assigned by position. Many share a type, such as
     * the RadioButtons, AppCompatEditTexts and AppCompatTextViews, so a reordering compiles but
     * points fields at the wrong views.
     */
    protected SettingsBinding6(@Nullable Object component, @NonNull View view, int localFieldId,
        AppCompatTextView titleText, RadioGroup languageGroup, ImageView logoImage,
        RadioButton radioOne, RadioGroup themeGroup, RadioButton radioTwo, RadioButton radioThree,
        RadioButton radioFour, RadioButton radioFive, RadioButton radioSix, RadioGroup fontGroup,
        AppCompatImageView backImage, TextView messageText, CheckBox checkBox,
        LinearLayout formLayout, AppCompatEditText nameEdit, AppCompatTextView nameLabel,
        AppCompatImageView headerIcon, ConstraintLayout headerLayout, AppCompatEditText emailEdit,
        RoundedImageView avatarImage, AppCompatEditText phoneEdit, AppCompatTextView phoneLabel,
        AppCompatEditText addressEdit, LinearLayout footerLayout, AppCompatTextView footerLabel,
        AppCompatTextView hintText, AppCompatTextView captionText, RecyclerView listView,
        RecyclerView gridView, AppCompatTextView countText, AppCompatImageView searchIcon,
        AppCompatEditText searchEdit, AppCompatTextView searchLabel,
        ReloadLayoutBinding4 nestedBinding, ViewAnimator switcher) {
        super(component, view, localFieldId);
        this.titleText = titleText;
        this.languageGroup = languageGroup;
        this.logoImage = logoImage;
        this.radioOne = radioOne;
        this.themeGroup = themeGroup;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioFour = radioFour;
        this.radioFive = radioFive;
        this.radioSix = radioSix;
        this.fontGroup = fontGroup;
        this.backImage = backImage;
        this.messageText = messageText;
        this.checkBox = checkBox;
        this.formLayout = formLayout;
        this.nameEdit = nameEdit;
        this.nameLabel = nameLabel;
        this.headerIcon = headerIcon;
        this.headerLayout = headerLayout;
        this.emailEdit = emailEdit;
        this.avatarImage = avatarImage;
        this.phoneEdit = phoneEdit;
        this.phoneLabel = phoneLabel;
        this.addressEdit = addressEdit;
        this.footerLayout = footerLayout;
        this.footerLabel = footerLabel;
        this.hintText = hintText;
        this.captionText = captionText;
        this.listView = listView;
        this.gridView = gridView;
        this.countText = countText;
        this.searchIcon = searchIcon;
        this.searchEdit = searchEdit;
        this.searchLabel = searchLabel;
        this.nestedBinding = nestedBinding;
        this.switcher = switcher;
    }

    /**
     * Only declared; mClickListener stays null until a subclass implementation assigns it.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
