/*
 * Gives typed access to a tabbed pager screen: a ViewPager2 with a TabLayout, an app bar, a status
 * bar, a monitor view, layout sections and two nested header bindings. It inflates that screen
 * through ViewDataBinding.inflateInternal. The three-argument inflate calls DataBindingUtil.d(),
 * then forwards with a null component. A concrete subclass supplies every view through the
 * constructor and implements setClickListener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drarorel.client.core.navigator.view.StatusBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanvarix.monitor.library.view.MonitorView;

import android.widget.LinearLayout;
public abstract class TabPagerBinding6 extends ViewDataBinding {

    @NonNull
    public final ViewAnimator viewAnimator;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final StatusBar statusBar;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * A nested binding object rather than a view; its views are reached through it.
     */
    @NonNull
    public final ImageHeaderBinding imageHeader;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final AppCompatImageView firstImageView;

    @NonNull
    public final AppCompatImageView secondImageView;

    @NonNull
    public final ConstraintLayout firstConstraintLayout;

    @NonNull
    public final ConstraintLayout secondConstraintLayout;

    @NonNull
    public final ConstraintLayout thirdConstraintLayout;

    @NonNull
    public final View firstView;

    @NonNull
    public final MonitorView monitorView;

    @NonNull
    public final View secondView;
    public final AppBarLayout appBar;
    public final View bottomDivider;
    public final LinearLayout bottomLayout;
    public final AppCompatTextView cartNum;
    public final View divider;
    public final LinearLayout middleLayout;
    public final LinearLayout tabContainer;
    public final LinearLayout topLayout;
    /**
     * A second nested binding, stored independently of imageHeader.
     */
    public final IncludeFragmentBookstoreHomeHeaderBindingBinding headerBinding;

    /**
     * Only subclass code writes this field; nothing here reads it.
     */
    protected View.OnClickListener mClickListener;

    /**
     * appBarLayout and appBar are separate parameters of the same type, as are the three
     * ConstraintLayout, several View and three LinearLayout parameters. Assignment is purely
     * positional, so a reordered argument compiles but binds the wrong view.
     */
    protected TabPagerBinding6(Object bindingComponent, View root, int localFieldCount, ViewAnimator viewAnimator, AppBarLayout appBarLayout, LinearLayoutCompat linearLayout, ViewPager2 viewPager, StatusBar statusBar, TabLayout tabLayout, ImageHeaderBinding imageHeader, AppCompatTextView textView, AppCompatImageView firstImageView, AppCompatImageView secondImageView, ConstraintLayout firstConstraintLayout, ConstraintLayout secondConstraintLayout, ConstraintLayout thirdConstraintLayout, View firstView, MonitorView monitorView, View secondView, AppBarLayout appBar, View bottomDivider, LinearLayout bottomLayout, AppCompatTextView cartNum, View divider, LinearLayout middleLayout, LinearLayout tabContainer, LinearLayout topLayout, IncludeFragmentBookstoreHomeHeaderBindingBinding headerBinding) {
        super(bindingComponent, root, localFieldCount);
        this.viewAnimator = viewAnimator;
        this.appBarLayout = appBarLayout;
        this.linearLayout = linearLayout;
        this.viewPager = viewPager;
        this.statusBar = statusBar;
        this.tabLayout = tabLayout;
        this.imageHeader = imageHeader;
        this.textView = textView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.firstConstraintLayout = firstConstraintLayout;
        this.secondConstraintLayout = secondConstraintLayout;
        this.thirdConstraintLayout = thirdConstraintLayout;
        this.firstView = firstView;
        this.monitorView = monitorView;
        this.secondView = secondView;
        this.appBar = appBar;
        this.bottomDivider = bottomDivider;
        this.bottomLayout = bottomLayout;
        this.cartNum = cartNum;
        this.divider = divider;
        this.middleLayout = middleLayout;
        this.tabContainer = tabContainer;
        this.topLayout = topLayout;
        this.headerBinding = headerBinding;
    }

    /**
     * Forwards with a null component after calling DataBindingUtil.d().
     */
    @NonNull
    public static TabPagerBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.d();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates the fixed layout constant. attachToRoot decides whether the inflated view joins
     * root, and a null root leaves it detached.
     */
    @NonNull
    public static TabPagerBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131559262, root, attachToRoot, component);
    }

    /**
     * Abstract; each concrete binding decides which sections or views receive the listener, and
     * null is allowed.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
