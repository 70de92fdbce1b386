/*
 * Shows the detail screen for one thesis record. init reads the NDI0100 extra, builds the views,
 * then asks the repository for the article. Once the article arrives, it fills a header, a web
 * view and a footer in a nested scroll area, and starts several independent loaders in parallel.
 * Each loader reports exactly once, under a string key, to a shared ResultCollector. When the
 * expected number of results is in, the non-null sections are appended to the list adapter's
 * backing list in a fixed order. A restricted mode and login account type 3 cut the loaders from
 * five to two and hide several controls.
 */
package com.drarorel.client.core.nodes.main.activity;

import app.util.DensityUtils;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.article2.NDB0100;
import com.drarorel.client.bean.NDI.NDI0100;
import com.drarorel.client.bean.NDI.NDI0200;
import com.drarorel.client.bean.NOD.NOD0100;
import com.drarorel.client.bean.NOD.NOD0200;
import com.drarorel.client.bean.NOD.NOD0300;
import com.drarorel.client.bean.NOD.NOD0700;
import com.drarorel.client.core.nodes.view.NodeView;
import com.google.android.flexbox.FlexboxLayout;
import com.lanvarix.nest.library.nested.QMUIContinuousNestedBottomAreaBehavior;
import com.lanvarix.nest.library.nested.QMUIContinuousNestedTopAreaBehavior;
import com.lanvarix.text.library.LinkTextView;

import app.home3.HomeFragment;

import app.home.card.ApiRepository;
import app.home.card.CardBaseActivity;

import app.net.api.ApiUrls;
import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.activity.ActivityNavigator;
import banner.BannerHelper;
import app.binding.ClickableBinding2;
import app.dialog9.DocumentCheckDialog;
import app.link.LinkTextBuilder;
import app.reader2.SelectableWebView;
import app.search.adapter2.ReferenceViewFactory;
import app.search.keyword.KeywordTagHelper;
import app.text4.TextFormatter;
import app.bridge.BridgeWebViewClient;
import dialog2.ActionPopup;
import dialog2.CitationDialog;

import task.ResultCollector;
import task.TaskCallback;
import task.TaskRunner;
import log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the clicks of the data-binding layout and of the footer's three side items through the
 * single onClick switch.
 */
public class AcaNodeActivity extends CardBaseActivity implements View.OnClickListener {

    /**
     * Read once in initView from the oversea-mode preference. Together with account type 3, it
     * decides which loaders run and which controls are hidden.
     */
    private boolean restricted;
    private ClickableBinding2 binding;

    private NDI0100 nodeInfo;
    private NDB0100 articleBean;

    private JSONObject vipTips;
    private SelectableWebView webView;
    private ActionPopup popupWindow;

    private View headerView, footerView;
    /**
     * Bottom scroll area holding the section list; it is created in initView.
     */
    private com.lanvarix.nest.library.nested.d_2 recyclerView;
    private NodeView nodeView;

