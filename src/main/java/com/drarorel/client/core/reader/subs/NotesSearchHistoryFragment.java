/*
 * Shows the signed-in user's stored note search history from SearchHistoryDao and relays taps on
 * it to the host. init reads the "note" entries and converts them to ISH0200 rows by a JSON round
 * trip. It frames those rows with an ISH0100 row before them and an ISH0300 row after them. With
 * no stored entries the list stays empty. The adapter reports clear, delete and click events back
 * to this fragment, which edits the adapter's list in place and then calls the DAO.
 */
package com.drarorel.client.core.reader.subs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.a.e0.a.NotesSearchHistoryAdapter;
import com.drarorel.client.a.e0.a.NotesSearchHistoryAdapter.OnHistoryClickListener;
import com.drarorel.client.a.e0.a.NotesSearchHistoryAdapter.OnHistoryDeleteListener;
import com.drarorel.client.data.db.dao.SearchHistoryDao;
import com.drarorel.client.bean.ISH.ISH0100;
import com.drarorel.client.bean.ISH.ISH0200;
import com.drarorel.client.bean.ISH.ISH0300;
import app.account2.AccountPrefs;
import com.drarorel.client.model.SubSearchBean;
import collect2.ListBorders;
import com.lanvarix.tangram.library.view.TangramView;

import java.util.ArrayList;
import java.util.List;

public class NotesSearchHistoryFragment extends BaseFragment3 implements OnHistoryClickListener, OnHistoryDeleteListener, NotesSearchHistoryAdapter.OnHistoryClearListener {

    @BindView(R.id.rv)
    TangramView mTangramView;

    /**
     * The host context, set in onAttach only if it implements OnHistoryClickListener and cleared
     * in onDetach.
     */
    private OnHistoryClickListener listener;

    private NotesSearchHistoryAdapter adapter;

    private void init() {
        List<Object> data = new ArrayList<>();
        // A null or empty result leaves data empty, so neither the ISH0100 nor the ISH0300 row is
        // added.
        ArrayList<SubSearchBean> beans = SearchHistoryDao.getInstance(getContext()).queryHistory(AccountPrefs.getLoginUserName(), "note");
        if (beans != null && beans.size() > 0) {
            // Serialising the beans and parsing them back copies each field whose name matches
            // onto a new ISH0200.
            List<ISH0200> historyList = JSON.parseArray(JSON.toJSONString(beans), ISH0200.class);
            data.add(new ISH0100());
            ListBorders.addAllWithBorder(data, historyList);
            data.add(new ISH0300());
        }
        adapter = new NotesSearchHistoryAdapter();
        adapter.setData(data);
        adapter.setClearListener(this);
        adapter.setDeleteListener(this);
        adapter.setClickListener(this);
        mTangramView.setCompatAdapter(adapter);
        mTangramView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public static NotesSearchHistoryFragment newInstance() {
        return new NotesSearchHistoryFragment();
    }

    @Override
    public void onHistoryClear() {
        // The list is emptied on screen before the user's stored "note" history is cleared.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        SearchHistoryDao.getInstance(getContext()).clear(AccountPrefs.getLoginUserName(), "note");
    }

    @Override
    public void onHistoryDelete(ISH0200 bean) {
        adapter.getData().remove(bean);
        // When at most two items are left, such as the ISH0100 and ISH0300 rows added in init, the
        // list is emptied entirely.
        if (adapter.getItemCount() <= 2) {
            adapter.getData().clear();
        }
        adapter.notifyDataSetChanged();
        SearchHistoryDao.getInstance(getContext()).saveHistory(bean.toSearchNoteBean());
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_notes_search_history;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnHistoryClickListener) {
            listener = (OnHistoryClickListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onHistoryClick(ISH0200 bean) {
        // Clicks made while detached, or under a host that does not implement the listener, go
        // nowhere.
        if (listener != null) {
            listener.onHistoryClick(bean);
        }
    }

}
