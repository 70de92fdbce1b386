/*
 * Abstract data binding for a layout with a SwipeToLoadLayout, a mask view and a MonitorView, with
 * static inflate helpers and no click listener. The constructor stores the three views once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.swipe.SwipeToLoadLayout;
import com.lanvarix.monitor.library.view.MonitorView;

public abstract class SwipeLoadBinding3 extends ViewDataBinding {

    @NonNull
    public final View maskView;

    @NonNull
    public final MonitorView monitorView;

    @NonNull
    public final SwipeToLoadLayout swipeLayout;

    /**
     * The second parameter is named view but is stored as maskView.
     */
    protected SwipeLoadBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , @NonNull SwipeToLoadLayout swipeLayout, @NonNull View view, @NonNull MonitorView monitorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeLayout = swipeLayout;
        this.maskView = view;
        this.monitorView = monitorView;
    }

    /**
     * Delegates with a null binding component and the other arguments unchanged.
     */
    @NonNull
    public static SwipeLoadBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, z, null);
    }

    /**
     * Casts the binding inflateInternal creates; a different class for that layout throws
     * ClassCastException.
     */
    @NonNull
    public static SwipeLoadBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object bindingComponent) {
        return (SwipeLoadBinding3) ViewDataBinding.inflateInternal(inflater, 2131559356, viewGroup, z, bindingComponent);
    }
}
