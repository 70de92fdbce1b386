/*
 * Holds two text views for a layout; subclasses pass them, the binding component and the
 * observable field count to the constructor, and supply all binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;

    protected TwoTextBinding(Object obj, View root, int localFieldCount, TextView firstText, TextView secondText) {
        super(obj, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
