/*
 * Abstract binding that exposes one RecyclerView. It can be created from one fixed layout through
 * its static inflate methods, and the three-argument form passes a null binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding7 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected RecyclerListBinding7(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView2;
    }

    public static RecyclerListBinding7 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static RecyclerListBinding7 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The integer is the layout resource given to inflateInternal. A binding of any other type
        // would fail this cast.
        return (RecyclerListBinding7) ViewDataBinding.inflateInternal(inflater, 2131559247, root, attachToRoot, component);
    }
}
