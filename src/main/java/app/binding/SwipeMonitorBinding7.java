/*
 * Holds an overlay view, a MonitorView and a SwipeToLoadLayout from one layout, set once by the
 * constructor. It has no click listener and no inflate methods.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class SwipeMonitorBinding7 extends ViewDataBinding {

    public final android.view.View overlay;
    public final com.lanvarix.monitor.library.view.MonitorView monitorPanel;
    public final com.lanvarix.swipe.library.SwipeToLoadLayout swipeLayout;
    
    /**
     * Instances come only from subclass constructors, since the class is abstract.
     */
    protected SwipeMonitorBinding7(Object bindingComponent, android.view.View root, int localFieldCount, android.view.View overlay, com.lanvarix.monitor.library.view.MonitorView monitorPanel, com.lanvarix.swipe.library.SwipeToLoadLayout swipeLayout) {
        super(bindingComponent, root, localFieldCount);
        this.overlay = overlay;
        this.monitorPanel = monitorPanel;
        this.swipeLayout = swipeLayout;
    }
}
