/*
 * Abstract binding that exposes a single MonitorView from its layout and has no bindable
 * variables. Its two inflate overloads both reach ViewDataBinding.inflateInternal and return the
 * concrete subclass built for that layout. Once inflated, the only thing callers use is the stored
 * view reference.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorBinding7 extends ViewDataBinding {

    @NonNull
    public final MonitorView monitorView;

    protected MonitorBinding7(Object _bindingComponent, View _root, int _localFieldCount
            , MonitorView monitorView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monitorView = monitorView;
    }

    /**
     * Gives the same result as the overload below, with no binding component supplied.
     */
    @NonNull
    public static MonitorBinding7 inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates the layout resource given by the integer, into root when attachToRoot is true, and
     * returns its binding typed as this class.
     */
    @NonNull
    public static MonitorBinding7 inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MonitorBinding7>inflateInternal(inflater, 2131559204, root, attachToRoot, component);
    }
}
