/*
 * Abstract binding holding a MonitorView, a placeholder view and a ViewAnimator. Subclasses
 * implement setClickListener, storing the listener in the protected field. Both inflate overloads
 * create the binding through inflateInternal and cast it to this type.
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

public abstract class MonitorBinding28 extends ViewDataBinding {
    public final MonitorView monitorView;
    public final View placeholderView;
    public final ViewAnimator contentSwitcher;
    /**
     * This class never writes it, so it stays null until a subclass's setClickListener assigns it.
     */
    protected View.OnClickListener clickListener;
    /**
     * Stores the three views once, after ViewDataBinding has recorded the component and root.
     */
    protected MonitorBinding28(Object _bindingComponent, View _root, int _localFieldCount
        , MonitorView monitorView, View placeholderView, ViewAnimator contentSwitcher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monitorView = monitorView;
        this.placeholderView = placeholderView;
        this.contentSwitcher = contentSwitcher;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @NonNull
    public static MonitorBinding28 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static MonitorBinding28 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MonitorBinding28)inflateInternal(inflater, 2131559337, root, attachToRoot, bindingComponent);
    }

}
