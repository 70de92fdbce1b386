/*
 * Runs a literature search from the keywords, field, sort order and source carried by the
 * launching intent, and shows the results with paging, a related-words list and three popup
 * filters. Requests go out through getDataFromNet, and each response handler parses the reply and
 * posts a message code to mHandler, which updates the views. The first page goes DISPLY, then
 * getRelateKeywords, then mHandlerSimilarWords, then handlerSearchList. A filter change goes
 * through DISPLYAFTERSHAIXUAN and a next page through LOADMORE. Result rows live in the static
 * lists Constant.dataFromLiterature, cacheViewsLiteratures and isloadsLiteratures, kept aligned by
 * index and cleared on create, new intent, back and destroy.
 */
package com.drarorel.client.act;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.drarorel.client.R;
import com.drarorel.client.adapter.DoubleAdapter;
import com.drarorel.client.adapter.GexinghuaShaixuanAdapter;
import com.drarorel.client.adapter.SearchLiteratureAdapter;
import com.drarorel.client.defineview.LinearLayoutForListView;
import com.drarorel.client.entity.LiteratueInfo;
import com.drarorel.client.utils.AsynchronousHttpClientUtil;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.HttpTools;
import com.drarorel.client.utils.IsReadedUtil;
import com.drarorel.client.utils.JsonParseTools;
import com.drarorel.client.utils.NetWorkAlive;
import com.drarorel.client.utils.TextAsyncHttpResponseHandler;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single onClick serves the back arrow, the three filter bars, the load-failure page and the
 * load-more button, and it chooses its action by view id.
 */
