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

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract holder for the panel's views. A subclass supplies the concrete views and implements
 * setClickListener. Every view field is final and assigned exactly once, in the constructor.
 */
public abstract class FilterPanelBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatImageView iconImage;
    public final LinearLayout containerLayout;
    public final AppCompatEditText inputField;
    public final AppCompatTextView labelText;
    public final AppCompatImageView arrowImage;
    public final LinearLayout rowLayout;
    public final LinearLayout footerLayout3;
    public final CheckBox optionCheck;
    public final AppCompatEditText searchField;
    public final AppCompatTextView hintText;
    public final AppCompatEditText amountField;
    public final LinearLayout actionLayout;
    public final RoundedImageView avatarImage;
    public final RadioButton optionOne;
    public final RadioButton optionTwo;
    public final AppCompatEditText nameField;
    public final AppCompatTextView subtitleText;
    public final RadioButton choiceOne;
    public final RadioButton choiceTwo;
    public final AppCompatEditText noteField;
    public final AppCompatTextView countText;
    public final AppCompatTextView statusText;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    public final AppCompatTextView headerText;
    public final AppCompatImageView tailImage;
    public final AppCompatEditText keywordField;
    public final RadioButton choiceThree;
    public final RadioButton choiceFour;
    public final ViewAnimator panelAnimator;
    public final ConstraintLayout panelLayout;
    public final LinearLayout bottomLayout;

    /**
     * Arguments are stored by position. Several share a type: six AppCompatEditText, six
     * RadioButton, seven AppCompatTextView and five LinearLayout. Swapping two of them in a
     * subclass call still compiles but binds the wrong view. localFieldCount is handed unchanged
     * to ViewDataBinding.
     */
    protected FilterPanelBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, AppCompatImageView iconImage, LinearLayout containerLayout, AppCompatEditText inputField, AppCompatTextView labelText, AppCompatImageView arrowImage, LinearLayout rowLayout, LinearLayout footerLayout3, CheckBox optionCheck, AppCompatEditText searchField, AppCompatTextView hintText, AppCompatEditText amountField, LinearLayout actionLayout, RoundedImageView avatarImage, RadioButton optionOne, RadioButton optionTwo, AppCompatEditText nameField, AppCompatTextView subtitleText, RadioButton choiceOne, RadioButton choiceTwo, AppCompatEditText noteField, AppCompatTextView countText, AppCompatTextView statusText, RecyclerView primaryList, RecyclerView secondaryList, AppCompatTextView headerText, AppCompatImageView tailImage, AppCompatEditText keywordField, RadioButton choiceThree, RadioButton choiceFour, ViewAnimator panelAnimator, ConstraintLayout panelLayout, LinearLayout bottomLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.inputField = inputField;
        this.labelText = labelText;
        this.arrowImage = arrowImage;
        this.rowLayout = rowLayout;
        this.footerLayout3 = footerLayout3;
        this.optionCheck = optionCheck;
        this.searchField = searchField;
        this.hintText = hintText;
        this.amountField = amountField;
        this.actionLayout = actionLayout;
        this.avatarImage = avatarImage;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.nameField = nameField;
        this.subtitleText = subtitleText;
        this.choiceOne = choiceOne;
        this.choiceTwo = choiceTwo;
        this.noteField = noteField;
        this.countText = countText;
        this.statusText = statusText;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.headerText = headerText;
        this.tailImage = tailImage;
        this.keywordField = keywordField;
        this.choiceThree = choiceThree;
        this.choiceFour = choiceFour;
        this.panelAnimator = panelAnimator;
        this.panelLayout = panelLayout;
        this.bottomLayout = bottomLayout;
    }

    /**
     * The subclass decides which views receive the listener and when it is applied.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Protected so a subclass can hold the listener. Nothing in this class reads or writes it.
     */
    protected View.OnClickListener clickHandler;
}
