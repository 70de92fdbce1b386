/*
 * Binding that holds a single MonitorView, with static inflate overloads that inflate its layout
 * through ViewDataBinding.inflateInternal and cast the result. It declares no variables and no
 * abstract methods but stays abstract, so the object returned is always a subclass instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorInflateBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MonitorView monitorView;

    protected MonitorInflateBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
                                    MonitorView monitorView) {
        super(bindingComponent, root, localFieldCount);
        this.monitorView = monitorView;
    }

    public static MonitorInflateBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        // result unused; no component is passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static MonitorInflateBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view has no parent and takes no
        // layout parameters from one.
        return (MonitorInflateBinding) ViewDataBinding.inflateInternal(inflater, 2131559423,
                root, attachToRoot, component);
    }

}
