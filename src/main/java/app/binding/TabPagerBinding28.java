/*
 * Declares an abstract binding holder for a tabbed screen. The constructor stores twenty-nine
 * views, including two AppBarLayouts, a TabLayout, a ViewPager and two ViewAnimators, in public
 * final fields for subclasses to use. The class binds nothing itself. Concrete subclasses must
 * implement setClickListener and may keep the listener in the protected clickListener field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import android.widget.LinearLayout;
import android.widget.ImageView;
public abstract class TabPagerBinding28 extends ViewDataBinding {

    /**
     * Parameters are positional and many are TextViews, so the order must match exactly. Suffixes
     * are offset from the field names: textView2 and textView3 fill leftText and rightText, then
     * textView4 through textView11 fill firstText through eighthText.
     */
    protected TabPagerBinding28(Object bindingComponent, View root, int localFieldCount, TextView textView, AppBarLayout layout, TextView textView1, View view, ViewAnimator animator, TextView textView2, TextView textView3, AppCompatImageView imageView, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TabLayout tabLayout, ConstraintLayout layout1, AppCompatImageView imageView1, AppCompatImageView imageView2, AppCompatTextView appCompatTextView, ViewPager pagerView, TextView actionText, LinearLayout advertPanel, ImageView iconImage, AppBarLayout otherAppBar, ViewAnimator stateSwitcher, TextView subtitleText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = textView;
        this.appBar = layout;
        this.subTitleView = textView1;
        this.divider = view;
        this.animator = animator;
        this.leftText = textView2;
        this.rightText = textView3;
        this.iconView = imageView;
        this.firstText = textView4;
        this.secondText = textView5;
        this.thirdText = textView6;
        this.fourthText = textView7;
        this.fifthText = textView8;
        this.sixthText = textView9;
        this.seventhText = textView10;
        this.eighthText = textView11;
        this.tabLayout = tabLayout;
        // layout1 becomes the ConstraintLayout headerLayout, while the unsuffixed layout becomes
        // the AppBarLayout appBar. The two parameters share a base name but differ in type.
        this.headerLayout = layout1;
        this.prevIcon = imageView1;
        this.nextIcon = imageView2;
        // actionTextView, filled from appCompatTextView, and actionText, filled from its own
        // parameter, are two separate views of different types.
        this.actionTextView = appCompatTextView;
        this.pagerView = pagerView;
        // From here on, each field takes the parameter with the same name.
        this.actionText = actionText;
        this.advertPanel = advertPanel;
        this.iconImage = iconImage;
        this.otherAppBar = otherAppBar;
        this.stateSwitcher = stateSwitcher;
        // subtitleText and titleText are separate from subTitleView and titleView, which are set
        // at the top, so each pair holds two different views.
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * Abstract, so this class never attaches the listener. Each concrete subclass decides where it
     * goes.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    protected View.OnClickListener clickListener;
    public final TextView titleView;
    public final AppBarLayout appBar;
    public final TextView subTitleView;
    public final View divider;
    public final ViewAnimator animator;
    public final TextView leftText;
    public final TextView rightText;
    public final AppCompatImageView iconView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final TextView eighthText;
    public final TabLayout tabLayout;
    public final ConstraintLayout headerLayout;
    public final AppCompatImageView prevIcon;
    public final AppCompatImageView nextIcon;
    public final AppCompatTextView actionTextView;
    public final ViewPager pagerView;
    public final TextView actionText;
    public final LinearLayout advertPanel;
    public final ImageView iconImage;
    public final AppBarLayout otherAppBar;
    public final ViewAnimator stateSwitcher;
    public final TextView subtitleText;
    public final TextView titleText;
}
