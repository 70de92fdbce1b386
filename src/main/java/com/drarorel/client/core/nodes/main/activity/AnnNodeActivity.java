/*
 * Shows the detail screen for one entry whose NDI0100 arrives in the launching intent, with a top
 * area made of an inflated header and footer and a list below it that scroll together. init reads
 * the intent, builds the views, then requests the entry's detail with loadAdInfo. When the detail
 * arrives, it is stored in detailBean and bound to the header and footer. Statistics and the
 * favorite state are fetched alongside, and four related-content lookups start whose results fill
 * the bottom list only after all four have reported. Clicks from the data-bound layout and from
 * the footer buttons all go through onClick, keyed by view id.
 */
package com.drarorel.client.core.nodes.main.activity;

import app.activity.ActivityNavigator;
import app.binding.NestedScrollBinding2;
import app.home.card.ApiRepository.AdInfoCallback;
import app.home.card.ApiRepository.CatalogCallback;
import app.home.card.ApiRepository.DetailCallback;
import app.home.card.ApiRepository.KeywordCallback;
import app.home.card.ApiRepository.TitleCallback;
import app.home.card.CardBaseActivity;
import app.home3.HomeFragment;
import app.link.LinkTextBuilder;
import log.Logger;
import app.net.api.ApiUrls;
import app.search.adapter2.ReferenceViewFactory;
import task.ResultCollector;
import task.TaskCallback;
import task.TaskRunner;
import app.text4.TextFormatter;
import app.util.DensityUtils;
import app.util.StringUtils;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.article2.NDB0100;
import com.drarorel.client.bean.NDI.NDI0100;
import com.drarorel.client.bean.NDI.NDI0200;
import com.drarorel.client.bean.NOD.NOD0100;
import com.drarorel.client.bean.NOD.NOD0200;
import com.drarorel.client.bean.NOD.NOD0300;
import com.drarorel.client.bean.NOD.NOD0500;
import com.drarorel.client.bean.NOD.NOD0600;
import com.drarorel.client.core.nodes.view.NodeView;
import com.lanvarix.nest.library.nested.NestedBottomRecyclerView;
import com.lanvarix.nest.library.nested.NestedTopLayout;
import com.lanvarix.nest.library.nested.QMUIContinuousNestedBottomAreaBehavior;
import com.lanvarix.nest.library.nested.QMUIContinuousNestedTopAreaBehavior;
import com.lanvarix.text.library.LinkTextView;
import com.lanvarix.utils.library.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import dialog2.ActionPopup;
import dialog2.CitationDialog;

public class AnnNodeActivity extends CardBaseActivity implements View.OnClickListener {

    /**
     * Inflated in initView with no parent; bindTitle reads its title and summary views.
     */
    private View headerView;
    /**
     * Holds the metadata rows, counters, file-state animator, buttons and NodeView, so every bind
     * method except bindTitle and bindIcons looks views up here.
     */
    private View footerView;
    private NestedBottomRecyclerView recyclerView;
    private NodeView nodeView;

    private NestedScrollBinding2 binding;
    private ActionPopup popupMenu;
    private ReferenceViewFactory adapter;
    /**
     * The list handed to the adapter in initView; report appends the non-null related sections to
     * it.
     */
    private ArrayList listItems;
    /**
     * Read from the intent extra "NDI0100" in prepData; its code keys the detail, statistics,
     * favorite and catalog requests, and loadData does nothing when it is null or its code is
     * empty.
     */
    private NDI0100 nodeInfo;
    /**
     * Set only when loadStatistics succeeds, and passed as is to the citation dialog, so it stays
     * null until then.
     */
    private JSONObject statistics;
    /**
     * Set when the detail request succeeds; the book and dict lookups read its title and category,
     * and the summary and bookmark actions use it.
     */
    private NDB0100 detailBean;

    /**
     * Resets the bookmark and share icons to their default images before checkFavorite's result
     * may switch the bookmark to its chosen image.
     */
    private void bindIcons(NDB0100 bean) {
        if (bean != null) {
            binding.iconThree.setImageResource(R.mipmap.details_bookmark_default);
            binding.iconTwo.setImageResource(R.mipmap.details_share_default);
        }
    }

