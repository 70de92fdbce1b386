/*
 * Holds the views of a content layout built around an AppBarLayout, a MuxListView and a
 * ShadowLayer, along with many text and layout containers. A subclass constructor supplies every
 * view, and each stays reachable through a public final field. The subclass also implements
 * setClickListener around the protected listener field. No data is bound and no changes are
 * tracked at this level.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.muxview.MuxListView;
import com.drarorel.client.widget.shadow.ShadowLayer;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ContentMainBinding extends ViewDataBinding {
    /**
     * All view fields are final and assigned once in the constructor, so no view can be replaced
     * after construction.
     */
    public final AppBarLayout appBar;
    public final RelativeLayout headerLayout;
    public final TextView titleText;
    public final AppCompatImageView backImage;
    public final LinearLayout leftLayout;
    public final TextView leftText;
    public final FrameLayout contentFrame;
    public final TextView centerText;
    public final LinearLayout centerLayout;
    public final LinearLayout rightLayout;
    public final TextView rightText;
    public final LinearLayout bottomLayout;
    public final TextView bottomText;
    public final MuxListView listView;
    public final LinearLayout listFooterLayout;
    public final TextView listFooterText;
    public final LinearLayout actionLayout;
    public final ImageView actionImage;
    public final LinearLayout actionContainer;
    public final TextView actionText;
    public final RelativeLayout toolbarLayout;
    public final TextView toolbarText;
    public final ConstraintLayout rootLayout;
    public final ShadowLayer shadowLayer;
    public final TextView shadowTitleText;
    public final TextView shadowSubText;
    public final AppCompatImageView shadowIcon;
    public final TextView shadowActionText;
    public final AppCompatImageView shadowActionIcon;
    public final TextView footerText;
    public final LinearLayout footerLayout;
    public final LinearLayout footerContainer;
    /**
     * The constructor leaves this null until a subclass stores a listener; it is protected so the
     * subclass can write it.
     */
    protected View.OnClickListener clickListener;

    /**
     * Thirty-two views follow localFieldCount and are stored in order with no null checks. Twelve
     * are TextView parameters and nine are LinearLayout parameters, so a subclass that passes two
     * of the same type in swapped order still compiles yet binds the wrong views. The argument
     * order must follow this parameter list exactly.
     */
    protected ContentMainBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout appBar, RelativeLayout headerLayout, TextView titleText, AppCompatImageView backImage, LinearLayout leftLayout, TextView leftText, FrameLayout contentFrame, TextView centerText, LinearLayout centerLayout, LinearLayout rightLayout, TextView rightText, LinearLayout bottomLayout, TextView bottomText, MuxListView listView, LinearLayout listFooterLayout, TextView listFooterText, LinearLayout actionLayout, ImageView actionImage, LinearLayout actionContainer, TextView actionText, RelativeLayout toolbarLayout, TextView toolbarText, ConstraintLayout rootLayout, ShadowLayer shadowLayer, TextView shadowTitleText, TextView shadowSubText, AppCompatImageView shadowIcon, TextView shadowActionText, AppCompatImageView shadowActionIcon, TextView footerText, LinearLayout footerLayout, LinearLayout footerContainer) {
        super(bindingComponent, view, localFieldCount);
        this.appBar = appBar;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.backImage = backImage;
        this.leftLayout = leftLayout;
        this.leftText = leftText;
        this.contentFrame = contentFrame;
        this.centerText = centerText;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.rightText = rightText;
        this.bottomLayout = bottomLayout;
        this.bottomText = bottomText;
        this.listView = listView;
        this.listFooterLayout = listFooterLayout;
        this.listFooterText = listFooterText;
        this.actionLayout = actionLayout;
        this.actionImage = actionImage;
        this.actionContainer = actionContainer;
        this.actionText = actionText;
        this.toolbarLayout = toolbarLayout;
        this.toolbarText = toolbarText;
        this.rootLayout = rootLayout;
        this.shadowLayer = shadowLayer;
        this.shadowTitleText = shadowTitleText;
        this.shadowSubText = shadowSubText;
        this.shadowIcon = shadowIcon;
        this.shadowActionText = shadowActionText;
        this.shadowActionIcon = shadowActionIcon;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
        this.footerContainer = footerContainer;
    }

    /**
     * The base class gives no default, so each concrete binding chooses which views receive the
     * listener.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
