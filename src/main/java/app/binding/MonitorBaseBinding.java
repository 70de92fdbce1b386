/*
 * Declares an abstract binding that holds a monitor view and a LinearLayoutCompat content
 * container as public final handles, both stored once by the constructor. It adds no listener or
 * binding logic of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MonitorBaseBinding extends ViewDataBinding {

    public final com.lanvarix.monitor.library.view.MonitorView monitorView;
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    protected MonitorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lanvarix.monitor.library.view.MonitorView monitorView, androidx.appcompat.widget.LinearLayoutCompat contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monitorView = monitorView;
        this.contentLayout = contentLayout;
    }
}
