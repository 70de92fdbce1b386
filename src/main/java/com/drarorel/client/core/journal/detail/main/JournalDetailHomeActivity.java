/*
 * Shows a journal's home page, filled in by three network requests that must run in order. Journal
 * details come first, then the latest articles, then related periodicals; each callback starts the
 * next step. A failed details request switches the animator to its error child (index 2). Any
 * later step ends in bindView, which fills the header and builds a mixed list of rows for a
 * three-column grid. A local broadcast about subscription changes updates the follow button, and
 * the resumed flag decides whether the follow-success prompt may appear. The title bar fades in as
 * the app bar collapses.
 */
package com.drarorel.client.core.journal.detail.main;

import app.activity.ActivityNavigator;

import app.account2.AccountPrefs;
import app.account2.AppPrefs;

import app.binding.ProfileHeaderBinding2;

import app.collect.convert.CollectionModelFactory;

import app.compare.AreaGate;
import app.compare.ArticleFormatter;

import app.dialog5.ConfirmDialog;

import app.follow.FollowDialogs;

import app.link.dialog.LinkHintDialog;

import app.net.api.ApiUrls;
import app.net.api.ServerUrls;

import app.net.callback.ActivityAwareCallback;

import app.net2.HttpRequests;

import app.params.VisualParamFactory;

import app.search.SearchTermFactory;

import com.bumptech.glide.load.MultiTransformation;

import app.ui.grid.BookGridAdapter;

import app.util.DeepCopy;
import app.util.StringUtils;
import app.util.TextFormats;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import app.util.ReceiverUtils;

import app.util3.ToastUtils;

import collect.dialog.CollectDialogs;

import collect2.ListBorders;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.CustomViewTarget;

import collect.callback.ConfirmCallback;

import com.bumptech.glide.request.transition.Transition;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import common.SyncReceiver;

import anim.AnimationHelper;

import notice.NotificationSettings;

import androidx.core.app.NotificationManagerCompat;

import androidx.core.content.ContextCompat;

import share.ShareDialog;

import log.Logger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.bean.JDH.JDH0100;
import com.drarorel.client.bean.JDH.JDH0200;
import com.drarorel.client.bean.JDH.JDH0300;
import com.drarorel.client.bean.JDH.JDH0400;
import com.drarorel.client.bean.JDH.JDH0500;
import com.drarorel.client.bean.JDH.JDH0600;
import com.drarorel.client.bean.JDH.JDH0700;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.catalog.para.CatalogParamsHelper;
import com.drarorel.client.model.JournalBaseBean;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Headers;

/**
 * Serves as the click listener for the whole data-bound layout and as the app bar offset listener;
 * every button is routed through onClick by view id.
 */
