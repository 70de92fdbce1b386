/*
 * Holds a MonitorView, a content view and a ViewAnimator of one layout, and adds static inflate
 * overloads that inflate the layout by resource id through ViewDataBinding.inflateInternal. The
 * three-argument overload forwards with a null component, and the four-argument one casts whatever
 * binding comes back to this type.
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

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorViewAnimatorBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MonitorView monitorView;
    @NonNull
    public final View contentView;
    @NonNull
    public final ViewAnimator animator;

    protected MonitorViewAnimatorBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
                                         MonitorView monitorView,
                                         View contentView,
                                         ViewAnimator animator) {
        super(bindingComponent, root, localFieldCount);
        this.monitorView = monitorView;
        this.contentView = contentView;
        this.animator = animator;
    }

    public static MonitorViewAnimatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // result unused; no component is passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static MonitorViewAnimatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding made for this layout is of another
        // type.
        return (MonitorViewAnimatorBinding) ViewDataBinding.inflateInternal(inflater, 2131559491, root, attachToRoot, component);
    }

}
