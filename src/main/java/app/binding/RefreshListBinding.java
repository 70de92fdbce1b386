/*
 * Holds the text, layout and divider views of a refreshable list layout, including a
 * SwipeToLoadLayout, as public final fields. The constructor forwards the root and local field
 * count to ViewDataBinding and stores the views. The click handler is declared here, and
 * subclasses apply it through setClickHandler.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.swipe.library.SwipeToLoadLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView authorView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView sourceView;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final TextView countView;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView typeView;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final SwipeToLoadLayout refreshLayout;

    @Bindable
    protected View.OnClickListener mClickHandler;

    /**
     * Views are matched to fields by position only, and many parameters are TextViews, so an
     * argument out of order compiles but fills the wrong field.
     */
    protected RefreshListBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView authorView, TextView dateView, TextView sourceView, LinearLayout tagLayout, TextView countView, LinearLayout actionLayout, TextView detailView, TextView statusView, TextView priceView, TextView typeView, View divider, LinearLayout footerLayout, SwipeToLoadLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.authorView = authorView;
        this.dateView = dateView;
        this.sourceView = sourceView;
        this.tagLayout = tagLayout;
        this.countView = countView;
        this.actionLayout = actionLayout;
        this.detailView = detailView;
        this.statusView = statusView;
        this.priceView = priceView;
        this.typeView = typeView;
        this.divider = divider;
        this.footerLayout = footerLayout;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Each concrete binding chooses which views receive the handler.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

}
