/*
 * Abstract binding base for a layout with a content view, empty and error views, a ViewAnimator, a
 * MonitorView and the swipe library's SwipeToLoadLayout, each stored once in a final field.
 * Subclasses implement setClickListener using the protected clickListener field. inflate calls
 * DataBindingUtil.d(), then delegates to inflateInternal with a null component, which inflates one
 * fixed layout resource through ViewDataBinding and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public abstract class MonitorSwipeBinding3 extends ViewDataBinding {

    /**
     * switcher is the second view parameter here, unlike in MonitorSwipeAnimBinding, so subclasses
     * must follow this exact signature.
     */
    protected MonitorSwipeBinding3(Object _bindingComponent, View _root, int _localFieldCount, View contentView, ViewAnimator switcher, View emptyView, View errorView, MonitorView monitorView, SwipeToLoadLayout swipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.switcher = switcher;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.monitorView = monitorView;
        this.swipeLayout = swipeLayout;
    }

    public final View contentView;

    public final ViewAnimator switcher;

    public final View emptyView;

    public final View errorView;

    public final MonitorView monitorView;

    public final SwipeToLoadLayout swipeLayout;

    public abstract void setClickListener(View.OnClickListener clickListener);

    protected View.OnClickListener clickListener;

    public static MonitorSwipeBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.d();
        return inflateInternal(inflater, parent, attachToParent, null);
    }

    public static MonitorSwipeBinding3 inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast throws ClassCastException unless the binding ViewDataBinding creates for that
        // layout extends this class.
        return (MonitorSwipeBinding3) ViewDataBinding.inflateInternal(inflater, 2131559437, parent, attachToParent, component);
    }

}
