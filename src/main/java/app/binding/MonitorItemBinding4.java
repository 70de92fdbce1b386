/*
 * Abstract binding for a layout with a MonitorView, a ConstraintLayout container and two text
 * views, all exposed as public final fields. The click listener is stored in a protected field and
 * applied only by a concrete subclass through setClickListener.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorItemBinding4 extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    public final ConstraintLayout container2;
    public final AppCompatTextView explainText;
    public final MonitorView monitorView;
    public final AppCompatTextView titleText;

    public abstract void setClickListener(View.OnClickListener onClickListener);

    /**
     * container2a is stored in container2; the other parameters go to the fields with the same
     * stem.
     */
    protected MonitorItemBinding4(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView explainText2, MonitorView monitorView2, ConstraintLayout container2a, AppCompatTextView titleText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.explainText = explainText2;
        this.monitorView = monitorView2;
        this.container2 = container2a;
        this.titleText = titleText2;
    }
}
