/*
 * Exposes a layout's ConstraintLayout and FrameLayout as final fields, filled once by a subclass
 * constructor, with no binding logic of its own.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintFrameBinding2 extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final FrameLayout frameLayout;

    protected ConstraintFrameBinding2(Object obj, View view, int i, ConstraintLayout constraintLayout, FrameLayout frameLayout) {
        super(obj, view, i);
        this.contentLayout = constraintLayout;
        this.frameLayout = frameLayout;
    }

}
