/*
 * Gives typed access to a layout of a FrameLayout, a RecyclerView and a ViewAnimator, and inflates
 * it through ViewDataBinding.inflateInternal. The three-argument inflate calls DataBindingUtil.d()
 * and then the four-argument form with a null component. A concrete subclass implements
 * setClickListener and may use the protected mClickListener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerStateBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ViewAnimator viewAnimator;

    /**
     * Written only by subclass code; this class never reads it.
     */
    protected View.OnClickListener mClickListener;

    protected RecyclerStateBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, RecyclerView recyclerView, ViewAnimator viewAnimator) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.viewAnimator = viewAnimator;
    }

    /**
     * Overload for callers with no component; it passes null onward.
     */
    @NonNull
    public static RecyclerStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.d();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates the fixed layout constant, and attachToRoot controls whether the result is added to
     * root.
     */
    @NonNull
    public static RecyclerStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131559434, root, attachToRoot, component);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
