/*
 * Abstract binding for a monitor header: a back icon, a MonitorView and a ViewAnimator. They are
 * passed in by a subclass, which also implements setClickListener using the protected
 * clickListener field.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorHeaderBinding extends ViewDataBinding {
    public final AppCompatImageView backIcon;
    public final MonitorView monitorView;
    public final ViewAnimator viewFlipper;
    protected View.OnClickListener clickListener;

    /**
     * Views are stored exactly as given and cannot be replaced afterwards.
     */
    protected MonitorHeaderBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backIcon, MonitorView monitorView, ViewAnimator viewFlipper) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.monitorView = monitorView;
        this.viewFlipper = viewFlipper;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