public class ActLiteratureResultNew extends ActBaseAct implements
        View.OnClickListener {

    /**
     * Filled from the intent extras "keywords", "condition" and "paixu". The first request sends
     * condition and paixu unchanged, while filter and load-more requests send the current text of
     * the filter labels instead.
     */
    private String keywords;// 关键字
    private String condition;// 题名关键词作者等
    private String paixu;// 排序方式：相关度,被引频次,发表时间

    /**
     * fromdatabase is read from the extra named "databasetype" and databasetype from the extra
     * named "database". The first request sends fromdatabase as the database parameter, and
     * databasetype is used as the source label text.
     */
    private String fromdatabase;// 搜索哪个数据库的二级方向
    private String databasetype;// 搜索类型
    private ImageView mImageViewBack;// 标题返回按钮
    private ImageView loadingData;// 加载数据的progressbar
    /**
     * Its background animation runs while a next page is being requested.
     */
    private ImageView loadingMoreData;
    private LinearLayout mLayoutJiazai;// 加载页面
    private LinearLayout mLayoutJiazaishibai;// 加载失败
    private LinearLayout mLayoutNoData;// 数据为0时的显示页面
    /**
     * Shown in place of btnLoadMoreLiterature while a next page is being fetched.
     */
    private LinearLayout mLayoutLoadMore;
    private Button btnLoadMoreLiterature;
    private ScrollView scroll_searchliter;

    private LinearLayout mLayoutRelateWords;// 相关词布局
    private LinearLayoutForListView mListViewDouble;// 相关词展示

    private LinearLayout mLayoutFugai;// 覆盖层布局
    private LinearLayout mLayoutShaixuan;// 筛选布局
    private LinearLayout mLayoutPaixu;// 排序布局
    private LinearLayout mLayoutLaiyuan;// 来源布局

    private TextView mTextViewShaixuan;// 筛选
    private TextView mTextViewPaixu;// 排序
    private TextView mtextvTextViewLaiyuan;// 来源
    private TextView mTextViewTotalCount;// 找到多少个结果总个数

    /**
     * Found by matching the source label text against laiyuans and taking the entry at the same
     * index in laiyuandatabase. If the label matches none of them, laiyuan keeps its previous
     * value.
     */
    private String laiyuan;// 来源对应的数据库

    /**
     * A custom layout fed through setSearchLiteratureAdapter. A fresh SearchLiteratureAdapter is
     * installed each time the shared list changes.
     */
    private LinearLayoutForListView mListView;

    /**
     * 搜索文献结果展示页面
     */
    private static final int DISPLY = 1;

    /**
     * 点击排序筛选条件后的展示页面
     */
    private static final int DISPLYAFTERSHAIXUAN = 4;

    /**
     * 点击查看更多时加载更多的数据
     */
    private static final int LOADMORE = 3;

    /**
     * 获取相关词或加载数据failed
     */
    private static final int RELATEFAILED = 2;

    /**
     * 获取相关词success后更新UI
     */
    private static final int RELATESUCCESS = 1;

    /**
     * Starts at 1 and is only set back to 1 by a filter click; it is never incremented. Load-more
     * counts pages in Constant.SEARCHLITERATURE_PAGE instead.
     */
    int page = 1;// 展示页码
    /**
     * Compared with Constant.SEARCHLITERATURE_PAGE to decide whether another page exists. The
     * load-more handler overwrites it with each reply, and onNewIntent resets it to 0.
     */
    int totalpage;// 一共有多少页
    int totalcount;// 一共有多少个document
    /**
     * The last parsed reply, written by whichever of the three result handlers ran most recently.
     */
    private LiteratueInfo info;
    /**
     * Filled by responseGetRelateKeywordHandler and handed to DoubleAdapter.
     */
    private List<String> datas = new ArrayList<String>();// 相关词的数组

    /**
     * Copied into listhshaixuan, listhpaixu and listhlaiyuan in setupViews, and those lists feed
     * the popups.
     */
    private String[] shaixuans = {"主题", "全文", "篇名", "关键词", "作者", "摘要"};
    private String[] paixus = {"相关度", "被引频次", "发表时间"};
    /**
     * laiyuans and laiyuandatabase are parallel arrays: a label at index i maps to the code at
     * index i, as in itemlistener and loadMoreData. A new source needs an entry in both arrays and
     * in both if-chains.
     */
    private String[] laiyuans = {"期刊", "论文", "会议", "报纸"};
    private String[] laiyuandatabase = {"CJFDTOTAL", "CDMDTOTAL",
            "CPFDTOTAL", "CCNDTOTAL"};

    HttpTools httpTools;
    private List<String> listhshaixuan;// 筛选
    private List<String> listhpaixu;// 排序
    private List<String> listhlaiyuan;// 来源
    GexinghuaShaixuanAdapter mAdapter;
    /**
     * Set to 1, 2 or 3 in onClick just before a popup opens. itemlistener reads it to know which
     * label the chosen item replaces.
     */
    private int type;// 什么筛选条件

    /**
     * Replaced by a new window on every open, so dismiss() in itemlistener acts on the popup
     * opened last.
     */
    PopupWindow popup;
    SearchLiteratureAdapter mLiteratureAdapter;
    /**
     * List from the last first-page or filter request. It is null when the reply was empty, and in
     * that case the failure page is shown instead.
     */
    List<Object> literatureList;
    private AnimationDrawable loadAnimation;
    private AnimationDrawable loadMoreAnimation;

    private boolean isFocusFirst = true;

    /**
     * Gets the outcome of the related-words request. Both outcomes call handlerSearchList first,
     * so the result list appears whether or not related words loaded.
     */
    private Handler mHandlerSimilarWords = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case RELATESUCCESS:// 获取相关词success

                    handlerSearchList();

                    // Removes the child views left from an earlier related-word list before the
                    // new adapter is set.
                    mListViewDouble.removeAllViews();
                    // DoubleAdapter receives responseChangeHandler along with the label and
                    // loading views. Any request it sends with that handler ends in the
                    // DISPLYAFTERSHAIXUAN case of mHandler.
                    DoubleAdapter adapter = new DoubleAdapter(
                            ActLiteratureResultNew.this, datas, keywords, page,
                            mTextViewShaixuan, mTextViewPaixu,
                            mtextvTextViewLaiyuan, mLayoutJiazai,
                            mLayoutJiazaishibai, responseChangeHandler,
                            loadAnimation);
                    mListViewDouble.setDoubleAdapter(adapter);// 设置相关搜索词listview
                    loadAnimation.stop();
                    mLayoutJiazai.setVisibility(View.GONE);
                    mLayoutJiazaishibai.setVisibility(View.GONE);
                    break;

                case RELATEFAILED:// 获取相关词failed

                    handlerSearchList();
                    // With no related words the whole section is hidden, not left empty.
                    mLayoutRelateWords.setVisibility(View.GONE);
                    loadAnimation.stop();
                    mLayoutJiazai.setVisibility(View.GONE);

                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Appends literatureList to the shared Constant.dataFromLiterature. For each item it also adds
     * one inflated view to cacheViewsLiteratures and a 0 "not loaded" flag to isloadsLiteratures,
     * so the three lists stay aligned by index. The three lists are cleared first, so the loop
     * over the size of the whole list covers only this result set.
     */
    private void handlerSearchList() {
        // An empty result shows the no-data page, but the code below still installs an adapter
        // over zero rows.
        if (literatureList.size() == 0) {
            mLayoutNoData.setVisibility(View.VISIBLE);
        }

        // A single page needs no load-more button. With more pages the button keeps the visibility
        // set in setupViews.
        if (totalpage == 1) {
            btnLoadMoreLiterature.setVisibility(View.GONE);
        }

        Constant.dataFromLiterature.clear();
        Constant.cacheViewsLiteratures.clear();
        Constant.isloadsLiteratures.clear();
        if (literatureList != null && literatureList.size() != 0) {
            Constant.dataFromLiterature.addAll(literatureList);
            int datasize = Constant.dataFromLiterature.size();
            for (int i = 0; i < datasize; i++) {
                // 缓存的view队列
                View initview = LayoutInflater.from(ActLiteratureResultNew.this)
                        .inflate(R.layout.layout_abstract, null);
                Constant.cacheViewsLiteratures.add(initview);
                // 设置当前的view没有加载过
                Constant.isloadsLiteratures.add(0);
            }
        }

        // totalcount is the server's count over all pages, so it can exceed the number of rows
        // shown.
        mTextViewTotalCount.setText("找到" + totalcount + "个结果");

        // A new adapter is built over the shared list rather than notifying an existing one.
        mLiteratureAdapter = new SearchLiteratureAdapter(
                ActLiteratureResultNew.this, Constant.dataFromLiterature,
                keywords);// 设置搜索期刊结果listview

        mListView.setSearchLiteratureAdapter(mLiteratureAdapter);// 设置搜索期刊结果listview
    }

    /**
     * Runs on the looper of the thread that built the activity. Every view change that follows a
     * network reply for the result list goes through here, chosen by message code.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DISPLY:// 默认展示
                    // Sends num=10 in the related-words request. The result list is only installed
                    // once that reply is handled in mHandlerSimilarWords.
                    getRelateKeywords(10);
                    break;
                // Here this code means that a result-list request failed. Both animations are
                // stopped because any of the three result handlers can post it.
                case RELATEFAILED:// 加载失败
                    loadAnimation.stop();
                    loadMoreAnimation.stop();
                    mLayoutLoadMore.setVisibility(View.GONE);
                    mLayoutJiazai.setVisibility(View.GONE);
                    mLayoutJiazaishibai.setVisibility(View.VISIBLE);
                    break;

                case LOADMORE:// 加载更多的数据

                    // Appends without clearing and extends the view cache and loaded flags by the
                    // same count, so index i still matches across all three lists.
                    Constant.dataFromLiterature.addAll(newlist);
                    int datasize = newlist.size();
                    for (int i = 0; i < datasize; i++) {
                        // 缓存的view队列
                        View initview = LayoutInflater.from(
                                        ActLiteratureResultNew.this).inflate(
                                R.layout.layout_abstract, null);
                        Constant.cacheViewsLiteratures.add(initview);
                        // 设置当前的view没有加载过
                        Constant.isloadsLiteratures.add(0);
                    }

                    // The rebuilt adapter covers the whole grown list, not only the new page.
                    mLiteratureAdapter = new SearchLiteratureAdapter(
                            ActLiteratureResultNew.this,
                            Constant.dataFromLiterature, keywords);
                    mListView.setSearchLiteratureAdapter(mLiteratureAdapter);// 设置搜索期刊结果listview
                    mLayoutLoadMore.setVisibility(View.GONE);
                    // The button comes back so the next tap can compare the page counter with
                    // totalpage again.
                    btnLoadMoreLiterature.setVisibility(View.VISIBLE);
                    loadMoreAnimation.stop();
                    break;

                case DISPLYAFTERSHAIXUAN:// 进行了筛选或排序操作后的展示

                    // Unlike the first display, a filter result replaces the shown rows, so every
                    // shared list is emptied and the old row views are removed first.
                    if (literatureList != null && literatureList.size() == 0) {
                        mLayoutNoData.setVisibility(View.VISIBLE);
                    }

                    if (totalpage == 1) {
                        btnLoadMoreLiterature.setVisibility(View.GONE);
                    }
                    Constant.dataFromLiterature.clear();
                    Constant.cacheViewsLiteratures.clear();
                    Constant.isloads.clear();
                    Constant.isloadsLiteratures.clear();
                    // Drops the rows of the previous result from the layout before the new adapter
                    // adds its own.
                    mListView.removeAllViews();

                    // Fills the three aligned lists the same way handlerSearchList does.
                    if (literatureList != null && literatureList.size() != 0) {
                        Constant.dataFromLiterature.addAll(literatureList);
                        int newdatasize = Constant.dataFromLiterature.size();
                        for (int i = 0; i < newdatasize; i++) {
                            // 缓存的view队列
                            View initview = LayoutInflater.from(
                                            ActLiteratureResultNew.this).inflate(
                                    R.layout.layout_abstract, null);
                            Constant.cacheViewsLiteratures.add(initview);
                            // 设置当前的view没有加载过
                            Constant.isloadsLiteratures.add(0);
                        }
                    }

                    mTextViewTotalCount.setText("找到" + totalcount + "个结果");

                    mLiteratureAdapter = new SearchLiteratureAdapter(
                            ActLiteratureResultNew.this,
                            Constant.dataFromLiterature, keywords);// 设置搜索期刊结果listview
                    mListView.setSearchLiteratureAdapter(mLiteratureAdapter);// 设置搜索期刊结果listview

                    // Stops the animation that itemlistener started before sending the request.
                    loadAnimation.stop();
                    mLayoutJiazai.setVisibility(View.GONE);

                    break;

                default:
                    break;
            }
        }
    };


    /**
     * 获取其他相关词的接口
     */
    private void getRelateKeywords(int num) {
        // Asks the related-words service for words close to the current keywords. The reply is
        // handled by responseGetRelateKeywordHandler.
        RequestParams params = new RequestParams();
        params.put("key", keywords);
        params.put("num", String.valueOf(num));
        AsynchronousHttpClientUtil.get(Constant.URl_GetRelateKeywords, params,
                responseGetRelateKeywordHandler);
    }

    /**
     * 加载相关词的handler
     */
    AsyncHttpResponseHandler responseGetRelateKeywordHandler = new TextAsyncHttpResponseHandler() {
        @Override
        public void onFailure(Throwable error, String content) {

            super.onFailure(error, content);
            // Handled by mHandlerSimilarWords, so the result list is still shown without related
            // words.
            mHandlerSimilarWords.obtainMessage(RELATEFAILED).sendToTarget();
        }

        @Override
        public void onSuccess(String jsonStr) {
            super.onSuccess(jsonStr);
            try {
                // Keeps the text from the first "{" through the last "}". For example,
                // cb({"SimilarWords":[]}); becomes {"SimilarWords":[]}. If either brace is
                // missing, substring throws StringIndexOutOfBoundsException, which is caught
                // below.
                String json = jsonStr.substring(jsonStr.indexOf("{"),
                        jsonStr.lastIndexOf("}") + 1);

                JSONObject jsondata = new JSONObject(json);

                JSONArray jsonarray = jsondata.getJSONArray("SimilarWords");
                String similarwords;
                // Clears the previous words so repeated searches don't pile up entries.
                if (datas.size() > 0)
                    datas.clear();

                for (int i = 0; i < jsonarray.length(); i++) {
                    String str = jsonarray.getString(i);
                    // Keeps the text before the first tab, so "a\tb" gives "a". An entry with no
                    // tab is kept whole.
                    similarwords = str.split("\t")[0];
                    datas.add(similarwords);
                }

                // An empty array counts as failure, which hides the related-words section.
                if (datas != null && datas.size() > 0) {
                    mHandlerSimilarWords.obtainMessage(RELATESUCCESS)
                            .sendToTarget();
                } else {
                    mHandlerSimilarWords.obtainMessage(RELATEFAILED)
                            .sendToTarget();
                }

            } catch (JSONException e) {
                // A parse error is treated like a network failure, so handlerSearchList still
                // runs.
                e.printStackTrace();
                mHandlerSimilarWords.obtainMessage(RELATEFAILED).sendToTarget();
            } catch (StringIndexOutOfBoundsException e) {
                e.printStackTrace();
                mHandlerSimilarWords.obtainMessage(RELATEFAILED).sendToTarget();
            }
        }

    };

    /**
     * 获取数据形成listview的handler
     */
    AsyncHttpResponseHandler responseLoadDataHandler = new TextAsyncHttpResponseHandler() {
        // Handles the first page, which is requested from onCreate, onNewIntent and the retry tap.
        // On success it leads on to the related-words request.
        @Override
        public void onSuccess(String jsonStr) {
            super.onSuccess(jsonStr);
            JsonParseTools jsonTools = new JsonParseTools();

            // A null or empty reply makes literatureList null, which goes to the failure page
            // instead of the empty-list page.
            if (jsonStr != null && !"".equals(jsonStr)) {
                info = jsonTools.getLiteratureOfSearch(jsonStr);

                totalpage = info.getResulttotalpage();

                totalcount = info.getTotalcount();
                // Copies totalpage into the shared Constant field as well.
                Constant.SEARCHLITERATURE_TOTALPAGE = totalpage;
                literatureList = info.getResultlist();
            } else {
                literatureList = null;
            }

            // Only a null list counts as failure. An empty list goes on to DISPLY and ends on the
            // no-data page.
            if (literatureList != null) {
                mHandler.obtainMessage(DISPLY).sendToTarget();
            } else {
                mHandler.obtainMessage(RELATEFAILED).sendToTarget();
            }
        }

        @Override
        public void onFailure(Throwable error, String content) {
            super.onFailure(error, content);
            mHandler.obtainMessage(RELATEFAILED).sendToTarget();
        }
    };

    /**
     * 变化来源数据形成listview的handler
     */
    AsyncHttpResponseHandler responseChangeHandler = new TextAsyncHttpResponseHandler() {
        // Parses the reply like responseLoadDataHandler, but posts DISPLYAFTERSHAIXUAN, which
        // clears and rebuilds the list and skips the related-words request.
        @Override
        public void onSuccess(String jsonStr) {
            super.onSuccess(jsonStr);
            JsonParseTools jsonTools = new JsonParseTools();

            if (jsonStr != null && !"".equals(jsonStr)) {
                info = jsonTools.getLiteratureOfSearch(jsonStr);

                totalpage = info.getResulttotalpage();

                totalcount = info.getTotalcount();
                Constant.SEARCHLITERATURE_TOTALPAGE = totalpage;
                literatureList = info.getResultlist();
            } else {
                literatureList = null;
            }

            if (literatureList != null) {
                mHandler.obtainMessage(DISPLYAFTERSHAIXUAN).sendToTarget();
            } else {
                mHandler.obtainMessage(RELATEFAILED).sendToTarget();
            }
        }

        @Override
        public void onFailure(Throwable error, String content) {
            super.onFailure(error, content);
            mHandler.obtainMessage(RELATEFAILED).sendToTarget();
        }
    };

    /**
     * 查看更多的数据加载的handler
     */
    AsyncHttpResponseHandler responseLoadmoreHandler = new TextAsyncHttpResponseHandler() {
        // Handles next-page replies. It fills newlist and leaves literatureList and totalcount as
        // they were.
        @Override
        public void onSuccess(String jsonStr) {
            super.onSuccess(jsonStr);
            JsonParseTools jsonTools = new JsonParseTools();

            if (jsonStr != null && !"".equals(jsonStr)) {
                info = jsonTools.getLiteratureOfSearch(jsonStr);

                totalpage = info.getResulttotalpage();
                Constant.SEARCHLITERATURE_TOTALPAGE = totalpage;
                newlist = info.getResultlist();
            } else {
                newlist = null;
            }
            if (newlist != null) {
                mHandler.obtainMessage(LOADMORE).sendToTarget();
            } else {
                mHandler.obtainMessage(RELATEFAILED).sendToTarget();
            }
        }

        @Override
        public void onFailure(Throwable error, String content) {
            super.onFailure(error, content);
            mHandler.obtainMessage(RELATEFAILED).sendToTarget();
        }
    };

    /**
     * The page fetched by the last load-more request. The LOADMORE case appends it to the shared
     * list.
     */
    List<Object> newlist;

    // 初始化控件及筛选、排序、来源布局点击事件
    private void setupViews() {
        // Called from both onCreate and onNewIntent, so it looks up the views and attaches
        // listeners again each time.
        TextView tv_title_name = findViewById(R.id.tv_title_name);
        tv_title_name.setText(this.getResources().getString(
                R.string.searchliteratureresult_title_name));

        mLayoutJiazai = findViewById(R.id.layout_literatureresult_jiazaiyemian);// 加载页面
        mLayoutJiazaishibai = findViewById(R.id.layout_literatureresult_jiazaishibai);// 加载失败
        mLayoutNoData = findViewById(R.id.layout_literatureresult_nodata);// 数据为0时的显示页面

        mListView = findViewById(R.id.list_literatureresult);// 自己向外层包得listview
        mListViewDouble = findViewById(R.id.list_relateliteratureresult);

        mLayoutLoadMore = findViewById(R.id.pgmoreliterature);// 查看更多loading页面
        btnLoadMoreLiterature = findViewById(R.id.btn_loadmoreliterresult);// 查看更多期刊

        // Visible at the start. It is hidden later when there is only one page, when every page is
        // loaded, or during a load.
        btnLoadMoreLiterature.setVisibility(View.VISIBLE);

        mLayoutRelateWords = findViewById(R.id.layout_relatewords);// 搜索内容下方相关词的布局

        scroll_searchliter = findViewById(R.id.scroll_searchliter);

        mLayoutShaixuan = findViewById(R.id.layout_press1);
        mLayoutPaixu = findViewById(R.id.layout_press2);
        mLayoutLaiyuan = findViewById(R.id.layout_press3);

        // The filter bar width is known only after layout. The listener removes itself on its
        // first call, so Constant.POPUPWIDTH is set once per setupViews. A popup opened before
        // then uses whatever value POPUPWIDTH already had.
        ViewTreeObserver vto = mLayoutShaixuan.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mLayoutShaixuan.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                Constant.POPUPWIDTH = mLayoutShaixuan.getWidth();
            }
        });

        mImageViewBack = findViewById(R.id.iv_returnback);
        mImageViewBack.setOnClickListener(this);

        mLayoutFugai = findViewById(R.id.layout_literaturefugai);

        mTextViewTotalCount = findViewById(R.id.tv_lite_totalcount);

        mTextViewShaixuan = findViewById(R.id.tv_literature_shaixuan);
        mTextViewShaixuan.setText(condition);
        mTextViewPaixu = findViewById(R.id.tv_literature_paixu);
        mtextvTextViewLaiyuan = findViewById(R.id.tv_literature_laiyuan);
        // Sort and source labels are overwritten only by non-empty extras. Otherwise they keep the
        // text from the layout.
        if (!"".equals(paixu)) {
            mTextViewPaixu.setText(paixu);
        }
        if (!"".equals(databasetype)) {
            mtextvTextViewLaiyuan.setText(databasetype);
        }

        listhshaixuan = new ArrayList<String>();
        listhpaixu = new ArrayList<String>();
        listhlaiyuan = new ArrayList<String>();

        for (int i = 0; i < shaixuans.length; i++) {
            listhshaixuan.add(shaixuans[i]);
        }
        for (int i = 0; i < paixus.length; i++) {
            listhpaixu.add(paixus[i]);
        }
        for (int i = 0; i < laiyuans.length; i++) {
            listhlaiyuan.add(laiyuans[i]);
        }

        // All filter and retry taps go to this activity's onClick.
        mLayoutLaiyuan.setOnClickListener(this);
        mLayoutPaixu.setOnClickListener(this);
        mLayoutShaixuan.setOnClickListener(this);
        mLayoutJiazaishibai.setOnClickListener(this);
        btnLoadMoreLiterature.setOnClickListener(this);

    }

    /**
     * 从网络加载数据
     */
    private void getDataFromNet(String keyword, String condition, String order,
                                String database, int page,
                                AsyncHttpResponseHandler responseHandler) {
        // Sends keyword, condition, order, database and page as query parameters, with page as a
        // decimal string. The handler passed in decides which mHandler case runs on the reply.
        RequestParams paramsList = new RequestParams();

        paramsList.put("keyword", keyword);
        paramsList.put("condition", condition);
        paramsList.put("order", order);
        paramsList.put("database", database);
        paramsList.put("page", String.valueOf(page));

        AsynchronousHttpClientUtil.get(Constant.BASEURL_RESULTOFSEARCH,
                paramsList, responseHandler);

    }

    /**
     * Takes the AnimationDrawable from the background just set, so loadAnimation controls the
     * frames shown on loadingData.
     */
    private void initAnim() {
        loadingData = findViewById(R.id.loadingData);
        loadingData
                .setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
        loadAnimation = (AnimationDrawable) loadingData.getBackground();
    }

    /**
     * Same as initAnim, for the spinner shown during load-more.
     */
    private void initMoreAnim() {
        loadingMoreData = findViewById(R.id.qikanloadingMoreData);
        loadingMoreData
                .setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
        loadMoreAnimation = (AnimationDrawable) loadingMoreData.getBackground();
    }

    /**
     * Builds a new popup for each tap: the given options are listed with GexinghuaShaixuanAdapter,
     * and the popup is anchored under the tapped bar with the given pixel width and content
     * height.
     */
    private void initPopup(List<String> list, View press, int popupwidth) {
        View view = LayoutInflater.from(this.getApplicationContext()).inflate(
                R.layout.layout_popupgexinghua, null);
        ListView listview = (ListView) view
                .findViewById(R.id.list_sousuotiaojianlist);

        mAdapter = new GexinghuaShaixuanAdapter(ActLiteratureResultNew.this,
                list);
        listview.setAdapter(mAdapter);

        popup = new PopupWindow(findViewById(R.id.layout_literaturegen),
                popupwidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popup.setBackgroundDrawable(getResources().getDrawable(
                R.drawable.lite_popup_bg));
        // The inflated option list replaces the content view given to the constructor.
        popup.setContentView(view);
        popup.setFocusable(true);
        // The popup is shown first, and update() then applies the later outside-touch change to
        // the window already on screen.
        popup.showAsDropDown(press);
        popup.setOutsideTouchable(true);
        popup.update();
        popup.setTouchable(true);

        listview.setOnItemClickListener(itemlistener);

        // A dismiss from either an item click or an outside tap hides the dim overlay.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                mLayoutFugai.setVisibility(View.GONE);
            }
        });

    }

    /**
     * 筛选排序来源点击后进行的操作
     */
    AdapterView.OnItemClickListener itemlistener = new AdapterView.OnItemClickListener() {

        // Any filter, sort or source choice restarts the search from page 1 using all three
        // current labels.
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            popup.dismiss();
            page = 1;
            // Resets the load-more counter so paging starts again from the first page.
            Constant.SEARCHLITERATURE_PAGE = page;
            mLayoutFugai.setVisibility(View.GONE);
            mLayoutNoData.setVisibility(View.GONE);
            btnLoadMoreLiterature.setVisibility(View.VISIBLE);
            mLayoutLoadMore.setVisibility(View.GONE);
            // mAdapter is the adapter of the popup just opened, so the position indexes the list
            // that was tapped.
            String title = mAdapter.getItem(position).toString();
            if (type == 1) {// 筛选
                mTextViewShaixuan.setText(title);
            } else if (type == 2) {// 排序
                mTextViewPaixu.setText(title);
            } else if (type == 3) {// 来源
                mtextvTextViewLaiyuan.setText(title);
            }

            mLayoutJiazai.setVisibility(View.VISIBLE);
            // Example: a source label of "会议" is at index 2 in laiyuans, so laiyuan becomes
            // laiyuandatabase[2].
            if (mtextvTextViewLaiyuan.getText().toString().equals("期刊")) {
                laiyuan = laiyuandatabase[0];
            } else if (mtextvTextViewLaiyuan.getText().toString().equals("论文")) {
                laiyuan = laiyuandatabase[1];
            } else if (mtextvTextViewLaiyuan.getText().toString().equals("会议")) {
                laiyuan = laiyuandatabase[2];
            } else if (mtextvTextViewLaiyuan.getText().toString().equals("报纸")) {
                laiyuan = laiyuandatabase[3];
            }

            // When offline, no request is sent and the failure page is shown in place of the
            // loading page.
            if (NetWorkAlive.haveInternet(ActLiteratureResultNew.this)) {
                mLayoutJiazai.setVisibility(View.VISIBLE);

                // Stores the query in shared Constant fields before the request is sent.
                Constant.SEARCHLITERATURE_KEYWORDS = keywords;
                Constant.SEARCHLITERATURE_CONDITION = mTextViewShaixuan
                        .getText().toString();
                Constant.SEARCHLITERATURE_ORDER = mTextViewPaixu.getText()
                        .toString();
                Constant.SEARCHLITERATURE_DATABASE = laiyuan;

                loadAnimation.start();
                // The label texts are sent, not the condition and paixu fields, so the request
                // reflects the choice just made.
                getDataFromNet(keywords, mTextViewShaixuan.getText().toString(),
                        mTextViewPaixu.getText().toString(), laiyuan, page,
                        responseChangeHandler);

            } else {
                loadAnimation.stop();
                mLayoutJiazai.setVisibility(View.GONE);
                mLayoutJiazaishibai.setVisibility(View.VISIBLE);
            }

        }
    };

    /**
     * The order matters: the shared caches are cleared, then the extras are read, then setupViews
     * runs (it uses condition, paixu and databasetype), and then the animations are built before
     * the request can start one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_literatureresult_new);

        // Empties the shared caches so rows from an earlier search don't mix with this one.
        Constant.reInitCacheData();
        Constant.cacheViewsLiteratures.clear();
        Constant.isloadsLiteratures.clear();
        Constant.dataFromLiterature.clear();

        // Adds the codes returned by IsReadedUtil to the shared cacheCodes list.
        Constant.cacheCodes.addAll(new IsReadedUtil(this).getCodes());

        Bundle bundle = new Bundle();
        Intent intent = getIntent();
        // The launching intent must carry extras. If getExtras() returns null, the next line
        // throws.
        bundle = intent.getExtras();
        keywords = bundle.getString("keywords");
        condition = bundle.getString("condition");
        paixu = bundle.getString("paixu");
        databasetype = bundle.getString("database");
        fromdatabase = bundle.getString("databasetype");

        setupViews();

        initAnim();
        initMoreAnim();

        if (NetWorkAlive.haveInternet(this)) {
            Constant.SEARCHLITERATURE_KEYWORDS = keywords;
            Constant.SEARCHLITERATURE_CONDITION = condition;
            Constant.SEARCHLITERATURE_ORDER = paixu;
            Constant.SEARCHLITERATURE_DATABASE = databasetype;
            Constant.SEARCHLITERATURE_PAGE = page;
            // The start is posted to the view's queue because AnimationDrawable.start() called
            // directly in onCreate may not animate until the view is attached.
            loadingData.post(new Runnable() {
                @Override
                public void run() {
                    loadAnimation.start();

                }
            });
            getDataFromNet(keywords, condition, paixu, fromdatabase,
                    page, responseLoadDataHandler);
        } else {
            loadAnimation.stop();
            mLayoutJiazai.setVisibility(View.GONE);
            mLayoutJiazaishibai.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Repeats the onCreate setup when this activity receives a new search intent, and shows the
     * loading page before checking the network.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Constant.reInitCacheData();
        Constant.cacheViewsLiteratures.clear();
        Constant.isloadsLiteratures.clear();
        Constant.dataFromLiterature.clear();

        Constant.cacheCodes.addAll(new IsReadedUtil(this).getCodes());

        Bundle bundle = new Bundle();
        bundle = intent.getExtras();
        keywords = bundle.getString("keywords");
        condition = bundle.getString("condition");
        paixu = bundle.getString("paixu");
        databasetype = bundle.getString("database");
        fromdatabase = bundle.getString("databasetype");

        setupViews();

        initAnim();
        initMoreAnim();
        mLayoutJiazai.setVisibility(View.VISIBLE);
        loadingData.post(new Runnable() {
            @Override
            public void run() {
                loadAnimation.start();

            }
        });
        if (NetWorkAlive.haveInternet(this)) {
            Constant.SEARCHLITERATURE_KEYWORDS = keywords;
            Constant.SEARCHLITERATURE_CONDITION = condition;
            Constant.SEARCHLITERATURE_ORDER = paixu;
            Constant.SEARCHLITERATURE_DATABASE = fromdatabase;
            Constant.SEARCHLITERATURE_PAGE = page;

            // Clearing totalpage and mLiteratureAdapter makes the onResume rebuild wait until the
            // new first page has been displayed.
            totalpage = 0;
            mLiteratureAdapter = null;

            getDataFromNet(keywords, condition, paixu, fromdatabase,
                    page, responseLoadDataHandler);
        } else {
            loadAnimation.stop();
            mLayoutJiazai.setVisibility(View.GONE);
            mLayoutJiazaishibai.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_returnback:
                // Clears the shared caches before finishing, the same way the back key does.
                Constant.reInitCacheData();
                Constant.cacheViewsLiteratures.clear();
                Constant.isloadsLiteratures.clear();
                Constant.dataFromLiterature.clear();
                ActLiteratureResultNew.this.finish();
                break;

            case R.id.layout_press1:
                // The overlay dims the page behind the popup. The dismiss listener in initPopup
                // hides it again.
                mLayoutFugai.setVisibility(View.VISIBLE);
                type = 1;
                initPopup(listhshaixuan, v, Constant.POPUPWIDTH);
                break;

            case R.id.layout_press2:
                mLayoutFugai.setVisibility(View.VISIBLE);
                type = 2;
                // The sort popup is 10 pixels wider than the measured filter-bar width.
                initPopup(listhpaixu, v, Constant.POPUPWIDTH + 10);
                break;

            case R.id.layout_press3:
                mLayoutFugai.setVisibility(View.VISIBLE);
                type = 3;
                initPopup(listhlaiyuan, v, Constant.POPUPWIDTH);
                break;

            case R.id.layout_literatureresult_jiazaishibai:
                mLayoutJiazai.setVisibility(View.VISIBLE);
                loadAnimation.start();
                // The list is rebuilt from the first page, so paging starts again as after a filter.
                Constant.SEARCHLITERATURE_PAGE = page;
                btnLoadMoreLiterature.setVisibility(View.VISIBLE);
                getDataFromNet(keywords, condition, paixus[0],
                        laiyuandatabase[0], page, responseLoadDataHandler);
                break;

            case R.id.btn_loadmoreliterresult:
                Log.i("info", "--page----"
                        + Constant.SEARCHLITERATURE_PAGE);
                Log.i("info", "-----totalpage---" + totalpage);

                // Example: with totalpage 3 and the counter at 1, two taps fetch pages 2 and 3. A
                // third tap finds 3 < 3 false and shows the "all loaded" toast.
                if (Constant.SEARCHLITERATURE_PAGE < totalpage) {
                    btnLoadMoreLiterature.setVisibility(View.GONE);
                    mLayoutLoadMore.setVisibility(View.VISIBLE);
                    loadMoreData();

                } else {
                    Toast.makeText(getApplicationContext(),
                            "数据全部加载完成，没有更多数据！", Toast.LENGTH_LONG).show();
                    btnLoadMoreLiterature.setVisibility(View.GONE);
                    mLayoutLoadMore.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Increases the shared page counter before sending, then asks for that page with the current
     * labels. The reply goes to responseLoadmoreHandler, which appends it.
     */
    private void loadMoreData() {

        Constant.SEARCHLITERATURE_PAGE = Constant.SEARCHLITERATURE_PAGE + 1;
        loadMoreAnimation.start();

        if (mtextvTextViewLaiyuan.getText().toString().equals("期刊")) {
            laiyuan = laiyuandatabase[0];
        } else if (mtextvTextViewLaiyuan.getText().toString().equals("论文")) {
            laiyuan = laiyuandatabase[1];
        } else if (mtextvTextViewLaiyuan.getText().toString().equals("会议")) {
            laiyuan = laiyuandatabase[2];
        } else if (mtextvTextViewLaiyuan.getText().toString().equals("报纸")) {
            laiyuan = laiyuandatabase[3];
        }

        Constant.SEARCHLITERATURE_KEYWORDS = keywords;
        Constant.SEARCHLITERATURE_CONDITION = mTextViewShaixuan.getText()
                .toString();
        Constant.SEARCHLITERATURE_ORDER = mTextViewPaixu.getText().toString();
        Constant.SEARCHLITERATURE_DATABASE = laiyuan;

        getDataFromNet(keywords, mTextViewShaixuan.getText().toString(),
                mTextViewPaixu.getText().toString(), laiyuan,
                Constant.SEARCHLITERATURE_PAGE, responseLoadmoreHandler);
    }

    private int currentPosition;

    /**
     * Runs after onCreate and on return from another screen. Before any result exists
     * mLiteratureAdapter is null, so nothing happens.
     */
    @Override
    protected void onResume() {
        super.onResume();

        Log.i("info", "-----onResume---page-----"
                + Constant.SEARCHLITERATURE_PAGE);
        Log.i("info", "-----onResume---totalpage-----" + totalpage);

        if (mLiteratureAdapter != null && mLiteratureAdapter.getCount() > 0) {
            // When the counter has reached totalpage, the toast appears and the load-more controls
            // are hidden.
            if (Constant.SEARCHLITERATURE_PAGE >= totalpage) {
                Toast.makeText(getApplicationContext(), "数据全部加载完成，没有更多数据！",
                        Toast.LENGTH_LONG).show();
                btnLoadMoreLiterature.setVisibility(View.GONE);
                mLayoutLoadMore.setVisibility(View.GONE);
            }

            // Turns every 1 in Constant.isloads into 0, so [1,0,1] becomes [0,0,0].
            Collections.replaceAll(Constant.isloads, 1, 0);

            // A new adapter is installed over the shared list so the rows are rebuilt after the
            // flags change.
            mLiteratureAdapter = new SearchLiteratureAdapter(
                    ActLiteratureResultNew.this, Constant.dataFromLiterature,
                    keywords);

            mListView.setSearchLiteratureAdapter(mLiteratureAdapter);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the shared caches, as the back button and back key do.
        Constant.reInitCacheData();
        Constant.cacheViewsLiteratures.clear();
        Constant.isloadsLiteratures.clear();
        Constant.dataFromLiterature.clear();

        // 释放资源
        responseChangeHandler = null;
        responseLoadDataHandler = null;
        responseLoadmoreHandler = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed = false;

        // Only the first ACTION_DOWN of the back key is handled here, with a repeat count of 0; it
        // clears the caches, finishes and consumes the event. Every other key, repeat or action
        // goes to the default handling.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_DOWN)
                && (event.getRepeatCount() == 0)) {
            Constant.reInitCacheData();
            Constant.cacheViewsLiteratures.clear();
            Constant.isloadsLiteratures.clear();
            Constant.dataFromLiterature.clear();
            ActLiteratureResultNew.this.finish();
            consumed = true;
            return consumed;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Keeps the "position" extra only when the started screen returns RESULT_CANCELED with
        // data; it defaults to 0 if the extra is missing.
        if (resultCode == RESULT_CANCELED && data != null) {
            currentPosition = data.getIntExtra("position", 0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops whichever spinner is still running while the screen is in the background.
        if (loadAnimation != null && loadAnimation.isRunning()) {
            loadAnimation.stop();
        }
        if (loadMoreAnimation != null && loadMoreAnimation.isRunning()) {
            loadMoreAnimation.stop();
        }
    }

}
