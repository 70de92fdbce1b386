/*
 * Abstract binding that holds only one MonitorView, assigned in the constructor. It declares no
 * listener, inflate helper or binding logic.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorBinding21 extends ViewDataBinding {
    public final MonitorView monitorView;

    protected MonitorBinding21(Object _bindingComponent, View _root, int _localFieldCount, MonitorView monitorView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monitorView = monitorView2;
    }
}
