/*
 * Fetches a list of COR0008 sort options, adds one entry built with 0 at the front and one built
 * with 100 at the end, and shows them in a vertical list. Picking an entry records its tag id as
 * selected in the adapter, redraws the rows, and reports the entry to the hosting context through
 * OnSortChangeListener; the cancel click reports null instead. The context must implement that
 * interface or onAttach throws, and the listener is cleared on detach.
 */
package com.drarorel.client.core.corpus.subs.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.bean.COR.COR0008;
import app.net.api.ApiUrls;
import com.drarorel.client.core.corpus.subs.adapter.CorpusHotAuthorSortAdapter;
import com.drarorel.client.helper.http.ApiClient;
import com.lanvarix.divider.library.b_2;
import com.lanvarix.utils.library.a_2;

import java.util.List;

import okhttp3.Headers;

public class CorpusHotAuthorSortFragment extends BaseFragment3 implements CorpusHotAuthorSortAdapter.OnCorpusSelectListener {

    @BindView(R.id.corpus_hot_author_sort_sub_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.corpus_hot_author_sort_sub_switcher)
    ViewAnimator mSwitcher;

    /**
     * Set in onAttach and nulled in onDetach; cancel and onSelect call it directly, so they rely
     * on the fragment being attached.
     */
    private OnSortChangeListener listener;
    /**
     * Created only after a non-empty list arrives, and onSelect uses it.
     */
    private CorpusHotAuthorSortAdapter adapter;

    private void init() {
        initData();
        requestSortList();
    }

    private void initData() {

    }

    /**
     * Each call with a non-empty list and a bound view builds a fresh adapter, layout manager and
     * divider.
     */
    private void showSortList(List<COR0008> list) {
        if (list != null && list.size() > 0) {
            if (mRecyclerView != null) {
                adapter = new CorpusHotAuthorSortAdapter(list);
                adapter.setListener(this);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                b_2 itemDecoration = new b_2(getContext(), R.drawable.item_vertical_line_divider, 1, false);
                itemDecoration.l(12.0F, 12.0F);
                mRecyclerView.addItemDecoration(itemDecoration);
            }
        }
    }

    /**
     * A failure, an empty array or a parse error all switch to child 2; only a non-empty array
     * reaches child 1.
     */
    private void requestSortList() {
        ApiClient.get("V5", ApiUrls.getHotAuthorSortUrl(), new com.lanvarix.http.client.library.f.b_2() {
            @Override
            public void onFailure(Exception e) {
                com.orhanobut.logger.Logger.d("sam onFailure " + e);
                a_2.a(mSwitcher, 2);
            }

            @Override
            public void onSuccess(int i, Headers headers, String response) {
                try {
                    com.orhanobut.logger.Logger.d("sam onSuccess " + response);
                    List list = JSON.parseArray(response, COR0008.class);
                    if (list != null && list.size() > 0) {
                        // The server list is extended on the client, so n server items show as n +
                        // 2 rows.
                        COR0008 common = new COR0008(0, "全部大成编客");
                        list.add(0, common);

                        COR0008 others = new COR0008(100, "其它");
                        list.add(others);

                        showSortList(list);

                        // Content is revealed only after showSortList has bound the adapter.
                        a_2.a(mSwitcher, 1);
                    } else {
                        a_2.a(mSwitcher, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    a_2.a(mSwitcher, 2);
                }
            }
        });
    }

    public static CorpusHotAuthorSortFragment newInstance() {
        // No arguments are needed; the list comes entirely from the request.
        return new CorpusHotAuthorSortFragment();
    }

    @Override
    public int getRootViewID() {
        return R.layout.layout_corpus_hot_author_sort_sub;
    }

    @OnClick
    public void cancel() {
        // Reports null rather than an entry, so the host must handle a null sort.
        listener.onSortChanged(null);
    }

    @Override
    public void onSelect(COR0008 cor0008) {
        // The adapter learns the selected id only here; notifyDataSetChanged redraws every row so
        // the old and new selections both update.
        adapter.setSelectedTagId(cor0008.getTagId());
        adapter.notifyDataSetChanged();
        listener.onSortChanged(cor0008);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnSortChangeListener)
            listener = (OnSortChangeListener) context;
        else
            throw new RuntimeException(context.toString() + " must implement OnSortChangeListener");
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

    @OnClick
    public void reload() {
        // Goes back to child 0 and repeats the whole sort-list request.
        a_2.a(mSwitcher, 0);
        requestSortList();
    }

    /**
     * Implemented by the context this fragment attaches to; receives the chosen entry or null.
     */
    public interface OnSortChangeListener {
        void onSortChanged(COR0008 sort);
    }
}
