/*
 * Shows one journal's cover page. `init` reads the journal from the launching intent and prepares
 * a Glide target. It then fetches the journal's info and, only if that succeeds, its article list.
 * The second response switches `mSwitcher` to the content child and binds the header, the article
 * list and the period grid. Scrolling fades in the title bar. `mFocus` mirrors the `RssManager`
 * state for the journal code and is refreshed after a subscription-change broadcast. The receiver
 * for that broadcast is registered in `init` and unregistered in `onDestroy`. Click handlers
 * mostly hand `journal` or `journalBean` to `ActivityNavigator`.
 */
package com.drarorel.client.core.catalog.main.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drarorel.client.R;
import com.drarorel.client.bean.JCU.JCU0100;
import app.params.VisualParamFactory;
import app.search.SearchTermFactory;
import com.drarorel.client.activity.base.BaseActivity;
import app.follow.FollowDialogs;
import com.drarorel.client.core.corpus.launch.MallLauncher;
import com.drarorel.client.core.catalog.main.adapter.JournalCatalogPeriodsAdapter;
import com.drarorel.client.core.catalog.para.CatalogParamsHelper;
import com.drarorel.client.core.catalog.subs.adapter.JournalNetFirstListAdapter;
import com.drarorel.client.core.catalog.views.XScrollView;
import anim.AnimationHelper;
import com.drarorel.client.module.collect.manager.CollectionManager;
import collect.callback.ConfirmCallback;
import app.activity.ActivityNavigator;
import app.collect.convert.CollectionModelFactory;
import com.drarorel.client.helper.text.ShareTextHelper;
import com.drarorel.client.helper.http.ApiClient;
import com.drarorel.client.utils.share.ShareUtils;
import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import com.drarorel.client.model.JournalArticleBean;
import com.drarorel.client.model.JournalBaseBean;
import com.drarorel.client.variable.enums.RssManager;
import com.drarorel.client.widget.muxview.MuxGridView;
import com.drarorel.client.widget.muxview.MuxListView;
import com.orhanobut.logger.Logger;
import com.lanvarix.cnki.library.image.CoverUrls;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.utils.library.BroadcastUtils;
import com.lanvarix.utils.library.CloneUtils;
import com.lanvarix.utils.library.FormatUtils;
import com.lanvarix.utils.library.TextHelper;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;

import okhttp3.Headers;

// 进期刊封面页
public class JournalCatalogHomeActivity extends BaseActivity {

    /**
     * Views are bound by ButterKnife from the layout ids. The seven tag views, from net-first to
     * EI, are each shown or hidden on their own in `bindHeader`.
     */
    @BindView(R.id.journal_catalog_home_header_title)
    TextView mHeaderTitle;
    @BindView(R.id.journal_catalog_home_header_year)
    TextView mHeaderYear;
    @BindView(R.id.journal_catalog_home_header_icon)
    ImageView mHeaderIcon;
    /**
     * Despite the divider id, this holds the section subtitle that `bindArticles` sets.
     */
    @BindView(R.id.journal_catalog_home_divider)
    TextView mSubTitle;
    @BindView(R.id.journal_catalog_home_net)
    TextView mNetTag;
    @BindView(R.id.journal_catalog_home_exc)
    TextView mExcTag;
    @BindView(R.id.journal_catalog_home_core)
    TextView mCoreTag;
    @BindView(R.id.journal_catalog_home_awards)
    TextView mAwardsTag;
    @BindView(R.id.journal_catalog_home_pri)
    TextView mPriTag;
    @BindView(R.id.journal_catalog_home_sci)
    TextView mSciTag;
    @BindView(R.id.journal_catalog_home_ei)
    TextView mEiTag;
    @BindView(R.id.journal_catalog_home_root)
    RelativeLayout mRelativeLayout;
    /**
     * The children are addressed by index. Child 0 is shown while `onReloadAction` restarts
     * loading, child 1 once `showContent` binds, and child 2 after any failed request or parse.
     */
    @BindView(R.id.journal_catalog_home_sc)
    ViewAnimator mSwitcher;

