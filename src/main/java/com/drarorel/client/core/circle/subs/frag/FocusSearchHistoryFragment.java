/*
 * Lists the logged-in user's saved "focus" search keywords and hands a tapped entry to the host
 * activity. onAttach requires the host to implement OnHistoryItemClickListener; once the view
 * exists, loadHistory queries the history store and shows either the list (switcher child 0) or
 * the empty state (child 1). Clearing deletes the stored entries for that user and switches
 * straight to the empty state.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.data.db.dao.SearchHistoryDao;
import com.drarorel.client.core.corpus.subs.adapter.CorpusSearchHistoryAdapter;
import app.account2.AccountPrefs;
import com.drarorel.client.model.SubSearchBean;
import com.drarorel.client.widget.muxview.MuxListView;

import java.util.ArrayList;
import java.util.Objects;

public class FocusSearchHistoryFragment extends BaseFragment3 {
    @BindView(R.id.search_history_keyword)
    MuxListView mHistoryListView;
    @BindView(R.id.fragment_focus_search_switcher)
    ViewAnimator mSwitcher;

    private OnHistoryItemClickListener listener;
    /**
     * The same list is handed to the adapter, so positions from item clicks index straight into
     * it.
     */
    private ArrayList<SubSearchBean> historyItems;

    private void init() {
        loadHistory();
    }

    private void clearHistory() {
        // requireNonNull throws if the fragment has no activity; only entries stored for the
        // current user under the "focus" key are deleted.
        SearchHistoryDao.getInstance(Objects.requireNonNull(getActivity())).clear(AccountPrefs.getLoginUserName(), "focus");
        mSwitcher.setDisplayedChild(1);
    }

    private void loadHistory() {
        // With no context nothing is loaded, and the list and switcher keep their earlier state.
        if (getContext() != null) {
            historyItems = SearchHistoryDao.getInstance(getContext()).query(AccountPrefs.getLoginUserName(), "focus");
            CorpusSearchHistoryAdapter adapter = new CorpusSearchHistoryAdapter(getActivity());
            adapter.setHistoryList(historyItems);
            mHistoryListView.setAdapter(adapter);
            // For example, three stored entries show child 0 with the list, while zero entries
            // show child 1.
            mSwitcher.setDisplayedChild(historyItems.size() > 0 ? 0 : 1);
        }
    }

    public static FocusSearchHistoryFragment newInstance() {
        return new FocusSearchHistoryFragment();
    }

    @OnClick
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.search_history_clear:
                clearHistory();
                break;
        }
    }

    @OnItemClick
    public void OnItemClick(AdapterView<?> view, int position) {
        switch (view.getId()) {
            case R.id.search_history_keyword:
                SubSearchBean bean = historyItems.get(position);
                // listener is always set here, since onAttach throws for any host that does not
                // implement the interface.
                listener.onHistoryItemClick(bean);
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnHistoryItemClickListener) {
            // Checking at attach time makes a wrong host fail at once with a RuntimeException
            // instead of on the first tap.
            listener = (OnHistoryItemClickListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnHistoryItemClickListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading waits until here because the bound list and switcher views must already exist.
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_focus_search_history;
    }

    public interface OnHistoryItemClickListener {
        void onHistoryItemClick(SubSearchBean key);
    }
}
