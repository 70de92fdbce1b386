/*
 * Abstract binding wrapping a single MuxListView, with no click listener field or setter. The
 * static inflate overloads create the binding through inflateInternal and cast it to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.muxview.MuxListView;

public abstract class MuxListBinding6 extends ViewDataBinding {
    public final MuxListView muxListView;
    /**
     * Gives the component, root and local field count to ViewDataBinding, then stores the one
     * view.
     */
    protected MuxListBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , MuxListView muxListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.muxListView = muxListView;
    }

    @NonNull
    public static MuxListBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The three-argument overload passes a null bindingComponent unchanged into inflateInternal.
     */
    @NonNull
    public static MuxListBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MuxListBinding6)inflateInternal(inflater, 2131559468, root, attachToRoot, bindingComponent);
    }

}
