/*
 * Declares the abstract parent binding for a form panel, holding public final references to its
 * text inputs, counters, radio pairs, pickers, recycler lists, action buttons and containers. A
 * concrete subclass locates each view, passes it through the long constructor and implements
 * setClickListener. Every view field is final and assigned only in the constructor, so callers can
 * read the views straight from the binding once it exists, with no lookups by id.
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

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Extends ViewDataBinding so that the data binding runtime drives rebinding; this class adds only
 * the view references and the listener contract.
 */
public abstract class FilterPanelBinding extends ViewDataBinding {

    public final AppCompatTextView keywordsCount;
    public final AppCompatImageView iconImage;
    public final LinearLayout priceLayout;
    public final AppCompatEditText titleInput;
    public final AppCompatTextView categoryText;
    public final AppCompatImageView priceDecrease;
    public final LinearLayout categoryPicker;
    public final LinearLayout albumPicker;
    public final CheckBox agreementCheck;
    public final AppCompatEditText summaryInput;
    public final AppCompatTextView summaryCount;
    public final AppCompatEditText priceInput;
    public final LinearLayout activityPicker;
    public final RoundedImageView coverView;
    public final RadioButton firstPublishedYes;
    public final RadioButton firstPublishedNo;
    public final AppCompatEditText authorInput;
    public final AppCompatTextView authorCount;
    public final RadioButton freeYes;
    public final RadioButton freeNo;
    public final AppCompatEditText noteField;
    public final AppCompatTextView saveButton;
    public final AppCompatTextView submitButton;
    public final RecyclerView albumRecycler;
    public final RecyclerView activityRecycler;
    public final AppCompatTextView revokeButton;
    public final AppCompatImageView priceIncrease;
    public final AppCompatEditText keywordsInput;
    public final RadioButton aigcYes;
    public final RadioButton aigcNo;
    public final ViewAnimator switcher;
    public final ConstraintLayout panelLayout;
    public final LinearLayout bottomLayout;

    /**
     * Arguments are positional and each is assigned to the field with the same name. A subclass
     * that swaps two arguments of the same type, such as the yes and no radio buttons, still
     * compiles but binds the wrong views.
     */
    protected FilterPanelBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView keywordsCount, AppCompatImageView iconImage, LinearLayout priceLayout, AppCompatEditText titleInput, AppCompatTextView categoryText, AppCompatImageView priceDecrease, LinearLayout categoryPicker, LinearLayout albumPicker, CheckBox agreementCheck, AppCompatEditText summaryInput, AppCompatTextView summaryCount, AppCompatEditText priceInput, LinearLayout activityPicker, RoundedImageView coverView, RadioButton firstPublishedYes, RadioButton firstPublishedNo, AppCompatEditText authorInput, AppCompatTextView authorCount, RadioButton freeYes, RadioButton freeNo, AppCompatEditText noteField, AppCompatTextView saveButton, AppCompatTextView submitButton, RecyclerView albumRecycler, RecyclerView activityRecycler, AppCompatTextView revokeButton, AppCompatImageView priceIncrease, AppCompatEditText keywordsInput, RadioButton aigcYes, RadioButton aigcNo, ViewAnimator switcher, ConstraintLayout panelLayout, LinearLayout bottomLayout) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass tracks, so
        // that it can size its registration storage.
        super(bindingComponent, root, localFieldCount);
        this.keywordsCount = keywordsCount;
        this.iconImage = iconImage;
        this.priceLayout = priceLayout;
        this.titleInput = titleInput;
        this.categoryText = categoryText;
        this.priceDecrease = priceDecrease;
        this.categoryPicker = categoryPicker;
        this.albumPicker = albumPicker;
        this.agreementCheck = agreementCheck;
        this.summaryInput = summaryInput;
        this.summaryCount = summaryCount;
        this.priceInput = priceInput;
        this.activityPicker = activityPicker;
        this.coverView = coverView;
        this.firstPublishedYes = firstPublishedYes;
        this.firstPublishedNo = firstPublishedNo;
        this.authorInput = authorInput;
        this.authorCount = authorCount;
        this.freeYes = freeYes;
        this.freeNo = freeNo;
        this.noteField = noteField;
        this.saveButton = saveButton;
        this.submitButton = submitButton;
        this.albumRecycler = albumRecycler;
        this.activityRecycler = activityRecycler;
        this.revokeButton = revokeButton;
        this.priceIncrease = priceIncrease;
        this.keywordsInput = keywordsInput;
        this.aigcYes = aigcYes;
        this.aigcNo = aigcNo;
        this.switcher = switcher;
        this.panelLayout = panelLayout;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Each subclass decides which views get the listener and when it is applied during its rebind.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Holds a listener for subclasses. It is not assigned here, so it stays null until a subclass
     * sets it.
     */
    protected View.OnClickListener clickHandler;
}