    /**
     * Each of column, province and publish time hides both its label and its value when empty, so
     * no label shows without text. For example, an empty province with a set column shows only the
     * column row.
     */
    private void bindHeaderInfo(NDB0100 bean) {
        AppCompatTextView columnText = footerView.findViewById(R.id.tv_chapter);
        AppCompatTextView columnLabel = footerView.findViewById(R.id.tv_chapter_label);
        AppCompatTextView provinceText = footerView.findViewById(R.id.tv_local);
        AppCompatTextView provinceLabel = footerView.findViewById(R.id.tv_local_label);
        AppCompatTextView pubTimeText = footerView.findViewById(R.id.tv_publish_time);
        AppCompatTextView pubTimeLabel = footerView.findViewById(R.id.tv_publish_time_label);
        AppCompatTextView yearLabel = footerView.findViewById(R.id.tv_year_label);
        ConstraintLayout journalLayout = footerView.findViewById(R.id.fl_journal_title);
        AppCompatTextView journalNameText = footerView.findViewById(R.id.tv_journal_name);
        AppCompatTextView yearText = footerView.findViewById(R.id.tv_journal_year);
        AppCompatTextView chiefEditorText = footerView.findViewById(R.id.tv_chief_editor);
        AppCompatImageView coverImage = footerView.findViewById(R.id.iv_journal_img);
        // A fixed label text, set on every bind.
        yearLabel.setText("年鉴");

        if (TextUtils.isEmpty(bean.getColumn())) {
            columnLabel.setVisibility(View.GONE);
            columnText.setVisibility(View.GONE);
        } else {
            columnLabel.setVisibility(View.VISIBLE);
            columnText.setVisibility(View.VISIBLE);
            columnText.setText(bean.getColumn());
        }

        if (TextUtils.isEmpty(bean.getProvince())) {
            provinceText.setVisibility(View.GONE);
            provinceLabel.setVisibility(View.GONE);
        } else {
            provinceText.setText(bean.getProvince());
            provinceText.setVisibility(View.VISIBLE);
            provinceLabel.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(bean.getPubTime())) {
            pubTimeText.setVisibility(View.GONE);
            pubTimeLabel.setVisibility(View.GONE);
        } else {
            pubTimeText.setText(bean.getPubTime());
            pubTimeText.setVisibility(View.VISIBLE);
            pubTimeLabel.setVisibility(View.VISIBLE);
        }

        yearText.setText(bean.getYear());
        journalNameText.setText(bean.getJournalName());
        chiefEditorText.setText(bean.getChiefEditor());
        // The cover image URL is built by inserting the entry's code into a fixed pattern.
        Glide.with(coverImage).load(TextFormats.formatLocale("http://c61.annals.example/CYFD/%s.jpg", bean.getCode())).into(coverImage);
        // The listener captures this bean, so a later rebind replaces it with the new bean's code
        // and journal name.
        journalLayout.setOnClickListener(v -> openJournal(bean, v));
    }

    private void bindCounts(NDB0100 bean) {
        AppCompatTextView quoteText = footerView.findViewById(R.id.tv_quote_tv);
        AppCompatTextView downloadText = footerView.findViewById(R.id.tv_download);
        // A blank quote count shows "0" instead of an empty field; the download count on the next
        // line follows the same rule.
        quoteText.setText(TextFormatter.isBlank(bean.getQuote()) ? "0" : bean.getQuote());
        downloadText.setText(!TextFormatter.isBlank(bean.getDownLoadCount()) ? bean.getDownLoadCount() : "0");
    }

    /**
     * Picks the animator child: 3 when the bean is of the assigned type or hasRecord finds its
     * file name, otherwise 0.
     */
    private void bindFileState(NDB0100 bean) {
        ViewAnimator animator = footerView.findViewById(R.id.va_view_type);

        if (bean.isAssignType()) {
            ViewAnimatorUtils.showChild(animator, 3);
        } else {
            if (hasRecord(bean.getFileName())) {
                ViewAnimatorUtils.showChild(animator, 3);
            } else {
                ViewAnimatorUtils.showChild(animator, 0);
            }

        }

        // The genre is set to "1" on the bean before NodeView receives it, so NodeView sees that
        // value and not the one from the server.
        bean.setGenre("1");
        nodeView.setData(bean);
    }

    /**
     * Footer binding order: metadata, counts, open-file button, then file state, which is the last
     * step and hands the bean to NodeView.
     */
    private void bindSections(NDB0100 bean) {
        bindHeaderInfo(bean);
        bindCounts(bean);
        bindOpenFileButton(bean);
        bindFileState(bean);
    }

    private void bindTitle(NDB0100 bean) {
        AppCompatTextView titleText = headerView.findViewById(R.id.tv_title_tv);
        LinkTextView summaryText = headerView.findViewById(R.id.tv_summary);
        titleText.setText(bean.getTitle());
        LinkTextBuilder.bindNdbLinks(summaryText, bean, this, this);
    }

