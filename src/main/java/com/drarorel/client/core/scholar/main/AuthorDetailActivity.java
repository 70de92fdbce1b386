/*
 * Shows one scholar's profile screen and pages that scholar's literature list under it. init reads
 * the name and code from the launching intent, builds the search parameters for the achievements
 * screen, sets up the list and starts the profile request. A successful profile response fills the
 * header through bindAuthor and then requests the first page of articles. Each article page that
 * loads increments the shared page counter, and the list's load-more and retry callbacks read that
 * counter for the next request. App bar scrolling switches the toolbar between its expanded and
 * collapsed look, and a local broadcast receiver, registered in init and unregistered in
 * onDestroy, refreshes the follow icons.
 */
package com.drarorel.client.core.scholar.main;

import com.drarorel.client.R;
import com.bumptech.glide.request.RequestOptions;
import jp.wasabeef.glide.transformations.BlurTransformation;

import statusbar.StatusBarHelper;
import app.util.DensityUtils;
import app.util.ReceiverUtils;
import app.util.ViewUtils2;
import app.util.ViewAnimatorUtils;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.binding.ScholarDetailBinding;
import app.collect.convert.CollectionModelFactory;
import app.compare.ScholarExportColumns;
import app.dialog.scholar.ScholarDialogs;
import app.icon.LetterIcons;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.params.VisualParamFactory;
import app.scholar.ScholarRecommendDialog;
import app.search.SearchTermFactory;
import app.text4.TextFormatter;
import app.ui.list2.HolderFactory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONException;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.bean.ADL.ADL0100;
import com.drarorel.client.bean.ADL.ADL0200;
import com.drarorel.client.bean.ADL.ADL0300;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.drarorel.client.model.AuthorBean;
import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.model.SechRecrdBean;
import com.drarorel.client.utils.params.KeyWord;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import common.SyncReceiver;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import share.ShareDialog;
import log.Logger;

