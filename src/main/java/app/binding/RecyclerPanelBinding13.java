/*
 * Abstract binding pairing a RecyclerView with a nested TabPagerBinding30, created through the
 * static inflate overloads. It has no click listener field or setter.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding13 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    /**
     * Holds a binding object rather than a view, so the panel's own views are reached through this
     * binding.
     */
    public final TabPagerBinding30 panel;
    protected RecyclerPanelBinding13(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, TabPagerBinding30 panel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.panel = panel;
    }

    @NonNull
    public static RecyclerPanelBinding13 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The cast throws ClassCastException if the binding created for the inflated layout is of
     * another type.
     */
    @NonNull
    public static RecyclerPanelBinding13 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RecyclerPanelBinding13)inflateInternal(inflater, 2131559400, root, attachToRoot, bindingComponent);
    }

}
