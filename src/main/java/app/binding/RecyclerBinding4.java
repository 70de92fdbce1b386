/*
 * Abstract binding that exposes one RecyclerView, with static inflate overloads that inflate its
 * layout through ViewDataBinding.inflateInternal and cast the result. The short overload passes a
 * null component, so no custom binding component reaches the inflated binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerBinding4(Object bindingComponent, @NonNull View root, int localFieldCount,
                               RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static RecyclerBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        // result unused; no component is passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static RecyclerBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding produced for this layout id is not a
        // RecyclerBinding4.
        return (RecyclerBinding4) ViewDataBinding.inflateInternal(inflater, 2131559362,
                root, attachToRoot, component);
    }

}