    private void bindOpenFileButton(NDB0100 bean) {
        AppCompatTextView actionText = footerView.findViewById(R.id.tv_view_catalog);
        actionText.setOnClickListener(v -> openFile(bean, v));
    }

    /**
     * Called once the detail has loaded; needs headerView, footerView and nodeView from initView,
     * and binding for the icons.
     */
    private void bindDetailData(NDB0100 bean) {
        bindIcons(bean);
        bindTitle(bean);
        bindSections(bean);
    }

    /**
     * The existence check reports a boolean to updateFavoriteIcon, which sets the bookmark image
     * and the favorited flag.
     */
    private void checkFavorite() {
        checkFilesExist(nodeInfo.getCode(), this::updateFavoriteIcon);
    }

    /**
     * The statistics button (iconOne) appears only after the statistics load and is hidden again
     * on failure, so the citation dialog is reachable only with loaded statistics.
     */
    private void loadStatistics() {
        loadFileDetail("cyfdtotal", nodeInfo.getCode(), new DetailCallback() {
            @Override
            public void onDetailLoaded(JSONObject object) {
                statistics = object;
                binding.iconOne.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure() {
                binding.iconOne.setVisibility(View.GONE);
            }
        });
    }

    private static void openJournal(NDB0100 bean, View v) {
        ActivityNavigator.startAnnalsDetail(v.getContext(), bean.getCode(), bean.getJournalName());
    }

    private void openFile(NDB0100 bean, View v) {
        ActivityNavigator.startThesisCatalog(this, bean.getFileName());
    }

    /**
     * The entry counts as collected when hasRecord is true or the home fragment list contains the
     * code. For example, hasRecord false with a null list gives false, and hasRecord false with a
     * list containing the code gives true.
     */
    private void updateFavoriteIcon(boolean hasRecord) {
        boolean isCollected = !hasRecord && (HomeFragment.Companion.getFragments() == null || !HomeFragment.Companion.getFragments().contains(nodeInfo.getCode())) ? false : true;

        // favorited is later read by the bookmark click, which asks toggleFavorite for the
        // opposite state.
        favorited = isCollected;
        binding.iconThree.setImageResource(isCollected ? R.mipmap.details_bookmark_choose : R.mipmap.details_bookmark_default);
    }

    /**
     * Wraps a non-empty catalog list for this code in NOD0600 and reports it under the given tag;
     * empty, failed or no-data results report null, so the collector still counts the tag.
     */
    private void loadRelatedArts(String tag, TaskCallback callback) {
        // When nodeInfo is null or its code is empty, no request starts and the callback is not
        // called for this tag.
        if (nodeInfo != null && !TextUtils.isEmpty(nodeInfo.getCode())) {
            loadCatalogList(nodeInfo.getCode(), new CatalogCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(List catalogs) {
                    if (catalogs != null && catalogs.size() > 0) {
                        callback.onResult(tag, new NOD0600(catalogs));
                    } else {
                        callback.onResult(tag, null);
                    }
                }

                @Override
                public void onFailure() {
                    callback.onResult(tag, null);
                }

                @Override
                public void onEmpty() {
                    callback.onResult(tag, null);
                }
            });
        }
    }

