/*
 * Abstract data binding for a layout with two RecyclerViews and a ViewAnimator, plus static
 * inflate helpers; it declares no click listener. The constructor stores the three views once.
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

public abstract class RecyclerPairBinding extends ViewDataBinding {

    @NonNull
    public final ViewAnimator switcher;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    /**
     * firstList and secondList share RecyclerView, so passing them in reverse order compiles but
     * swaps the lists.
     */
    protected RecyclerPairBinding(Object _bindingComponent, View _root, int _localFieldCount
            , @NonNull RecyclerView firstList, @NonNull RecyclerView secondList, @NonNull ViewAnimator switcher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switcher = switcher;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    /**
     * Uses a null binding component through the fuller overload.
     */
    @NonNull
    public static RecyclerPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, z, null);
    }

    /**
     * Casts what inflateInternal returns; another binding class for that layout throws
     * ClassCastException.
     */
    @NonNull
    public static RecyclerPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object bindingComponent) {
        return (RecyclerPairBinding) ViewDataBinding.inflateInternal(inflater, 2131559300, viewGroup, z, bindingComponent);
    }
}
