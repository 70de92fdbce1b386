/*
 * Declares the view references of a data-bound chart panel. It holds a title text, two
 * ConstraintLayout panels each paired with a divider, an icon, a label and an EChartsWebView, four
 * indicator views, a nested ClickableBindingBase binding and a ViewAnimator. All fields are final
 * and set once in the constructor, so callers read views through them instead of looking them up.
 * The static inflate methods create the concrete subclass through the data binding framework from
 * one fixed layout, and that subclass supplies setClickListener.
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

public abstract class ChartPanelBinding2 extends ViewDataBinding {

    /**
     * Holds the listener for a subclass to use; nothing in this class reads it.
     */
    protected View.OnClickListener clickListener;

    public final AppCompatTextView titleView;

    public final ConstraintLayout leftPanel;

    public final ConstraintLayout rightPanel;

    public final View leftDivider;

    public final View rightDivider;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final View indicatorOne;

    public final View indicatorTwo;

    public final View indicatorThree;

    public final View indicatorFour;

    public final AppCompatTextView leftLabel;

    public final AppCompatTextView rightLabel;

    public final EChartsWebView leftChart;

    public final EChartsWebView rightChart;

    /**
     * This is a binding object rather than a view, so the views of the nested layout are reached
     * through it.
     */
    public final ClickableBindingBase summary;

    public final ViewAnimator switcher;

    /**
     * obj is the binding component, view is the root and i is the observed-field count, all
     * forwarded to ViewDataBinding. The remaining arguments are stored in order into the matching
     * fields without checks, so callers must pass them in exactly this sequence.
     */
    protected ChartPanelBinding2(
            Object obj,
            View view,
            int i,
            AppCompatTextView appCompatTextView,
            ConstraintLayout constraintLayout,
            ConstraintLayout constraintLayout2,
            View view2,
            View view3,
            AppCompatImageView appCompatImageView,
            AppCompatImageView appCompatImageView2,
            View view4,
            View view5,
            View view6,
            View view7,
            AppCompatTextView appCompatTextView2,
            AppCompatTextView appCompatTextView3,
            EChartsWebView eChartsWebView,
            EChartsWebView eChartsWebView2,
            ClickableBindingBase summaryBinding,
            ViewAnimator viewAnimator
    ) {
        super(obj, view, i);
        this.titleView = appCompatTextView;
        this.leftPanel = constraintLayout;
        this.rightPanel = constraintLayout2;
        this.leftDivider = view2;
        this.rightDivider = view3;
        this.leftIcon = appCompatImageView;
        this.rightIcon = appCompatImageView2;
        this.indicatorOne = view4;
        this.indicatorTwo = view5;
        this.indicatorThree = view6;
        this.indicatorFour = view7;
        this.leftLabel = appCompatTextView2;
        this.rightLabel = appCompatTextView3;
        this.leftChart = eChartsWebView;
        this.rightChart = eChartsWebView2;
        this.summary = summaryBinding;
        this.switcher = viewAnimator;
    }

    /**
     * This convenience form passes a null binding component; z is the attach-to-parent flag handed
     * on to the framework.
     */
    public static ChartPanelBinding2 inflate(
            LayoutInflater inflater,
            ViewGroup viewGroup,
            boolean z
    ) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(
                inflater,
                viewGroup,
                z, null
        );
    }

    public static ChartPanelBinding2 inflateInternal(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            boolean z,
            Object obj
    ) {
        // The integer literal is the layout argument. The generic result is cast to
        // ChartPanelBinding2 on return, so a layout bound to another binding class fails here with
        // ClassCastException.
        return ViewDataBinding.inflateInternal(
                layoutInflater,
                2131559467,
                viewGroup,
                z,
                obj
        );
    }

    public abstract void setClickListener(
            View.OnClickListener onClickListener
    );
}
