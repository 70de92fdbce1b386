/*
 * Abstract holder for a content view, a MonitorView and a ViewAnimator, plus static inflate
 * methods that return instances of this type. Concrete subclasses supply setClickListener and may
 * use the protected listener field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorBinding30 extends ViewDataBinding {

    /**
     * The three views are stored unchanged in public final fields. Only the first three arguments
     * go to the superclass.
     */
    protected MonitorBinding30(Object bindingComponent, View view, int localFieldCount, View view1, MonitorView monitorView, ViewAnimator viewAnimator) {
        super(bindingComponent, view, localFieldCount);
        this.contentView = view1;
        this.monitorView = monitorView;
        this.animator = viewAnimator;
    }

    public static MonitorBinding30 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The shorter overload calls f_2.d() before delegating with a null binding component. The
        // boolean z is passed through unchanged.
        androidx.databinding.f_2.d();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    public static MonitorBinding30 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object bindingComponent) {
        // The cast requires ViewDataBinding.t to return a MonitorBinding30, otherwise a
        // ClassCastException is thrown.
        return (MonitorBinding30) ViewDataBinding.t(layoutInflater, 2131560652, viewGroup, z, bindingComponent);
    }

    /**
     * Nothing in this class reads or writes this field. Subclasses set it.
     */
    protected View.OnClickListener mClickListener;

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public final View contentView;
    public final MonitorView monitorView;
    public final ViewAnimator animator;
}
