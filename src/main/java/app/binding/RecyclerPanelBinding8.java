/*
 * Holds a TextView, two LinearLayouts, two plain Views, a RecyclerView and a ViewAnimator, each
 * stored once by the constructor; subclasses implement setClickHandler.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding8 extends ViewDataBinding {
    public final TextView titleText;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final View divider1;
    public final View divider2;
    public final RecyclerView recyclerView;
    public final ViewAnimator stateFlipper;
    protected View.OnClickListener clickHandler;

    /**
     * leftLayout and rightLayout, and divider1 and divider2, are same-typed pairs matched only by
     * argument position.
     */
    protected RecyclerPanelBinding8(Object component, View root, int fieldCount, TextView titleText, LinearLayout leftLayout, LinearLayout rightLayout, View divider1, View divider2,
                                    RecyclerView recyclerView, ViewAnimator stateFlipper) {
        super(component, root, fieldCount);
        this.titleText = titleText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.recyclerView = recyclerView;
        this.stateFlipper = stateFlipper;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
