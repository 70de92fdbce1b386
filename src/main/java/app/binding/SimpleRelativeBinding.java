/*
 * Declares a minimal binding with one public RelativeLayout and an abstract setClickHandler that a
 * concrete binding implements.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleRelativeBinding extends ViewDataBinding {
    protected android.view.View.OnClickListener mClickListener;
    public final RelativeLayout rootLayout;

    protected SimpleRelativeBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setClickHandler(android.view.View.OnClickListener clickListener);
}
