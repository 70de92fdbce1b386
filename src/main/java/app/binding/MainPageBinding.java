package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.core.navigator.view.StatusBar;

/**
 * Abstract binding for the main page, holding two nested bindings plus toolbar icons, four tab
 * text views, several ConstraintLayouts, a RecyclerView, a ScrollView, a StatusBar and a
 * ViewAnimator. A subclass hands every view to the constructor in parameter order, and the fields
 * stay fixed for the binding's life. setClickListener is left to the subclass, which stores the
 * listener in the protected clickListener field.
 */
public abstract class MainPageBinding extends ViewDataBinding {
    /**
     * A nested binding object for an included layout, not a plain view; its own views are reached
     * through its fields.
     */
    public final VerifyCodeBinding innerPanel;
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconLeft;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView footerText;
    public final ConstraintLayout bodyLayout;
    /**
     * Also a nested binding rather than a view, so it has its own fields and rebind cycle.
     */
    public final BannerHeaderBinding drawerView;
    public final RecyclerView recyclerList;
    public final AppCompatImageView closeIcon;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView cartCountText;
    public final AppCompatImageView moreIcon;
    public final AppCompatTextView tabOne;
    public final AppCompatTextView tabTwo;
    public final AppCompatTextView tabThree;
    public final AppCompatTextView tabFour;
    public final ConstraintLayout footerLayout;
    public final ScrollView scrollContainer;
    public final StatusBar statusBar;
    public final ViewAnimator animator;
    public final LinearLayout linearContainer;
    public final AppCompatImageView backIcon;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView menuIcon;
    protected View.OnClickListener clickListener;

    /**
     * Parameter order here defines the contract with the subclass. Several neighbouring parameters
     * share a type (tabOne to tabFour, for instance), so a reordering compiles but silently swaps
     * views.
     */
    protected MainPageBinding(Object bindingComponent, View root, int localFieldCount, VerifyCodeBinding innerPanel, AppCompatTextView titleText, AppCompatImageView iconLeft, AppCompatTextView subtitleText, ConstraintLayout headerLayout, AppCompatTextView footerText, ConstraintLayout bodyLayout, BannerHeaderBinding drawerView, RecyclerView recyclerList, AppCompatImageView closeIcon, ConstraintLayout contentLayout, AppCompatTextView cartCountText, AppCompatImageView moreIcon, AppCompatTextView tabOne, AppCompatTextView tabTwo, AppCompatTextView tabThree, AppCompatTextView tabFour, ConstraintLayout footerLayout, ScrollView scrollContainer, StatusBar statusBar, ViewAnimator animator, LinearLayout linearContainer, AppCompatImageView backIcon, ConstraintLayout rootLayout, AppCompatImageView menuIcon) {
        // localFieldCount is forwarded to ViewDataBinding, which sizes its observed-field tracking
        // from it.
        super(bindingComponent, root, localFieldCount);
        this.innerPanel = innerPanel;
        this.titleText = titleText;
        this.iconLeft = iconLeft;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.footerText = footerText;
        this.bodyLayout = bodyLayout;
        this.drawerView = drawerView;
        this.recyclerList = recyclerList;
        this.closeIcon = closeIcon;
        this.contentLayout = contentLayout;
        this.cartCountText = cartCountText;
        this.moreIcon = moreIcon;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.tabFour = tabFour;
        this.footerLayout = footerLayout;
        this.scrollContainer = scrollContainer;
        this.statusBar = statusBar;
        this.animator = animator;
        this.linearContainer = linearContainer;
        this.backIcon = backIcon;
        this.rootLayout = rootLayout;
        this.menuIcon = menuIcon;
    }

    /**
     * The subclass decides which views receive the listener and when.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
