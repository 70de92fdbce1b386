/*
 * Abstract binding that keeps one ConstraintLayout reference and a protected click listener for
 * subclasses to set through setClickListener.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding3 extends ViewDataBinding {
    public final ConstraintLayout container;
    protected View.OnClickListener clickListener;
    /**
     * Hands the base arguments to ViewDataBinding and stores the container, which stays fixed
     * afterwards.
     */
    protected ContainerBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

}
