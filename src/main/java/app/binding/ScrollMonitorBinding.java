package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

/**
 * Typed access to a MonitorView, a NestedScrollView and a title. The listener handling is left to
 * the subclass.
 */
public abstract class ScrollMonitorBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final MonitorView monitorView;
    public final NestedScrollView scrollView;
    protected View.OnClickListener clickListener;

    protected ScrollMonitorBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView titleText, MonitorView monitorView, NestedScrollView scrollView) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.monitorView = monitorView;
        this.scrollView = scrollView;
    }

    /**
     * The implementation decides which views get the listener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
