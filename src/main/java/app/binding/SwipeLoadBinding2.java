/*
 * Holds direct references to the views of a list screen: title, subtitle, count, time, source and
 * author text, header, footer and list layouts, a divider and a swipe-to-load container. It also
 * declares an abstract click-listener setter for a subclass to implement.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanvarix.swipe.library.SwipeToLoadLayout;

public abstract class SwipeLoadBinding2 extends ViewDataBinding {
    public final TextView authorView;
    public final TextView countView;
    public final View dividerView;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final LinearLayout listLayout;
    /**
     * Listener slot for subclasses; this class never assigns it.
     */
    protected View.OnClickListener mClickListener;
    public final SwipeToLoadLayout swipeLayout;
    public final TextView sourceView;
    public final TextView subtitleView;
    public final TextView timeView;
    public final TextView titleView;

    /**
     * Each argument is stored under its own name. A subclass must pass views in this parameter
     * order, which is not the field order.
     */
    protected SwipeLoadBinding2(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView subtitleView, LinearLayout headerLayout, TextView countView, LinearLayout footerLayout, TextView timeView, TextView sourceView, TextView authorView, View dividerView, LinearLayout listLayout, SwipeToLoadLayout swipeLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.headerLayout = headerLayout;
        this.countView = countView;
        this.footerLayout = footerLayout;
        this.timeView = timeView;
        this.sourceView = sourceView;
        this.authorView = authorView;
        this.dividerView = dividerView;
        this.listLayout = listLayout;
        this.swipeLayout = swipeLayout;
    }

    /**
     * Implementations decide which views receive the listener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
