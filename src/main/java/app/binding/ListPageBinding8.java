/*
 * Declares a binding for a list page with header and footer layouts, a ListView, a divider, a
 * title, a ViewAnimator and an empty-state text view, each stored once by the protected
 * constructor. Subclasses implement setListener; this type has no inflate method, so instances
 * come from the data binding library or a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

public abstract class ListPageBinding8 extends ViewDataBinding {
    public final LinearLayout headerLayout;

    public final LinearLayout footerLayout;

    public final ListView listView;

    public final View divider;

    public final TextView titleView;

    public final ViewAnimator viewAnimator;

    public final TextView emptyView;

    /**
     * Starts as null; protected so a subclass can keep the listener passed to setListener.
     */
    protected View.OnClickListener listener;

    /**
     * Views are stored in the order given, with no checks; localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    protected ListPageBinding8(Object bindingComponent, View root, int localFieldCount, LinearLayout headerLayout, LinearLayout footerLayout, ListView listView, View divider, TextView titleView, ViewAnimator viewAnimator, TextView emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.listView = listView;
        this.divider = divider;
        this.titleView = titleView;
        this.viewAnimator = viewAnimator;
        this.emptyView = emptyView;
    }

    public abstract void setListener(View.OnClickListener listener);

}
