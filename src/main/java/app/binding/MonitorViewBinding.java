/*
 * Holds the single MonitorView of layout_bookstore_two_columns and offers static inflate entry
 * points; the concrete subclass resolves the view from the inflated layout and hands it up through
 * the constructor, where it is stored once as a final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

/**
 * Base binding of the layout layout_bookstore_two_columns; MonitorOnlyBinding2 binds it.
 * Written from its subclass: the fields are the views it passes, in its order.
 */
public abstract class MonitorViewBinding extends ViewDataBinding {

    @NonNull
    public final com.lanvarix.monitor.library.view.MonitorView monitorView;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; monitorView must already be resolved by
     * the caller.
     */
    protected MonitorViewBinding(Object bindingComponent, View root, int localFieldCount, com.lanvarix.monitor.library.view.MonitorView monitorView) {
        super(bindingComponent, root, localFieldCount);
        this.monitorView = monitorView;
    }

    @NonNull
    public static MonitorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Forwards to the four-argument overload with a null binding component.
        return inflate(inflater, container, attachToParent, null);
    }

    @NonNull
    public static MonitorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates this fixed layout and returns its binding cast to this type;
        // attachToParent decides whether the root is added to container.
        return inflateInternal(inflater, R.layout.layout_bookstore_two_columns, container, attachToParent, bindingComponent);
    }
}
