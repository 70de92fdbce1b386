/*
 * Abstract binding for a layout holding a frame, a list view, an empty-state view and a
 * ViewAnimator, plus a click listener variable that subclasses handle through setOnClickListener.
 * The static inflate overloads inflate the layout through ViewDataBinding.inflateInternal and cast
 * the result. The three-argument form always delegates with a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListFrameBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ListView listView;
    @NonNull
    public final View emptyView;
    @NonNull
    public final ViewAnimator animator;

    // variables
    @Nullable
    protected OnClickListener clickListener;

    protected ListFrameBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
                               FrameLayout frameLayout,
                               ListView listView,
                               View emptyView,
                               ViewAnimator animator) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.listView = listView;
        this.emptyView = emptyView;
        this.animator = animator;
    }

    public static ListFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // result unused; no component is passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ListFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding produced for this layout id is not a
        // ListFrameBinding.
        return (ListFrameBinding) ViewDataBinding.inflateInternal(inflater, 2131559333, root, attachToRoot, component);
    }

    /**
     * Implemented by subclasses, which decide how the listener is stored and which views receive
     * it.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);

}
