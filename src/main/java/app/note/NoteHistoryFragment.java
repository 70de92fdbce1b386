/*
 * Shows the logged-in user's saved note search history from SubSearchDao and lets the user open an
 * entry, delete one, or clear them all. init builds the list once per view: a header ISH0100, the
 * stored entries as ISH0200, and a footer ISH0300, or an empty list when no history exists.
 * Deletions update the adapter first and then the database. Selections go to the host context when
 * it implements ReaderListAdapter.ItemListener.
 */
package app.note;

import app.base.ui.BaseFragment;
import app.binding.MonitorBinding12;
import app.account2.AccountPrefs;
import app.panel.ReaderListAdapter;
import app.search.db.SubSearchDao;
import collect2.ListBorders;
import com.drarorel.client.bean.ISH.ISH0100;
import com.drarorel.client.bean.ISH.ISH0200;
import com.drarorel.client.bean.ISH.ISH0300;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * 笔记搜索历史
 */
public class NoteHistoryFragment extends BaseFragment implements ReaderListAdapter.ItemListener,
        ReaderListAdapter.ActionListener, ReaderListAdapter.RefreshListener {

    /**
     * ViewBinding
     */
    private MonitorBinding12 binding;

    /**
     * ViewAdapter
     */
    private ReaderListAdapter adapter;

    /**
     * 上下文监听
     */
    private ReaderListAdapter.ItemListener listener;

    /**
     * 空白构造方法
     */
    public NoteHistoryFragment() {
    }

    /**
     * 创建实例方法
     */
    public static NoteHistoryFragment newInstance() {
        return new NoteHistoryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MonitorBinding12.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * 初始化方法
     */
    private void init() {
        List items = new ArrayList<>();
        // Entries are looked up by the login name and the "note" subtype.
        ArrayList subSearches = SubSearchDao.getInstance(getContext()).querySubSearches(AccountPrefs.getLoginRealName(), "note");
        if (subSearches != null && subSearches.size() > 0) {
            // A JSON round trip turns the DAO's records into ISH0200 items.
            String listingJSON = JSON.toJSONString(subSearches);
            List<ISH0200> subSearch = JSON.parseArray(listingJSON, ISH0200.class);
            // Header and footer are added only when entries exist, so an empty history gives an
            // empty list.
            items.add(new ISH0100());
            ListBorders.addAllWithBorder(items, subSearch);
            items.add(new ISH0300());
        }
        // 设置列表适配器
        adapter = new ReaderListAdapter();
        adapter.setData(items);
        adapter.setItemListener(this);
        adapter.setActionListener(this);
        adapter.setRefreshListener(this);
        // 设置列表控件适配器
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onAction(ISH0200 item) {
        // The entry is removed first; the count check below sees only what remains.
        adapter.getData().remove(item);
        // 只剩标头和标尾时清空
        if (adapter.getItemCount() <= 2) {
            adapter.getData().clear();
        }
        // 刷新UI
        adapter.notifyDataSetChanged();
        // 持久化
        SubSearchDao.getInstance(getContext()).deleteSubSearch(item.toSearchNoteBean());
    }

    @Override
    public void onItemSelected(ISH0200 item) {
        if (null != listener) {
            listener.onItemSelected(item);
        }
    }

    @Override
    public void onRefresh() {
        // Clears every row, then deletes stored entries by the "note" subtype alone, without the
        // user name used when querying.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        SubSearchDao.getInstance(getContext()).deleteBySubType("note");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Selections are forwarded only when the host implements the interface; onDetach clears
        // the reference.
        if (context instanceof ReaderListAdapter.ItemListener) {
            listener = (ReaderListAdapter.ItemListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

}
