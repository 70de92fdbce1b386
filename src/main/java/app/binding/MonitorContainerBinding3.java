/*
 * Pairs a LinearLayout container with a MonitorView from the same layout, both stored once by the
 * protected constructor; the abstract setClickListener leaves listener wiring to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorContainerBinding3 extends ViewDataBinding {

    protected View.OnClickListener mClickListener;
    @NonNull public final LinearLayout container;
    @NonNull public final MonitorView monitorView;

    protected MonitorContainerBinding3(@Nullable Object component, @NonNull View view,
        int localFieldId, LinearLayout container, MonitorView monitorView) {
        super(component, view, localFieldId);
        this.container = container;
        this.monitorView = monitorView;
    }

    /**
     * Only declared here, and this class never assigns mClickListener, so it stays null unless a
     * subclass sets it.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
