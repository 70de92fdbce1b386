/*
 * Holds non-null references to the views of a pager screen, plus a bindable click listener. These
 * are a status bar, title-bar icons and texts, a tab row, a ViewPager, four guidelines, two
 * ViewAnimators, four navigation items and the root ConstraintLayout. A subclass finds the views,
 * passes them in the protected constructor's order and implements setClickListener. Every view is
 * assigned once in the constructor, and this class applies no listener itself.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MainPagerBinding extends ViewDataBinding {
    /**
     * Bindable and protected: the subclass stores the listener here and reads it when rebinding.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Eighteen views arrive in a fixed order. The four Guidelines, the four navigation
     * LinearLayouts, the two ViewAnimators, the two AppCompatImageViews and the two
     * AppCompatTextViews each share a type, so a swap within a group compiles.
     */
    protected MainPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backIcon, com.drarorel.client.core.navigator.view.StatusBar statusBar, androidx.appcompat.widget.LinearLayoutCompat tabLayout, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatImageView searchIcon, androidx.appcompat.widget.AppCompatTextView actionText, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.viewpager.widget.ViewPager viewPager, androidx.constraintlayout.widget.Guideline guideTop, androidx.constraintlayout.widget.Guideline guideBottom, androidx.constraintlayout.widget.Guideline guideStart, androidx.constraintlayout.widget.Guideline guideEnd, android.widget.ViewAnimator contentSwitcher, android.widget.ViewAnimator stateSwitcher, android.widget.LinearLayout navItemOne, android.widget.LinearLayout navItemTwo, android.widget.LinearLayout navItemThree, android.widget.LinearLayout navItemFour
    ) {
        // Java requires this call first, so the base constructor runs before any view field is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.statusBar = statusBar;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.searchIcon = searchIcon;
        this.actionText = actionText;
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
        // Guidelines are invisible anchors inside a ConstraintLayout. Holding them lets code move
        // their positions at run time.
        this.guideTop = guideTop;
        this.guideBottom = guideBottom;
        this.guideStart = guideStart;
        this.guideEnd = guideEnd;
        // Two ViewAnimators, each showing one child at a time; callers choose the displayed child.
        this.contentSwitcher = contentSwitcher;
        this.stateSwitcher = stateSwitcher;
        // The navigation items are four separate fields rather than a collection, so code that
        // handles them together must name each one.
        this.navItemOne = navItemOne;
        this.navItemTwo = navItemTwo;
        this.navItemThree = navItemThree;
        this.navItemFour = navItemFour;
    }

    /**
     * The annotation allows null; implementations decide which views get the listener.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    @androidx.annotation.NonNull
    public final com.drarorel.client.core.navigator.view.StatusBar statusBar;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat tabLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView searchIcon;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guideTop;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guideBottom;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guideStart;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guideEnd;
    @androidx.annotation.NonNull
    public final android.widget.ViewAnimator contentSwitcher;
    @androidx.annotation.NonNull
    public final android.widget.ViewAnimator stateSwitcher;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout navItemOne;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout navItemTwo;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout navItemThree;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout navItemFour;
    /**
     * rootLayout is declared last but set mid-constructor. Declaration order has no effect because
     * each field is assigned by name.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
}
