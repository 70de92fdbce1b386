/*
 * Gives typed access to five views of a viewer layout: the backButton and closeButton images, a
 * ViewAnimator, a MonitorView and the ConstraintLayout rootLayout. A subclass passes them to the
 * constructor and implements setClickListener using the protected clickListener field.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class ViewerPanelBinding2 extends ViewDataBinding {

    public final AppCompatImageView backButton;

    public final AppCompatImageView closeButton;

    public final ViewAnimator viewAnimator;

    public final MonitorView monitorView;

    public final ConstraintLayout rootLayout;

    protected View.OnClickListener clickListener;

    /**
     * backButton and closeButton share a type, so only the argument order in the subclass decides
     * which image each field holds.
     */
    protected ViewerPanelBinding2(Object bindingComponent, View view, int localFieldCount, AppCompatImageView backButton, AppCompatImageView closeButton, ViewAnimator viewAnimator, MonitorView monitorView, ConstraintLayout rootLayout) {
        super(bindingComponent, view, localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.viewAnimator = viewAnimator;
        this.monitorView = monitorView;
        this.rootLayout = rootLayout;
    }

    public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);

}
