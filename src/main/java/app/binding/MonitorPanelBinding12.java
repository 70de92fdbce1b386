/*
 * Base binding for a monitor panel with a monitor view, an icon, a title, a view animator and a
 * divider, plus a click listener that subclasses apply through setClickListener. The constructor
 * stores each argument by position. The static inflate methods build the binding from a fixed
 * layout resource; the three-argument form delegates with a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorPanelBinding12 extends ViewDataBinding {

    public final MonitorView monitorView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public final ViewAnimator flipper;
    public final View divider;
    protected View.OnClickListener clickListener;

    /**
     * The divider parameter is typed as a plain View, so any view kind can occupy that position.
     */
    protected MonitorPanelBinding12(Object component, View root, int c, MonitorView m, AppCompatImageView i, AppCompatTextView t, ViewAnimator v, View u) {
        super(component, root, c);
        this.monitorView = m;
        this.iconView = i;
        this.titleView = t;
        this.flipper = v;
        this.divider = u;
    }

    public abstract void setClickListener(View.OnClickListener listener);

    public static MonitorPanelBinding12 inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
        androidx.databinding.f_2.d();
        return inflate(inflater, root, attach, null);
    }

    public static MonitorPanelBinding12 inflate(LayoutInflater inflater, ViewGroup root, boolean attach, Object component) {
        // Throws ClassCastException if the resource yields a binding of another type.
        return (MonitorPanelBinding12) ViewDataBinding.t(inflater, 2131559349, root, attach, component);
    }

}
