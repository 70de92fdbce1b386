/*
 * Base binding that pairs a monitor view with a view animator and holds a click listener for
 * subclasses to apply. The shorter inflate calls f_2.d and then passes a null component to the
 * longer one, which casts the binding created from a fixed layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorAnimBinding2 extends ViewDataBinding {

    public final MonitorView monitorView;
    public final ViewAnimator flipper;
    protected View.OnClickListener clickListener;

    /**
     * Stores the two views by position: m must be the monitor view and v the animator.
     */
    protected MonitorAnimBinding2(Object component, View root, int c, MonitorView m, ViewAnimator v) {
        super(component, root, c);
        this.monitorView = m;
        this.flipper = v;
    }

    public abstract void setClickListener(View.OnClickListener listener);

    public static MonitorAnimBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
        androidx.databinding.f_2.d();
        return inflate(inflater, root, attach, null);
    }

    public static MonitorAnimBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attach, Object component) {
        // Throws ClassCastException if the layout resource yields a different binding type.
        return (MonitorAnimBinding2) ViewDataBinding.t(inflater, 2131559381, root, attach, component);
    }

}
