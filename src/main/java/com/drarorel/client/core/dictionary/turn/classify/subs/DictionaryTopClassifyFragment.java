/*
 * Loads pages of classify results for one selected DTC0001 and shows them in a TangramView, with
 * outcomes passed to a_2.a together with mSwitcherView. The host must call setClassifyParams
 * before the view is created, because onViewCreated runs init, which builds the list, adds a
 * DTC0102 header and requests the current page. The first load, load-more, failure-view retry and
 * adapter refresh all share the page field. It only advances after a parsed list reaches
 * mContentView, so a failed page is requested again with the same number. On page 1 the response
 * also adds adverts and triggers the host's onLoadStart, and header callbacks, scroll events and
 * item choices are forwarded to the host activity.
 */
package com.drarorel.client.core.dictionary.turn.classify.subs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.callback.ResultCallback;
import com.drarorel.client.bean.DTC.DTC0001;
import com.drarorel.client.bean.DTC.DTC0002;
import com.drarorel.client.bean.DTC.DTC0102;
import com.drarorel.client.bean.DTC.DTC0202;
import com.drarorel.client.bean.DTC.DTC0302;
import app.adapter4.ItemTypeAdapter;
import com.drarorel.client.helper.http.ApiClient;
import app.net.api.ApiUrls;
import com.orhanobut.logger.Logger;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.a0;
import com.lanvarix.utils.library.a_2;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

/**
 * ResultCallback lets the adapter header call back here through setHeader(this), and
 * LoadMoreListener lets mContentView ask for the next page.
 */
public class DictionaryTopClassifyFragment extends BaseFragment3 implements ResultCallback, LoadMoreListener {

    @BindView(R.id.top_classify_switcher)
    ViewAnimator mSwitcherView;

    @BindView(R.id.top_classify_content)
    TangramView mContentView;

    private List<DTC0001> classifyList;
    /**
     * Its code and name go into every request; while it is null, loadPage reports an error and
     * sends nothing.
     */
    private DTC0001 selected;
    /**
     * Starts at 1 and only appendItems advances it; page 1 also decides whether adverts are added,
     * whether onLoadStart fires, and which branch showError takes.
     */
    private int page = 1;
    /**
     * Compared with each returned list's size to detect the last page; the request body sends a
     * literal 10 rows.
     */
    private final int pageSize = 10;
    private TopClassifyListener listener;
    /**
     * Compared by equality in loadPage; only the second literal adds an order key to the body, and
     * any other value leaves it out.
     */
    private String sortType = "相关";
    private ItemTypeAdapter adapter;
    /**
     * Backing list for the adapter; the header and adverts are added to it here, while later page
     * items go through mContentView.setSuccess.
     */
    private ArrayList<DTC0002> items;
    private Context context;

    /**
     * Posts the body with the V5 tag and handles the reply asynchronously; the callbacks check the
     * page field rather than currentPage for first-page handling.
     */
    private void loadPage(int currentPage) {
        if (selected != null) {
            Logger.d("加载条件:Code" + selected.getCode() + "\n排序条件:" + sortType + "\ncurrentPage:" + currentPage);
            JSONObject body = new JSONObject();
            body.put("code", selected.getCode());
            body.put("name", selected.getName());
            body.put("page", currentPage);
            body.put("rows", 10);
            body.put("type", "1");
            if ("最新".equals(sortType)) {
                body.put("order", 1);
            }
            ApiClient.request("V5", ApiUrls.getDictionaryClassifyListUrl(), body.toJSONString(),
                    new com.lanvarix.http.client.library.f.b_2() {
                @Override
                public void onFailure(Exception e) {
                    showError(e);
                }

                @Override
                public void onSuccess(int statusCode, Headers headers, String responseString) {
                    try {
                        Logger.d("数据获取成功:" + responseString);
                        JSONObject data = JSON.parseObject(responseString);
                        // fastjson's getBoolean returns a Boolean, so a missing success key
                        // unboxes null and ends in the catch; the getContext check drops replies
                        // that arrive after the fragment detaches.
                        if (data.getBoolean("success") && getContext() != null) {
                            if (page == 1 && listener != null) {
                                listener.onLoadStart();
                            }
                            JSONArray rows = data.getJSONArray("rows");
                            if (rows != null && rows.size() > 0) {
                                // Only the first element of rows is read: its list holds the page
                                // items, and on page 1 its adver array holds adverts.
                                JSONObject summary = rows.getJSONObject(0);
                                if (page == 1) {
                                    addAdverts(summary);
                                }
                                JSONArray array = summary.getJSONArray("list");
                                if (array != null && array.size() > 0) {
                                    List<DTC0302> mList = JSON.parseArray(array.toJSONString(), DTC0302.class);
                                    appendItems(mList);
                                } else {
                                    // An empty list and an empty rows array both end in
                                    // mContentView.k(), the same call appendItems makes for a
                                    // short page.
                                    mContentView.k();
                                }
                            } else {
                                mContentView.k();
                            }
                            a_2.a(mSwitcherView, 1);
                        } else {
                            showError(new Exception("请求失败"));
                        }
                    } catch (Exception ex) {
                        showError(ex);
                    }
                }
            });
        } else {
            showError(new Exception("请求失败"));
        }
    }