    /**
     * Searches by the detail title and reports the books as NOD0300; unlike the arts loader, a
     * missing bean or empty title reports null right away.
     */
    private void loadRelatedBooks(String tag, TaskCallback callback) {
        if (detailBean != null && !TextUtils.isEmpty(detailBean.getTitle())) {
            searchByTitle(detailBean.getTitle(), new TitleCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(List books) {
                    if (books != null && books.size() > 0) {
                        callback.onResult(tag, new NOD0300(books));
                    } else {
                        callback.onResult(tag, null);
                    }
                }

                @Override
                public void onFailure() {
                    callback.onResult(tag, null);
                }

                @Override
                public void onEmpty() {
                    callback.onResult(tag, null);
                }
            });
        } else {
            callback.onResult(tag, null);
        }
    }

    /**
     * Searches using the category together with the title and wraps results as NOD0200 with the
     * category; a missing bean or empty category reports null right away.
     */
    private void loadRelatedDicts(String tag, TaskCallback callback) {
        if (detailBean != null && !TextUtils.isEmpty(detailBean.getCategory())) {
            searchRelated(detailBean.getCategory(), detailBean.getTitle(), new KeywordCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(List data) {
                    if (data != null && data.size() > 0) {
                        callback.onResult(tag, new NOD0200(detailBean.getCategory(), data));
                    } else {
                        callback.onResult(tag, null);
                    }
                }

                @Override
                public void onFailure() {
                    callback.onResult(tag, null);
                }

                @Override
                public void onEmpty() {
                    callback.onResult(tag, null);
                }
            });
        } else {
            callback.onResult(tag, null);
        }
    }

    /**
     * Loads child catalogs of detailBean as NOD0500, guarded on nodeInfo's code rather than on
     * detailBean; with no code, nothing is reported for this tag.
     */
    private void loadRelatedSame(String tag, TaskCallback callback) {
        if (nodeInfo != null && !TextUtils.isEmpty(nodeInfo.getCode())) {
            loadChildCatalog(detailBean, new CatalogCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(List catalogs) {
                    if (catalogs != null && catalogs.size() > 0) {
                        callback.onResult(tag, new NOD0500(catalogs));
                    } else {
                        callback.onResult(tag, null);
                    }
                }

                @Override
                public void onFailure() {
                    callback.onResult(tag, null);
                }

                @Override
                public void onEmpty() {
                    callback.onResult(tag, null);
                }
            });
        }
    }

    // Starts the four related-content requests and fills the list once all of them have reported.
    private void initData() {
        // The anonymous callback serves both as the task and as the collector callback passed to
        // each loader, so every loader's result flows through onResult into collect.
        TaskRunner.run(new TaskCallback() {
            public ResultCollector collector;
            public long startTime;

            @Override
            public void onPrepare() {
                // Created with a count of four, matching the four loaders started in onExecute.
                collector = new ResultCollector(4);
            }

            @Override
            public void onResult(Object tag, Object result) {
                collect((String) tag, result);
            }

            @Override
            public void onExecute() {
                // Recorded so report can log how long the four lookups took in total.
                startTime = System.currentTimeMillis();

                loadRelatedSame("Same", this);
                loadRelatedArts("Arts", this);
                loadRelatedBooks("Book", this);
                loadRelatedDicts("Dict", this);
            }

            // Reads results by tag and appends them in a fixed order (same, arts, book, dict),
            // whatever order they arrived in; sections whose result is null are left out.
            public void report() {
                Logger.debug("耗时 = " + (System.currentTimeMillis() - startTime));

                NOD0500 same = (NOD0500) collector.getResult("Same");
                NOD0600 arts = (NOD0600) collector.getResult("Arts");
                NOD0300 book = (NOD0300) collector.getResult("Book");
                NOD0200 dict = (NOD0200) collector.getResult("Dict");

                if (same != null) {
                    listItems.add(same);
                }

                if (arts != null) {
                    listItems.add(arts);
                }

                if (book != null) {
                    listItems.add(book);
                }

                if (dict != null) {
                    listItems.add(dict);
                }

                // Refreshes the whole list once, after all present sections are appended.
                adapter.notifyDataSetChanged();
            }


            // Each result, including null ones, is stored under its tag, and report runs from
            // whichever call makes the collector complete.
            public void collect(String tag, Object object) {
                collector.put(tag, object);
                if (collector.isComplete()) report();
            }
        });
    }

    /**
     * Must run before loadData's success callback, which binds into headerView, footerView and
     * nodeView.
     */
    private void initView() {
        headerView = LayoutInflater.from(this).inflate(R.layout.item_ann_node_header, null);

        footerView = LayoutInflater.from(this).inflate(R.layout.item_ann_node_footer, null);
        footerView.findViewById(R.id.btn_thesis).setOnClickListener(this);
        footerView.findViewById(R.id.btn_news).setOnClickListener(this);
        footerView.findViewById(R.id.btn_professional).setOnClickListener(this);
        nodeView = footerView.findViewById(R.id.node_view);
        nodeView.setFragmentActivity(this);
        // Registering NodeView as a lifecycle observer lets it follow this activity's lifecycle
        // events.
        getLifecycle().addObserver(nodeView);

        // The header and footer share one top area; its behavior and the bottom list's behavior
        // make the two scroll as one continuous surface inside nestedLayout.
        NestedTopLayout topScrollView = new NestedTopLayout(this);
        topScrollView.setHeaderView(headerView);
        topScrollView.setFooterView(footerView);
        CoordinatorLayout.LayoutParams topAreaLayoutParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        topAreaLayoutParams.setBehavior(new QMUIContinuousNestedTopAreaBehavior(this));
        binding.nestedLayout.setTopAreaView(topScrollView, topAreaLayoutParams);

        recyclerView = new NestedBottomRecyclerView(this);
        CoordinatorLayout.LayoutParams bottomAreaLayoutParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bottomAreaLayoutParams.setBehavior(new QMUIContinuousNestedBottomAreaBehavior());
        binding.nestedLayout.setBottomAreaView(recyclerView, bottomAreaLayoutParams);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReferenceViewFactory();
        listItems = new ArrayList();
        // The adapter and report work on this same list, so sections added later reach the adapter
        // through it.
        adapter.setData(listItems);
        recyclerView.setAdapter(adapter);

        popupMenu = new ActionPopup(this);
    }

    /**
     * On success, detailBean is stored first because loadStatistics, checkFavorite, binding and
     * initData all read it; the switcher then shows child 1 for content, and on failure child 2.
     */
    private void loadData() {
        // Without a code no request is made and the switcher keeps its current child.
        if (nodeInfo != null && !TextUtils.isEmpty(nodeInfo.getCode())) {
            loadAdInfo("cyfdtotal", nodeInfo.getCode(), new AdInfoCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onArticleLoaded(NDB0100 bean) {
                    detailBean = bean;
                    loadStatistics();
                    checkFavorite();
                    bindDetailData(detailBean);
                    ViewAnimatorUtils.showChild(binding.switcher, 1);
                    initData();
                }

                @Override
                public void onFailure() {
                    ViewAnimatorUtils.showChild(binding.switcher, 2);
                }
            });
        }
    }

    private void prepData() {
        nodeInfo = getIntent().getParcelableExtra("NDI0100");
    }

    /**
     * Order matters: nodeInfo must be read before views are built and data is requested.
     */
    @Override
    public void init() {
        prepData();
        initView();
        loadData();
    }

    @Override
    public void initContentView() {
        // binding, and with it every layout click routed to onClick, comes from here; the icon and
        // switcher code elsewhere depends on it being set.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ann_node);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                ActivityNavigator.finish(this);
                break;
            case R.id.iv_option:
                // The popup is shown under the tapped view, shifted 43dp to the left after
                // conversion to pixels.
                if (popupMenu != null) popupMenu.show(v, DensityUtils.dpToPx(this, -43.0F), 0);
                break;
            case R.id.tv_read_all:
                CitationDialog.showDialog(getSupportFragmentManager(), statistics);
                break;
            case R.id.tv_ai_summary:
                if (detailBean != null) {
                    // The article link joins the degree unit code and the file name with a hyphen.
                    String link = ApiUrls.dissertationArticleUrl(detailBean.getDegreeUnitCode() + "-" + detailBean.getFileName());
                    showSummaryDialog(detailBean, link);
                }
                break;
            case R.id.clayout_bookmark:
                // Requests the opposite of the current favorited state for the bookmark icon.
                toggleFavorite(detailBean, binding.iconThree, 7, !favorited);
                break;
            case R.id.btn_thesis:
                ActivityNavigator.launchAuthorizedFlow(this);
                break;
            case R.id.btn_news:
                ActivityNavigator.launchAuthorizedFlowWithType(this, 1);
                break;
            case R.id.btn_professional:
                ActivityNavigator.startAiProfessionalSumup(this);
                break;
            case R.id.tv_refresh:
                // Shows switcher child 0 and then reruns the whole detail load.
                ViewAnimatorUtils.showChild(binding.switcher, 0);
                loadData();
                break;
        }
    }


    /**
     * Only the "Organ" and "Author" sorts open a screen; any other sort does nothing. Both need a
     * non-empty code and name; an author code containing "#" also gets the no-data toast instead
     * of opening a screen.
     */
    public void openRelatedItem(NDI0200 item) {
        switch (item.getSort()) {
            case "Organ": {
                if (!StringUtils.anyEmpty(item.getCode(), item.getName())) {
                    ActivityNavigator.startOrgSubjects(this, item.toOrganizationBean());
                } else {
                    ToastUtils.show(this, "无相关数据");
                }
                break;
            }
            case "Author": {
                if (StringUtils.anyEmpty(item.getCode(), item.getName()) || item.getCode().contains("#")) {
                    ToastUtils.show(this, "无相关数据");
                } else {
                    ActivityNavigator.startAuthorDetail(this, item.getCode(), item.getName());
                }
                break;
            }
        }


    }

    @Override
    public void i(Object item) {
        openRelatedItem((NDI0200) item);
    }
}
