/*
 * Holds forty-two views of one layout for a generated subclass to supply by position. Among them
 * are a TabLayout, a ViewPager2, two check boxes, a ViewAnimator and many text views. Every
 * reference is final and set once in the constructor, and listener wiring is declared through the
 * abstract setClickListener and left to the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import android.widget.LinearLayout;
import android.widget.TextView;
public abstract class MainTabBinding2 extends ViewDataBinding {

    /**
     * The seventeen numbered text fields are told apart only by their position, and their order
     * here matches the constructor's parameter order.
     */
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;
    public final CheckBox selectCheckBox;
    public final ViewAnimator contentAnimator;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView fifthText;
    public final AppCompatTextView sixthText;
    public final AppCompatTextView seventhText;
    public final AppCompatTextView eighthText;
    public final AppCompatTextView ninthText;
    public final AppCompatTextView tenthText;
    public final AppCompatTextView eleventhText;
    public final View topDivider;
    public final View bottomDivider;
    public final LinearLayoutCompat topLayout;
    public final AppCompatTextView twelfthText;
    public final LinearLayoutCompat bottomLayout;
    public final AppCompatTextView thirteenthText;
    public final AppCompatTextView fourteenthText;
    public final AppCompatTextView fifteenthText;
    public final AppCompatTextView sixteenthText;
    /**
     * tabLayout and viewPager are held side by side, but nothing in this class connects them, so
     * any pairing is up to the code that uses the binding.
     */
    public final TabLayout tabLayout;
    public final AppCompatTextView seventeenthText;
    public final ViewPager2 viewPager;
    public final CheckBox agreementCheckBox;
    public final LinearLayout couponContainer;
    public final TextView couponDiscountView;
    public final View couponHintView;
    public final TextView couponHoursView;
    public final TextView couponMinutesView;
    public final TextView couponSecondsView;
    public final TextView discountTagView;
    public final View firstTabIndicator;
    public final View lastTabIndicator;
    public final TextView limitDiscountView;
    public final LinearLayout priceContainer;
    public final TextView priceView;
    public final View purchaseButton;
    public final TextView renewDiscountView;
    public final TextView titleView;

    /**
     * Storage for the listener a subclass receives; this class never reads it.
     */
    protected View.OnClickListener clickListener;

    /**
     * Forty-two views arrive by position. Seventeen AppCompatTextView, nine TextView and six plain
     * View arguments sit in runs of the same type, so a swapped pair compiles and silently binds
     * the wrong view. The sixteen parameters after viewPager share one line and are assigned in
     * the same order below.
     */
    protected MainTabBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView firstText,
            AppCompatTextView secondText,
            AppCompatTextView thirdText,
            AppCompatTextView fourthText,
            CheckBox selectCheckBox,
            ViewAnimator contentAnimator,
            ConstraintLayout rootLayout,
            AppCompatTextView fifthText,
            AppCompatTextView sixthText,
            AppCompatTextView seventhText,
            AppCompatTextView eighthText,
            AppCompatTextView ninthText,
            AppCompatTextView tenthText,
            AppCompatTextView eleventhText,
            View topDivider,
            View bottomDivider,
            LinearLayoutCompat topLayout,
            AppCompatTextView twelfthText,
            LinearLayoutCompat bottomLayout,
            AppCompatTextView thirteenthText,
            AppCompatTextView fourteenthText,
            AppCompatTextView fifteenthText,
            AppCompatTextView sixteenthText,
            TabLayout tabLayout,
            AppCompatTextView seventeenthText,
            ViewPager2 viewPager, CheckBox agreementCheckBox, LinearLayout couponContainer, TextView couponDiscountView, View couponHintView, TextView couponHoursView, TextView couponMinutesView, TextView couponSecondsView, TextView discountTagView, View firstTabIndicator, View lastTabIndicator, TextView limitDiscountView, LinearLayout priceContainer, TextView priceView, View purchaseButton, TextView renewDiscountView, TextView titleView) {
        // The base constructor runs before any of these fields is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.selectCheckBox = selectCheckBox;
        this.contentAnimator = contentAnimator;
        this.rootLayout = rootLayout;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.topLayout = topLayout;
        this.twelfthText = twelfthText;
        this.bottomLayout = bottomLayout;
        this.thirteenthText = thirteenthText;
        this.fourteenthText = fourteenthText;
        this.fifteenthText = fifteenthText;
        this.sixteenthText = sixteenthText;
        this.tabLayout = tabLayout;
        this.seventeenthText = seventeenthText;
        this.viewPager = viewPager;
        // The assignments from here on follow the tail of the parameter list. Adding a view
        // therefore means adding a parameter, a field and an assignment in matching positions, and
        // updating every subclass call.
        this.agreementCheckBox = agreementCheckBox;
        this.couponContainer = couponContainer;
        this.couponDiscountView = couponDiscountView;
        this.couponHintView = couponHintView;
        this.couponHoursView = couponHoursView;
        this.couponMinutesView = couponMinutesView;
        this.couponSecondsView = couponSecondsView;
        this.discountTagView = discountTagView;
        this.firstTabIndicator = firstTabIndicator;
        this.lastTabIndicator = lastTabIndicator;
        this.limitDiscountView = limitDiscountView;
        this.priceContainer = priceContainer;
        this.priceView = priceView;
        this.purchaseButton = purchaseButton;
        this.renewDiscountView = renewDiscountView;
        this.titleView = titleView;
    }

    /**
     * Each subclass decides how the listener reaches these views.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
