/*
 * Abstract base holding eight view references for a list section: an empty-state view, a
 * container, title, subtitle, footer and count texts, an icon and a RecyclerView. Subclasses pass
 * in views already located in the inflated layout. The references are final, so they stay fixed
 * for the binding's life. setClickHandler is left to subclasses, which decide which of these views
 * receive clickHandler.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding8 extends ViewDataBinding {

    /**
     * This field is null until a subclass's setClickHandler assigns it.
     */
    protected View.OnClickListener clickHandler;
    public final View emptyView;
    public final LinearLayout listContainer;
    public final TextView titleView;
    public final ImageView iconView;
    public final RecyclerView recyclerView;
    public final TextView subtitleView;
    public final TextView footerView;
    public final TextView countView;

    protected ListItemBinding8(Object bindingComponent, View root, int localFieldCount,
            View emptyView, LinearLayout listContainer, TextView titleView, ImageView iconView,
            RecyclerView recyclerView, TextView subtitleView, TextView footerView, TextView countView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.listContainer = listContainer;
        this.titleView = titleView;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.countView = countView;
    }



    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
