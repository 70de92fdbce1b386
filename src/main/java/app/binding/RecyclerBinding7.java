/*
 * Abstract binding holding a RecyclerView, a placeholder view and a ViewAnimator. Subclasses
 * implement setClickListener and keep the listener in clickListener. The inflate overloads build
 * the binding through inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding7 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final View placeholderView;
    public final ViewAnimator contentSwitcher;
    protected View.OnClickListener clickListener;
    /**
     * Stores the three views after the base constructor; they are final and are assigned only
     * here.
     */
    protected RecyclerBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, View placeholderView, ViewAnimator contentSwitcher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.placeholderView = placeholderView;
        this.contentSwitcher = contentSwitcher;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @NonNull
    public static RecyclerBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The cast throws ClassCastException if the binding created for the inflated layout has
     * another type.
     */
    @NonNull
    public static RecyclerBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RecyclerBinding7)inflateInternal(inflater, 2131559311, root, attachToRoot, bindingComponent);
    }

}
