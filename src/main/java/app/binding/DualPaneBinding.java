/*
 * Gives typed access to leftPane and rightPane: a subclass passes both to the constructor, which
 * stores them in final fields once ViewDataBinding is set up, and the subclass implements
 * setClickListener using the protected clickListener field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DualPaneBinding extends ViewDataBinding {

    public final LinearLayout leftPane;

    public final LinearLayout rightPane;

    protected View.OnClickListener clickListener;

    protected DualPaneBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout leftPane, LinearLayout rightPane) {
        super(bindingComponent, view, localFieldCount);
        this.leftPane = leftPane;
        this.rightPane = rightPane;
    }

    public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);

}
