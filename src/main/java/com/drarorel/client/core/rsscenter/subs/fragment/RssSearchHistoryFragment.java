/*
 * Fragment built on BaseFragment that registers as the item-click listener for SwipeMenuListView
 * swipe menus.
 */
package com.drarorel.client.core.rsscenter.subs.fragment;

import app.base.ui.BaseFragment;
import com.lanvarix.swipe.SwipeMenu;
import com.lanvarix.swipe.SwipeMenuListView;

public class RssSearchHistoryFragment extends BaseFragment implements SwipeMenuListView.OnMenuItemClickListener {

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {
    }
}
