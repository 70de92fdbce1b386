/*
 * Declares the typed view references and the bindable click-listener variable for one data-binding
 * layout. A generated subclass supplies the views through the constructor and implements the
 * listener setter, which is where any rebinding happens.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ContentFrameBinding2 extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener clickListener;
    public final ConstraintLayout constraintLayout;
    public final FrameLayout frameLayout;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final TextView textView;
    public final TextView titleView;

    protected ContentFrameBinding2(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout constraintLayout, FrameLayout frameLayout, LinearLayout firstLayout,
            LinearLayout secondLayout, TextView textView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.textView = textView;
        this.titleView = titleView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