public class JournalDetailHomeActivity extends BaseActivity implements View.OnClickListener,
        AppBarLayout.OnOffsetChangedListener {
    private ProfileHeaderBinding2 binding;

    /**
     * 0 means not followed and 1 means followed. applyFollowState compares against it so the
     * follow-success prompt fires only on a change into 1.
     */
    private int followState = 0;
    /**
     * True only between onResume and onPause, so prompts triggered by a broadcast are not shown
     * while the page is in the background.
     */
    private boolean resumed;
    /**
     * Holds the rows of every type shown in the grid; it is created in initData and appended to by
     * buildItems.
     */
    private List items;
    /**
     * Comes from the launching intent. buildItems overwrites its year and month, and list rows
     * keep a reference to this same object.
     */
    private JCU0100 journalInfo;
    private SubscriptionChangeReceiver changeReceiver;
    private BookGridAdapter adapter;
    /**
     * Parsed from the "Rows" array of the latest-articles response; it can be null or empty.
     */
    private List<JDH0300> articles;
    /**
     * Taken from "LatestPeriod". The first four characters are used as the year and the rest as
     * the month; an empty value selects the network-first section.
     */
    private String latestPeriod;
    /**
     * Filled only when the magazine search returns a non-empty "rows" array.
     */
    private List<JDH0700> periodicals;
    /**
     * Stays null until the details request succeeds, which is why the share handler and bindView
     * check it.
     */
    private JournalBaseBean journalBean;
    /**
     * A Glide target that paints the blurred cover as the header layout's background.
     */
    private CustomViewTarget coverTarget;

    @Override
    public void init() {
        // The order matters. prepData sets journalInfo, which the requests need. initData creates
        // the items list and coverTarget. initView creates the adapter that buildItems later
        // fills, and it must run before loadData starts the request chain.
        registerReceiver();
        prepData();
        initData();
        initView();
        loadData();
    }

    @Override
    public void initContentView() {
        // Inflates the layout by its raw resource id and makes this activity the listener for
        // every bound click.
        binding = DataBindingUtil.setContentView(this, 2131558638);
        binding.setListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_button) {
            onBackPressed();
        } else if (id == R.id.share) {
            // Sharing needs the details response; the click is ignored until journalBean exists
            // and has a code, a latest period and a name.
            if (journalBean == null)
                return;
            if (StringUtils.anyEmpty(journalBean.getCode(), journalBean.getLatestperiod(),
                    journalBean.getName()))
                return;
            //获取 wap url
            String wapPageUrl = String.format(Locale.getDefault(), ServerUrls.wapBaseUrl() +
                    "touch/web/Journal/Index/%s.html", journalBean.getCode());
            //弹出分享小卡片
            ShareDialog.show(getSupportFragmentManager(),
                    TextFormats.formatLocale("%s%s", binding.statsInfo.journalName.getText().toString(),
                            binding.statsInfo.publishYear.getText().toString()),
                    ArticleFormatter.truncateTo100(buildShareText(wapPageUrl)), wapPageUrl);
        } else if (id == R.id.search) {
            //打开搜索接口
            ActivityNavigator.startRssSearch(this);
        } else if (id == R.id.purchase) {
            //购买，先提示转换链接
            LinkHintDialog.newInstance().setUrl("store.example").show(getSupportFragmentManager());
        } else if (id == R.id.catalog) {
            //收藏目录
            showCatalogDialog();
        } else if (id == R.id.book_info) {
            //打开最新期文章
            openJournalDetail();
        } else if (id == R.id.follow) {
            //关注期刊
            toggleFollow();
        } else if (id == R.id.look_picture) {
            //刊封
            ActivityNavigator.startJournalDetailPhoto(this, journalInfo.getCode());
        } else if (id == R.id.book_desc) {
            //关于期刊
            ActivityNavigator.startJournalAbout(this, journalInfo);
        } else if (id == R.id.present_word) {
            //当前热词
            ArrayList yearFields = SearchTermFactory.getTotalYearFields();
            // Each chart screen gets a journal parameter built from the code, the name and the
            // year fields that SearchTermFactory supplies.
            ActivityNavigator.openVisualChartWord(this,
                    VisualParamFactory.createJournalParam(journalBean.getCode(),
                            journalBean.getName(), yearFields));
        } else if (id == R.id.history_curve) {
            //栏目发文曲线
            ArrayList yearFields = SearchTermFactory.getTotalYearFields();
            // Same parameters as the hot-word screen, but it opens the column publication curve.
            ActivityNavigator.startVisualChartCourse(this,
                    VisualParamFactory.createJournalParam(journalBean.getCode(),
                            journalBean.getName(), yearFields));
        } else if (id == R.id.core_author) {
            //核心作者
            ArrayList authorYearFields = SearchTermFactory.getAuthorFields();
            // Core authors use the author-specific year fields instead of the total year fields.
            ActivityNavigator.startWordRelatedScholars(this,
                    VisualParamFactory.createJournalParam(journalBean.getCode(),
                            journalBean.getName(), authorYearFields));
        } else if (id == R.id.digram) {
            //主刊报豆状
            ArrayList courseYearFields = SearchTermFactory.getTotalYearFields();
            // Also passes the isCJFQ flag so the main-journal chart can tell the journal kind.
            ActivityNavigator.startVisualChartMainJournal(this,
                    VisualParamFactory.createJournalParam(journalBean.getCode(),
                            journalBean.getName(), courseYearFields), journalBean.isCJFQ());
        } else if (id == R.id.retry) {
            //重新加载
            ViewAnimatorUtils.setDisplayedChild(binding.animator, 0);
            // Shows animator child 0 again, then restarts the whole chain from the details
            // request.
            loadData();
        }
    }

    /**
     * Deep-copies journalInfo so that resetting year and month does not change the object the list
     * rows share. For a latest period of "202403" the copy gets year "2024" and month "03". Any
     * exception from the copy or from substring is caught and printed, and then nothing opens.
     */
    private void openJournalDetail() {
        try {
            //copy 出一份数据
            JCU0100 journal = (JCU0100) DeepCopy.copy(journalInfo);
            //重置年和月
            journal.setYear(journalBean.getLatestperiod().substring(0, 4));
            journal.setMonth(journalBean.getLatestperiod().substring(4));
            ActivityNavigator.startJournalDetail(this, journal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the local receiver that registerReceiver added in init.
        unregisterReceiver();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int offset = Math.abs(verticalOffset);
        // Alpha grows as offset/2, so it reaches 255 (opaque) at 510. For example, an offset of
        // 200 gives alpha 100 on both the white title text and the blue background.
        if (0 <= offset && offset <= 510) {
            binding.nameText.setTextColor(Color.argb(offset / 2, 0xff, 0xff, 0xff));
            binding.rootLayout.setBackgroundColor(Color.argb(offset / 2, 50, 98, 222));
        } else if (offset > 510) {
            binding.nameText.setTextColor(Color.argb(0xff, 0xff, 0xff, 0xff));
            binding.rootLayout.setBackgroundColor(Color.argb(0xff, 50, 98, 222));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared here so broadcasts received while paused update the icon without showing a
        // dialog.
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    /**
     * 关注状态修改的广播
     */
    class SubscriptionChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reacts only to the subscription-change action, the same single action the filter was
            // registered with.
            if (StringUtils.equals("com.drarorel.client.journal.sub.change",
                    intent.getAction()))
                applyFollowState();
        }
    }

    private void bindView() {
        // Every network callback ends here, so it bails out if the activity is finishing or the
        // details or intent data are missing.
        if (isFinishing() || journalBean == null || journalInfo == null)
            return;
        // The header must be filled first because it also resets the follow state and loads the
        // cover; buildItems then shows the content child.
        fillHeader();
        buildItems();
    }

    /**
     * Row order is the journal name, then either a network-first or a latest-issue block (only
     * when articles exist), then up to six past issues, then up to six related periodicals. Each
     * block closes with a JDH0400 button whose type is 0, 1 or 2.
     */
    private void buildItems() {

        //首行控制
        //期刊名
        items.add(new JDH0100(journalBean.getName(), journalBean.getCode()));

        if (journalInfo != null && (articles != null && articles.size() > 0)) {
            // An empty latest period means the articles are network-first publications rather than
            // a numbered issue.
            if (StringUtils.isEmpty(latestPeriod)) {
                //网络首发
                JDH0200 net = new JDH0200();
                net.setName("─ 网络首发 ─");
                net.setClick(true);
                net.setJcu0100(journalInfo);
                items.add(net);
                //网络首发列表添加
                items.addAll(articles);
                // An empty labeled block that has no effect at runtime.
                TypedButton:
                {
                }
                JDH0400 buttonAll = new JDH0400();
                buttonAll.setType(0);
                buttonAll.setJcu0100(journalInfo);
                buttonAll.setName("全部首发文献");
                items.add(buttonAll);

                // The rows already hold journalInfo, so these labels replace the year and month
                // that those rows will show.
                journalInfo.setYear("网络首发");
                journalInfo.setMonth("全部文章");
            } else if (latestPeriod.length() > 5) {
                // For "202403" the year is "2024" and the month "03". A latest period of one to
                // five characters adds no article block at all.
                String year = latestPeriod.substring(0, 4);
                String month = latestPeriod.substring(4);
                journalInfo.setYear(year);
                journalInfo.setMonth(month);

                //显示最新一期
                JDH0200 latest = new JDH0200();
                latest.setClick(true);
                latest.setJcu0100(journalInfo);
                // With the example above the heading reads "─ 2024年03期 ─".
                latest.setName(TextFormats.formatLocale("─ %s年%s期 ─",
                        journalInfo.getYear(), journalInfo.getMonth()));
                items.add(latest);
                //列表
                items.addAll(articles);
                JDH0400 today = new JDH0400();
                today.setType(0);
                today.setJcu0100(journalInfo);
                today.setName("查看完整目录");
                items.add(today);
            }
        }

        //期
        List<String> periods = journalBean.getPeriods();
        if (periods != null && periods.size() > 0) {
            JDH0200 all = new JDH0200();
            all.setName("─ 更多往期 ─");
            items.add(all);

            List<JDH0500> issueCodes = new ArrayList<>();
            // Each period string is cut at fixed offsets: four characters of year, four of month,
            // then the rest as the issue, so every entry must be at least eight characters long.
            for (String period : periods) {
                String year = period.substring(0, 4);
                String month = period.substring(4, 8);
                String issue = period.substring(8);
                issueCodes.add(new JDH0500(year, month, issue, journalInfo.getType()));
            }

            // At most the first six issues are added, each with a border applied by ListBorders.
            ListBorders.addAllWithBorder(items, issueCodes.size() > 6 ?
                    issueCodes.subList(0, 6) : issueCodes);

            JDH0400 past = new JDH0400();
            past.setType(1);
            past.setJcu0100(journalInfo);
            past.setName("查看全部往期");
            items.add(past);
        }

        //期刊
        if (periodicals != null && periodicals.size() > 0) {
            // A heading row that carries the journal's code and name above the related
            // periodicals.
            JDH0600 publication = new JDH0600(journalInfo.getCode(),
                    journalInfo.getName());
            items.add(publication);
            // Caps the periodicals at six, like the issue block above.
            ListBorders.addAllWithBorder(items, periodicals.size() > 6 ?
                    periodicals.subList(0, 6) :
                    periodicals);
            // Type 2 marks the "more periodicals" button; unlike types 0 and 1 it gets no journal
            // record.
            JDH0400 typedItem = new JDH0400();
            typedItem.setType(2);
            typedItem.setName("更多期刊");
            items.add(typedItem);
        }

        // The adapter receives the finished list and is attached only now. Animator child 1 then
        // replaces the loading view.
        adapter.setData(items);
        binding.statsInfo.contentList.setAdapter(adapter);

        ViewAnimatorUtils.setDisplayedChild(binding.animator, 1);
    }

    private String buildShareText(String url) {
        String text;
        // Joins article titles with "/" and stops once the text passes 100 characters. The check
        // runs before each append, so the result can run one title past the limit; the caller
        // trims it with truncateTo100. For example, titles of 60 and 50 characters give 112
        // characters before the loop stops. With no articles, the text is the journal name plus
        // the page URL.
        if (articles != null && articles.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (JDH0300 article : articles) {
                String title = article.getTitle();
                if (builder.toString().length() > 100) {
                    //超过100字后 跳出
                    break;
                }
                builder.append(TextFormats.formatLocale("%s/", title));
            }
            text = builder.toString();
        } else {
            text = String.format(Locale.getDefault(), "【%s】 手机知网 %s", journalBean.getName(), url);
        }
        return text;
    }


    /**
     * Sets the year range, the follow icon and the names. Each badge is visible only when its flag
     * equals "1" (the network-first badge uses a boolean). The title bar starts fully transparent,
     * which matches offset 0 in onOffsetChanged.
     */
    private void fillHeader() {
        fillPublishYear();
        refreshFollowIcon();
        journalInfo.setName(journalBean.getName());
        //stats info
        binding.statsInfo.journalName.setText(journalBean.getName());
        //title text
        binding.nameText.setText(journalBean.getName());
        binding.arrowIcon.setImageResource(2131230839);
        binding.nameText.setTextColor(Color.parseColor("#00ffffff"));
        binding.rootLayout.setBackgroundColor(Color.parseColor("#003262de"));
        //首发
        binding.statsInfo.netFirstBadge.setVisibility(journalBean.isNetFirst() ? View.VISIBLE : View.GONE);
        //独家
        binding.statsInfo.exclusiveBadge.setVisibility(
                "1".equals(journalBean.getExclusive()) ? View.VISIBLE : View.GONE);
        //核心
        binding.statsInfo.coreBadge.setVisibility(
                "1".equals(journalBean.getCSCore()) ? View.VISIBLE : View.GONE);
        //获奖
        binding.statsInfo.awardsBadge.setVisibility(
                "1".equals(journalBean.getAwards()) ? View.VISIBLE : View.GONE);
        // SCI
        binding.statsInfo.sciBadge.setVisibility(
                "1".equals(journalBean.getSCI()) ? View.VISIBLE : View.GONE);
        // CSSCI
        binding.statsInfo.cssciBadge.setVisibility(
                "1".equals(journalBean.getCSSCI()) ? View.VISIBLE : View.GONE);
        // CSEI
        binding.statsInfo.cseiBadge.setVisibility(
                "1".equals(journalBean.getCSEI()) ? View.VISIBLE : View.GONE);

        // Glide must not start loads for a dead activity, so the cover requests come after the
        // text setup and are skipped if it is finishing or destroyed.
        if (isFinishing() || isDestroyed())
            return;

        // A usable latest period selects the issue-specific cover URL, which is cached on disk.
        // Otherwise the journal's generic cover is loaded with memory and disk caching turned off.
        if (latestPeriod != null && latestPeriod.length() > 5) {
            String year = latestPeriod.substring(0, 4);
            String month = latestPeriod.substring(4);
            // The background copy is scaled to 200x200, blurred (radius 25, sampling 3) and
            // darkened with a semi-transparent black filter before coverTarget sets it on the
            // header.
            Glide.with(this)
                    .load(ApiUrls.cjfdBigPathUrl(journalInfo.getCode(), year, month))
                    .apply(RequestOptions.bitmapTransform(
                            new MultiTransformation(
                                    new BlurTransformation(25, 3),
                                    new ColorFilterTransformation(0x33000000)))
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .override(200, 200)
                            .placeholder(2131232017))
                    .into(coverTarget);

            // The same issue cover, without blur, goes into the visible cover image.
            Glide.with(this)
                    .load(ApiUrls.cjfdBigPathUrl(journalInfo.getCode(), year, month))
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(2131232017))
                    .into(binding.statsInfo.coverImage);
        } else {
            // The fallback background blur uses the same settings as above but skips both caches.
            Glide.with(this)
                    .load(ApiUrls.cjfdBigJpgUrl(journalInfo.getCode()))
                    .apply(RequestOptions.bitmapTransform(
                            new MultiTransformation(
                                    new BlurTransformation(25, 3),
                                    new ColorFilterTransformation(0x33000000)))
                            .centerCrop()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .override(200, 200)
                            .placeholder(2131232017))
                    .into(coverTarget);

            // An unblurred, uncached generic cover for the cover image.
            Glide.with(this)
                    .load(ApiUrls.cjfdBigJpgUrl(journalInfo.getCode()))
                    .apply(new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .placeholder(2131232017))
                    .into(binding.statsInfo.coverImage);
        }
    }

    private void loadArticles() {
        //参数
        String params = CatalogParamsHelper.getParams(journalInfo.getCode());
        // Second step of the chain, request parameters built from the journal code.
        HttpRequests.postJsonWithPayload(ApiUrls.latestArticlesUrl(), params, new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int method, Headers headerArray, String s) {
                Logger.debug("onSuccess:" + s);
                JSONObject jsonObject = JSON.parseObject(s);
                int errorCode = jsonObject.getIntValue("errorcode");
                // latestPeriod and articles are assigned before errorcode is checked, so they keep
                // whatever this response carried even on failure.
                latestPeriod = jsonObject.getString("LatestPeriod");
                String rows = jsonObject.getString("Rows");
                articles = JSON.parseArray(rows, JDH0300.class);
                // Only errorcode 1 with parsable rows continues to the periodical search;
                // otherwise the page is built from what is already loaded.
                if (1 == errorCode && articles != null) {
                    loadPeriodicals();
                } else {
                    bindView();
                }
            }

            @Override
            public void onError(Exception e) {
                // A failed article request still builds the page, so the header and past issues
                // can show without articles.
                bindView();
            }
        });
    }

    /**
     * First step of the chain. It asks for page 1 with 6 rows and the periods and year data for
     * this code. Only errorcode 1 with a "rows" object yields journalBean and continues to
     * loadArticles.
     */
    private void loadJournalDetail() {
        JSONObject payload = new JSONObject();
        payload.put("page", "1");
        payload.put("rows", "6");
        payload.put("action", "periods,year");
        payload.put("code", journalInfo.getCode());
        //期刊详情
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.magazineDetailUrl(),
                payload.toJSONString(), new ActivityAwareCallback(this) {
                    @Override
                    public void parseResponse(int method, Headers headerArray,
                                                 String originString) {
                        Logger.debug("onSuccess:" + originString);
                        JSONObject jsonObject = JSON.parseObject(originString);
                        int errorCode = jsonObject.getIntValue("errorcode");
                        JSONObject rows = jsonObject.getJSONObject("rows");
                        if (1 == errorCode && rows != null) {
                            journalBean = JSON.parseObject(rows.toString(), JournalBaseBean.class);
                            loadArticles();
                        } else {
                            // Any other response shows animator child 2, where the retry button
                            // restarts loading.
                            ViewAnimatorUtils.setDisplayedChild(binding.animator, 2);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        ViewAnimatorUtils.setDisplayedChild(binding.animator, 2);
                    }
                });
    }

    private void initData() {
        items = new ArrayList<>();
        //刊封高斯模糊背景
        coverTarget = new CustomViewTarget(binding.statsInfo.headerLayout) {
            @Override
            protected void onResourceCleared(Drawable placeholder) {

            }

            @Override
            public void onResourceReady(Object resource, Transition transition) {
                applyDrawable((Drawable) resource, transition);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {

            }

            // Casts the target view to ConstraintLayout, so the header layout must be one.
            public void applyDrawable(Drawable drawable, Transition transition) {
                ((ConstraintLayout) view).setBackground(drawable.getCurrent());
            }
        };
    }

    private void initView() {
        binding.statsInfo.appBarLayout.addOnOffsetChangedListener(this);
        // The adapter is shared with the spacing decoration below so the gaps can depend on the
        // row types.
        adapter = new BookGridAdapter();
        binding.statsInfo.contentList.setLayoutManager(new GridLayoutManager(this, 3));
        // The arrow icon is hidden when AreaGate reports access level 2.
        binding.arrowIcon.setVisibility(
                AreaGate.helper.getAccessLevel() == 2 ? View.GONE : View.VISIBLE);

        //十字间隔装饰器
        binding.statsInfo.contentList.addItemDecoration(
                new BookGridAdapter.SpacingItemDecoration(this, adapter));
    }

    private void loadPeriodicals() {
        // A LinkedHashMap keeps the keys in insertion order in the JSON body: rows, page, ecode,
        // keyword.
        Map payload = new LinkedHashMap<String, Object>();
        //rows
        payload.put("rows", 6);
        //page
        payload.put("page", 1);
        //code
        payload.put("ecode", journalBean.getCode());
        //keyword
        payload.put("keyword", journalBean.getName());
        String body = JSON.toJSONString(payload);
        // Last step of the chain; it searches magazines by this journal's code and name.
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.magazineSearchUrl(), body,
                new ActivityAwareCallback(this) {

                    @Override
                    public void onError(Exception e) {
                        bindView();
                    }

                    @Override
                    public void parseResponse(int method, Headers headerArray,
                                                 String originString) {
                        JSONObject jsonObject = JSON.parseObject(originString);
                        int errorcode = jsonObject.getIntValue("errorcode");
                        // Periodicals are stored only for a non-empty result, and every outcome,
                        // success, empty or error, ends in bindView.
                        if (1 == errorcode) {
                            //查询到了数据
                            JSONArray rows = jsonObject.getJSONArray("rows");
                            if (rows != null && !rows.isEmpty()) {
                                String jsonString = rows.toJSONString();
                                periodicals = JSON.parseArray(jsonString, JDH0700.class);
                            }
                            bindView();
                        } else {
                            bindView();
                        }
                    }
                });
    }

    private void showCatalogDialog() {
        // Collecting requires login; without it the login screen opens instead.
        if (!AccountPrefs.isLoggedIn()) {
            //跳转登录
            ActivityNavigator.startLogin(this);
        } else {
            //收藏
            AnimationHelper.start(binding.statsInfo.catalogIcon);
            //操作结果回调需要延迟执行，在1s后清除动画
            CollectDialogs.showCollectAction(getSupportFragmentManager(),
                    CollectionModelFactory.buildJcuCollection(journalInfo, journalBean.getUnit(), true),
                    new ConfirmCallback() {
                        @Override
                        public void onSuccess() {
                            if (binding != null) {
                                binding.statsInfo.catalogIcon.postDelayed(this::clearAnimationAfterSuccess, 1000L);
                            }
                        }

                        @Override
                        public void onFailure() {
                            if (binding != null) {
                                binding.statsInfo.catalogIcon.postDelayed(this::clearAnimationAfterFailure, 1000L);
                            }
                        }

                        //clear anime
                        private void clearAnimationAfterFailure() {
                            binding.statsInfo.catalogIcon.clearAnimation();
                        }

                        private void clearAnimationAfterSuccess() {
                            binding.statsInfo.catalogIcon.clearAnimation();
                        }
                    });
        }
    }

    /**
     * 接口
     */
    private void loadData() {
        //获取期刊详情
        loadJournalDetail();
    }

    /**
     * Reads the local subscription status. Status 0 opens the follow dialog with "0". Status 2
     * first asks for confirmation and then opens it with "1" to unfollow. Other status values do
     * nothing, and a logged-out user is sent to login.
     */
    private void toggleFollow() {
        if (journalInfo == null)
            return;
        if (AccountPrefs.isLoggedIn()) {
            int status = SyncReceiver.getJournalStatus(journalInfo.getCode());
            if (status == 0) {
                //弹出确认弹窗
                FollowDialogs.showFollowDialog(journalInfo.toPressBean(),
                        getSupportFragmentManager(), "0");
            } else if (status == 2) {
                // The unfollow dialog warns that the newest issue may be missed; only confirming
                // goes on to unfollow.
                ConfirmDialog.launcher.showFull(getSupportFragmentManager(), "取消关注",
                        "您可能会错过本刊的最新期", "我再想想", "确认取消", true,
                        ContextCompat.getDrawable(this, 2131233884),
                        new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                //取消
                                FollowDialogs.showFollowDialog(journalInfo.toPressBean(),
                                        getSupportFragmentManager(), "1");
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        } else {
            //跳转登录
            ActivityNavigator.startLogin(this);
        }
    }

    /**
     * 注册广播
     */
    private void registerReceiver() {
        // Registers a local receiver for one action; onDestroy removes it.
        changeReceiver = new SubscriptionChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.drarorel.client.journal.sub.change");
        ReceiverUtils.registerLocalReceiver(this, changeReceiver, intentFilter);
    }

    /**
     * Updates the follow button after a subscription broadcast: child 1 for not followed, child 0
     * for followed. On a change into followed while resumed, it shows a toast if system
     * notifications and the journal reminder preference are both on. Otherwise it offers a dialog
     * to turn reminders on. The icon is read again one second later.
     */
    private void applyFollowState() {
        if (journalInfo != null) {
            int status = SyncReceiver.getJournalStatus(journalInfo.getCode());
            if (status == 0) {
                //没有在本地保存
                ViewAnimatorUtils.setDisplayedChild(binding.statsInfo.followAnimator, 1);
                followState = 0;
            } else if (status == 2) {
                //有状态
                ViewAnimatorUtils.setDisplayedChild(binding.statsInfo.followAnimator, 0);
                // Repeated broadcasts for a journal already marked as followed do not prompt
                // again.
                if (followState != 1) {
                    followState = 1;
                    if (resumed) {
                        if (NotificationManagerCompat.from(JournalDetailHomeActivity.this).areNotificationsEnabled()
                                && AppPrefs.isJouRecState(this)) {
                            ToastUtils.showToast(JournalDetailHomeActivity.this,
                                    getString(2131886929));
                        } else {
                            ConfirmDialog.launcher.showFull(getSupportFragmentManager(), "关注成功",
                                    "接收期刊最新期发布提醒", "取消", "确认接收提醒", true,
                                    ContextCompat.getDrawable(this,
                                            2131233885),
                                    new ConfirmDialog.ConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // If system notifications are on but the app's
                                            // reminder preference is off, the app's notice
                                            // settings open. If system notifications are off, the
                                            // system settings open.
                                            if (NotificationManagerCompat.from(JournalDetailHomeActivity.this).areNotificationsEnabled()
                                                    && !AppPrefs.isJouRecState(JournalDetailHomeActivity.this)) {
                                                //打开系统通知 列表
                                                ActivityNavigator.AccountNavigator.startNoticeSetting(JournalDetailHomeActivity.this);
                                            } else if (!NotificationManagerCompat.from(JournalDetailHomeActivity.this).areNotificationsEnabled()) {
                                                //通知没有开，打开设置
                                                NotificationSettings.INSTANCE.open(JournalDetailHomeActivity.this);
                                            }
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }
                    }
                }
            }
        }
        // The delayed refresh also covers a logged-out user, which this method does not check.
        if (binding != null) {
            binding.statsInfo.followAnimator.postDelayed(JournalDetailHomeActivity.this::refreshFollowIcon, 1000L);
        }
    }

    /**
     * The start year is the first-publication time, or the minimum year when that is empty; the
     * end is the maximum year. For example, "1980" and "2024" give "(1980─2024)", equal years give
     * "(2024)", and a missing value gives an empty label. Without year data, a pubTime of "1980"
     * gives "(1980─)".
     */
    private void fillPublishYear() {
        String start;
        String end;
        if (journalBean != null && journalBean.getYearExt() != null) {
            end = journalBean.getYearExt().getMaxYear();
            start = StringUtils.defaultIfEmpty(journalBean.getPubTime(),
                    journalBean.getYearExt().getMinYear());
            if (StringUtils.anyEmpty(start, end)) {
                //有空值
                binding.statsInfo.publishYear.setText("");
            } else if (StringUtils.equals(end, start)) {
                binding.statsInfo.publishYear.setText(String.format(Locale.getDefault(), "(%s)", end));
            } else {
                binding.statsInfo.publishYear.setText(
                        String.format(Locale.getDefault(), "(%s─%s)", start, end));
            }
        } else {
            if (journalBean != null && !StringUtils.isEmpty(journalBean.getPubTime())) {
                //从 创刊字段获取
                binding.statsInfo.publishYear.setText(
                        TextFormats.formatLocale("(%s─)", journalBean.getPubTime()));
            } else {
                binding.statsInfo.publishYear.setText("");
            }
        }
    }

    private void prepData() {
        // The launching intent must carry a "JCU0100" parcelable. Its type is set to "p" before
        // any request or row uses it.
        journalInfo = (JCU0100) getIntent().getParcelableExtra("JCU0100");
        journalInfo.setType("p");
    }

    /**
     * 刷新关注图标
     */
    private void refreshFollowIcon() {
        // Logged-out users always see the not-followed child; otherwise the status stored in
        // SyncReceiver decides, and followState is kept in step.
        if (!AccountPrefs.isLoggedIn() || journalInfo == null) {
            ViewAnimatorUtils.setDisplayedChild(binding.statsInfo.followAnimator, 1);
            followState = 0;
        } else {
            int status = SyncReceiver.getJournalStatus(journalInfo.getCode());
            if (status == 0) {
                ViewAnimatorUtils.setDisplayedChild(binding.statsInfo.followAnimator, 1);
                followState = 0;
            } else if (status == 2) {
                ViewAnimatorUtils.setDisplayedChild(binding.statsInfo.followAnimator, 0);
                followState = 1;
            }
        }
    }

    private void unregisterReceiver() {
        ReceiverUtils.unregisterLocalReceiver(this, changeReceiver);
    }
}
