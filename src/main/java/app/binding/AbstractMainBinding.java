/*
 * Holds typed public references to the views of one screen layout, plus two nested bindings, on
 * top of the data binding base class. A concrete subclass supplies every reference to the single
 * constructor, which stores each one in a final field, so the references never change after
 * construction. Click handling is split between two places: the protected clickListener field
 * keeps the listener, and each subclass must implement setClickListener to decide which views
 * receive it and when.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;
import com.drarorel.client.widget.noscrollview.NoScrollViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanvarix.cursor.library.CursorView;

import android.widget.TextView;
import android.widget.LinearLayout;
/**
 * Abstract because it neither looks up views nor applies bindings itself; all view references
 * arrive as constructor arguments, and setClickListener has no body here.
 */
public abstract class AbstractMainBinding extends ViewDataBinding {

    public final CursorView cursor;
    public final NoScrollViewPager publicViewPager;
    /**
     * Typed as another binding class rather than as a view, like navigationBar at the end of the
     * list, so code that reaches into that nested layout goes through this object.
     */
    public final ChartPageBinding textMessageLayout;
    public final AppCompatImageView loginImage;
    public final AppCompatImageView historyImage;
    public final StatusBar logoLayout;
    public final ViewAnimator textSwitcher;
    public final ConstraintLayout headerLayout;
    public final AppCompatImageView arrowImage;
    public final AppCompatTextView titleText;
    public final AppCompatImageView closeImage;
    public final RelativeLayout foreverContainer;
    public final View foreverDivider;
    public final ViewAnimator subSwitcher;
    public final FrameLayout publicLayout;
    public final AppCompatTextView textIndicator;
    public final RadioGroup tabs;
    public final TwoLevelHeader twoLevelHeader;
    public final SmartRefreshLayout refreshLayout;
    public final RadioButton tab3;
    public final AppCompatImageView iconImage;
    public final FrameLayout page1;
    public final RadioButton tab4;
    public final AppCompatTextView foreverNumText;
    public final ConstraintLayout moreLayout1;
    public final LinearLayoutCompat searchLayout;
    public final AppCompatTextView capacityTitle;
    public final RelativeLayout moreLayout2;
    public final AppCompatImageView clearText;
    public final RelativeLayout innerLayout;
    public final AppCompatTextView inputFilterText;
    public final AppBarLayout appBarLayout;
    public final AppCompatImageView isClientImg;
    public final ImageView bgImage;
    public final ImageView bodyImage;
    public final AppCompatImageView closeSearch;
    public final ConstraintLayout mainLayout;
    public final ImageView actionIcon;
    public final ImageView arrowIcon;
    public final TextView captionText;
    public final LinearLayout chipLayout;
    public final TextView chipText;
    public final ImageView closeIcon;
    public final ViewAnimator contentSwitcher;
    public final View divider;
    public final TextView footerTitle;
    public final LinearLayout frameContainer;
    public final View overlayFrame;
    public final ViewAnimator pageSwitcher;
    public final LinearLayout pastLayout;
    /**
     * Has the same type as twoLevelHeader, written with its full package name; the two are filled
     * from separate constructor arguments, so code must pick the right field.
     */
    public final com.scwang.smart.refresh.header.TwoLevelHeader refreshView;
    public final View rootContent;
    public final TextView subtitleText;
    public final RadioGroup tabGroup;
    public final LinearLayout toolbarLayout;
    public final IncludeActivityAcademicHome2NavigationBarBinding navigationBar;
    /**
     * Not final and never assigned by the constructor, so it stays null until setClickListener
     * stores a listener.
     */
    protected View.OnClickListener clickListener;