    /**
     * On the first page the failure goes to a_2.a with index 2; on later pages mContentView.l() is
     * called instead, guarded because the view may already be unbound.
     */
    private void showError(Exception e) {
        Logger.d("onFailure:" + e.toString());
        if (page == 1) {
            a_2.a(mSwitcherView, 2);
        } else {
            if (mContentView != null) {
                mContentView.l();
            }
        }
    }

    /**
     * The header is added before the request, so the DTC0102 is the first row when classify data
     * was supplied.
     */
    private void reload() {
        addClassifyHeader();
        loadPage(page);
    }

    public static DictionaryTopClassifyFragment newInstance() {
        return new DictionaryTopClassifyFragment();
    }

    /**
     * Order matters: items must exist before initView wraps it in the adapter, and the adapter
     * must exist before reload notifies it.
     */
    private void init() {
        initData();
        initView();
        reload();
    }

    private void initData() {
        items = new ArrayList<>();
    }

    private void initView() {
        mContentView.setLayoutManager(new LinearLayoutManager(context));
        mContentView.addOnScrollListener(new ScrollListener());
        adapter = new ItemTypeAdapter(items);
        adapter.setHeader(this);
        mContentView.setLoadMoreListener(this);
        mContentView.setCompatAdapter(adapter);
        adapter.setClickListener(() -> onRefresh());
    }

    /**
     * Reads ImageID and TargetUrl from each adver entry and skips entries for which a0.e returns
     * true; the rest go into items through ListBorders.addAllWithBorder, and nothing is added if
     * none remain.
     */
    private void addAdverts(JSONObject summary) {
        JSONArray adver = summary.getJSONArray("adver");
        if (adver != null && adver.size() > 0 && getContext() != null) {
            List<DTC0202> adverts = new ArrayList<>();
            for (int i = 0; i < adver.size(); i++) {
                JSONObject item = adver.getJSONObject(i);
                String imageId = item.getString("ImageID");
                String targetUrl = item.getString("TargetUrl");
                if (!a0.e(imageId, targetUrl)) {
                    DTC0202 advert = new DTC0202(imageId, targetUrl);
                    adverts.add(advert);
                }
            }
            if (adverts.size() > 0) {
                collect2.ListBorders.addAllWithBorder(items, adverts);
            }
        }
    }

    /**
     * For example, 7 items on page 2 set page to 3, and because 7 is fewer than pageSize 10,
     * mContentView.k() is also called; a null list or an unbound view leaves page unchanged.
     */
    private void appendItems(List<DTC0302> mList) {
        if (mList != null && mContentView != null) {
            mContentView.setSuccess(mList);
            page++;
            if (mList.size() < pageSize) {
                mContentView.k();
            }
        }
    }

    private void addClassifyHeader() {
        if (classifyList != null && classifyList.size() > 0) {
            DTC0102 top = new DTC0102(classifyList, selected, sortType);
            items.add(top);
        }
        // The adapter is notified even when no header was added.
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_dictionary_top_classify;
    }

    /**
     * Later calls change only the requests that follow, not the header already added to items.
     */
    public void setClassifyParams(List<DTC0001> classifyList, DTC0001 selected, String sortType) {
        this.classifyList = classifyList;
        this.selected = selected;
        this.sortType = sortType;
    }

    /**
     * The generated binding calls this from the failure view; it passes 0 to a_2.a and retries the
     * same page.
     */
    @OnClick
    public void OnClick() {
        a_2.a(mSwitcherView, 0);
        loadPage(page);
    }

    @Override
    public void onError(String searchText) {
        if (listener != null) {
            listener.onSearch(searchText);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // This is a hard cast, so an activity that does not implement TopClassifyListener makes
        // attach throw ClassCastException.
        listener = (TopClassifyListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onResult(DTC0001 dtc0101) {
        if (listener != null) {
            listener.onItemClick(dtc0101);
        }
    }

    @Override
    public void onLoadMore() {
        loadPage(page);
    }

    private void onRefresh() {
        mContentView.m();
        loadPage(page);
    }

    class ScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (listener != null) {
                listener.onScrolled2(recyclerView);
            }
        }
    }

    /**
     * onLoadStart fires on the first page's successful reply, onItemClick comes from the header's
     * onResult, onSearch from its onError, and onScrolled2 on every scroll callback.
     */
    public interface TopClassifyListener {
        void onLoadStart();

        void onItemClick(DTC0001 dtc0101);

        void onSearch(String text);

        void onScrolled2(RecyclerView recyclerView);
    }

}
