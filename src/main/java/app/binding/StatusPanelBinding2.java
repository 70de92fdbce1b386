/*
 * Abstract holder for thirteen views: eight TextViews, two LinearLayouts, two AppCompatImageViews
 * and a ProgressBar. The constructor stores each in a public final field after ViewDataBinding has
 * taken the component, root and local field count. A subclass implements setClickListener and can
 * keep the listener in the protected mClickListener, which nothing here assigns.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class StatusPanelBinding2 extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final LinearLayout containerLayout;
    public final AppCompatImageView iconView;
    public final LinearLayout containerTwo;
    public final AppCompatImageView iconTwo;
    public final ProgressBar progressBar;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;
    public final TextView textEight;
    protected View.OnClickListener mClickListener;

    /**
     * Eight parameters are TextView, so their position is all that ties each field to its view.
     * Keep the order identical in every subclass super call.
     */
    protected StatusPanelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView titleText, TextView subtitleText, TextView detailText, LinearLayout containerLayout,
                                  AppCompatImageView iconView, LinearLayout containerTwo, AppCompatImageView iconTwo,
                                  ProgressBar progressBar, TextView textFour, TextView textFive, TextView textSix,
                                  TextView textSeven, TextView textEight) {
        // Runs first so the final view fields are assigned only after the base binding is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.containerLayout = containerLayout;
        this.iconView = iconView;
        this.containerTwo = containerTwo;
        this.iconTwo = iconTwo;
        this.progressBar = progressBar;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
    }

    /**
     * The subclass decides which of these views receive the listener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

}
