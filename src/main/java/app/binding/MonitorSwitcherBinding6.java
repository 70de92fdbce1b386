/*
 * Declares a binding with a MonitorView and a ViewAnimator, both final and assigned in the
 * constructor. inflate forwards to inflateInternal with a null binding component, which asks
 * ViewDataBinding.inflateInternal for one fixed layout and returns the concrete subclass. That
 * subclass implements setClickListener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorSwitcherBinding6 extends ViewDataBinding {

    /**
     * Holds the listener for a subclass; no code in this class reads it.
     */
    protected View.OnClickListener clickListener;

    public final MonitorView monitorView;

    public final ViewAnimator switcher;

    protected MonitorSwitcherBinding6(
            Object obj,
            View view,
            int i,
            MonitorView monitorView,
            ViewAnimator viewAnimator
    ) {
        super(obj, view, i);
        this.monitorView = monitorView;
        this.switcher = viewAnimator;
    }

    /**
     * z tells the framework whether to attach the new root to viewGroup.
     */
    public static MonitorSwitcherBinding6 inflate(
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

    public static MonitorSwitcherBinding6 inflateInternal(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            boolean z,
            Object obj
    ) {
        // The result is cast to MonitorSwitcherBinding6, so a layout bound to another binding
        // class throws here.
        return ViewDataBinding.inflateInternal(
                layoutInflater,
                2131559365,
                viewGroup,
                z,
                obj
        );
    }

    public abstract void setClickListener(
            View.OnClickListener onClickListener
    );
}
