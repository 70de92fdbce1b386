/*
 * Abstract binding that stores five NonNull views, two unannotated views and a bindable click
 * listener. A concrete subclass maps the views, passes them through the constructor in order, and
 * implements setClickListener to choose which views get the listener.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CouponItemBinding extends ViewDataBinding {
    /**
     * Read by subclasses when they rebind; null until the setter runs.
     */
    @Bindable
    protected View.OnClickListener clickListener;
    @androidx.annotation.NonNull
    public final TextView priceText;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final ViewAnimator viewAnimator;
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    /**
     * These two carry no NonNull annotation, and the constructor stores them whatever is passed.
     */
    public final ViewAnimator couponAnimator;
    public final TextView couponText;

    /**
     * priceText, titleText and subtitleText share one type, as do both ViewAnimator arguments, so
     * argument order alone decides which field gets which view.
     */
    protected CouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView priceText, TextView titleText, TextView subtitleText, ViewAnimator viewAnimator, LinearLayout rootLayout, ViewAnimator couponAnimator, TextView couponText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceText = priceText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewAnimator = viewAnimator;
        this.rootLayout = rootLayout;
        this.couponAnimator = couponAnimator;
        this.couponText = couponText;
    }

    /**
     * Abstract because only the subclass knows which of these views should receive the listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
