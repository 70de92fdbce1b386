/*
 * Binds a coordinator layout that holds an app bar with a header and a status bar spacer, three
 * stacked constraint sections, a close image, a swipe-to-load layout and a MonitorView, plus a
 * ViewAnimator for switching states. Callers get an instance through inflate, which inflates
 * R.layout.view_monitor_coordinator and casts the binding it produces. The concrete subclass
 * supplies the views through the protected constructor and decides in setClickListener which views
 * get the listener.
 */
package app.binding;

import com.drarorel.client.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public abstract class CoordinatorMonitorBinding extends ViewDataBinding{

    public final AppBarLayout appBar;
    public final View statusBarSpacer;
    public final RelativeLayout headerLayout;
    public final ViewAnimator stateAnimator;
    public final ImageView logoImage;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout middleLayout;
    public final ImageView closeImage;
    public final ConstraintLayout bottomLayout;
    /**
     * Null until a subclass stores a listener in setClickListener.
     */
    protected View.OnClickListener clickListener;
    public final View dividerTop;
    public final View dividerBottom;
    public final CoordinatorLayout coordinatorLayout;
    public final SwipeToLoadLayout swipeLayout;
    public final MonitorView monitorView;

    /**
     * The parameter order is the contract with the subclass. Fields are assigned one to one with
     * no checks, so a null argument stays null in its field.
     */
    protected CoordinatorMonitorBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, View statusBarSpacer, RelativeLayout headerLayout, ViewAnimator stateAnimator, ImageView logoImage, ConstraintLayout topLayout, ConstraintLayout middleLayout, ImageView closeImage, ConstraintLayout bottomLayout, View dividerTop, View dividerBottom, CoordinatorLayout coordinatorLayout, SwipeToLoadLayout swipeLayout, MonitorView monitorView) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.statusBarSpacer = statusBarSpacer;
        this.headerLayout = headerLayout;
        this.stateAnimator = stateAnimator;
        this.logoImage = logoImage;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.closeImage = closeImage;
        this.bottomLayout = bottomLayout;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.coordinatorLayout = coordinatorLayout;
        this.swipeLayout = swipeLayout;
        this.monitorView = monitorView;
    }

    /**
     * Abstract. The concrete binding chooses the views that receive the listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Convenience overload: it calls DataBindingUtil.d() and then delegates with a null binding
     * component, so the four-argument form does the actual inflation.
     */
    @NonNull
    public static CoordinatorMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        DataBindingUtil.d();
        return inflate(inflater, container, attachToParent, null);
    }

    /**
     * Inflates the fixed layout R.layout.view_monitor_coordinator into container, attaching it
     * only when attachToParent is true. The cast succeeds only if the binding created for that
     * layout extends this class; otherwise it throws ClassCastException.
     */
    @NonNull
    public static CoordinatorMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        return (CoordinatorMonitorBinding)inflateInternal(inflater, R.layout.view_monitor_coordinator, container, attachToParent, bindingComponent);
    }

}
