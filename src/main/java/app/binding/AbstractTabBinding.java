/*
 * Abstract binding for a layout with seventeen numbered text views, a checkbox, a tab strip, a
 * ViewPager2, a ViewAnimator, two dividers and three containers, all exposed as final fields. A
 * subclass looks the views up and passes them to the protected constructor in one fixed order;
 * after that the fields are never reassigned. Click handling is left to subclasses through
 * setClickListener and the shared protected clickListener field.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class AbstractTabBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView fifteenthText;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView fourteenthText;
    @NonNull
    public final AppCompatTextView ninthText;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final AppCompatTextView seventeenthText;
    @NonNull
    public final AppCompatTextView seventhText;
    @NonNull
    public final AppCompatTextView sixteenthText;
    @NonNull
    public final AppCompatTextView sixthText;
    /**
     * The root view arrives separately as _root; this field is just one more view argument.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView tenthText;
    @NonNull
    public final AppCompatTextView thirdText;
    @NonNull
    public final AppCompatTextView thirteenthText;
    @NonNull
    public final AppCompatTextView twelfthText;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final ViewAnimator switcher;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final AppCompatTextView eighthText;
    @NonNull
    public final AppCompatTextView eleventhText;
    @NonNull
    public final AppCompatTextView fifthText;
    @NonNull
    public final CheckBox agreeBox;
    @NonNull
    public final AppCompatTextView fourthText;
    @NonNull
    public final LinearLayoutCompat contentLayout;
    @NonNull
    public final LinearLayoutCompat footerLayout;
    @NonNull
    public final TabLayout tabLayout;
    public final View purchaseButton;
    /**
     * Null until a subclass stores a listener through setClickListener.
     */
    protected View.OnClickListener clickListener;

    /**
     * There are twenty-seven view arguments after _localFieldCount, in an order unlike the field
     * list (agreeBox and switcher sit between fourthText and fifthText). Seventeen share the
     * AppCompatTextView type, so a swapped pair compiles and silently binds the wrong text view.
     */
    protected AbstractTabBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount, AppCompatTextView firstText,
                                 AppCompatTextView secondText, AppCompatTextView thirdText,
                                 AppCompatTextView fourthText, CheckBox agreeBox,
                                 ViewAnimator switcher, ConstraintLayout rootLayout,
                                 AppCompatTextView fifthText, AppCompatTextView sixthText,
                                 AppCompatTextView seventhText, AppCompatTextView eighthText,
                                 AppCompatTextView ninthText, AppCompatTextView tenthText,
                                 AppCompatTextView eleventhText, View dividerBottom,
                                 View dividerTop, LinearLayoutCompat contentLayout,
                                 AppCompatTextView twelfthText, LinearLayoutCompat footerLayout,
                                 AppCompatTextView thirteenthText, AppCompatTextView fourteenthText,
                                 AppCompatTextView fifteenthText, AppCompatTextView sixteenthText,
                                 TabLayout tabLayout, AppCompatTextView seventeenthText,
                                 ViewPager2 pager, View purchaseButton) {
        // Java requires the base constructor to run first; the view fields below are assigned only
        // after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.agreeBox = agreeBox;
        this.switcher = switcher;
        this.rootLayout = rootLayout;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.contentLayout = contentLayout;
        this.twelfthText = twelfthText;
        this.footerLayout = footerLayout;
        this.thirteenthText = thirteenthText;
        this.fourteenthText = fourteenthText;
        this.fifteenthText = fifteenthText;
        this.sixteenthText = sixteenthText;
        this.tabLayout = tabLayout;
        this.seventeenthText = seventeenthText;
        this.pager = pager;
        this.purchaseButton = purchaseButton;
    }

    /**
     * Abstract; subclasses choose which of these views get the listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
