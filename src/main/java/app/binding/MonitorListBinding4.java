/*
 * Keeps final references to a MonitorView framed by top and bottom views, a divider, a container
 * layout and a ViewAnimator, filled once by a subclass. The subclass also implements
 * setClickListener and owns the protected listener field; this class binds no data itself.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorListBinding4 extends ViewDataBinding {
    public final View topView;
    public final MonitorView monitorView;
    public final View dividerView;
    public final LinearLayout contentLayout;
    public final View bottomView;
    public final ViewAnimator animator;
    protected View.OnClickListener clickListener;

    /**
     * Only forwards and stores; the view arguments are not checked for null.
     */
    protected MonitorListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        View topView, MonitorView monitorView, View dividerView, LinearLayout contentLayout,
        View bottomView, ViewAnimator animator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.monitorView = monitorView;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.bottomView = bottomView;
        this.animator = animator;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
