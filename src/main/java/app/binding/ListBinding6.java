/*
 * Exposes a ListView, an empty-state layout and a protected click listener from one inflated
 * layout. inflate builds it through the data binding library. A concrete subclass implements
 * setClickListener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListBinding6 extends ViewDataBinding {

    public final ListView listView;
    public final LinearLayout emptyLayout;
    /**
     * Filled by a subclass's setClickListener. It is null until then.
     */
    protected View.OnClickListener clickListener;

    protected ListBinding6(Object bindingComponent, View root, int localFieldCount,
                           ListView listView, LinearLayout emptyLayout) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.emptyLayout = emptyLayout;
    }

    /**
     * Forwards to the four-argument overload with a null binding component.
     */
    public static ListBinding6 inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot) {
        // the default component is looked up, but no component is passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates the layout whose id is given to inflateInternal into root and returns the binding
     * as this type.
     */
    public static ListBinding6 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
            , Object bindingComponent) {
        return ViewDataBinding.<ListBinding6>inflateInternal(inflater, 2131559446, root, attachToRoot
                , bindingComponent);
    }

    /**
     * Each subclass decides which views receive the listener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
