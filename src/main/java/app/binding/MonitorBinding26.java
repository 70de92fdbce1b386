/*
 * Holds the single MonitorView of a data-bound layout in a final field set by the constructor, and
 * declares no inflate or listener methods.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorBinding26 extends ViewDataBinding {

    public final MonitorView monitorView;

    protected MonitorBinding26(
            Object obj,
            View view,
            int i,
            MonitorView monitorView
    ) {
        super(obj, view, i);
        this.monitorView = monitorView;
    }
}
