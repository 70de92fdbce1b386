/*
 * Holds the MonitorView, a content view and a ViewAnimator of one layout together with a nullable
 * click listener. It has no inflate method and declares no abstract setter, so only a subclass
 * constructor can create it and assign the listener.
 */
package app.binding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorAnimatorOnlyBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MonitorView monitorView;
    @NonNull
    public final View contentView;
    @NonNull
    public final ViewAnimator animator;

    // variables
    @Nullable
    protected OnClickListener clickListener;

    protected MonitorAnimatorOnlyBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
                                         MonitorView monitorView,
                                         View contentView,
                                         ViewAnimator animator) {
        super(bindingComponent, root, localFieldCount);
        this.monitorView = monitorView;
        this.contentView = contentView;
        this.animator = animator;
    }

}
