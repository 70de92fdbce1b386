/*
 * Holds the views of a list layout for a subclass to bind: header and footer LinearLayouts, a
 * RecyclerView, a title, a divider and a ViewAnimator. It has no inflate helper, so instances come
 * only through a subclass constructor, and the subclass also implements setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding3 extends ViewDataBinding {

    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final View divider;
    public final ViewAnimator contentAnimator;
    protected View.OnClickListener clickListener;

    /**
     * headerLayout and footerLayout share a type, so the compiler does not check their order in a
     * subclass call.
     */
    protected ListLayoutBinding3(Object bindingComponent, View root, int localFieldCount
            , LinearLayout headerLayout
            , LinearLayout footerLayout
            , RecyclerView recyclerView
            , TextView titleView
            , View divider
            , ViewAnimator contentAnimator
    ) {
        // localFieldCount is forwarded as the number of observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.divider = divider;
        this.contentAnimator = contentAnimator;
    }

    public abstract void setClickListener(View.OnClickListener listener);
}
