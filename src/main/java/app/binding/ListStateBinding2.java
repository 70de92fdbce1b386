/*
 * Gives typed access to a layout with a ListView, a ViewAnimator and two plain views, and inflates
 * it through ViewDataBinding.inflateInternal. The three-argument inflate calls
 * DataBindingUtil.d(), then forwards to the four-argument form with a null component. Click wiring
 * is left to the subclass through setClickListener and the protected mClickListener.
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

public abstract class ListStateBinding2 extends ViewDataBinding {

    @NonNull
    public final ListView listView;

    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    @NonNull
    public final ViewAnimator viewAnimator;

    protected View.OnClickListener mClickListener;

    /**
     * firstView and secondView share the type View, so swapping them in a subclass call compiles
     * silently and crosses the two fields.
     */
    protected ListStateBinding2(Object bindingComponent, View root, int localFieldCount, ListView listView, View firstView, View secondView, ViewAnimator viewAnimator) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.viewAnimator = viewAnimator;
    }

    /**
     * Overload without a component; it forwards with null after the DataBindingUtil.d() call.
     */
    @NonNull
    public static ListStateBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.d();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates the fixed layout constant; with attachToRoot false, root only supplies layout
     * parameters and the view is not added.
     */
    @NonNull
    public static ListStateBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131559407, root, attachToRoot, component);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