public class AuthorDetailActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener, LoadMoreListener, View.OnClickListener {
    private ScholarDetailBinding binding;
    /**
     * Collapse threshold in pixels; 0 means it has not been measured yet, and onOffsetChanged
     * fills it on its first call.
     */
    private int scrollRange = 0;
    /**
     * 作者信息
     */
    private AuthorBean author;
    /**
     * 作者名、作者代码
     */
    private String authorName, authorCode;
    /**
     * 学者文献列表
     * 适配器
     */
    private List literatures;
    /**
     * Built with the extracted author code, so prepData has to run before initView.
     */
    private HolderFactory literatureAdapter;
    /**
     * Rows requested per article page; a page with fewer rows than this marks the end of the list.
     */
    private final int pageSize = 20;
    /**
     * 请求页数
     */
    private Integer page = 1;
    /**
     * 作者简介是否载入完整
     */
    private boolean authorLoaded = false;
    /**
     * 订阅变更广播接收器
     */
    private RssChangeReceiver rssReceiver;
    /**
     * 作者成果参数
     */
    private VisualParam visualParam;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_author_detail);
        binding.setClickListener(this);
    }

    @Override
    public void init() {
        // Must come first: it normalises authorCode, which initView hands to the adapter and the
        // requests use.
        prepData();
        StatusBarHelper.setup(this);
        initView();
        loadData();
        setupAppBarListener();
        registerRssReceiver();
    }

    private void prepData() {
        Intent intent = getIntent();
        authorName = intent.getStringExtra("AuthorName");
        authorCode = intent.getStringExtra("AuthorCode");

        // The raw extra may carry a prefix before ':' or ','; only the part after it is kept.
        authorCode = extractCode(authorCode);
        buildSearchParams();
    }

    private void setupAppBarListener() {
        binding.appBar.addOnOffsetChangedListener(this);
    }

    private void registerRssReceiver() {
        rssReceiver = new RssChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.scholar.rss.change");
        ReceiverUtils.registerLocalReceiver(this, rssReceiver, filter);
    }

    private void initView() {
        literatures = new ArrayList();
        literatureAdapter = new HolderFactory(authorCode);
        literatureAdapter.setData(literatures);

        binding.stateBox.setLayoutManager(new LinearLayoutManager(this));
        binding.stateBox.setCompatAdapter(literatureAdapter);
        binding.stateBox.setLoadMoreListener(this);
        // Retry restarts from the profile request only when the profile has not loaded yet.
        literatureAdapter.setClickListener(this::onRetryLoad);
    }

    /**
     * Shows the list's loading state, then re-requests the current page if the profile is known,
     * or the profile (which chains into page loading) if not.
     */
    private void onRetryLoad() {
        binding.stateBox.showLoading();
        if (authorLoaded) {
            loadArticles(authorCode, authorName, page);
        } else {
            loadData();
        }
    }

    private void loadData() {
        loadAuthor(authorCode);
    }

    private void buildSearchParams() {
        ParamsBean paramsBean = new ParamsBean();
        ArrayList<KeyWord> keyWordLst = new ArrayList<>();
        keyWordLst.add(new KeyWord(authorCode, "作者代码"));
        paramsBean.setKeyWords(keyWordLst);
        paramsBean.setDatabase("CJFDTOTAL,CDMDTOTAL,CPFDTOTAL,CCNDTOAL");
        paramsBean.setOrder("relevant");
        // Captures authorName and the extracted code at startup; the award box click later passes
        // this object to the achievements screen.
        visualParam = VisualParamFactory.createParam(authorName, paramsBean, SearchTermFactory.getTotalYearFields());
    }

    /**
     * Returns the second field when the text has ':' or ','. For example "name:42" splits into
     * ["name","42"] and gives "42". "name:" gives "", because split drops trailing empty strings
     * and leaves one element. Text without either separator comes back unchanged.
     */
    private String extractCode(String code) {
        if (code.contains(":") || code.contains(",")) {
            if (code.split("[:,]").length >= 2) {
                code = code.split("[:,]")[1];
            } else {
                code = "";
            }
        }
        return code;
    }

    private void loadAuthor(String code) {
        String json = ScholarExportColumns.buildColumnsJson(code);

        // Switcher child 2 is shown on every failure path: a transport error, an errorcode other
        // than 1, or a parse exception.
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.authorInfoM002Url(),
                json, new ActivityAwareCallback(this) {
                    @Override
                    public void onError(Exception e) {
                        Logger.log(e.toString());
                        ViewAnimatorUtils.showChild(binding.likeSwitcher, 2);
                    }

                    @Override
                    public void parseResponse(int statusCode, Headers headers, String response) {
                        try {
                            Logger.log(response);
                            JSONObject object = JSON.parseObject(response);
                            // errorcode 1 is the only success case. A missing errorcode fails
                            // unboxing inside the try and ends in the catch.
                            if (1 == object.getInteger("errorcode")) {
                                AuthorBean authorBean = JSON.parseObject(object.getJSONObject("rows").toString(), AuthorBean.class);
                                bindAuthor(authorBean);
                                // Articles are requested only after the profile is bound, because
                                // the page-1 header row reads counts from author.
                                loadArticles(authorCode, authorName, page);
                            } else {
                                ViewAnimatorUtils.showChild(binding.likeSwitcher, 2);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ViewAnimatorUtils.showChild(binding.likeSwitcher, 2);
                        }
                    }
                });
    }

    protected void bindAuthor(AuthorBean info) {
        author = info;
        authorLoaded = true;

        // Both name views fall back to the name from the intent when the profile name is blank.
        binding.hintView.setText(TextFormatter.isBlank(info.getName()) ? authorName : info.getName());
        binding.nameView.setText(TextFormatter.isBlank(info.getName()) ? authorName : info.getName());
        binding.countView.setText(formatStatValue(info.getHIndex()));
        binding.dateView.setText(formatStatValue(info.getGIndex()));
        binding.titleView.setText(formatStatValue(info.getCitations()));
        binding.subtitleView.setText(formatStatValue(info.getDownloadCount()));
        try {
            // The extra view appears only when citations parse as an integer above 100; unparsable
            // or blank text hides it.
            binding.commentView.setVisibility(Integer.parseInt(info.getCitations()) > 100 ? View.VISIBLE : View.GONE);
        } catch (Exception ignored) {
            binding.commentView.setVisibility(View.GONE);
        }

        showFund(info.getAwarded());
        updateLevelIcons(info);
        showProfessionalInfo(info);
        addResearchAreaTags(info.getSubjectCode(), info.getResearchArea());
        addFocusTags(info.getFocusArea());
        loadAvatar(info.getName());

        // Child 1 is shown only after every header section has been filled.
        ViewAnimatorUtils.showChild(binding.likeSwitcher, 1);
    }

    private void showFund(String awarded) {
        // A blank award hides the whole box; otherwise the trimmed text is shown with a label.
        if (TextFormatter.isBlank(awarded)) {
            binding.authorBox.setVisibility(View.GONE);
        } else {
            binding.expandableView.setText(String.format("基金：%s", awarded.trim()));
        }
    }

    /**
     * Blank statistics are shown as "0" rather than empty.
     */
    private String formatStatValue(String value) {
        return TextFormatter.isBlank(value) ? "0" : value;
    }

    /**
     * Status 0 sets the first icon pair and 2 sets the second pair. Any other nonzero status, such
     * as 1, leaves the current images as they are. The broadcast receiver calls this again when a
     * subscription changes.
     */
    private void updateLevelIcons(AuthorBean info) {
        int level = SyncReceiver.getScholarStatus(info.getCode());
        if (level != 0) {
            if (level == 2) {
                binding.closeIcon.setImageResource(R.drawable.icon_scholar_order2);
                binding.levelIcon.setImageResource(R.drawable.dr_background_scholar_order2);
            }
        } else {
            binding.closeIcon.setImageResource(R.drawable.icon_scholar_order);
            binding.levelIcon.setImageResource(R.drawable.dr_background_scholar_order);
        }
    }

    private void showProfessionalInfo(AuthorBean info) {
        // Splits on ';', ',' or a full-width comma and joins the pieces with spaces, so "A;B"
        // becomes "A B " with a trailing space. The work unit, when present, is placed in front.
        StringBuilder professional = new StringBuilder();
        if (!TextUtils.isEmpty(info.getProfessional())) {
            String[] parts = info.getProfessional().split("[;,，]");
            for (String part : parts) {
                professional.append(part).append(" ");
            }
        }
        if (!TextUtils.isEmpty(info.getWorkUnit())) {
            binding.referenceView.setText(String.format("%s %s", info.getWorkUnit(), professional.toString()));
        } else {
            binding.referenceView.setText(professional.toString());
        }
    }

    private void addResearchAreaTags(String subjectCode, String researchArea) {
        // Splitting "" yields one empty element, so blank text is checked as well as text that
        // consists solely of ';', for example ";;".
        String[] areas = researchArea.split(";");
        String[] codes = subjectCode.split(";");

        if (areas.length == 0 || TextFormatter.isBlank(researchArea)) {
            binding.referenceBox.setVisibility(View.GONE);
            return;
        }

        // A label tag goes first, then one tag per area, each followed by "、" except the last.
        View tagHeader = LayoutInflater.from(this).inflate(R.layout.tag_layout, null);
        TextView headerText = tagHeader.findViewById(R.id.tv_tag);
        headerText.setText("领域：");
        binding.keywordsLayout.addView(tagHeader);

        for (int i = 0; i < areas.length; i++) {
            View tagView = LayoutInflater.from(this).inflate(R.layout.tag_layout, null);
            TextView tagText = tagView.findViewById(R.id.tv_tag);
            final int index = i;

            tagText.setOnClickListener(v -> {
                // Navigation pairs area and code by index, so it happens only when both lists have
                // the same length; for example "X;Y" with a single code gives clickable-looking
                // tags that do nothing.
                if (areas.length == codes.length) {
                    ActivityNavigator.startCourseDetail(tagView.getContext(), codes[index], areas[index]);
                }
            });

            if (i == areas.length - 1) {
                tagText.setText(areas[i]);
            } else {
                tagText.setText(areas[i] + "、");
            }

            binding.keywordsLayout.addView(tagView);
        }
    }

    private void addFocusTags(String focusArea) {
        if (TextFormatter.isBlank(focusArea)) {
            binding.footerBox.setVisibility(View.GONE);
        } else {
            // Each comma-separated focus becomes a tag that opens a keyword search for that text.
            String[] focuses = focusArea.split(",");
            for (int i = 0; i < focuses.length; i++) {
                final String keyword = focuses[i];
                View tagView = LayoutInflater.from(this).inflate(R.layout.key_word_point_layout, null);
                tagView.setOnClickListener(v -> onKeywordClick(keyword, v));

                TextView keywordText = tagView.findViewById(R.id.tv_tag);
                keywordText.setText(keyword);
                binding.bannerBox.addView(tagView);
            }

            binding.bannerBox.setMaxLines(2);
            // Overflow is known only after layout, so the check is posted to run after the tags
            // are measured.
            binding.bannerBox.post(this::hideFocusMoreIfFits);
        }
    }

    /**
     * Hides the expand control when two lines already hold every tag.
     */
    private void hideFocusMoreIfFits() {
        if (!binding.bannerBox.isOverflowed()) {
            binding.authorView.setVisibility(View.GONE);
        }
    }

    private void toggleFocusExpand() {
        // Expands only from the collapsed, overflowing state; any other state collapses back to
        // two lines and shows the down arrow.
        if (binding.bannerBox.getMaxLines() == 2 && binding.bannerBox.isOverflowed()) {
            binding.bannerBox.setMaxLines(Integer.MAX_VALUE);
            ViewUtils2.setIconResource(this, binding.authorView, R.drawable.icon_up);
        } else {
            binding.bannerBox.setMaxLines(2);
            ViewUtils2.setIconResource(this, binding.authorView, R.drawable.icon_down);
        }
    }

    private void loadAvatar(String authorName) {
        // The icon is chosen from the profile name; a blurred copy fills the background view, and
        // the plain copy fills the two other image views.
        int iconRes = LetterIcons.getIconForName(authorName);

        Glide.with(this)
                .load(iconRes)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(22, 317))
                        .placeholder(R.drawable.default_square_img)
                        .error(R.drawable.default_square_img))
                .into(binding.moreIcon);
        Glide.with(this).load(iconRes).into(binding.bannerImage);
        Glide.with(this).load(iconRes).into(binding.avatarImage);
    }

    /**
     * The page parameter is sent as is; appendArticles, not this method, advances the counter.
     */
    private void loadArticles(String authorCode, String authorName, Integer page) {
        Logger.log("开始加载 " + page + " 页");

        JSONObject object = new JSONObject();
        object.put("action", "article");
        object.put("id", authorCode);
        object.put("name", authorName);
        object.put("page", page);
        object.put("rows", pageSize);
        object.put("order", "主题排序");
        object.put("type", "");

        HttpRequests.postJsonWithPayload(ApiUrls.scholarRelevantUrl(), object.toJSONString(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                showLoadMoreError();
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                try {
                    Logger.log(response);
                    JSONObject object = JSON.parseObject(response);
                    ArrayList articles = new ArrayList<>();
                    JSONArray jsonArray = null;
                    if (object != null) {
                        jsonArray = object.getJSONArray("Literatures");
                    }
                    // A missing or empty "Literatures" array counts as no articles rather than an
                    // error.
                    if (jsonArray != null && jsonArray.size() > 0) {
                        // The summary row is added only on the first page and uses the totals from
                        // the profile, so author must already be bound.
                        if (AuthorDetailActivity.this.page == 1) {
                            articles.add(new ADL0100(author.getTotalCount(), author.getDownloadCount()));
                        }
                        for (int i = 0; i < jsonArray.size(); i++) {
                            ADL0200 displayObject = JSON.parseObject(jsonArray.getJSONObject(i).toString(), ADL0200.class);
                            articles.add(displayObject);
                        }
                        appendArticles(articles);
                    } else {
                        showNoArticles();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showLoadMoreError();
                }
            }
        });
    }

    /**
     * Counts every row, including the page-1 summary row. For example, page 1 with 5 articles
     * gives 6 rows, which is under 20, so loading stops and page becomes 2.
     */
    public void appendArticles(ArrayList os) {
        if (os != null) {
            binding.stateBox.setSuccess(os);
            page++;
            if (os.size() < pageSize) {
                binding.stateBox.setNoMoreData();
            }
        }
    }

    private void showNoArticles() {
        // On page 1, the summary row plus one placeholder row are shown instead of an empty list;
        // on later pages loading simply stops.
        if (this.page == 1) {
            ArrayList literatureList = new ArrayList<>();
            literatureList.add(new ADL0100(author.getTotalCount(), author.getDownloadCount()));
            literatureList.add(new ADL0300());
            this.binding.stateBox.setSuccess(literatureList);
            this.binding.stateBox.setNoMoreData();
        } else {
            if (this.binding != null)
                this.binding.stateBox.setNoMoreData();
        }
    }

    private void showLoadMoreError() {
        // A failure on any page shows the load-failed state.
        if (this.binding != null)
            this.binding.stateBox.setLoadFailed();
    }

    @Override
    public void onLoadMore() {
        // Uses the counter left by the last successful page.
        loadArticles(authorCode, authorName, page);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_icon:
                onBackPressed();
                break;
            case R.id.share_icon:
                // Ignored until the profile is bound, because the dialog reads the author's
                // research areas.
                if (authorLoaded) {
                    showResearchAreaDialog();
                }
                break;
            case R.id.close_icon:
            case R.id.more_icon:
                // Not logged in, or no profile yet, leads to the login screen. Status 0 opens the
                // follow dialog with "0" and, on its callback, the recommendation dialog. Status 2
                // opens the follow dialog with "1", and status 1 does nothing.
                if (AccountPrefs.isLoggedIn() && this.author != null) {
                    switch (SyncReceiver.getScholarStatus(author.getCode())) {
                        case 0:
                            ScholarDialogs.showFollowWithCallback(getSupportFragmentManager(),
                                    CollectionModelFactory.authorToScholar(this.author),
                                    "0",
                                    AuthorDetailActivity.this::showSelectDialog);
                            break;
                        case 1:
                            break;
                        case 2:
                            ScholarDialogs.showFollow(this.getSupportFragmentManager(),
                                    CollectionModelFactory.authorToScholar(this.author),
                                    "1");
                            break;
                    }
                } else {
                    ActivityNavigator.startLogin(this);
                }
                break;
            case R.id.award_box:
                ActivityNavigator.startVisualScholarsAchievements(this, visualParam);
                break;
            case R.id.retry_view:
                // Goes back to switcher child 0 before repeating the profile request.
                ViewAnimatorUtils.showChild(binding.likeSwitcher, 0);
                loadData();
                break;
            case R.id.btn_mask:
                toggleFocusExpand();
                break;
        }
    }

    private void onKeywordClick(String keyword, View view) {
        // Builds a search record under the keyword factor for the logged-in user's real name and
        // opens the general result screen with it.
        SechRecrdBean sechRecrdBean = new SechRecrdBean();
        sechRecrdBean.setUsername(AccountPrefs.getLoginRealName());
        sechRecrdBean.setKeyword(keyword);
        sechRecrdBean.setFactrcode("关键词");
        sechRecrdBean.setFactrname("关键词");
        ActivityNavigator.startGeneralResult(this, sechRecrdBean);
    }

    private void showResearchAreaDialog() {
        String request = "";
        // "A;B" gives the label followed by "A、B". An empty area string still yields one empty
        // element, so only the label is sent. Text made only of ';' yields no elements, so nothing
        // at all is sent.
        String[] areas = author.getResearchArea().split(";");
        if (areas.length > 0) {
            request = request + "研究领域：";
        }
        for (int i = 0; i < areas.length; i++) {
            if (i == areas.length - 1) {
                request = request + areas[i];
            } else {
                request = request + areas[i] + "、";
            }
        }
        // authorCode is already extracted here; a code without ':' or ',' passes through
        // extractCode unchanged.
        ShareDialog.show(getSupportFragmentManager(), authorName, extractCode(authorCode), request);
    }

    private void showSelectDialog() {
        // Runs as the follow dialog's callback; at that point author is known to be non-null.
        ScholarRecommendDialog dialog = new ScholarRecommendDialog(this, getSupportFragmentManager(), author.getCode());
        dialog.show();
    }

    private void setTitleVisibility(int visibility) {
        binding.titleText.setVisibility(View.GONE);
    }

    private void setViewsVisibility(int visibility, View... views) {
        // Applies the same visibility to each view given.
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Measured once, as the header height plus 60dp; later layout changes do not update it.
        if (scrollRange == 0) {
            scrollRange = binding.constraintRoot.getHeight() + DensityUtils.dpToPx(this, 60);
        }
        // Collapsed once the scrolled distance reaches the threshold: the dark icons, the shown
        // name and follow views, a white bar and 1dp elevation are applied.
        if (Math.abs(verticalOffset) >= scrollRange) {
            binding.backIcon.setImageResource(R.drawable.icon_close_black);
            binding.playIcon.setImageResource(R.drawable.icon_more);
            binding.divider.setAlpha(1);
            setTitleVisibility(View.GONE);
            setViewsVisibility(View.VISIBLE, binding.closeIcon, binding.bannerImage, binding.hintView);
            binding.bottomBar.setBackgroundColor(Color.WHITE);
            MaterialShapeUtils.setElevation(binding.bottomBar, DensityUtils.dpToPx(this, 1));
        } else {
            // Integer percent first, then a fraction. For example, offset -150 with range 300
            // gives 15000/300 = 50, so 0.5. Offset -1 gives 100/300 = 0, so the alpha moves in 1%
            // steps.
            float percentage = Math.abs(verticalOffset) * 100 / scrollRange / 100.0F;
            binding.divider.setAlpha(percentage);
            binding.backIcon.setImageResource(R.drawable.icon_back3);
            binding.playIcon.setImageResource(R.drawable.icon_more1);
            setTitleVisibility(View.VISIBLE);
            setViewsVisibility(View.GONE, binding.closeIcon, binding.bannerImage, binding.hintView);
            binding.bottomBar.setBackgroundColor(Color.TRANSPARENT);
            MaterialShapeUtils.setElevation(binding.bottomBar, DensityUtils.dpToPx(this, 0));
        }
    }

    /**
     * 订阅变更广播接收器
     */
    class RssChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive before the profile is bound are ignored, because the icons
            // depend on the author's code.
            if ("com.drarorel.client.scholar.rss.change".equals(intent.getAction()) && AuthorDetailActivity.this.author != null) {
                updateLevelIcons(AuthorDetailActivity.this.author);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with registerRssReceiver in init, so the receiver does not outlive the activity.
        ReceiverUtils.unregisterLocalReceiver(this, rssReceiver);
    }
}
