/*
 * Abstract binding for a page with a title, an image, an action view, a footer, a ViewAnimator,
 * three MonitorViews and an included reload layout binding. A subclass constructor passes all of
 * them in, and they are kept in public final fields. It also holds a nullable click listener that
 * only subclasses assign, through the abstract setOnClickListener. There is no inflate helper, so
 * instances come only from a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class ReloadPageBinding7 extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatImageView imageView;
    /**
     * The included layout's own binding, not a view; it is the only field marked nullable, so
     * check it before use.
     */
    @Nullable
    public final ReloadLayoutBinding4 layout;
    @NonNull
    public final AppCompatTextView actionView;
    @NonNull
    public final ViewAnimator animator;
    @NonNull
    public final MonitorView monitorView;
    @NonNull
    public final MonitorView secondMonitorView;
    @NonNull
    public final AppCompatTextView footerView;
    @NonNull
    public final MonitorView thirdMonitorView;

    // variables
    @Nullable
    protected OnClickListener clickListener;

    protected ReloadPageBinding7(Object bindingComponent, @NonNull View root, int localFieldCount,
                                 AppCompatTextView titleView,
                                 AppCompatImageView imageView,
                                 ReloadLayoutBinding4 layout,
                                 AppCompatTextView actionView,
                                 ViewAnimator animator,
                                 MonitorView monitorView,
                                 MonitorView secondMonitorView,
                                 AppCompatTextView footerView,
                                 MonitorView thirdMonitorView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.imageView = imageView;
        this.layout = layout;
        this.actionView = actionView;
        this.animator = animator;
        this.monitorView = monitorView;
        this.secondMonitorView = secondMonitorView;
        this.footerView = footerView;
        this.thirdMonitorView = thirdMonitorView;
    }

    /**
     * Implemented by subclasses, which decide which of these views receive the listener.
     */
    public abstract void setOnClickListener(@Nullable OnClickListener clickListener);

}
