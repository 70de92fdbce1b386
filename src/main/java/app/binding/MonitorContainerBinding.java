/*
 * Binds a layout that holds a MonitorView and a state ViewAnimator inside a FrameLayout container,
 * inflated from R.layout.fragment_notes_child. The static inflate pair creates the binding and
 * casts it to this type. The subclass supplies the three views and decides where clickListener
 * goes.
 */
package app.binding;

import com.drarorel.client.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorContainerBinding extends ViewDataBinding{

    public final FrameLayout container;
    protected View.OnClickListener clickListener;
    public final MonitorView monitorView;
    public final ViewAnimator stateAnimator;

    /**
     * Stores the three views as given. They are final, so they are never reassigned after
     * construction.
     */
    protected MonitorContainerBinding(Object bindingComponent, View root, int localFieldCount, MonitorView monitorView, ViewAnimator stateAnimator, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.monitorView = monitorView;
        this.stateAnimator = stateAnimator;
        this.container = container;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Calls DataBindingUtil.d() and passes a null binding component to the full form.
     */
    @NonNull
    public static MonitorContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        DataBindingUtil.d();
        return inflate(inflater, container, attachToParent, null);
    }

    /**
     * The cast fails with ClassCastException if the layout's binding is not this type.
     */
    @NonNull
    public static MonitorContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        return (MonitorContainerBinding)inflateInternal(inflater, R.layout.fragment_notes_child, container, attachToParent, bindingComponent);
    }

}
