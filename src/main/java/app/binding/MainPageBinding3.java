/*
 * Declares a large layout's views as public final fields and two bindable variables, a
 * StateViewModel and a click listener, whose abstract setters a generated subclass implements. The
 * subclass builds the instance once by casting each inflated view into the matching constructor
 * parameter, so the fields never change afterwards. One member, summaryPanel, is a nested binding
 * for an included layout rather than a plain view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.viewmodel3.StateViewModel;

import com.drarorel.client.core.micro.view.VideoPlayerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class MainPageBinding3 extends ViewDataBinding {
    @Bindable
    protected StateViewModel viewModel;

    /**
     * This field carries the listener behind the abstract setOnItemElementClick and has its own
     * property id.
     */
    @Bindable
    protected View.OnClickListener clickListener5;

    public final AppBarLayout appBar;
    /**
     * stateSwitcher, orderSwitcher, actionSwitcher and sortSwitcher are ViewAnimators: each shows
     * one child at a time, picked by setDisplayedChild(index), so indices follow the child order
     * in the layout.
     */
    public final ViewAnimator stateSwitcher;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final TextView titleView2;
    public final ConstraintLayout thirdLayout;
    public final TextView secondText;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView firstImage;
    public final TextView thirdText;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    /**
     * Despite its name, pageSwitcher is an ImageView, not one of the ViewAnimators.
     */
    public final ImageView pageSwitcher;
    public final TextView fourthText;
    public final TextView fifthText;
    public final ViewAnimator orderSwitcher;
    public final TextView sixthText;
    public final TextView seventhText;
    /**
     * VideoPlayerLayout is a view type of the app; the binding only holds the reference and calls
     * nothing on it.
     */
    public final VideoPlayerLayout videoPlayer;
    public final LinearLayout firstLinearLayout;
    public final ImageView shelfIcon;
    public final TextView shelfText;
    /**
     * firstDivider and secondDivider are typed as plain View, so only View methods are reachable
     * without a cast.
     */
    public final View firstDivider;
    public final TextView ninthText;
    public final TextView tenthText;
    public final View secondDivider;
    public final TabLayout tabLayout;
    /**
     * ViewPager2 shows nothing until an adapter is set on it, and this class sets none.
     */
    public final ViewPager2 viewPager;
    public final ConstraintLayout commentLayout;
    public final LinearLayout secondLinearLayout;
    public final TextView eleventhText;
    public final ConstraintLayout fifthLayout;
    public final TextView twelfthText;
    public final ViewAnimator actionSwitcher;
    public final ViewAnimator sortSwitcher;
    public final TextView thirteenthText;
    public final TextView fourteenthText;
    /**
     * summaryPanel is itself a binding, so the included layout's views are reached through it
     * and not through fields here.
     */
    public final MicroBeanBinding summaryPanel;
    public final TextView secondaryText;
    public final TextView sixteenthText;
    public final RelativeLayout banner;
    public final TextView seventeenthText;
    public final TextView bannerSubtitle;
    public final ImageView sixthImage;
    /**
     * rightIcon and leftIcon are AppCompat image views, unlike the plain ImageView fields above.
     */
    public final AppCompatImageView rightIcon;
    public final AppCompatImageView leftIcon;
    public final ConstraintLayout sixthLayout;
    public final TextView nineteenthText;
    public final TextView twentiethText;
    public final TextView twentyFirstText;
    public final ConstraintLayout seventhLayout;
    public final AppCompatTextView adTextView;

    /**
     * Many parameters share a type, so a subclass must pass views in exactly this order; swapping
     * two TextViews or two ConstraintLayouts still compiles but binds the wrong view to a field.
     */
    protected MainPageBinding3(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar,
            ViewAnimator stateSwitcher, ConstraintLayout firstLayout, ConstraintLayout secondLayout,
            TextView titleView2, ConstraintLayout thirdLayout, TextView secondText,
            CoordinatorLayout coordinatorLayout, ImageView firstImage, TextView thirdText, ImageView secondImage,
            ImageView thirdImage, ImageView pageSwitcher, TextView fourthText, TextView fifthText,
            ViewAnimator orderSwitcher, TextView sixthText, TextView seventhText, VideoPlayerLayout videoPlayer,
            LinearLayout firstLinearLayout, ImageView shelfIcon, TextView shelfText, View firstDivider,
            TextView ninthText, TextView tenthText, View secondDivider, TabLayout tabLayout, ViewPager2 viewPager,
            ConstraintLayout commentLayout, LinearLayout secondLinearLayout, TextView eleventhText,
            ConstraintLayout fifthLayout, TextView twelfthText, ViewAnimator actionSwitcher,
            ViewAnimator sortSwitcher, TextView thirteenthText, TextView fourteenthText,
            MicroBeanBinding summaryPanel, TextView secondaryText, TextView sixteenthText,
            RelativeLayout banner, TextView seventeenthText, TextView bannerSubtitle, ImageView sixthImage,
            AppCompatImageView rightIcon, AppCompatImageView leftIcon, ConstraintLayout sixthLayout,
            TextView nineteenthText, TextView twentiethText, TextView twentyFirstText,
            ConstraintLayout seventhLayout, AppCompatTextView adTextView) {
        // localFieldCount is the number of observable objects the parent will watch for changes.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.stateSwitcher = stateSwitcher;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.titleView2 = titleView2;
        this.thirdLayout = thirdLayout;
        this.secondText = secondText;
        this.coordinatorLayout = coordinatorLayout;
        this.firstImage = firstImage;
        this.thirdText = thirdText;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.pageSwitcher = pageSwitcher;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.orderSwitcher = orderSwitcher;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.videoPlayer = videoPlayer;
        this.firstLinearLayout = firstLinearLayout;
        this.shelfIcon = shelfIcon;
        this.shelfText = shelfText;
        this.firstDivider = firstDivider;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.secondDivider = secondDivider;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.commentLayout = commentLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.eleventhText = eleventhText;
        this.fifthLayout = fifthLayout;
        this.twelfthText = twelfthText;
        this.actionSwitcher = actionSwitcher;
        this.sortSwitcher = sortSwitcher;
        this.thirteenthText = thirteenthText;
        this.fourteenthText = fourteenthText;
        this.summaryPanel = summaryPanel;
        this.secondaryText = secondaryText;
        this.sixteenthText = sixteenthText;
        this.banner = banner;
        this.seventeenthText = seventeenthText;
        this.bannerSubtitle = bannerSubtitle;
        this.sixthImage = sixthImage;
        this.rightIcon = rightIcon;
        this.leftIcon = leftIcon;
        this.sixthLayout = sixthLayout;
        this.nineteenthText = nineteenthText;
        this.twentiethText = twentiethText;
        this.twentyFirstText = twentyFirstText;
        this.seventhLayout = seventhLayout;
        this.adTextView = adTextView;
    }

    /**
     * Has no body here; the concrete subclass supplies it, so which views get the listener is
     * decided there.
     */
    public abstract void setOnItemElementClick(View.OnClickListener clickListener);

    /**
     * Also left to the subclass; the field above is protected, so code outside this package and
     * its subclasses can change the view model only through this setter.
     */
    public abstract void setViewModel(StateViewModel viewModel);
}
