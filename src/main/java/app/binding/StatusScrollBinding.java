/*
 * Exposes the header icons, a NestedScrollView, a StatusBar, an animator, a content container, a
 * title and a nested CardPagerBinding as public final fields. The constructor stores each argument
 * after the ViewDataBinding super call. A concrete subclass implements setClickListener to choose
 * which of these views receive the protected clickListener.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;

public abstract class StatusScrollBinding extends ViewDataBinding {

    protected View.OnClickListener clickListener;

    protected StatusScrollBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backButton, AppCompatImageView searchIcon, AppCompatImageView moreIcon, NestedScrollView scrollView, StatusBar statusBar, ViewAnimator animator, ConstraintLayout contentContainer, CardPagerBinding navHeader, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.searchIcon = searchIcon;
        this.moreIcon = moreIcon;
        this.scrollView = scrollView;
        this.statusBar = statusBar;
        this.animator = animator;
        this.contentContainer = contentContainer;
        this.navHeader = navHeader;
        this.titleText = titleText;
    }

    public final AppCompatImageView backButton;

    public final AppCompatImageView searchIcon;

    public final AppCompatImageView moreIcon;

    public final NestedScrollView scrollView;

    public final StatusBar statusBar;

    public final ViewAnimator animator;

    public final ConstraintLayout contentContainer;

    /**
     * A nested binding rather than a view. This class stores it but passes neither clickListener
     * nor rebind requests to it.
     */
    public final CardPagerBinding navHeader;

    public final TextView titleText;

    public abstract void setClickListener(View.OnClickListener clickListener);

}
