/*
 * Holds a panel's icon, title, content frame, MonitorView and ViewAnimator as public final fields
 * assigned once in the constructor. The protected click listener is neither read nor set here;
 * that is left to implementations of setClickHandler.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class PanelBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;

    public final AppCompatTextView titleText;

    public final FrameLayout contentFrame;

    public final MonitorView monitorView;

    public final ViewAnimator switcher;

    protected View.OnClickListener clickListener;

    /**
     * The parameter order differs from the field order: titleText comes from the last argument,
     * after the animator.
     */
    protected PanelBinding(Object o, View view, int i, AppCompatImageView appCompatImageView, FrameLayout frameLayout, MonitorView monitorView, ViewAnimator viewAnimator, AppCompatTextView appCompatTextView) {
        super(o, view, i);
        this.iconImage = appCompatImageView;
        this.contentFrame = frameLayout;
        this.monitorView = monitorView;
        this.switcher = viewAnimator;
        this.titleText = appCompatTextView;
    }

    public abstract void setClickHandler(View.OnClickListener v);

}
