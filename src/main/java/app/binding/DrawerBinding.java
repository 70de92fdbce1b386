/*
 * Abstract base that holds a drawer layout and two nested panel bindings as final public fields.
 * Applying a click listener is left to subclasses through setClickHandler.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.drawerlayout.widget.DrawerLayout;

public abstract class DrawerBinding extends ViewDataBinding {
    protected DrawerBinding(Object bindingComponent, View root, int localFieldId, DrawerLayout drawer, ToolbarBinding9 leftPanel, SearchBarBinding23 rightPanel) {
        super(bindingComponent, root, localFieldId);
        this.drawer = drawer;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }

    public final DrawerLayout drawer;

    public final ToolbarBinding9 leftPanel;

    public final SearchBarBinding23 rightPanel;

    /**
     * Holds the listener last given to setClickHandler; how it reaches the views depends on the
     * subclass.
     */
    protected View.OnClickListener clickListener;

    public abstract void setClickHandler(View.OnClickListener listener);

}
