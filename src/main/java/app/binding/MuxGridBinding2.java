/*
 * Gives typed references to three grid views of the same type in one data-bound layout, created
 * through the static inflate methods. It has no binding variables, so it acts only as a view
 * holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.muxview.MuxGridView;

@SuppressWarnings("unchecked")
public abstract class MuxGridBinding2 extends ViewDataBinding {


    // views
    public final MuxGridView firstGrid;
    public final MuxGridView secondGrid;
    public final MuxGridView thirdGrid;

    protected MuxGridBinding2(Object bindingComponent, View root, int localFieldCount
            , MuxGridView firstGrid
            , MuxGridView secondGrid
            , MuxGridView thirdGrid
    ) {
        // The three grids share one type, so swapping arguments here would compile and silently
        // bind the wrong views.
        super(bindingComponent, root, localFieldCount);
        this.firstGrid = firstGrid;
        this.secondGrid = secondGrid;
        this.thirdGrid = thirdGrid;
    }

    public static MuxGridBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static MuxGridBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only for the layout generated with this binding.
        return (MuxGridBinding2) ViewDataBinding.inflateInternal(inflater, 2131559317, root, attachToRoot, component);
    }
}
