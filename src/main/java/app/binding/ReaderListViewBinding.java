/*
 * Abstract binding for a layout whose only referenced view is a ListView. inflate passes a null
 * component to inflateWithComponent, which asks ViewDataBinding.inflateInternal to inflate a fixed
 * layout resource and casts the binding it returns. No click handler is declared here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ReaderListViewBinding extends ViewDataBinding {

    public final ListView listView;

    protected ReaderListViewBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ListView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    @NonNull
    public static ReaderListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but the binding is inflated without one
        DataBindingUtil.getDefaultComponent();
        // root and attachToRoot are forwarded as given.
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ReaderListViewBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding mapped to this resource id extends this class;
        // otherwise a ClassCastException is thrown.
        return (ReaderListViewBinding) ViewDataBinding.inflateInternal(inflater, 2131559458, root, attachToRoot, component);
    }

}
