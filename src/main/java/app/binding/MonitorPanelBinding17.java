/*
 * Holds a panel's two text views, two MonitorView instances and a ViewAnimator, and lets callers
 * inflate the panel layout into this type. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with one fixed layout id. The subclass produced for that layout
 * supplies the views by position and implements setClickListener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorPanelBinding17 extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final MonitorView monitorView;

    public final AppCompatTextView subtitleText;

    public final MonitorView secondMonitorView;

    public final ViewAnimator contentSwitcher;

    /**
     * Storage for a subclass's listener; this class never reads it.
     */
    protected View.OnClickListener clickListener;

    /**
     * monitorView and secondMonitorView share a type, as do the two text views, so swapping either
     * pair compiles but assigns the wrong views.
     */
    protected MonitorPanelBinding17(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText,
            MonitorView monitorView,
            AppCompatTextView subtitleText,
            MonitorView secondMonitorView,
            ViewAnimator contentSwitcher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.monitorView = monitorView;
        this.subtitleText = subtitleText;
        this.secondMonitorView = secondMonitorView;
        this.contentSwitcher = contentSwitcher;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public static MonitorPanelBinding17 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // the default component is fetched but not handed on
        DataBindingUtil.getDefaultComponent();
        // Passes a null component, so it matches the four-argument overload called with null.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static MonitorPanelBinding17 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only when the binding built for that layout extends
        // MonitorPanelBinding17.
        return (MonitorPanelBinding17) ViewDataBinding.inflateInternal(inflater, 2131559482, root, attachToRoot, component);
    }
}