    private ReferenceViewFactory adapter;
    /**
     * Raw list shared by reference with the adapter. notifyResults appends sections to it, so the
     * adapter must be notified after each change.
     */
    private ArrayList dataList;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_aca_node);
        binding.setClickListener(this);
    }

    /**
     * Several branches read articleBean, which stays null until onArticleLoaded has run.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.aca_back_btn:
                ActivityNavigator.finish(this);
                break;
            case R.id.aca_more_btn:
                if (popupWindow != null) {
                    // Passes -43dp, converted to pixels, and 0 as the offsets for the popup
                    // anchored on the clicked view.
                    popupWindow.show(v, DensityUtils.dp2px(this, -43), 0);
                }
                break;
            // Retry path: switches the view switcher back to child 0 and repeats the whole load.
            case R.id.aca_info_empty_btn:
                ViewAnimatorUtils.showChild(binding.viewSwitcher, 0);
                loadData();
                break;
            case R.id.aca_info_detect_btn:
                if (AccountPrefs.isLoggedIn()) {
                    if (!TextUtils.isEmpty(articleBean.getCid())) {
                        DocumentCheckDialog.Companion.show(getSupportFragmentManager(), articleBean.getCid());
                    }
                } else {
                    ActivityNavigator.startLogin(this);
                }
                break;
            case R.id.aca_info_status_btn:
                // Passes the negation of the current favorite state, so each click flips it.
                toggleFavorite(articleBean, binding.searchIcon, 4, !favorited);
                break;
            case R.id.aca_info_quote_btn:
                CitationDialog.showDialog(getSupportFragmentManager(), vipTips);
                break;
            case R.id.aca_info_button_btn:
                if (articleBean != null) {
                    // Builds the summary key from degree unit code and file name joined by a dash,
                    // so codes "U1" and "F9" give "U1-F9".
                    showSummaryDialog(articleBean, ApiUrls.summaryUrl(articleBean.getDegreeUnitCode() + "-" + articleBean.getFileName()));
                }
                break;
            case R.id.side_vip_item_1:
                ActivityNavigator.launchAuthorizedFlow(this);
                break;
            case R.id.side_vip_item_2:
                ActivityNavigator.launchAuthorizedFlowWithType(this, 1);
                break;
            case R.id.side_vip_item_3:
                ActivityNavigator.startAiProfessionalSumup(this);
                break;
        }
    }

    private void prepData() {
        nodeInfo = getIntent().getParcelableExtra("NDI0100");
    }

    /**
     * Order matters: initView must create footerView, adapter and dataList before loadData,
     * because the load callbacks write into them.
     */
    @Override
    public void init() {
        prepData();
        initView();
        loadData();
    }

    private void loadData() {
        // Without a non-empty node code nothing is requested, and the switcher stays on its
        // current child.
        if (nodeInfo != null && !TextUtils.isEmpty(nodeInfo.getCode())) {
            loadAdInfo("cmfdtotal,cdfdtotal", nodeInfo.getCode(), new ApiRepository.AdInfoCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFailure() {
                    // Child 2 of the switcher is the failure page; the empty button's retry
                    // returns to child 0.
                    ViewAnimatorUtils.showChild(binding.viewSwitcher, 2);
                }

                @Override
                public void onArticleLoaded(NDB0100 ndb) {
                    // articleBean must be assigned before initData, because the Book, Dict and
                    // Books loaders read it when they run.
                    articleBean = ndb;
                    initData();
                    loadCounts();
                    checkCollect();
                    bindArticle(articleBean);
                    // Same gate as in initData: the grouped related list is loaded only outside
                    // restricted mode and for account types other than 3.
                    if (!restricted && 3 != AccountPrefs.getLoginAccountType()) {
                        loadRelated(ndb.getCategory(), ndb.getKeyWord());
                    }
                    ViewAnimatorUtils.showChild(binding.viewSwitcher, 1);
                }
            });
        }
    }

    /**
     * Uses nodeInfo without a null check; it is only called from onArticleLoaded, which loadData
     * reaches only with a non-empty code.
     */
    private void loadCounts() {
        loadFileDetail("cmfdtotal,cdfdtotal", nodeInfo.getCode(), new ApiRepository.DetailCallback() {
            @Override
            public void onFailure() {
                // The action icon is shown only once the detail JSON exists, because the quote
                // dialog is opened with vipTips.
                binding.actionIcon.setVisibility(View.GONE);
            }

            @Override
            public void onDetailLoaded(JSONObject jsonObject) {
                vipTips = jsonObject;
                binding.actionIcon.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Loaders follow one contract: every path calls callback.onResult(key, ...) exactly once, with
     * null standing for "no section". onStart reports nothing. A missing report would leave the
     * collector incomplete, so the list would never refresh.
     */
    private void loadArts(String key, TaskCallback callback) {
        if (nodeInfo != null && !TextUtils.isEmpty(nodeInfo.getCode())) {
            loadContentList(nodeInfo.getCode(), new ApiRepository.ContentCallback() {
                @Override
                public void onFailure() {
                    callback.onResult(key, null);
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onEmpty() {
                    callback.onResult(key, null);
                }

                @Override
                public void onSuccess(List list) {
                    // An empty list is reported as null so that no empty NOD0100 section is added.
                    if (list != null && list.size() > 0) {
                        callback.onResult(key, new NOD0100(list));
                    } else {
                        callback.onResult(key, null);
                    }
                }
            });
        } else {
            callback.onResult(key, null);
        }
    }

    private void loadBook(String key, TaskCallback callback) {
        // Needs a non-empty title, since the title is the search term.
        if (articleBean != null && !TextUtils.isEmpty(articleBean.getTitle())) {
            searchByTitle(articleBean.getTitle(), new ApiRepository.TitleCallback() {
                @Override
                public void onFailure() {
                    callback.onResult(key, null);
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onEmpty() {
                    callback.onResult(key, null);
                }

                @Override
                public void onSuccess(List list) {
                    if (list != null && list.size() > 0) {
                        callback.onResult(key, new NOD0300(list));
                    } else {
                        callback.onResult(key, null);
                    }
                }
            });
        } else {
            callback.onResult(key, null);
        }
    }

    private void loadBooks(String key, TaskCallback callback) {
        if (articleBean != null) {
            loadSources(articleBean.getCategory(), articleBean.getKeyWord(), new ApiRepository.SourceCallback() {
                @Override
                public void onFailure() {
                    callback.onResult(key, null);
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onEmpty() {
                    callback.onResult(key, null);
                }

                @Override
                public void onSuccess(List list) {
                    // Unlike the other loaders, success wraps the list without a size check.
                    callback.onResult(key, new NOD0700(list));
                }
            });
        } else {
            callback.onResult(key, null);
        }
    }

    private void loadDict(String key, TaskCallback callback) {
        // The category is both the precondition and the first field of the resulting NOD0200
        // section.
        if (articleBean != null && !TextUtils.isEmpty(articleBean.getCategory())) {
            searchRelated(articleBean.getCategory(), articleBean.getTitle(), new ApiRepository.KeywordCallback() {
                @Override
                public void onFailure() {
                    callback.onResult(key, null);
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onEmpty() {
                    callback.onResult(key, null);
                }

                @Override
                public void onSuccess(List list) {
                    if (list != null && list.size() > 0) {
                        callback.onResult(key, new NOD0200(articleBean.getCategory(), list));
                    } else {
                        callback.onResult(key, null);
                    }
                }
            });
        } else {
            callback.onResult(key, null);
        }
    }

    /**
     * Failure is ignored here: this list is independent of the ResultCollector, so it is never
     * counted among the expected results.
     */
    private void loadRelated(String category, String keyWord) {
        loadGroupedResults(category, keyWord, new ApiRepository.GroupCallback() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List list) {
                showRecommendList(list);
            }
        });
    }

    /**
     * Always requested with the fixed source code "CDMD". It also runs in restricted mode, as one
     * of the two results awaited there.
     */
    private void loadVipInfo(String key, TaskCallback callback) {
        loadInfoBySource("CDMD", new ApiRepository.InfoCallback() {
            @Override
            public void onFailure() {
                callback.onResult(key, null);
            }

            @Override
            public void onInfoLoaded(JSONObject jsonObject) {
                callback.onResult(key, jsonObject);
            }
        });
    }

    /**
     * Resets the favorite icon to empty; updateCollectState later replaces it when the collect
     * check returns.
     */
    private void bindActionIcons(NDB0100 articleBean) {
        if (articleBean != null) {
            binding.searchIcon.setImageResource(R.drawable.black_square_empty);
            binding.moreIcon.setImageResource(R.drawable.black_square_more);
        }
    }

    private void showRecommendList(List list) {
        // With no items the reference block keeps its default visibility and nothing is wired.
        if (list == null || list.isEmpty()) {
            return;
        }

        RecyclerView referenceList = footerView.findViewById(R.id.node_aca_list);
        View referenceDiv = footerView.findViewById(R.id.node_aca_div);
        View referenceDots = footerView.findViewById(R.id.node_aca_dots);
        AppCompatImageView dots1 = footerView.findViewById(R.id.node_aca_dot1);
        AppCompatImageView dots2 = footerView.findViewById(R.id.node_aca_dot2);

        // The page indicator appears only when there are at least two pages.
        referenceDots.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);

        LinearLayoutManager lmr = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        referenceList.setLayoutManager(lmr);
        referenceList.setAdapter(new SectionAdapter(list));

        // PagerSnapHelper stops the horizontal list on one item at a time, and the scroll listener
        // uses its snap view for the indicator.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(referenceList);
        final int distance = DensityUtils.dp2px(this, 10);
        referenceList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item gets no left gap, and each item gets 10dp on the right, plus 10dp
                // on the left after the first. Two neighbours are therefore separated by 20dp.
                outRect.left = parent.getChildAdapterPosition(view) == 0 ? 0 : distance;
                outRect.right = distance;
            }
        });

        referenceList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Updated only when scrolling settles. With two dots, position 0 selects dot1 and
                // position 1 selects dot2; position 2 or beyond leaves both unselected.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = snapHelper.findSnapView(lmr);
                    if (snapView != null) {
                        int pos = lmr.getPosition(snapView);
                        dots1.setImageResource(pos == 0 ? R.drawable.ic_dots_select : R.drawable.ic_dot_select);
                        dots2.setImageResource(pos == 1 ? R.drawable.ic_dots_select : R.drawable.ic_dot_select);
                    }
                }
            }
        });

        referenceDiv.setVisibility(View.VISIBLE);
    }

    /**
     * Casts the clicked object to NDI0200 and forwards it to openRelatedItem; any other type fails
     * the cast.
     */
    @Override
    public void i(Object data) {
        openRelatedItem((NDI0200) data);
    }

    public void openRelatedItem(NDI0200 item) {
        // Dispatches on the exact sort string, and any sort other than "Author" or "Organ" is
        // ignored.
        switch (item.getSort()) {
            case "Author":
                // Author navigation also requires that the code contain no "#"; otherwise no
                // author page is opened.
                if (StringUtils.anyEmpty(item.getCode(), item.getName()) || item.getCode().contains("#")) {
                    com.lanvarix.utils.library.a_2.h(this, "无相关数据");
                } else {
                    ActivityNavigator.startAuthorDetail(this, item.getCode(), item.getName());
                }
                break;
            case "Organ":
                if (StringUtils.anyEmpty(item.getCode(), item.getName())) {
                    com.lanvarix.utils.library.a_2.h(this, "无相关数据");
                } else {
                    ActivityNavigator.startOrgSubjects(this, item.toOrganizationBean());
                }
                break;
        }
    }

    private void openFileReader(NDB0100 articleBean, View view) {
        ActivityNavigator.startThesisCatalog(this, articleBean.getFileName());
    }

    private void searchKeyword(NDB0100 articleBean, View view) {
        if (!TextUtils.isEmpty(articleBean.getKeyWord())) {
            // Collapses doubled separators before searching, so "a;;b" becomes "a;b".
            ActivityNavigator.startBookStoreSearch(this, articleBean.getKeyWord().replace(";;", ";"));
        }
    }

    private void openBannerLink(String eroute, String build, View view) {
        BannerHelper.open(AcaNodeActivity.this, eroute, build, getSupportFragmentManager());
    }

    private void checkCollect() {
        // Asynchronous; the lambda receives whether the file is already collected.
        checkFilesExist(nodeInfo.getCode(), has -> updateCollectState(has));
    }

    private void updateCollectState(boolean flag) {
        // Because && binds tighter than ||, this is flag || (fragments non-null && fragments
        // contains the code). Favorited is true if either the server check or the home fragment
        // list says so.
        favorited = flag || HomeFragment.Companion.getFragments() != null && HomeFragment.Companion.getFragments().contains(nodeInfo.getCode());
        binding.searchIcon.setImageResource(favorited ? R.drawable.black_square_full : R.drawable.black_square_empty);
    }

    private void initData() {
        // The anonymous task passes itself as the callback to every loader, so all results arrive
        // through onResult and collect.
        TaskRunner.run(new TaskCallback() {

            public ResultCollector results;
            public long startTime;

            // Must match the loaders started in onExecute: two (Arts, VipT) when restricted or
            // account type 3, otherwise five.
            @Override
            public void onPrepare() {
                // Number of results to wait for before the list is refreshed
                results = new ResultCollector(restricted || 3 == AccountPrefs.getLoginAccountType() ? 2 : 5);
            }

            @Override
            public void onResult(Object key, Object val) {
                collect((String) key, val);
            }

            @Override
            public void onExecute() {
                startTime = System.currentTimeMillis();
                loadArts("Arts", this);
                loadVipInfo("VipT", this);
                // Same condition as in onPrepare; if the two ever diverge, the collector waits for
                // results that never come or completes early.
                if (!restricted && 3 != AccountPrefs.getLoginAccountType()) {
                    loadBook("Book", this);
                    loadDict("Dict", this);
                    loadBooks("Books", this);
                }
            }

            public void notifyResults() {
                // Logs the elapsed milliseconds between onExecute and the last result.
                Logger.debug("耗时 = " + (System.currentTimeMillis() - startTime));
                NOD0100 arts = (NOD0100) results.getResult("Arts");
                JSONObject vipTips = (JSONObject) results.getResult("VipT");
                if (arts != null) {
                    dataList.add(arts);
                }
                // Sections are appended as Arts, then Book, Dict and Books, whatever order their
                // results arrive in.
                if (!restricted && 3 != AccountPrefs.getLoginAccountType()) {
                    NOD0200 dict = (NOD0200) results.getResult("Dict");
                    NOD0300 book = (NOD0300) results.getResult("Book");
                    NOD0700 books = (NOD0700) results.getResult("Books");
                    if (book != null) {
                        dataList.add(book);
                    }
                    if (dict != null) {
                        dataList.add(dict);
                    }
                    if (books != null) {
                        dataList.add(books);
                    }
                }
                // VipT is not a list section; it is routed into the footer banner instead.
                if (vipTips != null) {
                    bindVipTips(vipTips);
                }
                adapter.notifyDataSetChanged();
            }

            // Stores the value under its key and triggers notifyResults once the collector reports
            // completion.
            public void collect(String key, Object value) {
                results.put(key, value);
                if (results.isComplete()) {
                    notifyResults();
                }
            }
        });
    }

    /**
     * The header and footer are inflated with a null parent and passed to the nested layout below.
     */
    private void initView() {
        restricted = AppPrefs.isShowOverseaMode();

        headerView = LayoutInflater.from(this).inflate(R.layout.nodes_aca_head_layout, null);
        footerView = LayoutInflater.from(this).inflate(R.layout.nodes_aca_foot_layout, null);

        footerView.findViewById(R.id.side_vip_item_1).setOnClickListener(this);
        footerView.findViewById(R.id.side_vip_item_2).setOnClickListener(this);
        footerView.findViewById(R.id.side_vip_item_3).setOnClickListener(this);
        // The third side item is hidden in restricted mode, although its click listener is still
        // set.
        footerView.findViewById(R.id.side_vip_item_3).setVisibility(restricted ? View.GONE : View.VISIBLE);

        nodeView = footerView.findViewById(R.id.aca_card_package);
        nodeView.setFragmentActivity(this);
        // Registered as a lifecycle observer so the footer card follows this activity's lifecycle
        // events.
        getLifecycle().addObserver(nodeView);

        webView = new SelectableWebView(this);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setWebViewClient(new BridgeWebViewClient(true, true, null));

        // Top area: header, web view as delegate, and footer, attached with the top-area behavior.
        com.lanvarix.nest.library.nested.e_2 nestedLayout = new com.lanvarix.nest.library.nested.e_2(this);
        nestedLayout.setHeaderView(headerView);
        nestedLayout.setFooterView(footerView);
        nestedLayout.setDelegateView(webView);
        CoordinatorLayout.LayoutParams layoutParams1 = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams1.setBehavior(new QMUIContinuousNestedTopAreaBehavior(this));
        binding.nestedScrollLayout.Q(nestedLayout, layoutParams1);

        // Bottom area: the section list, attached with the bottom-area behavior below the top
        // area.
        recyclerView = new com.lanvarix.nest.library.nested.d_2(this);
        CoordinatorLayout.LayoutParams layoutParams2 = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams2.setBehavior(new QMUIContinuousNestedBottomAreaBehavior());
        binding.nestedScrollLayout.P(recyclerView, layoutParams2);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReferenceViewFactory();
        // The adapter receives this list object itself, which notifyResults later fills.
        dataList = new ArrayList();
        adapter.setData(dataList);
        recyclerView.setAdapter(adapter);

        popupWindow = new ActionPopup(this);
        binding.moreIcon.setVisibility(restricted ? View.GONE : View.VISIBLE);
    }

    private void bindTitle(NDB0100 ndb) {
        ((AppCompatTextView) headerView.findViewById(R.id.aca_info_title_txt)).setText(ndb.getTitle());
        LinkTextBuilder.bindNdbLinks(headerView.findViewById(R.id.aca_info_author_link), ndb, this, this);
    }

    private void bindWebContent(NDB0100 articleBean) {
        webView.setFocusable(false);
        webView.setCid(articleBean.getCid());
        // JavaScript is turned on before the HTML is loaded, so scripts in the built document can
        // run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setFragmentManager(getSupportFragmentManager());
        // Loads the HTML built from the article with an empty base URL and history URL, as UTF-8
        // text/html.
        webView.loadDataWithBaseURL("", TextFormatter.buildNdbDocumentHtml(articleBean), "text/html", "utf-8", "");
    }

    /**
     * Order of binding: keywords, degree, counts, read and search listeners, download state,
     * source info and the article banner.
     */
    private void bindContent(NDB0100 articleBean) {
        bindKeywords(articleBean);
        bindDegree(articleBean);
        bindCounts(articleBean);
        bindReadListener(articleBean);
        bindDownload(articleBean);
        bindSourceInfo(articleBean);
        bindSearchListener(articleBean);
        bindBanner(articleBean);
    }

    private void bindKeywords(NDB0100 articleBean) {
        ConstraintLayout keywords = footerView.findViewById(R.id.aca_info_keywords_layout);
        FlexboxLayout tagContent = footerView.findViewById(R.id.aca_info_keywords_content);
        // The keyword block is shown only when the article has keywords; the tags are added by
        // KeywordTagHelper.
        if (StringUtils.isEmpty(articleBean.getKeyWord())) {
            keywords.setVisibility(View.GONE);
        } else {
            keywords.setVisibility(View.VISIBLE);
            KeywordTagHelper.addNdbKeywords(tagContent, this, articleBean);
        }
    }

    private void bindCounts(NDB0100 articleBean) {
        TextView aca_info_quote_count = footerView.findViewById(R.id.aca_info_quote_count);
        TextView aca_info_download_count = footerView.findViewById(R.id.aca_info_download_count);
        // A blank quote or download count is shown as "0" instead of empty text.
        aca_info_quote_count.setText(TextFormatter.isBlank(articleBean.getQuote()) ? "0" : articleBean.getQuote());
        aca_info_download_count.setText(!TextFormatter.isBlank(articleBean.getDownLoadCount()) ? articleBean.getDownLoadCount() : "0");
    }

    private void bindReadListener(NDB0100 articleBean) {
        // The lambda captures the article passed in, so a later reload re-binds the listener with
        // the new bean.
        footerView.findViewById(R.id.aca_info_resource_btn).setOnClickListener(v -> openFileReader(articleBean, v));
    }

    private void bindSearchListener(NDB0100 articleBean) {
        footerView.findViewById(R.id.aca_info_search_btn).setOnClickListener(v -> searchKeyword(articleBean, v));
    }

    private void bindBanner(NDB0100 articleBean) {
        ConstraintLayout cl_banner = footerView.findViewById(R.id.cl_aca_banner);
        JSONObject banner = BannerHelper.getBanner("article");
        // With fastjson2, getBooleanValue yields false for a missing "show" key, so the banner is
        // hidden when the flag is absent or the config is null.
        if ((banner == null) || !banner.getBooleanValue("show")) {
            cl_banner.setVisibility(View.GONE);
            return;
        }

        // Any exception while filling the banner hides the whole banner instead of leaving it half
        // bound.
        try {
            AppCompatImageView aca_info_banner_img = footerView.findViewById(R.id.aca_info_banner_img);
            TextView aca_info_banner_title = footerView.findViewById(R.id.aca_info_banner_title);
            TextView aca_info_banner_content = footerView.findViewById(R.id.aca_info_banner_content);
            TextView aca_info_banner_btn = footerView.findViewById(R.id.aca_info_banner_btn);

            String eroute = banner.getString("eroute");
            aca_info_banner_title.setText(banner.getString("title"));
            aca_info_banner_content.setText(banner.getString("content"));
            aca_info_banner_btn.setText(banner.getString("btext"));
            cl_banner.setVisibility(View.VISIBLE);
            Glide.with(aca_info_banner_img).load(banner.getString("left")).into(aca_info_banner_img);

            // The route's token and Type depend on whether the source contains the given word;
            // both variants end with the file name as Code.
            String build = !TextUtils.isEmpty(articleBean.getSource()) && articleBean.getSource().contains("博士")
                    ? "app://router.example/router?token=AB001&Type=cdfd&Code=" + articleBean.getFileName()
                    : "app://router.example/router?token=AC001&Type=cmfd&Code=" + articleBean.getFileName();

            cl_banner.setOnClickListener(v -> openBannerLink(eroute, build, v));
        } catch (Exception e) {
            cl_banner.setVisibility(View.GONE);
        }
    }

    private void bindDownload(NDB0100 ndb) {
        AppCompatTextView aca_info_divider_txt = footerView.findViewById(R.id.aca_info_divider_txt);
        ViewAnimator view_switcher = footerView.findViewById(R.id.aca_download_viewswitcher);
        LinearLayoutCompat aca_info_divider_lay = footerView.findViewById(R.id.aca_info_divider_lay);

        // Case-sensitive match: only the exact string "TRUE" blocks downloading; "true" does not.
        if ("TRUE".equals(ndb.getProhibitDownload())) {
            binding.closeButton.setVisibility(View.GONE);
            view_switcher.setVisibility(View.GONE);
            aca_info_divider_lay.setVisibility(View.VISIBLE);
            // Falls back to a fixed notice when the article carries no tip of its own.
            aca_info_divider_txt.setText(TextUtils.isEmpty(ndb.getProhibitDownloadTip()) ? "本刊只收录题录信息，暂不提供原文下载。" : ndb.getProhibitDownloadTip());
        } else {
            aca_info_divider_lay.setVisibility(View.GONE);
            binding.closeButton.setVisibility(View.VISIBLE);
            view_switcher.setVisibility(View.VISIBLE);
            // Assign-type articles, and files already recorded locally, show child 3 of the
            // download switcher; all others show child 0.
            if (ndb.isAssignType()) {
                ViewAnimatorUtils.showChild(view_switcher, 3);
            } else {
                if (hasRecord(ndb.getFileName())) {
                    ViewAnimatorUtils.showChild(view_switcher, 3);
                } else {
                    ViewAnimatorUtils.showChild(view_switcher, 0);
                }
            }
            // The genre is set on the bean before it is handed to the footer card.
            ndb.setGenre("1");
            nodeView.setData(ndb);
        }
    }

    private void bindDegree(NDB0100 articleBean) {
        ConstraintLayout info_degree = footerView.findViewById(R.id.aca_info_degree);
        LinkTextView degreeLinkText = footerView.findViewById(R.id.aca_info_school_link);
        // The degree row, with organ links, appears only when a degree unit exists.
        if (StringUtils.isEmpty(articleBean.getDegreeUnit())) {
            info_degree.setVisibility(View.GONE);
        } else {
            info_degree.setVisibility(View.VISIBLE);
            LinkTextBuilder.bindOrganLinks(degreeLinkText, articleBean, this, this);
        }
    }

    private void bindSourceInfo(NDB0100 articleBean) {
        TextView aca_info_source_val = footerView.findViewById(R.id.aca_info_source_val);
        TextView aca_info_depot_val = footerView.findViewById(R.id.aca_info_depot_val);
        aca_info_depot_val.setText(formatSource(articleBean));
        // An empty source falls back to a fixed label; the depot line is always formatted from the
        // bean.
        aca_info_source_val.setText(TextUtils.isEmpty(articleBean.getSource()) ? "博硕" : articleBean.getSource());
    }

    /**
     * Icons first, so updateCollectState can later override the reset favorite icon.
     */
    private void bindArticle(NDB0100 ndb) {
        bindActionIcons(ndb);
        bindTitle(ndb);
        bindWebContent(ndb);
        bindContent(ndb);
    }

    /**
     * The tips are also stored on articleBean, which must already be set; this runs only from
     * notifyResults, after onArticleLoaded has assigned it.
     */
    private void bindVipTips(JSONObject jsonObject) {
        articleBean.setVipTips(jsonObject);
        // Passes the tips JSON and four footer views to the inherited banner binder.
        bindBanner(this, jsonObject, (ConstraintLayout) footerView.findViewById(R.id.aca_info_banner_layout),
                (AppCompatTextView) footerView.findViewById(R.id.aca_info_banner_txt),
                (AppCompatImageView) footerView.findViewById(R.id.aca_info_img_h8),
                (AppCompatImageView) footerView.findViewById(R.id.aca_info_img_20)

        );
    }

    /**
     * The web view is stopped and detached from its parent before destroy, and only then does the
     * activity finish its own teardown.
     */
    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.stopLoading();
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
        super.onDestroy();
    }

}
