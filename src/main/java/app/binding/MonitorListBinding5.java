/*
 * Declares the views of a layout built around a MonitorView, a nested ReloadLayoutBinding4 stored
 * as header, and a ViewAnimator, each final and set once in the constructor. The inflate pair
 * creates the concrete subclass from one fixed layout; the three-argument form passes a null
 * binding component. The subclass implements setClickListener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorListBinding5 extends ViewDataBinding {

    protected View.OnClickListener clickListener;

    public final MonitorView monitorView;

    /**
     * This is a binding, not a view, so the nested layout's views are reached through it.
     */
    public final ReloadLayoutBinding4 header;

    public final ViewAnimator switcher;

    protected MonitorListBinding5(
            Object obj,
            View view,
            int i,
            MonitorView monitorView,
            ReloadLayoutBinding4 reloadLayoutBinding,
            ViewAnimator viewAnimator
    ) {
        super(obj, view, i);
        this.monitorView = monitorView;
        this.header = reloadLayoutBinding;
        this.switcher = viewAnimator;
    }

    /**
     * z is the attach-to-parent flag passed through to ViewDataBinding.inflateInternal.
     */
    public static MonitorListBinding5 inflate(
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

    public static MonitorListBinding5 inflateInternal(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            boolean z,
            Object obj
    ) {
        // The literal is the layout argument, and the generic result is cast to
        // MonitorListBinding5 on return.
        return ViewDataBinding.inflateInternal(
                layoutInflater,
                2131559336,
                viewGroup,
                z,
                obj
        );
    }

    public abstract void setClickListener(
            View.OnClickListener onClickListener
    );
}
