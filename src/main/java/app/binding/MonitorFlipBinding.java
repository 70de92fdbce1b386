/*
 * Exposes a MonitorView, a content view and a ViewAnimator from one inflated layout, together with
 * a protected click listener. inflate builds the binding through the data binding library. A
 * concrete subclass implements setClickListener and chooses which views receive the listener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorFlipBinding extends ViewDataBinding {

    public final MonitorView monitorView;
    public final View contentView;
    public final ViewAnimator animatorSwitcher;
    /**
     * Stays null until a subclass's setClickListener stores a listener.
     */
    protected View.OnClickListener clickListener;

    /**
     * contentView is typed as a plain View, so any view class at that position would be accepted.
     */
    protected MonitorFlipBinding(Object bindingComponent, View root, int localFieldCount,
                                 MonitorView monitorView, View contentView
            , ViewAnimator animatorSwitcher) {
        super(bindingComponent, root, localFieldCount);
        this.monitorView = monitorView;
        this.contentView = contentView;
        this.animatorSwitcher = animatorSwitcher;
    }

    /**
     * Forwards to the four-argument overload with a null binding component.
     */
    public static MonitorFlipBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot) {
        // the default component is looked up, but no component is passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates the layout whose id is given to inflateInternal into root, attaching it only when
     * attachToRoot is true.
     */
    public static MonitorFlipBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<MonitorFlipBinding>inflateInternal(inflater, 2131559299, root
                , attachToRoot, bindingComponent);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
