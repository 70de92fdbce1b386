/*
 * Exposes one ListView from an inflated layout. Two static inflate overloads build it, and the
 * three-argument one forwards to the four-argument one with the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListViewBinding3 extends ViewDataBinding {
    public final android.widget.ListView listView;

    /**
     * The base constructor first records the component, root view and local field count. The list
     * view is then stored once in a final field, so it never changes for this binding.
     */
    protected ListViewBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ListView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    public static ListViewBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up and used for inflation
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListViewBinding3 inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot
            , Object bindingComponent) {
        // The integer goes to inflateInternal as the layout to inflate. The cast assumes that
        // layout yields this binding type, otherwise a ClassCastException is thrown.
        return (ListViewBinding3) ViewDataBinding.inflateInternal(inflater, 2131559469, root, attachToRoot, bindingComponent);
    }
}
