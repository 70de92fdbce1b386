/*
 * Abstract binding for a monitor list layout: a loading view, a LinearLayout list area, a content
 * ConstraintLayout, a MonitorView, a divider, a message TextView and a ViewAnimator. A subclass
 * supplies these through the constructor and implements setClickListener, keeping the listener in
 * the protected clickListener field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorListBinding2 extends ViewDataBinding {
    public final View loadingView;
    public final LinearLayout listLayout;
    public final ConstraintLayout contentLayout;
    public final MonitorView monitorView;
    public final View dividerView;
    public final TextView messageText;
    public final ViewAnimator viewAnimator;
    protected View.OnClickListener clickListener;

    /**
     * Arguments are assigned in order with no null checks. loadingView and dividerView are both
     * plain Views, so swapping them would compile unnoticed.
     */
    protected MonitorListBinding2(Object bindingComponent, View root, int localFieldCount, View loadingView, LinearLayout listLayout, ConstraintLayout contentLayout, MonitorView monitorView, View dividerView, TextView messageText, ViewAnimator viewAnimator) {
        super(bindingComponent, root, localFieldCount);
        this.loadingView = loadingView;
        this.listLayout = listLayout;
        this.contentLayout = contentLayout;
        this.monitorView = monitorView;
        this.dividerView = dividerView;
        this.messageText = messageText;
        this.viewAnimator = viewAnimator;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
