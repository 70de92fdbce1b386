/*
 * Declares a binding with a MonitorView, a plain View stored as divider and a ViewAnimator, all
 * final and assigned once in the constructor. inflate passes a null binding component to
 * inflateInternal, which gets the concrete subclass for one fixed layout from
 * ViewDataBinding.inflateInternal. The subclass supplies setClickListener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorWebBinding extends ViewDataBinding {

    protected View.OnClickListener clickListener;

    public final MonitorView monitorView;

    public final View divider;

    public final ViewAnimator switcher;

    /**
     * i is the observed-field count for ViewDataBinding; the three views are stored in argument
     * order.
     */
    protected MonitorWebBinding(
            Object obj,
            View view,
            int i,
            MonitorView monitorView,
            View view2,
            ViewAnimator viewAnimator
    ) {
        super(obj, view, i);
        this.monitorView = monitorView;
        this.divider = view2;
        this.switcher = viewAnimator;
    }

    public static MonitorWebBinding inflate(
            LayoutInflater inflater,
            ViewGroup viewGroup,
            boolean z
    ) {
        // z is the attach-to-parent flag, forwarded unchanged.
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(
                inflater,
                viewGroup,
                z, null
        );
    }

    public static MonitorWebBinding inflateInternal(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            boolean z,
            Object obj
    ) {
        // The literal is the layout argument, and the result is cast to MonitorWebBinding on
        // return.
        return ViewDataBinding.inflateInternal(
                layoutInflater,
                2131559426,
                viewGroup,
                z,
                obj
        );
    }

    public abstract void setClickListener(
            View.OnClickListener onClickListener
    );
}
