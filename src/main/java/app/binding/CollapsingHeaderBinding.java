/*
 * Exposes the views of a collapsing profile header: the app bar and toolbar containers, avatar and
 * name views, follow and fan counters, a row of tab texts, a view animator and a view pager. A
 * subclass finds these views in the inflated layout and passes all of them to one constructor,
 * which keeps them in final fields. Click handling goes through the abstract setClickListener,
 * which a subclass must implement. clickListener is the protected slot available for storing the
 * listener. No view is bound to data in this class.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.google.android.material.appbar.AppBarLayout;
import android.widget.ViewAnimator;
public abstract class CollapsingHeaderBinding extends ViewDataBinding {

    /**
     * Protected so that a subclass can store the listener given to setClickListener. It starts as
     * null.
     */
    @Nullable
    protected android.view.View.OnClickListener clickListener;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final com.lanvarix.cursor.library.CursorView cursorView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat followLayout;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView followText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat actionLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fansText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView followersText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat followButtonsLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * A ViewAnimator shows one child at a time, so this part of the header can switch between
     * alternative child views.
     */
    @NonNull
    public final android.widget.ViewAnimator flipperView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tabTitleText;
    /**
     * The tab texts are separate fields rather than a list, so code that handles a given tab must
     * pick the matching field by name.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tabText2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tabText3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tabText4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tabText5;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat tabsLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tabText6;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat tabsLayout2;
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;
    /**
     * These later fields have no nullness annotation. appBar is stored separately from
     * appBarLayout, and each field holds whatever view the subclass passes for it.
     */
    public final TextView accountName;
    public final AppBarLayout appBar;
    public final TextView contentCount;
    public final TextView details;
    public final View editButton;
    public final TextView fansCount;
    public final TextView followCount;
    public final ViewAnimator followSwitcher;
    public final View headerView;
    public final TextView ipLocation;
    public final TextView organizationName;
    public final TextView readCount;

    /**
     * Arguments arrive in the same order as the fields are declared. Adding, removing or
     * reordering a view means changing this signature and every subclass call that passes views by
     * position.
     */
    protected CollapsingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBarLayout
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
            , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
            , com.lanvarix.cursor.library.CursorView cursorView
            , androidx.appcompat.widget.AppCompatImageView avatarImage
            , androidx.appcompat.widget.AppCompatTextView nameText
            , androidx.appcompat.widget.LinearLayoutCompat followLayout
            , de.hdodenhof.circleimageview.CircleImageView profileImage
            , android.view.View dividerView
            , androidx.appcompat.widget.AppCompatTextView followText
            , androidx.appcompat.widget.LinearLayoutCompat actionLayout
            , androidx.appcompat.widget.AppCompatTextView fansText
            , androidx.appcompat.widget.AppCompatTextView followersText
            , androidx.appcompat.widget.LinearLayoutCompat followButtonsLayout
            , androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , android.widget.ViewAnimator flipperView
            , androidx.appcompat.widget.AppCompatTextView tabTitleText
            , androidx.appcompat.widget.AppCompatTextView tabText2
            , androidx.appcompat.widget.AppCompatTextView tabText3
            , androidx.appcompat.widget.AppCompatTextView tabText4
            , androidx.appcompat.widget.AppCompatTextView tabText5
            , androidx.appcompat.widget.LinearLayoutCompat tabsLayout
            , androidx.appcompat.widget.AppCompatTextView tabText6
            , androidx.appcompat.widget.LinearLayoutCompat tabsLayout2
            , androidx.viewpager.widget.ViewPager pager
    , TextView accountName, AppBarLayout appBar, TextView contentCount, TextView details, View editButton, TextView fansCount, TextView followCount, ViewAnimator followSwitcher, View headerView, TextView ipLocation, TextView organizationName, TextView readCount) {
        // Java requires the super call first, so ViewDataBinding is set up before any view is
        // stored. _localFieldCount tells it how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbarLayout = toolbarLayout;
        this.cursorView = cursorView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.followLayout = followLayout;
        this.profileImage = profileImage;
        this.dividerView = dividerView;
        this.followText = followText;
        this.actionLayout = actionLayout;
        this.fansText = fansText;
        this.followersText = followersText;
        this.followButtonsLayout = followButtonsLayout;
        this.contentLayout = contentLayout;
        this.flipperView = flipperView;
        this.tabTitleText = tabTitleText;
        this.tabText2 = tabText2;
        this.tabText3 = tabText3;
        this.tabText4 = tabText4;
        this.tabText5 = tabText5;
        this.tabsLayout = tabsLayout;
        this.tabText6 = tabText6;
        this.tabsLayout2 = tabsLayout2;
        this.pager = pager;
        this.accountName = accountName;
        this.appBar = appBar;
        this.contentCount = contentCount;
        this.details = details;
        this.editButton = editButton;
        this.fansCount = fansCount;
        this.followCount = followCount;
        this.followSwitcher = followSwitcher;
        this.headerView = headerView;
        this.ipLocation = ipLocation;
        this.organizationName = organizationName;
        this.readCount = readCount;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

}
