/*
 * Holds a typed reference to the GridView in the layout_grid_view layout and inflates that layout
 * into a binding, so callers reach the grid through a field instead of looking it up by id. Both
 * inflate overloads end in the same inflateInternal call, and the shorter one passes a null
 * binding component.
 */
package app.binding;

import com.drarorel.client.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GridBinding extends ViewDataBinding{

    /**
     * Assigned once in the constructor and never reassigned, so it stays the same grid for the
     * binding's lifetime.
     */
    public final GridView gridView;

    protected GridBinding(Object bindingComponent, View root, int localFieldCount, GridView gridView) {
        super(bindingComponent, root, localFieldCount);
        this.gridView = gridView;
    }

    @NonNull
    public static GridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, container, attachToParent, null);
    }

    @NonNull
    public static GridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        return (GridBinding)inflateInternal(inflater, R.layout.layout_grid_view, container, attachToParent, bindingComponent);
    }

}
