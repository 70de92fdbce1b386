/*
 * Abstract binding base that keeps a ConstraintLayout root and a shared click listener field,
 * leaving each subclass to implement setClickListener for its own views.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    protected View.OnClickListener clickListener;

    protected ClickableBindingBase(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
