/*
 * Abstract binding for a swipe-to-load list with header and footer views, a ViewAnimator named
 * stateAnimator and a MonitorView. Subclasses apply the stored click listener through
 * setClickListener. The static inflate pair builds it from one fixed layout, and the
 * three-argument form passes a null binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.swipe.SwipeToLoadLayout;
import com.lanvarix.monitor.library.view.MonitorView;

public abstract class SwipeListBinding13 extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    public final View headerView;
    public final SwipeToLoadLayout swipeLayout;
    public final MonitorView monitorView;
    public final ViewAnimator stateAnimator;
    public final View footerView;

    public abstract void setClickListener(View.OnClickListener onClickListener);

    /**
     * The MonitorView comes last in the parameter list, although it is declared third among the
     * fields.
     */
    protected SwipeListBinding13(Object _bindingComponent, View _root, int _localFieldCount, View headerView2, SwipeToLoadLayout swipeLayout2, ViewAnimator stateAnimator2, View footerView2, MonitorView monitorView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView2;
        this.swipeLayout = swipeLayout2;
        this.stateAnimator = stateAnimator2;
        this.footerView = footerView2;
        this.monitorView = monitorView2;
    }

    public static SwipeListBinding13 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static SwipeListBinding13 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The integer is the layout resource given to inflateInternal. The result is cast to this
        // type.
        return (SwipeListBinding13) ViewDataBinding.inflateInternal(inflater, 2131559359, root, attachToRoot, component);
    }
}
