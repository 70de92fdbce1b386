/*
 * Holds typed references to the views of an article screen: an app bar with title, subtitle and
 * count texts, several action buttons, a tab strip over a ViewPager2, a comment bar, an
 * empty-state layout and a ViewAnimator for switching states. A concrete subclass supplies these
 * through the protected constructor, and each is stored once in a final field. Two of them,
 * toolbar and tabContainer, are nested binding objects rather than views. The click listener sits
 * in a protected field, and the subclass decides which views receive it.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drarorel.client.core.ugc.view.CommentCubeBottomView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ArticleBaseBinding extends ViewDataBinding{

    public final AppBarLayout appBar;
    public final AppCompatImageView backButton;
    public final ConstraintLayout bottomLayout;
    public final CommentCubeBottomView commentBar;
    public final AppCompatTextView countText;
    public final ProfileBaseBinding tabContainer;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView favoriteButton;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView downloadButton;
    public final ConstraintLayout emptyLayout;
    public final ReloadLayoutBinding4 toolbar;
    public final AppCompatImageView moreButton;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView shareButton;
    /**
     * Not final and not initialized, so it stays null until a subclass stores a listener here.
     */
    protected View.OnClickListener clickListener;
    public final TabLayout tabLayout;
    public final AppCompatTextView titleText;
    public final View topDivider;
    public final ViewPager2 viewPager;
    public final CoordinatorLayout coordinatorLayout;
    public final ViewAnimator stateAnimator;
    public final View divider;

    /**
     * The subclass must pass arguments in this parameter order, which differs from the field
     * order: commentBar follows favoriteButton, and tabLayout follows coordinatorLayout. Swapping
     * two arguments of the same type, such as two AppCompatImageViews, still compiles but wires
     * the wrong view to the field.
     */
    protected ArticleBaseBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, AppCompatImageView backButton, ConstraintLayout bottomLayout, AppCompatTextView countText, AppCompatImageView closeButton, AppCompatImageView favoriteButton, CommentCubeBottomView commentBar, ConstraintLayout contentLayout, CoordinatorLayout coordinatorLayout, TabLayout tabLayout, AppCompatImageView downloadButton, View topDivider, AppCompatImageView moreButton, AppCompatTextView subtitleText, AppCompatTextView titleText, ReloadLayoutBinding4 toolbar, AppCompatImageView shareButton, ViewAnimator stateAnimator, ConstraintLayout emptyLayout, ProfileBaseBinding tabContainer, ViewPager2 viewPager, View divider) {
        // bindingComponent, root and localFieldCount go straight to ViewDataBinding, which uses
        // localFieldCount as the number of observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.backButton = backButton;
        this.bottomLayout = bottomLayout;
        this.countText = countText;
        this.closeButton = closeButton;
        this.favoriteButton = favoriteButton;
        this.commentBar = commentBar;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.tabLayout = tabLayout;
        this.downloadButton = downloadButton;
        this.topDivider = topDivider;
        this.moreButton = moreButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.shareButton = shareButton;
        this.stateAnimator = stateAnimator;
        this.emptyLayout = emptyLayout;
        this.tabContainer = tabContainer;
        this.viewPager = viewPager;
        this.divider = divider;
    }

    /**
     * Abstract. This class assigns no listener to any view itself.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
