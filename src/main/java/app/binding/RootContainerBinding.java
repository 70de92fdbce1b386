/*
 * Holds only a root ConstraintLayout and, unlike its sibling bindings, declares no click handler
 * field or abstract setter.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootContainerBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    /**
     * The parameter layout becomes rootLayout.
     */
    protected RootContainerBinding(Object component, View root, int fieldCount, ConstraintLayout layout) {
        super(component, root, fieldCount);
        this.rootLayout = layout;
    }
}
