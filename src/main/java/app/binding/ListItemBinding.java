/*
 * Abstract binding for a list item built from two nested bindings and a bindable click listener.
 * The static inflate overloads inflate one fixed layout resource through the library and cast the
 * result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
    /**
     * These are the bindings of included layouts, not plain views, so their own views are reached
     * through them.
     */
    @NonNull
    public final GridPageBinding3 infoView;

    @NonNull
    public final MuxListBinding4 actionView;

    @Bindable
    protected View.OnClickListener mClickListener;

    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GridPageBinding3 infoView, MuxListBinding4 actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoView = infoView;
        this.actionView = actionView;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while that layout resource maps to a subclass of ListItemBinding;
        // otherwise it throws ClassCastException.
        return (ListItemBinding)ViewDataBinding.inflateInternal(inflater, 2131559473, root, attachToRoot, bindingComponent);
    }
}
