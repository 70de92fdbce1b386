/*
 * Abstract binding base that only stores views. Its constructor takes the binding component, root
 * and local field count for ViewDataBinding, plus a long run of text, image, edit text, radio
 * button, check box, layout, list and view animator references, and assigns each to a public final
 * field. The protected clickListener is left for a subclass's setClickListener, the one abstract
 * method. No view is touched here.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FormBinding5 extends ViewDataBinding {

    /**
     * Nothing in this class assigns it, so it holds null until a subclass does.
     */
    protected View.OnClickListener clickListener;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView titleView;

    public final AppCompatImageView iconView;

    public final CheckBox checkBox;

    public final AppCompatEditText nameInput;

    public final LinearLayout bottomBar;

    public final AppCompatTextView labelView;

    public final AppCompatImageView photoView;

    public final AppCompatEditText emailInput;

    public final AppCompatTextView keywordCountView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView captionView;

    public final AppCompatTextView summaryView;

    public final AppCompatImageView closeIcon;

    public final AppCompatEditText searchInput;

    public final AppCompatTextView dateView;

    public final AppCompatEditText zipInput;

    public final AppCompatTextView timeView;

    public final AppCompatEditText urlInput;

    public final ViewAnimator switcher;

    public final AppCompatEditText phoneInput;

    public final AppCompatEditText codeInput;

    public final AppCompatEditText noteInput;

    public final LinearLayout rowOne;

    public final LinearLayout rowTwo;

    public final LinearLayout rowThree;

    public final LinearLayout footer;

    public final LinearLayout container;

    public final RecyclerView choiceList;

    public final RecyclerView listView;

    public final RadioButton radioSeven;

    /**
     * Parameter order differs from the field order above and below, and a subclass must pass views
     * in this order. Many parameters share a type (AppCompatTextView, AppCompatEditText,
     * RadioButton, LinearLayout), so a swapped pair still compiles and binds the wrong view.
     */
    protected FormBinding5(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView, AppCompatImageView iconView, LinearLayout container, RecyclerView listView, RadioButton radioOne, RadioButton radioTwo, AppCompatEditText nameInput, AppCompatTextView labelView, AppCompatImageView photoView, LinearLayout rowOne, LinearLayout rowTwo, CheckBox checkBox, AppCompatEditText emailInput, LinearLayout rowThree, RadioButton radioThree, RadioButton radioFour, AppCompatEditText phoneInput, AppCompatTextView keywordCountView, RadioButton radioFive, AppCompatEditText addressInput, AppCompatTextView errorView, AppCompatEditText codeInput, AppCompatTextView countView, RadioButton radioSix, AppCompatEditText noteInput, LinearLayout footer, AppCompatTextView subtitleView, AppCompatTextView captionView, RecyclerView choiceList, AppCompatTextView summaryView, AppCompatImageView closeIcon, AppCompatEditText searchInput, AppCompatTextView dateView, RadioButton radioSeven, AppCompatEditText zipInput, AppCompatTextView timeView, AppCompatEditText urlInput, LinearLayout bottomBar, ViewAnimator switcher, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // Every final field must be assigned exactly once here or the class will not compile.
        // Adding a view therefore means adding a parameter, a field and an assignment.
        this.titleView = titleView;
        this.iconView = iconView;
        this.container = container;
        this.listView = listView;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.nameInput = nameInput;
        this.labelView = labelView;
        this.photoView = photoView;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.checkBox = checkBox;
        this.emailInput = emailInput;
        this.rowThree = rowThree;
        this.radioThree = radioThree;
        this.radioFour = radioFour;
        this.phoneInput = phoneInput;
        this.keywordCountView = keywordCountView;
        this.radioFive = radioFive;
        this.addressInput = addressInput;
        this.errorView = errorView;
        this.codeInput = codeInput;
        this.countView = countView;
        this.radioSix = radioSix;
        this.noteInput = noteInput;
        this.footer = footer;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.choiceList = choiceList;
        this.summaryView = summaryView;
        this.closeIcon = closeIcon;
        this.searchInput = searchInput;
        this.dateView = dateView;
        this.radioSeven = radioSeven;
        this.zipInput = zipInput;
        this.timeView = timeView;
        this.urlInput = urlInput;
        this.bottomBar = bottomBar;
        this.switcher = switcher;
        this.rootLayout = rootLayout;
    }

    /**
     * These fields are declared after the constructor but are still ordinary final fields assigned
     * there; Java places no order requirement on declarations.
     */
    public final RadioButton radioThree;

    public final RadioButton radioFour;

    public final RadioButton radioFive;

    public final RadioButton radioSix;

    public final AppCompatEditText addressInput;

    public final AppCompatTextView errorView;

    public final AppCompatTextView countView;

    public final RadioButton radioOne;

    public final RadioButton radioTwo;

    /**
     * Sole abstract member; a concrete subclass must supply it.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

}
