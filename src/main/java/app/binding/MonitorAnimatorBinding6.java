/*
 * Abstract binding for a layout with a MonitorView and a ViewAnimator, plus a nullable click
 * listener for subclasses. The inflate overloads inflate the layout by resource id through
 * ViewDataBinding.inflateInternal and cast the result to this type; the short form passes a null
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorAnimatorBinding6 extends ViewDataBinding {

    // views
    @NonNull
    public final MonitorView monitorView;
    @NonNull
    public final ViewAnimator animator;

    // variables
    @Nullable
    protected OnClickListener clickListener;

    protected MonitorAnimatorBinding6(Object bindingComponent, @NonNull View root, int
            localFieldCount, MonitorView monitorView, ViewAnimator animator) {
        super(bindingComponent, root, localFieldCount);
        this.monitorView = monitorView;
        this.animator = animator;
    }

    public static MonitorAnimatorBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        // result unused; no component is passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static MonitorAnimatorBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when it is true the inflated view is added to root,
        // and when it is false root only supplies layout parameters.
        return (MonitorAnimatorBinding6) ViewDataBinding.inflateInternal(inflater, 2131559221,
                root, attachToRoot, component);
    }

    /**
     * Subclasses decide which of the two views receive the listener.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);

}