    /**
     * Takes every reference in the exact order of the fields. Many neighbouring parameters share a
     * type (several AppCompatImageView, ConstraintLayout, RadioButton, ViewAnimator and
     * TwoLevelHeader arguments), so swapping two of them still compiles but wires the wrong view
     * to a field. For example, passing the tab4 button in tab3's position would make the tab3
     * field point at the view meant for tab4.
     */
    protected AbstractMainBinding(Object bindingComponent, View root, int localFieldCount
            , CursorView cursor
            , NoScrollViewPager publicViewPager
            , ChartPageBinding textMessageLayout
            , AppCompatImageView loginImage
            , AppCompatImageView historyImage
            , StatusBar logoLayout
            , ViewAnimator textSwitcher
            , ConstraintLayout headerLayout
            , AppCompatImageView arrowImage
            , AppCompatTextView titleText
            , AppCompatImageView closeImage
            , RelativeLayout foreverContainer
            , View foreverDivider
            , ViewAnimator subSwitcher
            , FrameLayout publicLayout
            , AppCompatTextView textIndicator
            , RadioGroup tabs
            , TwoLevelHeader twoLevelHeader
            , SmartRefreshLayout refreshLayout
            , RadioButton tab3
            , AppCompatImageView iconImage
            , FrameLayout page1
            , RadioButton tab4
            , AppCompatTextView foreverNumText
            , ConstraintLayout moreLayout1
            , LinearLayoutCompat searchLayout
            , AppCompatTextView capacityTitle
            , RelativeLayout moreLayout2
            , AppCompatImageView clearText
            , RelativeLayout innerLayout
            , AppCompatTextView inputFilterText
            , AppBarLayout appBarLayout
            , AppCompatImageView isClientImg
            , ImageView bgImage
            , ImageView bodyImage
            , AppCompatImageView closeSearch
            , ConstraintLayout mainLayout
    , ImageView actionIcon, ImageView arrowIcon, TextView captionText, LinearLayout chipLayout, TextView chipText, ImageView closeIcon, ViewAnimator contentSwitcher, View divider, TextView footerTitle, LinearLayout frameContainer, View overlayFrame, ViewAnimator pageSwitcher, LinearLayout pastLayout, com.scwang.smart.refresh.header.TwoLevelHeader refreshView, View rootContent, TextView subtitleText, RadioGroup tabGroup, LinearLayout toolbarLayout, IncludeActivityAcademicHome2NavigationBarBinding navigationBar) {
        // localFieldCount goes straight to the data binding base class, which uses it to size its
        // tracking of observed fields. Java requires this call to come before the field
        // assignments.
        super(bindingComponent, root, localFieldCount);
        // These are plain one-to-one copies with no null checks, so a null argument leaves the
        // matching field null for the lifetime of the binding.
        this.cursor = cursor;
        this.publicViewPager = publicViewPager;
        this.textMessageLayout = textMessageLayout;
        this.loginImage = loginImage;
        this.historyImage = historyImage;
        this.logoLayout = logoLayout;
        this.textSwitcher = textSwitcher;
        this.headerLayout = headerLayout;
        this.arrowImage = arrowImage;
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.foreverContainer = foreverContainer;
        this.foreverDivider = foreverDivider;
        this.subSwitcher = subSwitcher;
        this.publicLayout = publicLayout;
        this.textIndicator = textIndicator;
        this.tabs = tabs;
        this.twoLevelHeader = twoLevelHeader;
        this.refreshLayout = refreshLayout;
        this.tab3 = tab3;
        this.iconImage = iconImage;
        this.page1 = page1;
        this.tab4 = tab4;
        this.foreverNumText = foreverNumText;
        this.moreLayout1 = moreLayout1;
        this.searchLayout = searchLayout;
        this.capacityTitle = capacityTitle;
        this.moreLayout2 = moreLayout2;
        this.clearText = clearText;
        this.innerLayout = innerLayout;
        this.inputFilterText = inputFilterText;
        this.appBarLayout = appBarLayout;
        this.isClientImg = isClientImg;
        this.bgImage = bgImage;
        this.bodyImage = bodyImage;
        this.closeSearch = closeSearch;
        this.mainLayout = mainLayout;
        this.actionIcon = actionIcon;
        this.arrowIcon = arrowIcon;
        this.captionText = captionText;
        this.chipLayout = chipLayout;
        this.chipText = chipText;
        this.closeIcon = closeIcon;
        this.contentSwitcher = contentSwitcher;
        this.divider = divider;
        this.footerTitle = footerTitle;
        this.frameContainer = frameContainer;
        this.overlayFrame = overlayFrame;
        this.pageSwitcher = pageSwitcher;
        this.pastLayout = pastLayout;
        this.refreshView = refreshView;
        this.rootContent = rootContent;
        this.subtitleText = subtitleText;
        this.tabGroup = tabGroup;
        this.toolbarLayout = toolbarLayout;
        this.navigationBar = navigationBar;
    }

    /**
     * Each implementation decides which views receive the listener. In the bindings shown
     * alongside, the setter only records the listener and marks state dirty; the views are updated
     * later, when pending bindings run.
     */
    public abstract void setClickListener(View.OnClickListener ClickListener);

}
