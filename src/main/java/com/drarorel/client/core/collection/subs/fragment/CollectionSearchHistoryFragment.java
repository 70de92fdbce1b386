/*
 * Lists the logged-in user's saved collection searches with swipe-to-delete rows. History is read
 * from SearchHistoryDao with scope "collection" once the view exists. Tapping a row hands its bean
 * to the host through SubSearchCallback, and the delete menu removes the entry from both storage
 * and the list after the menu closes. The swipe touch listener is attached only between onResume
 * and onPause.
 */
package com.drarorel.client.core.collection.subs.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.subsearch.SubSearchCallback;
import com.drarorel.client.data.db.dao.SearchHistoryDao;
import com.drarorel.client.core.collection.subs.adapter.SearchHistoryAdapter;
import app.account2.AccountPrefs;
import com.drarorel.client.model.SubSearchBean;
import com.lanvarix.menu.swipe.library.SwipeMenuTouchListener;
import com.lanvarix.menu.swipe.library.callback.OnSwipeMenuListener;

import java.util.ArrayList;

public class CollectionSearchHistoryFragment extends BaseFragment3 {


    private SwipeMenuTouchListener swipeMenu;

    private SearchHistoryAdapter adapter;

    /**
     * Backs the adapter directly, so removing an item here and then notifying the adapter keeps
     * both in step.
     */
    private ArrayList<SubSearchBean> history;

    @BindView(R.id.collection_content)
    public RecyclerView mRecyclerView;


    private SubSearchCallback listener;

    /**
     * Runs from onViewCreated because initAdapter needs mRecyclerView already bound.
     */
    private void init() {
        initData();
        initAdapter();
    }

    private void initData() {
        history = SearchHistoryDao.getInstance(getActivity()).query(AccountPrefs.getLoginUid(), "collection");
    }

    private void initAdapter() {
        adapter = new SearchHistoryAdapter(history);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        swipeMenu = new SwipeMenuTouchListener(getActivity(), mRecyclerView);
        swipeMenu.setOptions(3, 2).setOnRowClickListener(new SwipeMenuTouchListener.OnRowClickListener() {
            @Override
            public void onRowClicked(int pos) {
                onItemClick(pos);
            }

            @Override
            public void onViewClicked(int pos, int loc) {

            }
        }).setMenuViews(R.id.item_del).setClickableViews(R.id.item_del)
                .setSwipeable(R.id.item_foreground_holder, R.id.item_background_holder, (type, pos) -> {
                    onItemMenuClick(type, pos);
                });
    }

    private void onItemMenuClick(int key, int pos) {
        if (key == R.id.item_del) {
            // Deletion waits until the swipe menu has finished closing before the list changes.
            swipeMenu.closeMenu(new OnSwipeMenuListener() {
                @Override
                public void onClosed() {
                    deleteHistory(pos);
                }
            });
        }
    }

    private void deleteHistory(int position) {
        // The entry is read and removed from storage before it is removed from the list, because
        // history.get(position) must still refer to that entry.
        SearchHistoryDao.getInstance(getActivity()).delete(history.get(position));
        history.remove(position);
        // Rebinds every row rather than animating the single removal.
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_collection_search_history;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement SubSearchCallback, or attaching fails with a
        // RuntimeException.
        if (!(context instanceof SubSearchCallback)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnHistoryItemClickListener");
        }
        this.listener = (SubSearchCallback) context;
    }

    public static Fragment newInstance() {
        return new CollectionSearchHistoryFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        init();
    }

    public void onItemClick(int POS) {
        // POS indexes history directly, so it must be a current adapter position.
        SubSearchBean subSearchBean = history.get(POS);
        listener.onSubSearchSelected(subSearchBean);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, so swipe handling is active only while the fragment is resumed.
        // onResume runs after onViewCreated, so swipeMenu exists by the time it is added.
        mRecyclerView.removeOnItemTouchListener(swipeMenu);
    }

    @Override
    public void onResume() {
        super.onResume();
        mRecyclerView.addOnItemTouchListener(swipeMenu);
    }
}
