/*
 * Declares the view references for a panel with a LineChart, a divider View, three TextViews, an
 * ImageView and a ViewAnimator, each final and set once by the constructor. The static inflate
 * methods build the concrete subclass from one fixed layout through
 * ViewDataBinding.inflateInternal, and that subclass provides setClickListener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

public abstract class LineChartBinding extends ViewDataBinding {

    /**
     * Holds the listener for a subclass; this class itself never reads it.
     */
    protected View.OnClickListener clickListener;

    public final LineChart lineChart;

    public final View divider;

    public final TextView titleView;

    public final TextView subtitleView;

    public final ViewAnimator switcher;

    public final TextView valueView;

    public final ImageView iconView;

    /**
     * i is the observed-field count forwarded to ViewDataBinding. The view arguments are stored
     * one-to-one, in order, into the fields, so the three TextViews become titleView, subtitleView
     * and valueView in that sequence.
     */
    protected LineChartBinding(
            Object obj,
            View view,
            int i,
            LineChart lineChart,
            View view2,
            TextView textView,
            TextView textView2,
            ViewAnimator viewAnimator,
            TextView textView3,
            ImageView imageView
    ) {
        super(obj, view, i);
        this.lineChart = lineChart;
        this.divider = view2;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.switcher = viewAnimator;
        this.valueView = textView3;
        this.iconView = imageView;
    }

    /**
     * Passes a null binding component; z says whether the inflated root is attached to viewGroup.
     */
    public static LineChartBinding inflate(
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

    public static LineChartBinding inflateInternal(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            boolean z,
            Object obj
    ) {
        // The literal is the layout argument, and the generic result is cast to LineChartBinding
        // on return.
        return ViewDataBinding.inflateInternal(
                layoutInflater,
                2131559496,
                viewGroup,
                z,
                obj
        );
    }

    public abstract void setClickListener(
            View.OnClickListener onClickListener
    );
}
