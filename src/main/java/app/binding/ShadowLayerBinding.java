/*
 * Inflates a fixed layout through the data binding library and keeps final references to its
 * frames, a status bar, a title and five labels, an icon, a shadow layer, a view animator and two
 * containers. Callers get an instance only through the static inflate methods, which pass a
 * binding component on to ViewDataBinding. Each view field is set once in the constructor and
 * cannot be replaced afterwards. A concrete subclass supplies setClickListener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;
import com.drarorel.client.widget.shadow.ShadowLayer;

public abstract class ShadowLayerBinding extends ViewDataBinding {

    /**
     * Protected and never assigned in this class, so only a subclass or same-package code can set
     * it.
     */
    protected View.OnClickListener mClickListener;
    public final FrameLayout frameOne;
    public final StatusBar statusBar;
    public final FrameLayout frameTwo;
    public final LinearLayout linearContainer;
    public final TextView titleText;
    public final View dividerView;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final FrameLayout frameThree;
    public final FrameLayout frameFour;
    public final ImageView iconImage;
    public final ShadowLayer shadowLayer;
    public final ViewAnimator animator;
    public final RelativeLayout relativeContainer;

    /**
     * Each argument is stored in the field of the same name, so the argument order must match the
     * field list. The first three arguments go unchanged to ViewDataBinding.
     */
    protected ShadowLayerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameOne, StatusBar statusBar, FrameLayout frameTwo, LinearLayout linearContainer, TextView titleText, View dividerView, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, FrameLayout frameThree, FrameLayout frameFour, ImageView iconImage, ShadowLayer shadowLayer, ViewAnimator animator, RelativeLayout relativeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameOne = frameOne;
        this.statusBar = statusBar;
        this.frameTwo = frameTwo;
        this.linearContainer = linearContainer;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
        this.iconImage = iconImage;
        this.shadowLayer = shadowLayer;
        this.animator = animator;
        this.relativeContainer = relativeContainer;
    }

    /**
     * Passes the default component. Use inflateWithComponent to supply one.
     */
    public static ShadowLayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ShadowLayerBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Only the layout id differs from MonitorListBinding. When attachToRoot is false, root
        // still supplies layout parameters, but the inflated view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, 2131559402, root, attachToRoot, component);
    }

    /**
     * Abstract here, so a concrete subclass decides where the listener is stored and which views
     * it is applied to.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

}
