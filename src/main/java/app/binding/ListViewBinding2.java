/*
 * Abstract binding holding a ViewAnimator, a ListView and a plain placeholder view. Subclasses
 * implement setClickListener and keep the listener in clickListener. The static inflate overloads
 * create the binding through inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListViewBinding2 extends ViewDataBinding {
    public final ViewAnimator contentSwitcher;
    public final ListView listView;
    public final View placeholderView;
    protected View.OnClickListener clickListener;
    /**
     * Stores the three views after the base constructor; they are final and are set only here.
     */
    protected ListViewBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ViewAnimator contentSwitcher, ListView listView, View placeholderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentSwitcher = contentSwitcher;
        this.listView = listView;
        this.placeholderView = placeholderView;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @NonNull
    public static ListViewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The cast throws ClassCastException if the binding created for the inflated layout is of
     * another type.
     */
    @NonNull
    public static ListViewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListViewBinding2)inflateInternal(inflater, 2131559497, root, attachToRoot, bindingComponent);
    }

}
