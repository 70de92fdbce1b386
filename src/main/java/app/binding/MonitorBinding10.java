/*
 * Base binding holding a monitor view and the field A, both set from constructor arguments. It is
 * created through two static inflate methods from a fixed layout resource. Unlike most sibling
 * bindings here, it has no click listener field or setter.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

import androidx.recyclerview.widget.RecyclerView;
public abstract class MonitorBinding10 extends ViewDataBinding {

    public final MonitorView monitorView;
    public final RecyclerView A;

    protected MonitorBinding10(Object component, View root, int c, MonitorView m, RecyclerView A) {
        super(component, root, c);
        this.monitorView = m;
        this.A = A;
    }

    public static MonitorBinding10 inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
        androidx.databinding.f_2.d();
        return inflate(inflater, root, attach, null);
    }

    public static MonitorBinding10 inflate(LayoutInflater inflater, ViewGroup root, boolean attach, Object component) {
        // The cast fails with ClassCastException if the resource yields another binding type.
        return (MonitorBinding10) ViewDataBinding.t(inflater, 2131559478, root, attach, component);
    }

}
