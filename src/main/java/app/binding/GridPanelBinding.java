/*
 * Holds the views of a panel layout as public final fields, mixing plain views such as a
 * MuxGridView and a ViewAnimator with four fields typed as other binding classes. The protected
 * constructor assigns each argument once, and setListener stays abstract.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.muxview.MuxGridView;

public abstract class GridPanelBinding extends ViewDataBinding {

    protected View.OnClickListener listener;

    public final TextView titleView;
    /**
     * panelSide, panelTop, panelBottom and panelHeader hold binding objects rather than views, so
     * their own views are reached through them, not directly from this class.
     */
    public final EditFormBinding6 panelSide;
    public final CouponItemBinding panelTop;
    public final MessageBinding panelBottom;
    public final TextBinding2 panelHeader;
    public final TextView subtitleView;
    public final LinearLayout linearLayout;
    public final MuxGridView gridView;
    public final View divider;
    public final ViewAnimator animator;

    /**
     * titleView and subtitleView are both TextView, so their order in the argument list alone
     * decides which field each lands in.
     */
    protected GridPanelBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, EditFormBinding6 panelSide, CouponItemBinding panelTop, MessageBinding panelBottom, TextBinding2 panelHeader, TextView subtitleView, LinearLayout linearLayout, MuxGridView gridView, View divider, ViewAnimator animator) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.panelSide = panelSide;
        this.panelTop = panelTop;
        this.panelBottom = panelBottom;
        this.panelHeader = panelHeader;
        this.subtitleView = subtitleView;
        this.linearLayout = linearLayout;
        this.gridView = gridView;
        this.divider = divider;
        this.animator = animator;
    }

    public abstract void setListener(View.OnClickListener listener);

}
