/*
 * Shows the logged-in user's circle search history and lets the user clear it or pick an entry.
 * After the view is created, history is read from SearchHistoryDao under the "circle" category and
 * handed to the list adapter. The switcher shows the list when there are entries and the empty
 * child otherwise. Tapping an entry passes its SubSearchBean to the host activity, which onAttach
 * requires to implement OnHistoryItemClickListener.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

/**
 * 圈子-搜索历史
 */

public class CirclesSearchHistoryFragment extends BaseFragment3 {

    @BindView(R.id.fragment_focus_search_switcher)
    ViewAnimator mSwitcher;

    @BindView(R.id.search_history_keyword)
    MuxListView mHistoryListView;

    private OnHistoryItemClickListener listener;

    private ArrayList<SubSearchBean> historyList;

    private void init() {
        loadHistory();
    }

    /**
     * 清除搜索历史
     */
    private void clearHistory() {
        // Uses the same user name and "circle" category as loadHistory, so only this list is
        // cleared. Afterwards the view switches to the empty child 1.
        SearchHistoryDao.getInstance(Objects.requireNonNull(getActivity())).clear(AccountPrefs.getLoginUserName(), "circle");
        mSwitcher.setDisplayedChild(1);
    }

    /**
     * 加载搜索历史
     */
    private void loadHistory() {
        // Without a context nothing is loaded, and historyList keeps its previous value.
        if (getContext() == null) return;
        historyList = SearchHistoryDao.getInstance(getContext()).query(AccountPrefs.getLoginUserName(), "circle");
        CorpusSearchHistoryAdapter adapter = new CorpusSearchHistoryAdapter(getActivity());
        adapter.setHistoryList(historyList);
        mHistoryListView.setAdapter(adapter);
        // For example, three stored entries show child 0 (the list), and zero entries show child 1
        // (the empty state).
        mSwitcher.setDisplayedChild(historyList.size() > 0 ? 0 : 1);
    }

    public static CirclesSearchHistoryFragment newInstance() {
        return new CirclesSearchHistoryFragment();
    }

    @OnClick
    public void OnClick(View view) {
        if (view.getId() == R.id.search_history_clear) {
            clearHistory();
        }
    }

    @OnItemClick
    public void OnItemClick(AdapterView<?> parent, int position) {
        if (parent.getId() == R.id.search_history_keyword) {
            // position indexes historyList, the same list the adapter was given, so the tapped row
            // and the bean match.
            SubSearchBean bean = historyList.get(position);
            listener.onHistoryItemClick(bean);
        }
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_focus_search_history;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the callback fails at attach time instead of at the first
        // tap.
        if (context instanceof OnHistoryItemClickListener)
            listener = (OnHistoryItemClickListener) context;
        else
            throw new RuntimeException(context.toString() + " must implement OnHistoryItemClickListener");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // History is loaded here so that the bound views exist before the adapter and switcher are
        // touched.
        init();
    }

    public interface OnHistoryItemClickListener {
        void onHistoryItemClick(SubSearchBean bean);
    }

}
