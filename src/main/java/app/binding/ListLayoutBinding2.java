/*
 * Abstract base for a list layout binding that holds final references to dividers, a ListView, an
 * empty view, two linear layouts, an animator and a title. A subclass constructor supplies them
 * once after mapping. Applying the click listener is left to the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

public abstract class ListLayoutBinding2 extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    public final LinearLayout contentLayout;
    public final View secondDivider;
    public final View emptyView;
    public final LinearLayout footerLayout;
    public final ListView listView;
    public final TextView titleView;
    public final View topDivider;
    public final ViewAnimator viewAnimator;

    public abstract void setClickListener(View.OnClickListener onClickListener);

    /**
     * The arguments are assigned by position, not by name. The order of the three View arguments
     * decides which becomes topDivider, secondDivider and emptyView, and i goes to ViewDataBinding
     * as the local field count.
     */
    protected ListLayoutBinding2(Object obj, View view, int i, View view2, ListView listView, View view3, LinearLayout linearLayout, View view4, LinearLayout linearLayout2, ViewAnimator viewAnimator, TextView textView) {
        super(obj, view, i);
        this.topDivider = view2;
        this.listView = listView;
        this.secondDivider = view3;
        this.contentLayout = linearLayout;
        this.emptyView = view4;
        this.footerLayout = linearLayout2;
        this.viewAnimator = viewAnimator;
        this.titleView = textView;
    }
}
