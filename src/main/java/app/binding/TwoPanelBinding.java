/*
 * Base binding for a two-panel layout. It exposes two side panels, two text views and two further
 * linear layouts, plus a click listener for subclasses to apply. The static inflate methods create
 * it from a fixed layout resource; the three-argument form calls f_2.d and then delegates with a
 * null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoPanelBinding extends ViewDataBinding {

    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final TextView titleView;
    public final TextView subtitleView;
    public final LinearLayout groupContainer;
    /**
     * Holds a LinearLayout, as the constructor parameter type requires.
     */
    public final LinearLayout viewAnimator;
    protected View.OnClickListener clickListener;

    /**
     * l2 and l3 become the left and right panels and t2 and t3 the title and subtitle, strictly by
     * position.
     */
    protected TwoPanelBinding(Object component, View root, int c, LinearLayout l2, LinearLayout l3, TextView t2, TextView t3, LinearLayout groupContainer, LinearLayout viewAnimator) {
        super(component, root, c);
        this.leftPanel = l2;
        this.rightPanel = l3;
        this.titleView = t2;
        this.subtitleView = t3;
        this.groupContainer = groupContainer;
        this.viewAnimator = viewAnimator;
    }

    public abstract void setClickListener(View.OnClickListener listener);

    public static TwoPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
        androidx.databinding.f_2.d();
        return inflate(inflater, root, attach, null);
    }

    public static TwoPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach, Object component) {
        // Throws ClassCastException if the layout resource yields a different binding type.
        return (TwoPanelBinding) ViewDataBinding.t(inflater, 2131559320, root, attach, component);
    }

}
