/*
 * Abstract binding holder for a layout with an AppCompat image, a ConstraintLayout content area, a
 * MonitorView, four AppCompat text views and a RelativeLayout. It only keeps the view references
 * passed to its constructor. Applying a click listener is left to a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorRelativeBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final ConstraintLayout contentLayout;
    public final MonitorView monitorView;
    /**
     * firstText to fourthText are separate fields, filled in the order the constructor receives
     * them. All four share one type, so swapping constructor arguments would silently swap which
     * TextView each name refers to.
     */
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;
    public final RelativeLayout relativeLayout;
    protected View.OnClickListener mClickListener;

    protected MonitorRelativeBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, ConstraintLayout contentLayout, MonitorView monitorView, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText, RelativeLayout relativeLayout) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.monitorView = monitorView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.relativeLayout = relativeLayout;
    }

    public abstract void setClickListener(android.view.View.OnClickListener listener);

}
