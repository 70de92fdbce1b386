/*
 * Wraps a ListAdapter so each row gets a swipeable menu, forwarding every data, count and observer
 * call to the wrapped adapter unchanged. getView places the wrapped row's view inside a
 * SwipeMenuView together with a SwipeMenuLayout built from the menu that createMenu fills.
 * Subclasses supply createMenu and also onItemClick, which this class does not implement and which
 * the layout calls when a menu item is tapped.
 */
package com.lanvarix.swipe;


import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

public abstract class SwipeMenuAdapter implements WrapperListAdapter, SwipeMenuLayout.OnSwipeItemClickListener {

    /**
     * Called once for each newly built row, after the menu's view type is set, so menus can differ
     * by row type.
     */
    public abstract void createMenu(SwipeMenu menu);

    private Context context;

    private ListAdapter wrappedAdapter;

    public SwipeMenuAdapter(Context context, ListAdapter adapter) {
        wrappedAdapter = adapter;
        this.context = context;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return wrappedAdapter.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return wrappedAdapter.isEnabled(position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        wrappedAdapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        wrappedAdapter.unregisterDataSetObserver(observer);
    }

    @Override
    public int getCount() {
        return wrappedAdapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return wrappedAdapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return wrappedAdapter.getItemId(position);
    }

    @Override
    public boolean hasStableIds() {
        return wrappedAdapter.hasStableIds();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SwipeMenuView layout;

        if (convertView == null) {
            View contentView = wrappedAdapter.getView(position, convertView, parent);
            SwipeMenu menu = new SwipeMenu(context);
            menu.setViewType(wrappedAdapter.getItemViewType(position));
            createMenu(menu);
            // The parent must be a SwipeMenuListView, because the open and close interpolators are
            // taken from it; any other list view causes a ClassCastException.
            SwipeMenuListView listView = (SwipeMenuListView) parent;
            SwipeMenuLayout menuLayout = new SwipeMenuLayout(menu, listView);
            menuLayout.setOnSwipeItemClickListener(this);
            layout = new SwipeMenuView(contentView, menuLayout, listView.getCloseInterpolator(), listView.getOpenInterpolator());
            layout.setPosition(position);
        } else {
            layout = (SwipeMenuView) convertView;
            // A recycled row is closed first so a menu opened on an earlier item doesn't show on
            // this one.
            layout.closeMenu();
            layout.setPosition(position);
            // The wrapped adapter rebinds the inner content view in place; its return value is
            // ignored, so it must reuse the view it is given.
            wrappedAdapter.getView(position, layout.getContentView(), parent);
        }

        return layout;
    }

    @Override
    public int getItemViewType(int position) {
        return wrappedAdapter.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return wrappedAdapter.getViewTypeCount();
    }

    @Override
    public boolean isEmpty() {
        return wrappedAdapter.isEmpty();
    }

    @Override
    public ListAdapter getWrappedAdapter() {
        return this.wrappedAdapter;
    }

}
