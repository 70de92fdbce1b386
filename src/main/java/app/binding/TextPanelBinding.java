/*
 * Holds a text panel's views, namely a title and subtitle, a divider, a MonitorView, a frame and a
 * ViewAnimator, and inflates that layout by resource id. Subclasses receive the views through the
 * constructor and implement setClickListener over the protected field. The three-argument inflate
 * passes a null binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class TextPanelBinding extends ViewDataBinding {

    public final TextView titleView;
    public final View divider;
    public final MonitorView monitorView;
    public final FrameLayout frameLayout;
    public final ViewAnimator contentAnimator;
    public final TextView subtitleView;
    protected View.OnClickListener clickListener;

    /**
     * titleView and subtitleView are both TextView, so swapping them compiles but binds the wrong
     * text.
     */
    protected TextPanelBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleView
            , View divider
            , MonitorView monitorView
            , FrameLayout frameLayout
            , ViewAnimator contentAnimator
            , TextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.divider = divider;
        this.monitorView = monitorView;
        this.frameLayout = frameLayout;
        this.contentAnimator = contentAnimator;
        this.subtitleView = subtitleView;
    }

    /**
     * Subclasses supply the body and choose which views receive the listener.
     */
    public abstract void setClickListener(View.OnClickListener listener);

    public static TextPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component.
        return inflate(inflater, parent, attachToParent, null);
    }

    public static TextPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflates the layout with this resource id; the cast throws if its binding is not a
        // TextPanelBinding.
        return (TextPanelBinding) inflateInternal(inflater, 2131559298, parent, attachToParent, bindingComponent);
    }
}
