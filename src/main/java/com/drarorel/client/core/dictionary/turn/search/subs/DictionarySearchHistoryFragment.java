/*
 * Builds a three-column grid of search history and recommendations for the dictionary search
 * screen. The TYPE argument sets the mode. With "ALL", the user's dictionary history goes first,
 * then a chain of two requests, search recommendations and then recommended books, each adding a
 * section to the shared items list and refreshing the adapter. Any other type shows only that
 * book's local history, after a DSH0500 for the book id. The listener from setListener is given to
 * the adapter once, in initView, so it must be set before the view is created; a later call does
 * not reach the adapter.
 */
package com.drarorel.client.core.dictionary.turn.search.subs;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.callback4.DshListener;
import com.drarorel.client.bean.DSH.DSH0000;
import com.drarorel.client.bean.DSH.DSH0100;
import com.drarorel.client.bean.DSH.DSH0200;
import com.drarorel.client.bean.DSH.DSH0300;
import com.drarorel.client.bean.DSH.DSH0400;
import com.drarorel.client.bean.DSH.DSH0500;
import com.drarorel.client.bean.DSH.DSH0600;
import com.drarorel.client.helper.http.ApiClient;
import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import app.search.adapter.GridTypeDelegate;
import com.drarorel.client.data.db.dao.SearchHistoryDao;
import com.drarorel.client.model.SubSearchBean;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.HttpCallback;
import app.model.BorderSpec;
import collect2.ListBorders;
import com.lanvarix.tangram.library.utils.ListUtils;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.DensityUtils;
import com.lanvarix.utils.library.StringUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class DictionarySearchHistoryFragment extends BaseFragment3 {

    @BindView(R.id.dictionary_search_history_content)
    TangramView mContentView;

    /**
     * Gap in pixels between recommended-book cells, from 10dp; it stays 0 if there was no context
     * during initData.
     */
    private int spacing;
    private String type;
    private String bookId;
    /**
     * Null when there is no activity or arguments, or when type is not "ALL" and no book id was
     * given.
     */
    private ArrayList<SubSearchBean> subSearchList;

    private DshListener listener;
    private GridTypeDelegate adapter;
    /**
     * One list holds every section; the network callbacks add to it after the adapter already has
     * it, then call notifyDataSetChanged.
     */
    private ArrayList<DSH0000> items;

    /**
     * With a null book id, local history loads only when type is "ALL".
     */
    public static DictionarySearchHistoryFragment newInstance(String type) {
        return newInstanceWithBookId(type, null);
    }

    public static DictionarySearchHistoryFragment newInstanceWithBookId(String type, String bookId) {
        DictionarySearchHistoryFragment instance = new DictionarySearchHistoryFragment();
        Bundle args = new Bundle();
        args.putString("TYPE", type);
        args.putString("BOOK_ID", bookId);
        instance.setArguments(args);
        return instance;
    }

    public void setListener(DshListener listener) {
        this.listener = listener;
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_dictionary_search_history;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Also sets type and bookId from arguments. Without an activity or arguments both stay null,
     * and loadHistory then takes the book branch and shows an empty grid.
     */
    private void loadLocalHistory() {
        if (null != getActivity() && null != getArguments()) {
            Bundle args = getArguments();
            type = args.getString("TYPE");
            bookId = args.getString("BOOK_ID");
            if ("ALL".equals(type)) {
                // Takes all of the logged-in user's dictionary searches, whatever the book.
                subSearchList = SearchHistoryDao.getInstance(getActivity()).queryByType(AccountPrefs.getLoginUserName(), "dictionary");
            } else if (!StringUtils.isEmpty(bookId)) {
                subSearchList = SearchHistoryDao.getInstance(getActivity()).queryByBookId(AccountPrefs.getLoginUserName(), bookId);
            }
        }
    }

    /**
     * Local history has to load first, because it also sets type, which loadHistory uses to choose
     * the mode.
     */
    private void init() {
        loadLocalHistory();
        initData();
        initView();
        loadHistory();
    }

    private void initData() {
        items = new ArrayList<>();
        if (null != getContext()) spacing = DensityUtils.dp2px(getContext(), 10.0F);
    }

    private void initView() {
        // Three columns; the column offsets below rely on this count.
        mContentView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mContentView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // adapter is assigned after this decoration is added; offsets are requested only
                // for laid-out children, and those exist only once the adapter is attached.
                int viewType = adapter.getItemViewType(position);
                // Only item_dsh_0400 cells get spacing; every other view type gets zero offsets.
                if (viewType == R.layout.item_dsh_0400) {
                    int spacing = DictionarySearchHistoryFragment.this.spacing;
                    DSH0000 item = (DSH0000) adapter.getItem(position);
                    BorderSpec border = item.getBorder();
                    if (null != border) {
                        /* 三列网格中按所在列分配左右间距 */
                        int column = border.getWeight() % 3;
                        outRect.left = spacing - column * spacing / 3;
                        outRect.right = (column + 1) * spacing / 3;
                        outRect.top = 0;
                        outRect.bottom = 0;
                    }
                } else {
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.bottom = 0;
                    outRect.top = 0;
                }
            }
        });
        adapter = new GridTypeDelegate();
        adapter.setDelegate(listener);
    }

    private void showAllHistory() {
        /* 本地搜索历史 */
        if (null != subSearchList && subSearchList.size() > 0) {
            DSH0100 item = new DSH0100();
            List<DSH0600> models = new ArrayList<>();
            // At most the first 10 history keywords become DSH0600 items inside a single DSH0100
            // section.
            for (int i = 0; i < subSearchList.size() && i != 10; i++) {
                SubSearchBean subSearchBean = subSearchList.get(i);
                models.add(new DSH0600(subSearchBean.getKeyword()));
            }
            item.setItems(models);
            items.add(item);
        }
        /* 显示搜索历史 */
        adapter.setData(items);
        // The adapter is attached now, with or without history, so the later sections only need to
        // be added and notified.
        mContentView.setCompatAdapter(adapter);
        // Starts the chain: search recommendations first, and recommended books after them.
        loadSearchRecommendations();
    }

    private void loadHistory() {
        if (null != getContext()) {
            // Any type other than "ALL", null included, shows book history.
            if ("ALL".equals(type)) {
                showAllHistory();
            } else {
                showBookHistory();
            }
        }
    }

    /**
     * Adds a DSH0300 and at most 6 DSH0400 items, each given a border by ListBorders; the border
     * weight sets the column spacing above. A failure is only logged, so the section is left out.
     */
    private void loadRecommendedBooks() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", "HSTJ");
        String requestBody = jsonObject.toJSONString();
        ApiClient.post("V5", ApiUrls.getHotBookRecommendUrl(), requestBody, new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                Logger.d("推荐好书请求失败:" + e.toString());
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                try {
                    Logger.d("推荐好书请求成功:" + response);
                    JSONObject result = JSON.parseObject(response);
                    if (result.getBoolean("success")) {
                        JSONArray rows = result.getJSONArray("rows");
                        if (null != rows && rows.size() > 0 && null != getContext()) {
                            List models = JSON.parseArray(rows.toJSONString(), DSH0400.class);
                            items.add(new DSH0300());
                            ListBorders.addAllWithBorder(items, ListUtils.limit(models, 6));
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    Logger.d("推荐好书解析失败:" + e.toString());
                }
            }
        });
    }

    /**
     * A network failure or a parse error still goes on to loadRecommendedBooks. A response with
     * success false, or with no rows, ends the chain, so recommended books are not requested
     * either.
     */
    private void loadSearchRecommendations() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", "SSTJ");
        String requestBody = jsonObject.toJSONString();
        ApiClient.post("V5", ApiUrls.getSearchRecommendUrl(), requestBody, new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                Logger.d("搜索推荐请求失败:" + e.toString());
                loadRecommendedBooks();
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                try {
                    Logger.d("搜索推荐请求成功:" + response);
                    JSONObject result = JSON.parseObject(response);
                    if (result.getBoolean("success")) {
                        JSONArray rows = result.getJSONArray("rows");
                        if (null != rows && rows.size() > 0 && null != getContext()) {
                            List models = JSON.parseArray(rows.toJSONString(), DSH0600.class);
                            DSH0200 item = new DSH0200();
                            // At most 6 recommended keywords go into one DSH0200 section, after
                            // the history section.
                            item.setDatas(ListUtils.limit(models, 6));
                            items.add(item);
                            adapter.notifyDataSetChanged();
                            loadRecommendedBooks();
                        }
                    }
                } catch (Exception e) {
                    Logger.d("搜索推荐解析失败:" + e.toString());
                    loadRecommendedBooks();
                }
            }
        });
    }

    /**
     * Book mode lists items directly: a DSH0500 for the book id, then at most 10 DSH0600 keywords,
     * and no network sections follow.
     */
    private void showBookHistory() {
        if (null != subSearchList && subSearchList.size() > 0) {
            items.add(new DSH0500(bookId));
            for (int i = 0; i < subSearchList.size() && i != 10; i++) {
                SubSearchBean subSearchBean = subSearchList.get(i);
                items.add(new DSH0600(subSearchBean.getKeyword()));
            }
        }
        adapter.setData(items);
        mContentView.setCompatAdapter(adapter);
    }

}
