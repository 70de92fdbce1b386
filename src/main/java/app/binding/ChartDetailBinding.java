/*
 * Holds final references to the views of one inflated layout, including two chart web views, a
 * view switcher and an included reload binding, so callers reach them as fields instead of looking
 * them up. The three-argument inflate forwards a null binding component to the four-argument form,
 * which asks the data binding library to inflate the layout and casts the result. A concrete
 * subclass passes the views into the protected constructor and implements setClickListener6.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.EChartsWebView;

public abstract class ChartDetailBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final View topDivider;
    public final View bottomDivider;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    public final View dividerFour;
    public final AppCompatTextView valueText;
    public final AppCompatTextView unitText;
    public final EChartsWebView chartView;
    public final EChartsWebView trendChartView;
    /**
     * A nested binding for an included layout, not a plain view; its own views are reached through
     * it.
     */
    public final ClickableBindingBase reloadInclude;
    public final ViewAnimator switcher;
    public final View extraView;
    /**
     * Listener handed to setClickListener6, kept for the subclass to apply to its views; it is
     * null until set.
     */
    protected View.OnClickListener clickListener6;

    /**
     * Each view argument is stored as given, in field order, so a subclass must pass them in this
     * order; localFieldCount goes to the base class, which uses it to size its tracking of
     * observed fields.
     */
    protected ChartDetailBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText, ConstraintLayout topLayout, ConstraintLayout bottomLayout, View topDivider, View bottomDivider, AppCompatImageView leftIcon, AppCompatImageView rightIcon, View dividerOne, View dividerTwo, View dividerThree, View dividerFour, AppCompatTextView valueText, AppCompatTextView unitText, EChartsWebView chartView, EChartsWebView trendChartView, ClickableBindingBase reloadInclude, ViewAnimator switcher, View extraView) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.valueText = valueText;
        this.unitText = unitText;
        this.chartView = chartView;
        this.trendChartView = trendChartView;
        this.reloadInclude = reloadInclude;
        this.switcher = switcher;
        this.extraView = extraView;
    }

    public static ChartDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * Attaches to parent only when attachToParent is true; the cast throws ClassCastException if
     * the library returns another binding type for this numeric layout id.
     */
    public static ChartDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (ChartDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131559466, parent, attachToParent, bindingComponent);
    }

    public abstract void setClickListener6(View.OnClickListener clickListener6);
}
