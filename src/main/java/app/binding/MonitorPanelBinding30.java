/*
 * Abstract binding for a panel with a MonitorView, header and footer compat linear layouts and a
 * ViewAnimator used as a content switcher, each kept in a public final field. The static inflate
 * overloads chain into ViewDataBinding.inflateInternal with a layout id and cast the result.
 * setClickListener is abstract, so the concrete binding that inflation returns stores and applies
 * the listener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MonitorPanelBinding30 extends ViewDataBinding {
    public final com.lanvarix.monitor.library.view.MonitorView monitorView;
    public final androidx.appcompat.widget.LinearLayoutCompat headerLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat footerLayout;
    public final ViewAnimator contentSwitcher;
    /**
     * Declared for subclasses; this class neither reads nor assigns it.
     */
    protected View.OnClickListener clickListener;

    protected MonitorPanelBinding30(Object _bindingComponent, View _root, int _localFieldCount
            , com.lanvarix.monitor.library.view.MonitorView monitorView, androidx.appcompat.widget.LinearLayoutCompat headerLayout
            , androidx.appcompat.widget.LinearLayoutCompat footerLayout, ViewAnimator contentSwitcher
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monitorView = monitorView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.contentSwitcher = contentSwitcher;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public static MonitorPanelBinding30 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but inflation runs without one
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static MonitorPanelBinding30 inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot
            , Object bindingComponent) {
        // The cast assumes the layout id yields this binding type; a mismatch throws
        // ClassCastException.
        return (MonitorPanelBinding30) ViewDataBinding.inflateInternal(inflater, 2131559226, root, attachToRoot, bindingComponent);
    }
}
