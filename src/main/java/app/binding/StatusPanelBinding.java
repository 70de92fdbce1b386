/*
 * Abstract binding for a status panel: a root ConstraintLayout, a MonitorView, a separator, left
 * and right LinearLayouts each paired with an ImageView, a ViewAnimator and a count TextView. A
 * subclass passes them in and implements setClickListener, storing the listener in the protected
 * clickListener field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class StatusPanelBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final MonitorView monitorView;
    public final View separator;
    public final LinearLayout leftLayout;
    public final ImageView leftIcon;
    public final LinearLayout rightLayout;
    public final ImageView rightIcon;
    public final ViewAnimator viewSwitcher;
    public final TextView countText;
    protected View.OnClickListener clickListener;

    /**
     * Parameters alternate layout and icon for the left and right sides; passing them out of order
     * compiles only where the types line up and otherwise fails at the subclass's casts.
     */
    protected StatusPanelBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, MonitorView monitorView, View separator, LinearLayout leftLayout, ImageView leftIcon, LinearLayout rightLayout, ImageView rightIcon, ViewAnimator viewSwitcher, TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.monitorView = monitorView;
        this.separator = separator;
        this.leftLayout = leftLayout;
        this.leftIcon = leftIcon;
        this.rightLayout = rightLayout;
        this.rightIcon = rightIcon;
        this.viewSwitcher = viewSwitcher;
        this.countText = countText;
    }

    /**
     * Which of these views receive the listener is decided by the implementing subclass.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
