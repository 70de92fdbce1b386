/*
 * Holds the views of a tabbed screen: an AppBarLayout with title, subtitle and divider, a
 * ViewAnimator, a content area with caption, body, time, a cover image and six tag labels, two
 * footer texts, and a TabLayout and a ViewPager. Subclasses supply all 20 views to the constructor
 * and must implement setClickListener; the protected clickListener field is for their use.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedHomeBinding extends ViewDataBinding {

    public final TextView titleText;

    public final AppBarLayout appBar;

    public final TextView subtitleText;

    public final View divider;

    public final ViewAnimator flipAnimator;

    public final TextView captionText;

    public final TextView bodyText;

    public final TextView timeText;

    public final ImageView coverImage;

    public final TextView tagOne;

    public final TextView tagTwo;

    public final TextView tagThree;

    public final TextView tagFour;

    public final TextView tagFive;

    public final TextView tagSix;

    public final ConstraintLayout contentLayout;

    public final TextView footerText;

    public final TextView footerHint;

    /**
     * Nothing in this class links tabLayout to pager; the two are separate references.
     */
    public final TabLayout tabLayout;

    public final ViewPager pager;

    /**
     * Stores the 20 views in argument order; _localFieldCount goes to the base class as the number
     * of observed fields.
     */
    protected TabbedHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, AppBarLayout appBar, TextView subtitleText, View divider, ViewAnimator flipAnimator, TextView captionText, TextView bodyText, TextView timeText, ImageView coverImage, TextView tagOne, TextView tagTwo, TextView tagThree, TextView tagFour, TextView tagFive, TextView tagSix, ConstraintLayout contentLayout, TextView footerText, TextView footerHint, TabLayout tabLayout, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.appBar = appBar;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.flipAnimator = flipAnimator;
        this.captionText = captionText;
        this.bodyText = bodyText;
        this.timeText = timeText;
        this.coverImage = coverImage;
        this.tagOne = tagOne;
        this.tagTwo = tagTwo;
        this.tagThree = tagThree;
        this.tagFour = tagFour;
        this.tagFive = tagFive;
        this.tagSix = tagSix;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
        this.footerHint = footerHint;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    /**
     * Protected listener slot for subclasses.
     */
    protected View.OnClickListener clickListener;

    public abstract void setClickListener(View.OnClickListener clickListener);
}
