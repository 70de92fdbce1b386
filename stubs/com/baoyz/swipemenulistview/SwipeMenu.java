/*
 * Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview), which the registry does not serve.
 * The items of the menu behind one row, in the order they are added.
 */
package com.baoyz.swipemenulistview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {

    private final Context context;
    private final int viewType;
    private final List<SwipeMenuItem> items = new ArrayList<>();

    public SwipeMenu(Context context, int viewType) {
        this.context = context;
        this.viewType = viewType;
    }

    public Context getContext() {
        return context;
    }

    public int getViewType() {
        return viewType;
    }

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return items;
    }

    public SwipeMenuItem getMenuItem(int index) {
        return items.get(index);
    }
}
