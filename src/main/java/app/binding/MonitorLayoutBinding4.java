/*
 * Holds a frame, a MonitorView, a ClickableBindingBase child binding and two ViewAnimators, and
 * inflates that layout by resource id. Subclasses implement setClickListener. getClickListener
 * returns whatever they last stored in the protected field, or null if they stored nothing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorLayoutBinding4 extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final MonitorView monitorView;
    /**
     * Unlike the other fields, this holds a binding rather than a view.
     */
    public final ClickableBindingBase customView;
    public final ViewAnimator contentAnimator;
    public final ViewAnimator emptyAnimator;
    protected View.OnClickListener clickListener;

    /**
     * contentAnimator and emptyAnimator share a type, so the compiler does not check their order.
     */
    protected MonitorLayoutBinding4(Object bindingComponent, View root, int localFieldCount
            , FrameLayout frameLayout
            , MonitorView monitorView
            , ClickableBindingBase customView
            , ViewAnimator contentAnimator
            , ViewAnimator emptyAnimator
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.monitorView = monitorView;
        this.customView = customView;
        this.contentAnimator = contentAnimator;
        this.emptyAnimator = emptyAnimator;
    }

    /**
     * Returns null until a subclass stores a listener.
     */
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setClickListener(View.OnClickListener listener);

    public static MonitorLayoutBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component.
        return inflate(inflater, parent, attachToParent, null);
    }

    public static MonitorLayoutBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflates the layout with this resource id; the cast throws if its binding is not a
        // MonitorLayoutBinding4.
        return (MonitorLayoutBinding4) inflateInternal(inflater, 2131559211, parent, attachToParent, bindingComponent);
    }
}
