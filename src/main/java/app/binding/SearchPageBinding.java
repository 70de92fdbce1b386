/*
 * Holds the views of a page layout as public final fields assigned once in the constructor. These
 * include edit fields, radio buttons, check boxes, lists, several ViewAnimators and an included
 * ReloadLayoutBinding4. The class does no binding work of its own: it has no dirty flags and no
 * observers. The protected click listener is neither read nor written here; its use is left to the
 * abstract setClickHandler. The constructor takes its views by position and many share a type, so
 * each call must stay in step with the parameter list.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
public abstract class SearchPageBinding extends ViewDataBinding {

    public final ImageView avatarImage;

    public final LinearLayout bottomLayout;

    public final LinearLayout topLayout;

    /**
     * femaleButton takes the second RadioButton argument and maleButton the first.
     */
    public final RadioButton femaleButton;

    public final RadioButton maleButton;

    /**
     * nameEdit takes the first AppCompatEditText argument and phoneEdit the second; nameLabel's
     * text view sits between them in the parameter list.
     */
    public final AppCompatEditText nameEdit;

    public final AppCompatEditText phoneEdit;

    public final View dividerView;

    public final AppCompatTextView hintText;

    public final LinearLayout contentLayout;

    public final AppCompatImageView arrowImage;

    public final NestedScrollView scrollView;

    public final RecyclerView resultList;

    public final ConstraintLayout rootLayout;

    public final LinearLayout footerLayout;

    public final AppCompatImageView clearImage;

    /**
     * stateSwitcher and emptySwitcher come from the first and second unnamed ViewAnimator
     * parameters. animatorBottom and animatorState are separate named parameters further on.
     */
    public final ViewAnimator stateSwitcher;

    public final ViewAnimator emptySwitcher;

    public final AppCompatTextView nameLabel;

    public final AppCompatTextView countText;

    public final AppCompatTextView emptyText;

    public final AppCompatTextView submitText;

    public final AppCompatTextView footerText;

    /**
     * The binding of an included layout, stored as received; this class makes no further calls on
     * it.
     */
    public final ReloadLayoutBinding4 searchHeader;

    public final View bottomDivider;
    /**
     * From here on, each field has a parameter of the same name, listed at the end of the
     * constructor in this same order.
     */
    public final ViewAnimator animatorBottom;
    public final ViewAnimator animatorState;
    public final CheckBox checkAigcNo;
    public final CheckBox checkAigcYes;
    public final EditText edtContent;
    public final LinearLayout layoutPhotoEmpty;
    public final LinearLayout publicPlainRoot;
    public final RecyclerView recyclerPhoto;
    public final TextView textContentCount;
    /**
     * textTitle is typed EditText, unlike textTitleCount and textContentCount, which are
     * TextViews.
     */
    public final EditText textTitle;
    public final TextView textTitleCount;
    public final View viewError;

    /**
     * Neither read nor assigned in this class.
     */
    protected View.OnClickListener clickListener;

    /**
     * The unnamed LinearLayout parameters map in sequence: linearLayout to topLayout,
     * linearLayout2 to bottomLayout, linearLayout3 to contentLayout and linearLayout4 to
     * footerLayout. The named layoutPhotoEmpty and publicPlainRoot come last. Swapping same-typed
     * arguments compiles but misplaces views. The int goes to ViewDataBinding as its count of
     * observed local fields.
     */
    protected SearchPageBinding(Object o, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView, RadioButton radioButton, RadioButton radioButton2, AppCompatEditText appCompatEditText, AppCompatTextView appCompatTextView, AppCompatEditText appCompatEditText2, View view2, AppCompatTextView appCompatTextView2, LinearLayout linearLayout3, AppCompatImageView appCompatImageView, View view3, RecyclerView recyclerView, ReloadLayoutBinding4 searchHeader, LinearLayout linearLayout4, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, ViewAnimator viewAnimator, ConstraintLayout constraintLayout, NestedScrollView nestedScrollView, AppCompatTextView appCompatTextView5, AppCompatImageView appCompatImageView2, ViewAnimator viewAnimator2, AppCompatTextView appCompatTextView6, ViewAnimator animatorBottom, ViewAnimator animatorState, CheckBox checkAigcNo, CheckBox checkAigcYes, EditText edtContent, LinearLayout layoutPhotoEmpty, LinearLayout publicPlainRoot, RecyclerView recyclerPhoto, TextView textContentCount, EditText textTitle, TextView textTitleCount, View viewError) {
        super(o, view, i);
        this.topLayout = linearLayout;
        this.bottomLayout = linearLayout2;
        this.avatarImage = imageView;
        this.maleButton = radioButton;
        this.femaleButton = radioButton2;
        this.nameEdit = appCompatEditText;
        this.nameLabel = appCompatTextView;
        this.phoneEdit = appCompatEditText2;
        this.dividerView = view2;
        this.hintText = appCompatTextView2;
        this.contentLayout = linearLayout3;
        this.arrowImage = appCompatImageView;
        this.bottomDivider = view3;
        this.resultList = recyclerView;
        this.searchHeader = searchHeader;
        this.footerLayout = linearLayout4;
        this.submitText = appCompatTextView3;
        this.footerText = appCompatTextView4;
        this.stateSwitcher = viewAnimator;
        this.rootLayout = constraintLayout;
        this.scrollView = nestedScrollView;
        this.countText = appCompatTextView5;
        this.clearImage = appCompatImageView2;
        this.emptySwitcher = viewAnimator2;
        this.emptyText = appCompatTextView6;
        this.animatorBottom = animatorBottom;
        this.animatorState = animatorState;
        this.checkAigcNo = checkAigcNo;
        this.checkAigcYes = checkAigcYes;
        this.edtContent = edtContent;
        this.layoutPhotoEmpty = layoutPhotoEmpty;
        this.publicPlainRoot = publicPlainRoot;
        this.recyclerPhoto = recyclerPhoto;
        this.textContentCount = textContentCount;
        this.textTitle = textTitle;
        this.textTitleCount = textTitleCount;
        this.viewError = viewError;
    }

    public abstract void setClickHandler(View.OnClickListener v);

}
