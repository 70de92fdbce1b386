/*
 * Abstract binding for a panel with a MonitorView, a ViewAnimator and two plain views named left
 * and right, plus a click listener that subclasses apply through setClickListener. The two static
 * inflate methods create it from one fixed layout through ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorPanelBinding25 extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    public final MonitorView monitorView;
    public final View leftView;
    public final View rightView;
    public final ViewAnimator viewAnimator;

    public abstract void setClickListener(View.OnClickListener onClickListener);

    protected MonitorPanelBinding25(Object _bindingComponent, View _root, int _localFieldCount, MonitorView monitorView2, View leftView2, View rightView2, ViewAnimator viewAnimator2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monitorView = monitorView2;
        this.leftView = leftView2;
        this.rightView = rightView2;
        this.viewAnimator = viewAnimator2;
    }

    /**
     * Passes a null binding component to the four-argument overload.
     */
    public static MonitorPanelBinding25 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static MonitorPanelBinding25 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The integer is the layout resource given to inflateInternal. The result is cast to this
        // type, and the cast throws if the layout yields another binding.
        return (MonitorPanelBinding25) ViewDataBinding.inflateInternal(inflater, 2131559330, root, attachToRoot, component);
    }
}
