/*
 * Declares the views of activity_ugc_academic_title that a concrete subclass passes in (a
 * MonitorView, an icon, a status text and a bottom layout) plus a protected click listener slot
 * that the subclass fills through setClickListener and reads when it binds the views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

/**
 * Base binding of the layout activity_ugc_academic_title; MonitorPanelBinding14 binds it.
 * Written from its subclass: the fields are the views it passes, in its order.
 */
public abstract class MonitorViewBinding3 extends ViewDataBinding {

    @NonNull
    public final MonitorView monitorView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * Stays null until setClickListener stores a value; subclasses read it during their binding
     * pass.
     */
    protected View.OnClickListener clickListener;

    /**
     * All four views are final and set once here, so the subclass must look them up before this
     * super call.
     */
    protected MonitorViewBinding3(Object bindingComponent, View root, int localFieldCount, MonitorView monitorView, AppCompatImageView iconView, TextView statusText, ConstraintLayout bottomLayout) {
        super(bindingComponent, root, localFieldCount);
        this.monitorView = monitorView;
        this.iconView = iconView;
        this.statusText = statusText;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Implementations store the listener and schedule a rebind; the annotation allows null.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
