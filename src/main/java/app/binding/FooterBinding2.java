/*
 * Holds typed references to a footer layout made of two FrameLayout containers and a TextView,
 * plus a listener slot that a concrete binding fills and applies in its own setClickListener. The
 * constructor passes the frame count to ViewDataBinding and stores the views in parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FooterBinding2 extends ViewDataBinding {

    protected FooterBinding2(Object component, View sourceView, int frameCount, FrameLayout frameLayout, TextView textView, FrameLayout frameLayout2) {
        super(component, sourceView, frameCount);
        this.leftContainer = frameLayout;
        this.labelView = textView;
        this.rightContainer = frameLayout2;
    }

    public final FrameLayout leftContainer;

    public final TextView labelView;

    public final FrameLayout rightContainer;

    protected View.OnClickListener clickListener;

    public abstract void setClickListener(@Nullable View.OnClickListener listener);

}
