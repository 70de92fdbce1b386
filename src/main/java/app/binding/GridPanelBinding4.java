/*
 * Gives direct access to a panel built around a GridViewWithHeaderAndFooter, with two dividers, a
 * view animator, a footer, a count label, an action bar, an icon and an overlay. The views are
 * fixed at construction, and a subclass supplies setClickHandler.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

public abstract class GridPanelBinding4 extends ViewDataBinding {
    protected View.OnClickListener clickHandler;
    public final LinearLayout containerLayout;
    /**
     * The field is typed as GridViewWithHeaderAndFooter rather than a platform grid, so that
     * class's own methods are usable without a cast.
     */
    public final GridViewWithHeaderAndFooter gridView;
    public final View topDivider;
    public final View bottomDivider;
    public final ViewAnimator viewFlipper;
    public final LinearLayout footerLayout;
    public final TextView countLabel;
    public final LinearLayout actionBar;
    public final ImageView iconView;
    public final RelativeLayout overlayLayout;

    /**
     * Arguments are positional: topDivider and bottomDivider are both plain View, and
     * containerLayout, footerLayout and actionBar are all LinearLayout, so misordering them
     * compiles silently.
     */
    protected GridPanelBinding4(
            Object bindingComponent,
            View root,
            int localFieldCount,
            LinearLayout containerLayout,
            GridViewWithHeaderAndFooter gridView,
            View topDivider,
            View bottomDivider,
            ViewAnimator viewFlipper,
            LinearLayout footerLayout,
            TextView countLabel,
            LinearLayout actionBar,
            ImageView iconView,
            RelativeLayout overlayLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.gridView = gridView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.viewFlipper = viewFlipper;
        this.footerLayout = footerLayout;
        this.countLabel = countLabel;
        this.actionBar = actionBar;
        this.iconView = iconView;
        this.overlayLayout = overlayLayout;
    }

    public abstract void setClickHandler(View.OnClickListener handler);
}
