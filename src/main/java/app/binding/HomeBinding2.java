/*
 * Abstract binding holder for a large screen with a root ConstraintLayout, a status bar view, a
 * Banner, a CardView, a CircleImageView avatar, a ViewAnimator, many AppCompat text views, and
 * twelve included rows typed as IconTextItemBinding. The constructor takes every reference already
 * resolved and passes the binding component, root and localFieldCount up to ViewDataBinding. It
 * then assigns each final field once. Binding logic, including what setClickListener does, belongs
 * to a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;
import com.lanvarix.banner.library.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HomeBinding2 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final LinearLayoutCompat sectionLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView captionText;
    public final AppCompatTextView footerText;
    public final LinearLayoutCompat footerLayout;
    /**
     * dividerView is typed as plain View, so without a cast only View-level calls, such as
     * visibility changes, are available.
     */
    public final View dividerView;
    public final AppCompatTextView labelText1;
    public final AppCompatTextView labelText2;
    public final AppCompatTextView labelText3;
    public final AppCompatTextView labelText4;
    public final AppCompatTextView labelText5;
    /**
     * StatusBar is a custom view type, and this class only keeps the reference to it.
     */
    public final StatusBar statusBar;
    /**
     * settingItem1 to settingItem12 hold nested binding objects, not views. The views inside each
     * included row are reached through that object rather than through this class.
     */
    public final IconTextItemBinding settingItem1;
    public final IconTextItemBinding settingItem2;
    public final IconTextItemBinding settingItem3;
    public final IconTextItemBinding settingItem4;
    public final IconTextItemBinding settingItem5;
    public final IconTextItemBinding settingItem6;
    public final IconTextItemBinding settingItem7;
    public final IconTextItemBinding settingItem8;
    public final IconTextItemBinding settingItem9;
    public final IconTextItemBinding settingItem10;
    public final IconTextItemBinding settingItem11;
    public final IconTextItemBinding settingItem12;
    public final AppCompatImageView imageView;
    /**
     * This class only holds the Banner reference; no page or data setup is done here.
     */
    public final Banner bannerView;
    public final CardView cardView;
    public final CircleImageView avatarView;
    public final AppCompatTextView nameText;
    public final AppCompatTextView infoText;
    public final ConstraintLayout bodyLayout;
    /**
     * The screen's ViewAnimator. Nothing here calls it, so whoever holds this binding chooses the
     * displayed child.
     */
    public final ViewAnimator viewSwitcher;
    public final AppCompatTextView actionText1;
    public final AppCompatTextView actionText2;
    /**
     * Protected field where a subclass can keep the listener given to setClickListener.
     */
    protected View.OnClickListener mClickListener;

    protected HomeBinding2(Object bindingComponent, View root, int localFieldCount, 
            ConstraintLayout rootLayout, AppCompatTextView titleText, LinearLayoutCompat sectionLayout, 
            AppCompatTextView subtitleText, AppCompatTextView captionText, AppCompatTextView footerText, 
            LinearLayoutCompat footerLayout, View dividerView, AppCompatTextView labelText1, 
            AppCompatTextView labelText2, AppCompatTextView labelText3, AppCompatTextView labelText4, 
            AppCompatTextView labelText5, StatusBar statusBar, IconTextItemBinding settingItem1, 
            IconTextItemBinding settingItem2, IconTextItemBinding settingItem3, IconTextItemBinding settingItem4, 
            IconTextItemBinding settingItem5, IconTextItemBinding settingItem6, IconTextItemBinding settingItem7, 
            IconTextItemBinding settingItem8, IconTextItemBinding settingItem9, IconTextItemBinding settingItem10, 
            IconTextItemBinding settingItem11, IconTextItemBinding settingItem12, AppCompatImageView imageView, 
            Banner bannerView, CardView cardView, CircleImageView avatarView, 
            AppCompatTextView nameText, AppCompatTextView infoText, ConstraintLayout bodyLayout, 
            ViewAnimator viewSwitcher, AppCompatTextView actionText1, AppCompatTextView actionText2) {
        // Java requires this call to come before the field assignments. localFieldCount sizes
        // ViewDataBinding's table of observed local fields.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.sectionLayout = sectionLayout;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
        this.dividerView = dividerView;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.statusBar = statusBar;
        this.settingItem1 = settingItem1;
        this.settingItem2 = settingItem2;
        this.settingItem3 = settingItem3;
        this.settingItem4 = settingItem4;
        this.settingItem5 = settingItem5;
        this.settingItem6 = settingItem6;
        this.settingItem7 = settingItem7;
        this.settingItem8 = settingItem8;
        this.settingItem9 = settingItem9;
        this.settingItem10 = settingItem10;
        this.settingItem11 = settingItem11;
        this.settingItem12 = settingItem12;
        this.imageView = imageView;
        this.bannerView = bannerView;
        this.cardView = cardView;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.infoText = infoText;
        this.bodyLayout = bodyLayout;
        this.viewSwitcher = viewSwitcher;
        this.actionText1 = actionText1;
        this.actionText2 = actionText2;
    }

    /**
     * A concrete subclass chooses which of these views, if any, receive the listener.
     */
    public abstract void setClickListener(android.view.View.OnClickListener listener);

}
