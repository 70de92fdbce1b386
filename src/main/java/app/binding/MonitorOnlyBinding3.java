/*
 * Abstract data binding that exposes a single MonitorView from its layout, stored once by the
 * constructor; it declares no click listener and no inflate helper.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorOnlyBinding3 extends ViewDataBinding {

    @NonNull
    public final MonitorView monitorView;

    protected MonitorOnlyBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , @NonNull MonitorView monitorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monitorView = monitorView;
    }
}