    @BindView(R.id.journal_catalog_home_title_text)
    TextView mTitleText;
    @BindView(R.id.journal_catalog_home_grid)
    MuxGridView mGridView;
    @BindView(R.id.journal_catalog_home_footer)
    TextView mFooterTitle;
    @BindView(R.id.journal_catalog_home_list)
    MuxListView mListView;
    @BindView(R.id.journal_catalog_home_title)
    View mTitleContainer;
    @BindView(R.id.journal_catalog_home_scroll)
    XScrollView mScrollView;
    /**
     * `updateFocusVisibility` shows child 0 for `RssManager` state 2 and child 1 for state 0.
     */
    @BindView(R.id.journal_catalog_home_focus_sc)
    ViewAnimator mFocus;

    @BindView(R.id.journal_home_nav_bar)
    View mTitleBar ;
    @BindView(R.id.journal_catalog_home_collect)
    ImageView mCollect ;

    /**
     * Read from the intent in `prepData`, then changed in place: type, name, year and month are
     * overwritten before it is passed to other screens.
     */
    private JCU0100 journal;
    /**
     * Stays null until the info request returns `errorcode` 1 with a `rows` object.
     */
    private JournalBaseBean journalBean;
    private List<JournalArticleBean> articles;
    /**
     * Expected as year then period. When it is longer than five characters, the first four
     * characters are the year and the rest is the period; for example "202306" gives "2023" and
     * "06".
     */
    private String latestPeriod;
    /**
     * Receives the blurred cover and hands it to the period grid adapter rather than drawing it on
     * the layout it wraps.
     */
    private CustomViewTarget<RelativeLayout, Drawable> coverTarget;
    private JournalCatalogPeriodsAdapter periodsAdapter;
    private JournalNetFirstListAdapter netFirstListAdapter;
    private SubChangeReceiver subChangeReceiver;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_journal_catalog_home;
    }

    @Override
    public void init() {
        // `prepData` must run before `loadData`, because `loadPeriods` reads `journal`'s code.
        // `initData` must run before any bind, because `bindHeader` loads into `coverTarget`.
        StatService.onEvent(this, "", "进期刊封面页");
        prepData();
        initData();
        loadData();
        registerSubChangeReceiver();
    }

    /**
     * Scales bar opacity with scroll. The threshold is half the gap between the title container's
     * top+bottom and the title text's top+bottom. For example, a container spanning 0–400 and text
     * spanning 40–80 give a threshold of 140, so scrollY 70 gives alpha 127 and scrollY 140 or
     * more is clamped to 255. Negative alpha clamps to 0. The text appears only once alpha passes
     * 250.
     */
    private void updateTitleAlpha(int scrollY) {
        try {
            int threshold = (mTitleContainer.getBottom() + mTitleContainer.getTop() - mTitleText.getBottom() - mTitleText.getTop()) / 2;
            int alpha = (scrollY * 255) / threshold;
            mTitleBar.setBackgroundColor(Color.argb(alpha < 0 ? 0 : Math.min(alpha, 255), 50, 98, 222));
            mTitleText.setTextColor(Color.argb(alpha > 250 ? 255 : 0, 255, 255, 255));
        } catch (Exception e) {
            e.printStackTrace();
            mTitleBar.setBackgroundColor(Color.argb(255, 50, 98, 222));
            mTitleText.setTextColor(Color.argb(255, 255, 255, 255));
        }
    }

    private void initData() {
        // Cleared and failed loads do nothing, so the grid keeps whatever background it had. A
        // ready drawable's current state becomes the period grid's background.
        coverTarget = new CustomViewTarget<RelativeLayout, Drawable>(mRelativeLayout) {
            @Override
            protected void onResourceCleared(Drawable placeholder) {

            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                periodsAdapter.setBackground(resource.getCurrent());
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {

            }
        };
    }

    /**
     * All three read data filled by `loadPeriods` and `loadArticles`, so this is reached only
     * through `showContent` after both requests succeed.
     */
    private void bindView() {
        bindHeader();
        bindArticles();
        bindPeriods();
    }

    /**
     * Three cases. With no latest period, net-first labels are used and the journal's year and
     * month are cleared. With a period longer than five characters, it is split into year and
     * month. Otherwise the labels and journal are left untouched. The list is rebuilt each time,
     * even when `articles` is empty.
     */
    private void bindArticles() {
        if (latestPeriod == null) {
            mSubTitle.setText("─ 网络首发 ─");
            mFooterTitle.setText("全部首发文献");
            journal.setYear("");
            journal.setMonth("");
        } else if (latestPeriod.length() > 5) {
            journal.setYear(latestPeriod.substring(0, 4)) ;
            journal.setMonth(latestPeriod.substring(4)) ;
            mSubTitle.setText(String.format(Locale.getDefault(), "", journal.getYear(), journal.getMonth()));
            mFooterTitle.setText("查看完整目录");
        }
        netFirstListAdapter = new JournalNetFirstListAdapter();
        netFirstListAdapter.setArticles(articles);
        mListView.setAdapter(netFirstListAdapter);
        // Keeps the embedded list from taking focus inside the scroll view.
        mListView.setFocusable(false);
    }

    /**
     * The cover type comes from `journal.getType()`, which `prepData` set. An empty period list
     * hides the grid without setting an adapter, so no period item click can occur.
     */
    private void bindPeriods() {
        String coverType = journal.getType();
        periodsAdapter = new JournalCatalogPeriodsAdapter(this, journalBean.getPeriods(), coverType);
        if (periodsAdapter.getCount() == 0) mGridView.setVisibility(View.GONE);
        else mGridView.setAdapter(periodsAdapter);
    }

    private void bindHeader() {
        journal.setName(journalBean.getName());
        mTitleText.setText(journalBean.getName());
        mTitleText.setTextColor(Color.parseColor(""));
        mTitleBar.setBackgroundColor(Color.parseColor(""));
        mHeaderTitle.setText(journalBean.getName());
        // `journalBean` is set by now, so the year range and follow state can be shown.
        bindYear();
        updateFocusVisibility();
        // Each flag shows its tag only when the bean's value is exactly "1". The priority tag also
        // requires the journal not to be net-first, so the net-first and priority tags never show
        // together.
        mNetTag.setVisibility(journalBean.isNetFirst() ? View.VISIBLE : View.GONE);
        mExcTag.setVisibility("1".equals(journalBean.getExclusive()) ? View.VISIBLE : View.GONE);
        mCoreTag.setVisibility("1".equals(journalBean.getCSCore()) ? View.VISIBLE : View.GONE);
        mAwardsTag.setVisibility("1".equals(journalBean.getAwards()) ? View.VISIBLE : View.GONE);
        mPriTag.setVisibility(!journalBean.isNetFirst() && "1".equals(journalBean.getPriority()) ? View.VISIBLE : View.GONE);
        mSciTag.setVisibility("1".equals(journalBean.getCSSCI()) ? View.VISIBLE : View.GONE);
        mEiTag.setVisibility("1".equals(journalBean.getCSEI()) ? View.VISIBLE : View.GONE);
        mScrollView.setOnScrollChangedListener((scrollView, x, y, oldX, oldY) -> {
            updateTitleAlpha(y);
        });
        // Two requests load the same image: a 200×200 center-cropped copy that is blurred (radius
        // 25, sampling 3) and darkened by a 0x33 black filter, sent to `coverTarget`, and the
        // plain image for the header icon. A period-specific cover is fully disk-cached. The
        // journal-wide fallback skips the memory cache and disables disk caching, so it is fetched
        // again on every bind.
        if (latestPeriod != null && latestPeriod.length() > 5) {
            String year = latestPeriod.substring(0, 4);
            String period = latestPeriod.substring(4);
            Glide.with(this).load(CoverUrls.periodCover(journal.getCode(), year, period)).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlurTransformation(25, 3), new ColorFilterTransformation(0x33000000))).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).override(200, 200).placeholder(R.mipmap.default_cover)).into(coverTarget);
            Glide.with(this).load(CoverUrls.periodCover(journal.getCode(), year, period)).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_cover)).into(mHeaderIcon);
        } else {
            Glide.with(this).load(CoverUrls.journalCover(journal.getCode())).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlurTransformation(25, 3), new ColorFilterTransformation(0x33000000))).centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).override(200, 200).placeholder(R.mipmap.default_cover)).into(coverTarget);
            Glide.with(this).load(CoverUrls.journalCover(journal.getCode())).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.mipmap.default_cover)).into(mHeaderIcon);
        }
    }

    /**
     * `getParcelableExtra` returns the journal the launcher attached. Its type is overwritten at
     * once, and `bindPeriods` later reads it.
     */
    private void prepData() {
        journal = getIntent().getParcelableExtra("");
        journal.setType("");
    }

    /**
     * The switcher changes to the content child before the views are filled.
     */
    private void showContent() {
        ViewAnimatorUtils.setDisplayedChild(mSwitcher, 1);
        bindView();
    }

    /**
     * Logged-out users are sent to login. A logged-in user gets the follow dialog with argument
     * "0" for state 0 and "1" for state 2. Any other state does nothing.
     */
    private void toggleRss() {
        if (journal == null) return;
        if (AccountPrefs.isLoggedIn()) {
            int status = RssManager.getState(journal.getCode());
            switch (status) {
                case 0:
                    FollowDialogs.showFollowDialog(journal.toPressBean(), getSupportFragmentManager(), "0");
                    break;
                case 2:
                    FollowDialogs.showFollowDialog(journal.toPressBean(), getSupportFragmentManager(), "1");
                    break;
            }
        } else {
            ActivityNavigator.startLogin(this);
        }
    }

    /**
     * Only the info request starts here; `loadPeriods` chains `loadArticles` on success.
     */
    private void loadData() {
        loadPeriods();
    }

    /**
     * `latestPeriod` and `articles` are assigned before the `errorcode` check, so they change even
     * when the error child is shown. An empty "Rows" array still counts as success; only a null
     * parse result fails. Any parse exception also shows child 2.
     */
    private void loadArticles() {
        String json = CatalogParamsHelper.getParams(journal.getCode());
        ApiClient.post("", ApiUrls.journalArticles(), json, new StringCallback() {

            @Override
            public void onSuccess(int statusCode, Headers headers, String result) {
                try {
                    Logger.d("" + result, new Object[0]);
                    JSONObject object = JSON.parseObject(result);
                    int errcode = object.getIntValue("errorcode");
                    latestPeriod = object.getString("LatestPeriod");
                    articles = JSON.parseArray(object.getString("Rows"), JournalArticleBean.class);
                    if (1 == errcode && articles != null) {
                        showContent();
                    } else {
                        ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                }
            }

            @Override
            public void onFailure(Exception error) {
                Logger.d("onFailure : " + error, new Object[0]);
                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
            }
        });
    }

    /**
     * Requests both period and year data, page 1 with rows set to "6". Success needs `errorcode` 1
     * and a non-null `rows` object, which becomes `journalBean` before articles are requested.
     */
    private void loadPeriods() {
        JSONObject json = new JSONObject();
        json.put("code", journal.getCode());
        json.put("action", "periods,year");
        json.put("page", "1");
        json.put("rows", "6");

        ApiClient.post("", ApiUrls.journalInfo(), json.toJSONString(), new StringCallback() {

            @Override
            public void onSuccess(int statusCode, Headers headers, String result) {
                try {
                    Logger.d("" + result, new Object[0]);
                    JSONObject response = JSON.parseObject(result);
                    int errcode = response.getIntValue("errorcode");
                    JSON rowsJson = response.getJSONObject("rows");
                    if (1 == errcode && rowsJson != null) {
                        journalBean = JSON.parseObject(rowsJson.toString(), JournalBaseBean.class);
                        loadArticles();
                    } else {
                        ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                }
            }

            @Override
            public void onFailure(Exception error) {
                Logger.d("onFailure : " + error, new Object[0]);
                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
            }
        });
    }

    /**
     * The receiver listens for the journal subscription-change action. `onDestroy` unregisters the
     * same instance.
     */
    private void registerSubChangeReceiver() {
        subChangeReceiver = new SubChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.journal.sub.change");
        BroadcastUtils.register(this, subChangeReceiver, filter);
    }

    /**
     * Re-reads the subscription state one second after the broadcast rather than at once. The null
     * check skips this when the view is unbound.
     */
    private void scheduleFocusUpdate() {
        if (mFocus != null) mFocus.postDelayed(() -> updateFocusVisibility(), 1000);
    }

    /**
     * Both values are null when `journalBean` or its year extension is null. The minimum comes
     * from `TextHelper.pick` over the publication time and the minimum year. The header shows
     * nothing, a single year when both are equal, or a range otherwise.
     */
    private void bindYear() {
        String current = journalBean == null || journalBean.getYearExt() == null ? null : journalBean.getYearExt().getMaxYear();
        String minimum = journalBean == null || journalBean.getYearExt() == null ? null : TextHelper.pick(journalBean.getPubTime(), journalBean.getYearExt().getMinYear());
        if (TextHelper.isEmpty(minimum, current)) mHeaderYear.setText("");
        else if (TextHelper.isEqual(current, minimum)) mHeaderYear.setText(String.format(Locale.getDefault(), "", current));
        else mHeaderYear.setText(String.format(Locale.getDefault(), "", minimum, current));
    }

    /**
     * This mapping is the reverse of `toggleRss`'s dialog arguments. States other than 0 and 2
     * leave the displayed child unchanged.
     */
    private void updateFocusVisibility() {
        if (journal == null) return;
        int status = RssManager.getState(journal.getCode());
        switch (status) {
            case 2:
                ViewAnimatorUtils.setDisplayedChild(mFocus, 0);
                break;
            case 0:
                ViewAnimatorUtils.setDisplayedChild(mFocus, 1);
                break;
        }
    }

    private void unregisterSubChangeReceiver() {
        BroadcastUtils.unregister(this, subChangeReceiver);
    }

    @OnClick
    public void onBackAction() {
        onBackPressed();
    }

    /**
     * Works on a deep clone so that setting year and month from the bean's latest period leaves
     * `journal` unchanged. Any exception, such as a null bean or a period shorter than four
     * characters, is caught and no screen opens.
     */
    @OnClick
    public void onBuyAction() {
        try {
            JCU0100 copy = (JCU0100) CloneUtils.deepClone(journal);
            copy.setYear(journalBean.getLatestperiod().substring(0, 4));
            copy.setMonth(journalBean.getLatestperiod().substring(4));
            ActivityNavigator.toJournalCatalog(this, copy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns without sharing when `journalBean` is null or `TextHelper.isEmpty` reports the code,
     * latest period or name as empty. The title uses the header texts as currently displayed,
     * including the year range from `bindYear`.
     */
    @OnClick
    public void onShareAction() {
        if (journalBean == null || TextHelper.isEmpty(journalBean.getCode(), journalBean.getLatestperiod(), journalBean.getName()))
            return;
        String url = String.format(Locale.getDefault(), "https://wap.example/touch/web/Journal/Index/%s.html", journalBean.getCode());
        String title = FormatUtils.format("", mHeaderTitle.getText().toString(), mHeaderYear.getText().toString());
        ShareUtils.shareArticle(this, title, ShareTextHelper.format(buildShareText(url)), url);
    }

    /**
     * The length is checked before each append, so titles are added until the text first exceeds
     * 100 characters. The result can pass 100 by the length of one title; with two titles
     * totalling 120 characters, a third is not added. With no articles, the bean's name and the
     * share URL are used instead.
     */
    private String buildShareText(String url) {
        if (articles != null && articles.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (JournalArticleBean article : articles) {
                if (stringBuilder.toString().length() > 100) break;
                stringBuilder.append(FormatUtils.format("", article.getTitle()));
            }
            return stringBuilder.toString();
        } else
            return String.format(Locale.getDefault(), "【%s】 掌上书苑 %s", journalBean.getName(), url);
    }

    /**
     * Returns to child 0 and reruns the whole chain, so both requests are sent again and
     * `journalBean`, `latestPeriod` and `articles` are replaced on success.
     */
    @OnClick
    public void onReloadAction() {
        ViewAnimatorUtils.setDisplayedChild(mSwitcher, 0);
        loadData();
    }

    @OnClick
    public void onSearchAction() {
        ActivityNavigator.startCutoverSearch(this);
    }

    @OnClick
    public void onFocusAction() {
        toggleRss();
    }

    @OnClick
    public void onInnerSearchAction() {
        // Reads `journalBean`, which is set only after the info request succeeds.
        ActivityNavigator.startJournalSearch(this, journalBean.getName(), journalBean.getCode());
    }

    @OnClick
    public void onSupportAction() {
        MallLauncher dialog = MallLauncher.newInstance();
        dialog.setHost("mall.example");
        dialog.show(getSupportFragmentManager());
    }

    @OnClick
    public void onMorePeriodsAction() {
        Intent intent = new Intent(this, JournalCatalogFilterServiceHomeActivity.class);
        intent.putExtra("", journal) ;
        startActivity(intent);
    }

    /**
     * Logged-out users go to login. Otherwise the icon animates while `CollectionManager` acts on
     * a model built from `journal` and the bean's unit. The animation is cleared one second after
     * either success or failure, if the view is still bound.
     */
    @OnClick
    public void onCollectionAction() {
        if (!AccountPrefs.isLoggedIn()) ActivityNavigator.startLogin(this);
        else {
            AnimationHelper.start(mCollect);
            CollectionManager.performAction(this, CollectionModelFactory.buildJcuCollection(journal, journalBean.getUnit(), true), new ConfirmCallback() {
                @Override
                public void onSuccess() {
                    if (mCollect != null)
                        mCollect.postDelayed(() -> mCollect.clearAnimation(), 1000);
                }

                @Override
                public void onFailure() {
                    if (mCollect != null)
                        mCollect.postDelayed(() -> mCollect.clearAnimation(), 1000);
                }
            });
        }
    }

    @OnClick
    public void onMoreArticlesAction() {
        ActivityNavigator.toJournalCatalog(this, journal);
    }

    @OnItemClick
    public void onArticleItemClick(int position) {
        // The list position is resolved through the current list adapter and converted with
        // `toNDI0100` before navigation.
        ActivityNavigator.startJouNode(this, netFirstListAdapter.getItem(position).toNDI0100()) ;
    }

    @OnItemClick
    public void onPeriodItemClick(int position) {
        // Opens the catalog for the period object the grid adapter holds at that position, not for
        // `journal`.
        ActivityNavigator.toJournalCatalog(this, periodsAdapter.getItem(position)) ;
    }

    /**
     * Four of the six targets build a visual parameter from `journalBean`'s code and name. The
     * author view uses author fields; the more, subject and chart views use the total-year fields.
     * The icon and info views pass only `journal`. Ids other than these six fall through without
     * action.
     */
    @OnClick({R.id.journal_catalog_home_more, R.id.journal_catalog_home_icon, R.id.journal_catalog_home_info,
            R.id.journal_catalog_home_subject, R.id.journal_catalog_home_chart, R.id.journal_catalog_home_author
    })
    public void onMoreAction(View view) {
        ArrayList<String> params;
        switch (view.getId()) {
            case R.id.journal_catalog_home_more:
                params = SearchTermFactory.getTotalYearFields();
                ActivityNavigator.startVisualChartMainJournal(this, VisualParamFactory.createJournalParam(journalBean.getCode(), journalBean.getName(), params), journalBean.isCJFQ());
                break;
            case R.id.journal_catalog_home_icon:
                ActivityNavigator.startJournalDetailPhoto(this, journal.getCode());
                break;
            case R.id.journal_catalog_home_info:
                ActivityNavigator.startJournalAbout(this, journal);
                break;
            case R.id.journal_catalog_home_subject:
                params = SearchTermFactory.getTotalYearFields();
                ActivityNavigator.openVisualChartWord(this, VisualParamFactory.createJournalParam(journalBean.getCode(), journalBean.getName(), params));
                break;
            case R.id.journal_catalog_home_chart:
                params = SearchTermFactory.getTotalYearFields();
                ActivityNavigator.startVisualChartCourse(this, VisualParamFactory.createJournalParam(journalBean.getCode(), journalBean.getName(), params));
                break;
            case R.id.journal_catalog_home_author: // 作者分析
                params = SearchTermFactory.getAuthorFields();
                ActivityNavigator.startWordRelatedScholars(this, VisualParamFactory.createJournalParam(journalBean.getCode(), journalBean.getName(), params));
                break;
        }
    }

    /**
     * Unregisters the receiver added in `init`, so broadcasts no longer reach this finished
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterSubChangeReceiver();
    }

    /**
     * An inner class, so it can call `scheduleFocusUpdate` on this activity. It acts only when the
     * intent's action equals the subscription-change action it was registered for.
     */
    class SubChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextHelper.isEqual("com.drarorel.client.journal.sub.change", intent.getAction())) scheduleFocusUpdate();
        }
    }

}
