/*
 * Exposes a recycler view, a frame container and a view animator from one layout as public final
 * fields. Static factories inflate that layout and return the binding typed as this class. A
 * subclass supplies setClickListener and may keep the listener in mClickListener.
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

public abstract class RecyclerPanelBinding6 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ViewAnimator viewAnimator;

    /**
     * Views are assigned in parameter order: recycler, frame, animator.
     */
    protected RecyclerPanelBinding6(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, FrameLayout frameContainer, ViewAnimator viewAnimator) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.frameContainer = frameContainer;
        this.viewAnimator = viewAnimator;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    protected View.OnClickListener mClickListener;

    /**
     * Delegates to the four-argument inflate with a null binding component.
     */
    @NonNull
    public static RecyclerPanelBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The default component is looked up but not used; inflation gets no component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
    @NonNull
    public static RecyclerPanelBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates the fixed layout id, attaching it to parent only when
        // attachToParent is true, and returns its binding cast to this class.
        return ViewDataBinding.inflateInternal(inflater, 2131559239, parent, attachToParent, bindingComponent);
    }
}
