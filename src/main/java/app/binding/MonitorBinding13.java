/*
 * Holds a single MonitorView and inflates its layout directly into this binding type through
 * ViewDataBinding.inflateInternal with a fixed layout id. The view reference is final and set by
 * the subclass constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorBinding13 extends ViewDataBinding {

    public final MonitorView monitorView;

    protected MonitorBinding13(Object _bindingComponent, View _root, int _localFieldCount,
            MonitorView monitorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monitorView = monitorView;
    }

    public static MonitorBinding13 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // the default component is fetched but not handed on
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so it gives the same result as the four-argument
        // overload called with null.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static MonitorBinding13 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only if the binding created for that layout extends MonitorBinding13.
        return (MonitorBinding13) ViewDataBinding.inflateInternal(inflater, 2131559439, root, attachToRoot, component);
    }
}
