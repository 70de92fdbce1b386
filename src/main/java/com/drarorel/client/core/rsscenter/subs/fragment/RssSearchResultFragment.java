/*
 * Shows journal search results for a keyword in a paged list, with locally matched subjects
 * optionally listed above them. onViewCreated runs init, which registers a subscription-change
 * receiver, reads keyword and mode from the arguments, builds one shared items list and its
 * adapter, and then sends the first request. The rows of each response become RSR0400 entries
 * appended to items. The page number advances only after a non-empty page arrives, so a retry, a
 * reload or a load-more asks for the same page again until it succeeds. A ViewAnimator shows child
 * 1 for content, 2 for a first-page failure, 3 for no results, and 0 while a retry is pending.
 */
package com.drarorel.client.core.rsscenter.subs.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.data.local.FieldDataLoader;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.bean.RSR.RSR0000;
import com.drarorel.client.bean.RSR.RSR0100;
import com.drarorel.client.bean.RSR.RSR0200;
import com.drarorel.client.bean.RSR.RSR0300;
import com.drarorel.client.bean.RSR.RSR0400;
import com.drarorel.client.core.rsscenter.subs.adapter.RssSearchResultAdapter;
import com.drarorel.client.helper.http.ApiClient;
import app.net.api.ApiUrls;
import com.drarorel.client.model.SubSearchBean;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.BroadcastHelper;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public class RssSearchResultFragment extends BaseFragment3 implements LoadMoreListener {

    @BindView(R.id.rss_search_result_switcher)
    ViewAnimator mSwitcherView;
    @BindView(R.id.rss_search_result_content)
    TangramView mContentView;

    /**
     * Next page to request, starting at 1. Only appendResults advances it, so showFailure and the
     * empty-result branch also use it to tell whether anything has loaded yet.
     */
    private int page = 1;
    private final int rows = 10;
    /**
     * Stays empty unless the arguments carry a SubSearchBean.
     */
    private String keyword = "";
    private SubChangeReceiver receiver;

    /**
     * Read from the MODE argument; any non-zero value makes loadRelated list matching subjects
     * first.
     */
    private int mode;
    /**
     * The adapter holds this same list, so rows are added here and then announced with
     * notifyDataSetChanged.
     */
    private List<RSR0000> items;
    private RssSearchResultAdapter adapter;

    @OnClick
    public void OnClick() {
        // Retry shows child 0 and requests the page that failed, which is still the current one
        // because page was not advanced.
        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 0);
        loadData(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the receiver that registerReceiver set up.
        BroadcastHelper.unregister(getContext(), receiver);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onLoadMore() {
        loadData(page);
    }

    /**
     * The page parameter only goes into the request body; the callbacks and the helpers they call
     * read the page field instead.
     */
    private void loadData(final int page) {

        // LinkedHashMap keeps rows, page and keyword in that order in the JSON body, e.g.
        // {"rows":10,"page":1,"keyword":"..."}.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("rows", rows);
        params.put("page", page);
        params.put("keyword", keyword);
        String json = JSON.toJSONString(params);

        ApiClient.post("V5", ApiUrls.getJournalSearchUrl(), json, new StringCallback() {

            @Override
            public void onFailure(Exception e) {
                showFailure();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String responseString) {

                try {

                    List<RSR0400> results = new ArrayList<>();

                    Logger.d(responseString == null ? "返回数据为Null" : responseString);

                    JSONObject object = JSON.parseObject(responseString);
                    // Only errorcode 1 is acted on; any other code leaves the view unchanged and
                    // shows no failure.
                    if (1 == object.getIntValue("errorcode")) {

                        JSONArray jsonArray = object.getJSONArray("rows");
                        // A missing or empty rows array means there are no more results, so
                        // appendResults is only reached with a non-empty list.
                        if (jsonArray != null && jsonArray.size() > 0) {
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                RSR0400 result = new RSR0400();
                                String NCode = jsonObject.getString("MagazineCode");
                                String NName = jsonObject.getString("MagazineName");
                                String NPublisher = jsonObject.getString("MagazinePublisher");
                                String NLanguage = jsonObject.getString("Language");

                                String Exclusive = jsonObject.getString("Exclusive");
                                String Priority = jsonObject.getString("Priority");
                                String Core = jsonObject.getString("CSCORE");
                                String CSS = jsonObject.getString("CSSCI");
                                String Sci = jsonObject.getString("SCI");
                                String Ei = jsonObject.getString("CSEI");
                                String Awards = jsonObject.getString("Awards");
                                String PublicationType = jsonObject.getString("PublicationType");
                                String LatestPeriod = jsonObject.getString("LatestPeriod");
                                String Grade = jsonObject.getString("Grade");
                                String NetFirst = jsonObject.getString("NetFirst");

                                result.setCode(NCode);
                                result.setName(NName);
                                result.setPublisher(NPublisher);
                                result.setLanguage(NLanguage);
                                result.setExclusive(Exclusive);
                                result.setPriority(Priority);
                                result.setCore(Core);
                                result.setSci(Sci);
                                result.setCSSci(CSS);
                                result.setEi(Ei);
                                result.setAwards(Awards);
                                result.setPublicationType(PublicationType);
                                result.setLatestPeriod(LatestPeriod);
                                result.setGrade(Grade);
                                result.setNetFirst(NetFirst);

                                results.add(result);
                            }
                            appendResults(results);
                        } else {
                            // An empty first page, or an empty list, shows child 3; a later empty
                            // page only closes the load-more footer.
                            if ((items != null && items.size() == 0) || RssSearchResultFragment.this.page == 1) {
                                ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 3);
                            } else {
                                mContentView.loadMoreEnd();
                            }
                        }

                    }

                } catch (Exception e) {
                    // Any exception while parsing, such as from a malformed body, gets the same
                    // failure display as a network error.
                    showFailure();
                }
            }

        });
    }

    private void showFailure() {
        // With no page loaded yet, the whole switcher goes to child 2; otherwise only the footer
        // shows the failure, and only while the fragment is attached.
        if (page == 1) {
            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
        } else {
            if (isAdded()) {
                mContentView.loadMoreFailure();
            }
        }

    }

    /**
     * The keys MODE and SubSearchBean must match the ones readArguments looks up.
     */
    public static Fragment newInstance(SubSearchBean bean, int mode) {

        Fragment fragment = new RssSearchResultFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("MODE", mode);
        bundle.putSerializable("SubSearchBean", bean);
        fragment.setArguments(bundle);

        return fragment;

    }

    private void readArguments() {

        if (getArguments() != null) {

            Bundle bundle = getArguments();
            mode = bundle.getInt("MODE", 0);
            SubSearchBean bean = (SubSearchBean) bundle.getSerializable("SubSearchBean");
            // getKeyword() is trimmed without a null check, so a bean that is present must carry a
            // keyword.
            keyword = bean == null ? "" : bean.getKeyword().trim();

        }

    }

    private void registerReceiver() {
        // Unregistering the earlier receiver first keeps a recreated view from leaving two
        // receivers active.
        if (receiver != null) {
            BroadcastHelper.unregister(getContext(), receiver);
        }
        receiver = new SubChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.journal.sub.change");
        filter.addAction("com.drarorel.client.course.sub.change");
        BroadcastHelper.register(getContext(), receiver, filter);
    }

    // Refreshes the list when a journal or course subscription changes.
    class SubChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                switch (intent.getAction()) {
                    case "com.drarorel.client.journal.sub.change":
                    case "com.drarorel.client.course.sub.change":
                        // Both actions only redraw the rows already listed; nothing is requested
                        // again.
                        adapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void init() {
        // Arguments must be read before initView and loadRelated, which use keyword and mode.
        // initData must come before initView so the adapter wraps the list that is filled later.
        registerReceiver();
        readArguments();
        initData();
        initView();
        loadRelated();
    }

    private void initData() {
        items = new ArrayList<>();
    }

    private void initView() {
        adapter = new RssSearchResultAdapter(items);
        adapter.setKeyword(keyword);
        // A reload from the adapter retries the current page; this fragment is also the load-more
        // listener.
        adapter.setReloadListener(this::reload);
        mContentView.setLoadMoreListener(this);
        mContentView.setCompatAdapter(adapter);
        mContentView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void appendResults(List<RSR0400> results) {

        if (isAdded()) {

            // The first successful response reveals the content even when it is empty; the branch
            // below may then switch to child 3.
            if (page == 1) {
                ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 1);
            }

            if (results != null && results.size() > 0) {

                // The journal header is added once, before the first page and after any subject
                // section that loadRelated added.
                if (page == 1) {
                    items.add(new RSR0100("相关报刊"));
                }
                items.addAll(results);

                adapter.notifyDataSetChanged();

                mContentView.setProcess(false);
                // Example with rows = 10: a page of 10 moves page from 1 to 2 and keeps load-more
                // open; a following page of 4 moves it to 3 and, being short, ends load-more.
                page++;

                if (results.size() < rows) {
                    mContentView.loadMoreEnd();
                }

            } else {
                // Reached only for a null or empty list. && binds tighter than ||, so this reads
                // (items not null and empty) or page is 1.
                if (items != null && items.size() == 0 || page == 1) {
                    ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 3);
                } else {
                    mContentView.loadMoreEnd();
                }
            }

        }

    }

    /**
     * Resets the load-more footer and requests the current page again.
     */
    private void reload() {
        mContentView.loadMoreReset();
        loadData(page);
    }

    private void loadRelated() {

        // Subject matches come from FieldDataLoader, not from the server. They go under their own
        // header, followed by an RSR0200 entry, before the journal request starts; if none are
        // found, nothing is added.
        if (mode != 0) {
            ArrayList<RSR0300> classifies = FieldDataLoader.searchSubjects(keyword);
            if (classifies.size() > 0) {
                items.add(new RSR0100("相关学科"));
                items.addAll(classifies);
                items.add(new RSR0200());
            }
        }

        loadData(page);

    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_rss_search_result;
    }

}
