/*
 * Abstract binding that holds a ConstraintLayout root and a protected click listener; subclasses
 * implement setClickHandler, which ReloadNestedBinding2 calls to pass its listener down.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ReloadLayoutBinding4 extends ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    protected android.view.View.OnClickListener mClickListener;

    protected ReloadLayoutBinding4(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout mRoot) {
        super(bindingComponent, root, localFieldCount);
        this.mRoot = mRoot;
    }

    public abstract void setClickHandler(android.view.View.OnClickListener ClickHandler);
}
