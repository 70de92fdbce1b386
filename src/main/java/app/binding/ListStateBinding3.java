/*
 * Abstract binding for a list layout with header, empty and footer views around a ListView, all
 * switched by a ViewAnimator, plus a bindable click listener. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, which builds the concrete subclass. That subclass passes the
 * views in constructor order and implements setClickListener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListStateBinding3 extends ViewDataBinding {

    @Bindable
    protected android.view.View.OnClickListener clickListener;

    @NonNull
    public final View headerView;
    @NonNull
    public final ListView listView;
    @NonNull
    public final View emptyView;
    @NonNull
    public final View footerView;
    @NonNull
    public final ViewAnimator stateAnimator;

    /**
     * headerView, emptyView and footerView are all plain Views, so swapping two of them would
     * still compile.
     */
    protected ListStateBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , View headerView
            , ListView listView
            , View emptyView
            , View footerView
            , ViewAnimator stateAnimator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.listView = listView;
        this.emptyView = emptyView;
        this.footerView = footerView;
        this.stateAnimator = stateAnimator;
    }

    /**
     * Gives the same result as the overload below, with no binding component supplied.
     */
    @NonNull
    public static ListStateBinding3 inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates the layout resource given by the integer, into root when attachToRoot is true.
     */
    @NonNull
    public static ListStateBinding3 inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListStateBinding3>inflateInternal(inflater, 2131559380, root, attachToRoot, component);
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
