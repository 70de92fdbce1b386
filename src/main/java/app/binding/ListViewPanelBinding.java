/*
 * Holds the views of a panel built around a ListView: top and bottom views, a divider, a
 * container, a ViewAnimator and an empty-state text. A subclass assigns them once through the
 * protected constructor. The subclass's setClickListener fills the listener field, and nothing
 * here observes data.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

public abstract class ListViewPanelBinding extends ViewDataBinding {
    public final View topView;
    public final ListView listView;
    public final View dividerView;
    public final LinearLayout contentLayout;
    public final View bottomView;
    public final ViewAnimator animator;
    /**
     * Assigned separately from listView; nothing in this class attaches it as the list's empty
     * view.
     */
    public final TextView emptyView;
    protected View.OnClickListener clickListener;

    protected ListViewPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View topView, ListView listView, View dividerView, LinearLayout contentLayout,
        View bottomView, ViewAnimator animator, TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.listView = listView;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.bottomView = bottomView;
        this.animator = animator;
        this.emptyView = emptyView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
