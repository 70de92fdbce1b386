/*
 * Pages through the download history of one card, whose id arrives in the "ID" intent extra. init
 * sets up the status bar, reads the id, creates dataList, connects the list view to it and loads
 * the first page. loadData picks one of two back ends through CardTypes.isNewCard: a form PUT
 * paged by page and size, or a JSON command whose query string also carries a date window. Both
 * callbacks end in bindView or loadFailure. Those two use pageIndex to choose between whole-screen
 * animator states on the first page and list footer states on later pages.
 */
package com.drarorel.client.core.card.main;

import app.util.StringUtils;
import app.util.ViewAnimatorUtils;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.library.CDL0100;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import app.account2.AccountPrefs;
import app.binding.MonitorListBinding2;
import decoration.SpaceItemDecoration;
import ui.holders.TopicHolderFactory;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import v8.CardTypes;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import app.activity.ActivityNavigator;
import app.date.DateUtils2;
import statusbar.StatusBarHelper;

public class CardDownLogActivity extends BaseActivity implements View.OnClickListener,
        LoadMoreListener {

    /**
     * A page that returns fewer than this many rows tells bindView that no more pages exist.
     */
    private final int pageSize = 20;
    private List dataList;
    private int pageIndex = 1;
    private String cardId;
    private MonitorListBinding2 binding;

    private String getToday() {
        return DateUtils2.today();
    }

    private String getStartDate() {
        // The log query's window starts at a fixed negative offset from today's yyyy-MM-dd date,
        // as computed by DateUtils2.addDate, and ends on today.
        return DateUtils2.addDate("yyyy-MM-dd",
                this.getToday(), 0, 0, -3285);
    }

    @Override
    public void init() {
        this.registerEventBus();
        this.prepData();
        this.initData();
        this.initView();
        this.loadData();
    }

    @Override
    public void initContentView() {
        this.binding = DataBindingUtil.setContentView(this,
                R.layout.activity_card_down_log);
        this.binding.setClickListener(this);
    }

    private void registerEventBus() {
        StatusBarHelper.setup(this);
    }

    private void prepData() {
        final Intent intent = this.getIntent();
        this.cardId = intent.getStringExtra("ID");
    }

    private void initData() {
        this.dataList = new ArrayList();
    }

    private void initView() {
        this.binding.monitorView.setLayoutManager(new LinearLayoutManager(this));
        this.binding.monitorView.addItemDecoration(new SpaceItemDecoration(this, R.drawable.divider_line_medium, false));
        // dataList is handed to the factory here; bindView clears this same field when the first
        // page arrives.
        final TopicHolderFactory factory = new TopicHolderFactory(this.dataList);
        // A click delivered through the factory resets the list view and loads again at the
        // current pageIndex.
        factory.setClickListener(this::refreshData);
        this.binding.monitorView.setCompatAdapter(factory);
        this.binding.monitorView.setLoadMoreListener(this);
    }

    private void refreshData() {
        this.binding.monitorView.reset();
        this.loadData();
    }

    private void loadData() {
        // With no card id nothing is requested, so the animator keeps its initial child.
        if (TextUtils.isEmpty(this.cardId))
            return;

        if (CardTypes.isNewCard(this.cardId))
            this.loadDownloadPage();
        else
            this.loadLogDetail();
    }

    private void loadDownloadPage() {
        final Map<String, String> map = new LinkedHashMap<>();
        map.put("card", this.cardId);
        map.put("size", String.valueOf(this.pageSize));
        map.put("page", String.valueOf(this.pageIndex));
        map.put("username", AccountPrefs.getLoginRealName());
        // LinkedHashMap keeps the form fields in insertion order.
        HttpRequests.putFormWithUid("V8", ApiUrls.cardArticleUrl(), map, new ResponseCallback<String>() {
            @Override
            public void onFailure(final Exception e) {
                e.printStackTrace();
                loadFailure();
            }

            @Override
            public void onSuccess(int code, Headers headers, final String responseString) {
                try {
                    Logger.debug(responseString);
                    final JSONObject object = JSON.parseObject(responseString);
                    // getInteger returns an Integer, so a missing "status" throws on unboxing; the
                    // catch below turns that into loadFailure.
                    final int status = object.getInteger("status");
                    if (1 == status) {
                        final JSONArray jsonArray = object.getJSONArray("data");
                        final List<CDL0100> list = new ArrayList<>();
                        // A missing or empty "data" array still reaches bindView as an empty list,
                        // which shows the empty state on page 1 or "no more" later.
                        if (jsonArray != null && jsonArray.size() > 0)
                            list.addAll(JSON.parseArray(jsonArray.toJSONString(), CDL0100.class));
                        bindView(list);
                    } else
                        loadFailure();
                } catch (final Exception e) {
                    e.printStackTrace();
                    loadFailure();
                }
            }
        });
    }

    private void loadLogDetail() {
        final Map<String, Object> map = new LinkedHashMap<>();
        map.put("cmd", "get_log_detail");
        // All filters travel as one ampersand-joined string, e.g.
        // "...&pageIndex=2&pageSize=20&cardID=" followed by the card id.
        map.put("parameters", "userName=" + AccountPrefs.getLoginRealName() + "&" +
                "logType=download&startDate=" + this.getStartDate() + "&endDate=" + this.getToday() + "&" +
                "pageIndex=" + this.pageIndex + "&pageSize=" + this.pageSize + "&cardID=" + this.cardId);
        final String body = JSON.toJSONString(map);
        HttpRequests.postJsonWithPayloadAndUid("V8", ApiUrls.accountLogUrl(), body, new ResponseCallback<String>() {
            @Override
            public void onFailure(final Exception e) {
                e.printStackTrace();
                loadFailure();
            }

            @Override
            public void onSuccess(int code, Headers headers, final String responseString) {
                try {
                    Logger.debug(responseString);
                    final JSONObject object = JSON.parseObject(responseString);
                    // This back end signals success by an empty "Error" field rather than a status
                    // code.
                    if (StringUtils.isEmpty(object.getString("Error"))) {
                        final List<CDL0100> list = new ArrayList<>();
                        final JSONArray jsonArray = object.getJSONArray("Log");
                        if (jsonArray != null && jsonArray.size() > 0)
                            for (int i = 0; i < jsonArray.size(); i++) {
                                final JSONObject itemObject = jsonArray.getJSONObject(i);
                                final CDL0100 item = new CDL0100();
                                final String endWithNh = itemObject.getString("文件名");
                                // File names ending in ".nh" are kept as is and all others are
                                // upper-cased, e.g. "abc.pdf" becomes "ABC.PDF"; a missing file
                                // name throws and ends in loadFailure.
                                item.setCode(endWithNh.endsWith(".nh") ?
                                        itemObject.getString("文件名") : itemObject.getString("文件名").toUpperCase());
                                item.setTitle(itemObject.getString("题名"));
                                item.setGrantd(itemObject.getString("下载时间"));
                                item.setDbsource(itemObject.getString("来源数据库"));
                                list.add(item);
                            }
                        bindView(list);
                    } else
                        loadFailure();
                } catch (final Exception e) {
                    e.printStackTrace();
                    loadFailure();
                }
            }
        });
    }

    /**
     * For a non-empty page, page 1 first clears the old rows and shows child 1; the rows are then
     * appended and pageIndex advances. With 35 records, page 1 brings 20 (pageIndex becomes 2),
     * and page 2 brings 15, which is under 20, so the list is marked as having no more. An empty
     * first page shows child 3; an empty later page only marks no more.
     */
    private void bindView(final List list) {
        if (list != null && list.size() > 0) {
            if (this.binding.monitorView != null) {
                if (this.pageIndex == 1) {
                    this.dataList.clear();
                    this.binding.monitorView.reset();
                    this.binding.monitorView.setProcess(false);
                    ViewAnimatorUtils.showChild(binding.viewAnimator, 1);
                }
                this.binding.monitorView.setSuccess(list);
                ++this.pageIndex;
                if (this.binding != null && list.size() < this.pageSize)
                    this.binding.monitorView.setNoMore();
            }
        } else if (this.pageIndex == 1)
            ViewAnimatorUtils.showChild(this.binding.viewAnimator, 3);
        else if (this.binding != null)
            this.binding.monitorView.setNoMore();
    }

    /**
     * pageIndex only advances on a non-empty page, so failing on the first page shows whole-screen
     * child 2, while a later failure shows only the list's load-failure footer.
     */
    private void loadFailure() {
        if (this.pageIndex == 1)
            ViewAnimatorUtils.showChild(this.binding.viewAnimator, 2);
        else if (this.binding != null)
            this.binding.monitorView.setLoadFailure();
    }

    @Override
    public void onClick(final View view) {
        final int id = view.getId();
        if (id == R.id.mDrawerOpen)
            ActivityNavigator.finish(this);
        else if (id == R.id.monitor_search)
            ActivityNavigator.startCardDownSearch(this, this.cardId);
        else if (id == R.id.click_reload_layout) {
            // Child 0 is shown while the retry runs at the unchanged pageIndex.
            ViewAnimatorUtils.showChild(this.binding.viewAnimator, 0);
            this.loadData();
        }
    }

    @Override
    public void onLoadMore() {
        // bindView has already advanced pageIndex, so this fetches the next page.
        this.loadData();
    }
}
