/*
 * Declares the view references and listener slot shared by concrete bindings of a larger
 * navigation-style layout, with no binding logic of its own. The constructor stores each view and
 * the two nested bindings exactly as given, passing only the binding component, root and local
 * field count to ViewDataBinding. Concrete subclasses must implement setClickListener, store the
 * listener in the protected clickListener field and decide which of these views receive it. Apart
 * from clickListener, every field is final and set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.drarorel.client.core.navigator.view.StatusBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import android.widget.ImageView;
public abstract class MainNavigationBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * This field is typed as a binding, not a view, so callers reach the toolbar's views through
     * it.
     */
    @NonNull
    public final LayoutBindingBase toolbar;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final ConstraintLayout searchContainer;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final AppCompatImageView menuButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final CircleImageView userAvatar;

    @NonNull
    public final TextView userName;

    @NonNull
    public final LinearLayout loginPanel;

    @NonNull
    public final TextView messageCount;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final LinearLayout drawerPanel;

    @NonNull
    public final LinearLayout overlayPanel;

    @NonNull
    public final StatusBar statusBar;

    @NonNull
    public final ViewAnimator switcher;

    @NonNull
    public final RelativeLayout emptyView;

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final CoordinatorLayout coordinator;
    public final ImageView collectIcon;
    public final TextView originalPriceLabel;
    public final LinearLayout shelfPanel;
    public final TextView sortText;
    public final ViewAnimator statusAnimator;
    /**
     * header and playerPanel are bindings, not views. This class only keeps the references and
     * does not call setContainedBinding for them.
     */
    public final IncludeLayoutMicroAudioHeaderBinding header;
    public final IncludeLayoutMicroAudioPlayerPanelBinding playerPanel;

    protected View.OnClickListener clickListener;

    /**
     * Takes 35 views and bindings in a fixed order. Swapping two arguments of the same type, such
     * as two TextViews, compiles but stores the wrong view in each field.
     */
    protected MainNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, AppBarLayout appBar, LayoutBindingBase toolbar, AppCompatImageView backButton, ConstraintLayout searchContainer, FrameLayout contentFrame, LinearLayout leftPanel, LinearLayout rightPanel, AppCompatImageView menuButton, TabLayout tabLayout, LinearLayout bottomBar, CircleImageView userAvatar, TextView userName, LinearLayout loginPanel, TextView messageCount, TextView badgeText, ViewPager viewPager, LinearLayout footerLayout, TextView footerText, LinearLayout drawerPanel, LinearLayout overlayPanel, StatusBar statusBar, ViewAnimator switcher, RelativeLayout emptyView, ConstraintLayout rootContainer, TextView subtitleText, TextView captionText, CoordinatorLayout coordinator, ImageView collectIcon, TextView originalPriceLabel, LinearLayout shelfPanel, TextView sortText, ViewAnimator statusAnimator, IncludeLayoutMicroAudioHeaderBinding header, IncludeLayoutMicroAudioPlayerPanelBinding playerPanel) {
        // _localFieldCount goes to ViewDataBinding, which uses it as the number of observed fields
        // a subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.searchContainer = searchContainer;
        this.contentFrame = contentFrame;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.menuButton = menuButton;
        this.tabLayout = tabLayout;
        this.bottomBar = bottomBar;
        this.userAvatar = userAvatar;
        this.userName = userName;
        this.loginPanel = loginPanel;
        this.messageCount = messageCount;
        this.badgeText = badgeText;
        this.viewPager = viewPager;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.drawerPanel = drawerPanel;
        this.overlayPanel = overlayPanel;
        this.statusBar = statusBar;
        this.switcher = switcher;
        this.emptyView = emptyView;
        this.rootContainer = rootContainer;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.coordinator = coordinator;
        this.collectIcon = collectIcon;
        this.originalPriceLabel = originalPriceLabel;
        this.shelfPanel = shelfPanel;
        this.sortText = sortText;
        this.statusAnimator = statusAnimator;
        this.header = header;
        this.playerPanel = playerPanel;
    }

    /**
     * Abstract, so each concrete binding chooses which views get the listener and when it rebinds.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
