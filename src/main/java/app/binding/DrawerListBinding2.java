/*
 * Holds references to the many views of a drawer-based list screen, so code can reach each one as
 * a public final field. The constructor passes the binding component, root and local field count
 * to ViewDataBinding, then stores each view argument unchanged. The protected clickListener field
 * and the abstract setClickListener leave it to a concrete subclass to decide which views get the
 * listener and when it is applied. The class keeps no other state and runs no binding logic of its
 * own.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.core.scholar.view.FlowLinesLayout;
import com.drarorel.client.widget.swipe.SwipeToLoadLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvarix.monitor.library.view.MonitorView;

public abstract class DrawerListBinding2 extends ViewDataBinding {

    /**
     * Held for subclass binding code to read. This class never reads or assigns it, so it stays
     * null until something stores a listener.
     */
    protected View.OnClickListener clickListener;

    /**
     * Each argument is stored without a null check, so a null view leaves its field null for the
     * life of the binding. Because the fields are final, this constructor is the only place they
     * can be set. Many parameters share a type, such as AppCompatTextView or ConstraintLayout, so
     * a caller that swaps two of them still compiles but exposes the wrong view under each name.
     */
    protected DrawerListBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatEditText searchInput, AppCompatEditText filterInput, AppBarLayout appBar, FlowLinesLayout flowLines, ConstraintLayout headerContainer, AppCompatImageView backButton, AppCompatTextView cancelText, ConstraintLayout toolbarContainer, AppCompatTextView sortText, AppCompatImageView sortIcon, LinearLayout emptyContainer, ConstraintLayout filterContainer, AppCompatImageView filterIcon, AppCompatTextView countText, ConstraintLayout resultContainer, AppCompatTextView resultText, ConstraintLayout footerContainer, TextView messageText, LinearLayoutCompat tabLayout, AppCompatImageView closeIcon, DrawerLayout drawerLayout, AppCompatImageView menuIcon, AppCompatTextView moreText, ConstraintLayout bottomContainer, RecyclerView recyclerView, AppCompatTextView emptyText, View divider, ConstraintLayout loadingContainer, LinearLayout leftPanel, AppCompatTextView leftText, LinearLayout centerPanel, AppCompatTextView centerText, LinearLayout rightPanel, AppCompatTextView rightText, LinearLayout bottomPanel, AppCompatTextView bottomText, View overlay, MonitorView monitorView, SwipeToLoadLayout swipeLayout, ViewAnimator animator, TextView maxPriceInput, TextView minPriceInput, AppCompatTextView shoppingCardNum) {
        // The super call must come first, as Java requires. ViewDataBinding uses localFieldCount
        // to size the array of observers it keeps for observable fields.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.searchInput = searchInput;
        this.filterInput = filterInput;
        this.appBar = appBar;
        this.flowLines = flowLines;
        this.headerContainer = headerContainer;
        this.backButton = backButton;
        this.cancelText = cancelText;
        this.toolbarContainer = toolbarContainer;
        this.sortText = sortText;
        this.sortIcon = sortIcon;
        this.emptyContainer = emptyContainer;
        this.filterContainer = filterContainer;
        this.filterIcon = filterIcon;
        this.countText = countText;
        this.resultContainer = resultContainer;
        this.resultText = resultText;
        this.footerContainer = footerContainer;
        this.messageText = messageText;
        this.tabLayout = tabLayout;
        this.closeIcon = closeIcon;
        this.drawerLayout = drawerLayout;
        this.menuIcon = menuIcon;
        this.moreText = moreText;
        this.bottomContainer = bottomContainer;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.divider = divider;
        this.loadingContainer = loadingContainer;
        this.leftPanel = leftPanel;
        this.leftText = leftText;
        this.centerPanel = centerPanel;
        this.centerText = centerText;
        this.rightPanel = rightPanel;
        this.rightText = rightText;
        this.bottomPanel = bottomPanel;
        this.bottomText = bottomText;
        this.overlay = overlay;
        this.monitorView = monitorView;
        this.swipeLayout = swipeLayout;
        this.animator = animator;
        this.maxPriceInput = maxPriceInput;
        this.minPriceInput = minPriceInput;
        this.shoppingCardNum = shoppingCardNum;
    }

    /**
     * Each field below refers to the view passed for the constructor parameter of the same name.
     */
    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final AppCompatEditText searchInput;

    public final AppCompatEditText filterInput;

    public final AppBarLayout appBar;

    public final FlowLinesLayout flowLines;

    public final ConstraintLayout headerContainer;

    public final AppCompatImageView backButton;

    public final AppCompatTextView cancelText;

    public final ConstraintLayout toolbarContainer;

    public final AppCompatTextView sortText;

    public final AppCompatImageView sortIcon;

    public final LinearLayout emptyContainer;

    public final ConstraintLayout filterContainer;

    public final AppCompatImageView filterIcon;

    public final AppCompatTextView countText;

    public final ConstraintLayout resultContainer;

    public final AppCompatTextView resultText;

    public final ConstraintLayout footerContainer;

    public final TextView messageText;

    public final LinearLayoutCompat tabLayout;

    public final AppCompatImageView closeIcon;

    /**
     * Typed as DrawerLayout, so callers can open or close the drawer through this field without a
     * cast.
     */
    public final DrawerLayout drawerLayout;

    public final AppCompatImageView menuIcon;

    public final AppCompatTextView moreText;

    public final ConstraintLayout bottomContainer;

    /**
     * Exposed as passed in; this class sets no adapter or layout manager on it.
     */
    public final RecyclerView recyclerView;

    public final AppCompatTextView emptyText;

    public final View divider;

    public final ConstraintLayout loadingContainer;

    public final LinearLayout leftPanel;

    public final AppCompatTextView leftText;

    public final LinearLayout centerPanel;

    public final AppCompatTextView centerText;

    public final LinearLayout rightPanel;

    public final AppCompatTextView rightText;

    public final LinearLayout bottomPanel;

    public final AppCompatTextView bottomText;

    public final View overlay;

    public final MonitorView monitorView;

    public final SwipeToLoadLayout swipeLayout;

    /**
     * A ViewAnimator, so a caller can change which child is shown with setDisplayedChild.
     */
    public final ViewAnimator animator;
    public final TextView maxPriceInput;
    public final TextView minPriceInput;
    public final AppCompatTextView shoppingCardNum;

    /**
     * No listener is supplied at this level. Until an implementation stores and applies one, the
     * views here get no click listener from this binding.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

}
