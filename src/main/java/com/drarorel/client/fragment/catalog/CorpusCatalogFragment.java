/*
 * Shows the detail page of one corpus collection. When the view is created it builds a ListView:
 * the header holds the cover, title, rating, collect control and buy control, and two footers hold
 * the editor profile and a grid of related collections. It then fetches the detail JSON for
 * mCollectionID. A successful response is parsed in three passes (base info, catalog chapters,
 * related collections), and these passes share the mParseFailed flag to decide whether mSwitcher
 * shows the content pane or the failure pane. Download state comes from the inherited download
 * cursor: bind() mirrors it in the action area, and taps there open the finished file or restart a
 * failed download.
 */
package com.drarorel.client.fragment.catalog;

import android.app.DownloadManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import co.mobiwise.library.ProgressLayout;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.adapter.CorpusCatalogChapterAdapter;
import com.drarorel.client.core.corpus.subs.adapter.CorpusCatalogRecommendAdapter;
import com.drarorel.client.database.table.cnki.CorpusClet;
import com.drarorel.client.fragment.base.CorpusDownFragment;
import com.drarorel.client.model.CorpusBean;
import com.drarorel.client.model.CorpusCatalog;
import com.drarorel.client.model.Corpus;
import com.drarorel.client.module.down.DownLoader;
import com.drarorel.client.module.pay.listener.OnCorpusDownButtonClickListener;
import com.drarorel.client.module.pay.model.CorpusBaseBean;
import com.drarorel.client.module.reader.CAJManager;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.converter.XConverter;
import com.drarorel.client.utils.http.CnkiRestClient;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import app.compare.ArticleFormatter;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.widget.epandview.ExpandableTextView;
import com.drarorel.client.widget.fitimage.AspectImageView;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;

import cz.msebera.android.httpclient.Header;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own click listener for the header, footer and failure views, and as the item
 * listener for the related-collections grid; both listeners dispatch on the view id.
 */
public class CorpusCatalogFragment extends CorpusDownFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private LinearLayout mFailReloadView;
    private LinearLayout mAuthorDetailFootView;
    private LinearLayout mCorpusChapterLayout;

    private ListView mCorpusChapterView;
    private GridView mCorpusRecommendContentView;

    private AspectImageView mCorpusCoverView;
    private CircleImageView mAuthorIconView;

    private TextView mCorpusTitleView;
    private TextView mBiankeDetailView;
    private TextView mCorpusCategoryView;
    private TextView mCorpusCollectView;
    private TextView mAuthorNameView;
    private TextView mAuthorWorkunitView;
    private TextView mAuthorDetailContentView;
    private TextView mCorpusEditorNameAndWork;
    private TextView mCorpusViewCountView;

    private RatingBar mCorpusRatingBar;
    private ExpandableTextView mCorpusEditAbsContent;
    private RelativeLayout mAuthorDetailCLickView;
    private ViewAnimator mSwitcher;
    private ViewAnimator mActionSwitcher;
    private TextView mCorpusBuyView;

    private ProgressLayout mProgress;
    private TextView mFileSize;

    private CorpusCatalogChapterAdapter mCorpusCatalogChapterAdapter;
    private CorpusCatalogRecommendAdapter mCorrelationCorpusAdapter;

    /**
     * Set only by bindBaseInfo after a parsed response. The collect toggle passes it to the
     * collect store, so it is the bean that store matches against.
     */
    private CorpusBean mCorpusBean;

    private LayoutInflater mInflater;

    private ArrayList<CorpusCatalog> mCatalogDataList;
    private ArrayList<Corpus> mCorrelationDataList;

    /**
     * Filled while parsing: the author id comes from UserModel, and the name and code come from
     * the first entry of CategoryList, which both the editor-detail link and the category link
     * pass on.
     */
    private String mAuthorId, mCategoryName, mCategoryCode;

    /**
     * Cleared before each parse. loadCorpusData or LoadCatalogData set it on a JSONException, so
     * LoadCorrelationData, which runs last, leaves the failure pane up instead of switching to
     * content.
     */
    private boolean mParseFailed;

    /**
     * Stores the collection id under the key "CollectionID" in the arguments bundle, which
     * survives fragment re-creation.
     */
    public static CorpusCatalogFragment newInstance(String CollectionID) {
        CorpusCatalogFragment mCorpusCatalogFragment = new CorpusCatalogFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("CollectionID", CollectionID);
        mCorpusCatalogFragment.setArguments(mBundle);
        return mCorpusCatalogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept for initView, which inflates the list header and footers after this method has
        // returned.
        mInflater = inflater;
        return inflater.inflate(R.layout.layout_corpus_catalog_content, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists because initView looks up views inside it; loadData then
        // starts the network request.
        init();
    }

    private void init() {
        initView();
        loadData();
    }

    @SuppressWarnings("ConstantConditions")
    private void initView() {
        mSwitcher = findViewById(R.id.corpus_catalog_switcher);
        mFailReloadView = findViewById(R.id.corpus_catalog_failture);
        mFailReloadView.setOnClickListener(this);

        // Inflated without a parent; the ListView gives its header and footer rows their own
        // layout params.
        View mHeadView = mInflater.inflate(R.layout.corpus_catalog_abstract_layout, null);
        mCorpusCoverView = mHeadView.findViewById(R.id.corpus_cover);
        mCorpusTitleView = mHeadView.findViewById(R.id.corpus_title);
        mBiankeDetailView = mHeadView.findViewById(R.id.bianke_detail);
        mBiankeDetailView.setOnClickListener(this);
        mCorpusCategoryView = mHeadView.findViewById(R.id.corpus_category);
        mCorpusCategoryView.setOnClickListener(this);

        mCorpusViewCountView = mHeadView.findViewById(R.id.corpus_viewcount);
        mCorpusRatingBar = mHeadView.findViewById(R.id.corpus_ratingbar);
        mCorpusCollectView = mHeadView.findViewById(R.id.corpus_collect);
        mActionSwitcher = mHeadView.findViewById(R.id.fragment_corpus_catalog_action_switcher);
        mCorpusBuyView = mHeadView.findViewById(R.id.fragment_corpus_catalog_buy);
        mProgress = mHeadView.findViewById(R.id.fragment_corpus_catalog_progress);
        mFileSize = mHeadView.findViewById(R.id.fragment_corpus_catalog_size);
        mCorpusChapterLayout = mHeadView.findViewById(R.id.corpus_chapter_layout);
        mCorpusCollectView.setOnClickListener(this);

        mCorpusEditorNameAndWork = mHeadView.findViewById(R.id.corpus_editor_name_and_work);
        mCorpusEditAbsContent = mHeadView.findViewById(R.id.corpus_editor_abstract_content);

        mAuthorDetailFootView = (LinearLayout) mInflater.inflate(R.layout.corpus_catalog_of_author_detail_layout, null);
        mAuthorDetailCLickView = mAuthorDetailFootView.findViewById(R.id.corpus_author_detail_layout);
        mAuthorDetailCLickView.setOnClickListener(this);
        mAuthorIconView = mAuthorDetailFootView.findViewById(R.id.corpus_author_detail_icon);
        mAuthorNameView = mAuthorDetailFootView.findViewById(R.id.corpus_author_detail_name);
        mAuthorWorkunitView = mAuthorDetailFootView.findViewById(R.id.corpus_author_detail_workunit);
        mAuthorDetailContentView = mAuthorDetailFootView.findViewById(R.id.corpus_author_detail_abstract_content);

        View mFootView = mInflater.inflate(R.layout.corpus_catalog_of_recommend_layout, null);
        mCorpusRecommendContentView = mFootView.findViewById(R.id.corpus_recommend_content);
        mCorpusRecommendContentView.setOnItemClickListener(this);

        mCorpusChapterView = findViewById(R.id.corpus_chapter_content);
        // The false flag makes the header and both footers non-selectable, so taps on them never
        // reach an item listener. Footers appear in the order they are added, so the editor
        // profile sits above the related grid. They are added before bindCatalogView sets the
        // adapter, which older platform versions require.
        mCorpusChapterView.addHeaderView(mHeadView, null, false);
        mCorpusChapterView.addFooterView(mAuthorDetailFootView, null, false);
        mCorpusChapterView.addFooterView(mFootView, null, false);

        mCorpusCatalogChapterAdapter = new CorpusCatalogChapterAdapter(getContext());
        mCorrelationCorpusAdapter = new CorpusCatalogRecommendAdapter(getContext());

        mFileSize.setOnClickListener(this);
        // Starts on child 0; bind moves it to child 1 once the download cursor has a row.
        mActionSwitcher.setDisplayedChild(0);
    }

    private void handleCollect() {
        // Without a logged-in user name the login screen opens instead and nothing is stored.
        if (AccountPrefs.isLoginUserNameEmpty())
            ActivityLauncher.startLoginActivity(getContext());
        else {
            // Toggles the collect state: a collection already stored is removed, otherwise it is
            // inserted. The label flips to match what bindBaseInfo shows for that state, and each
            // branch also logs a StatService event.
            if (CorpusClet.getInstance(getContext()).isCorpusCletd(mCorpusBean)) {
                StatService.onEvent(getContext(), "知网文集移出收藏", "知网文集移出收藏");
                CorpusClet.getInstance(getContext()).deleteCorpusClet(mCorpusBean);
                mCorpusCollectView.setText("收藏");
            } else {
                StatService.onEvent(getContext(), "知网文集加入收藏", "知网文集加入收藏");
                CorpusClet.getInstance(getContext()).insertCorpusClet(mCorpusBean);
                mCorpusCollectView.setText("取消收藏");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The editor-detail link and the category label both open the corpus list for the
            // first parsed category. Until loadCorpusData reaches the category lookup, both values
            // are null.
            case R.id.bianke_detail:
                ActivityLauncher.startCorpusActivity(getContext(), mCategoryName, mCategoryCode);
                break;
            case R.id.corpus_category:
                ActivityLauncher.startCorpusActivity(getContext(), mCategoryName, mCategoryCode);
                break;
            case R.id.corpus_collect:
                handleCollect();
                break;
            case R.id.fragment_corpus_catalog_size:
                openFile();
                break;
            case R.id.corpus_author_detail_layout:
                ActivityLauncher.startCorpusAuthorDetailActivity(getContext(), mAuthorId);
                break;
            // The failure pane doubles as a retry button.
            case R.id.corpus_catalog_failture:
                loadData();
                break;
            default:
                break;
        }
    }

    /**
     * Acts on the first row of the inherited download cursor after requerying it. A finished
     * download opens its stored file path in the reader, a failed one is restarted by its id, and
     * pending, running or paused rows are ignored. Without cursors, or with no row, the tap does
     * nothing.
     */
    private void openFile() {
        if (haveCursors()) {
            mDateCursor.requery();
            if (mDateCursor.moveToFirst()) {
                long id = mDateCursor.getInt(mIdColumnId);
                switch (mDateCursor.getInt(mStatusColumnId)) {
                    case DownloadManager.STATUS_SUCCESSFUL:
                        String path = mDateCursor.getString(mFilePathColumnId);
                        CAJManager.openFile(getActivity(), "文集", path);
                        break;
                    case DownloadManager.STATUS_FAILED:
                        DownLoader.restartDownLoad(id);
                        break;
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.corpus_recommend_content:
                // The grid has no header rows, so the position indexes mCorrelationDataList
                // directly.
                ActivityLauncher.startCorpusCatalogActivity(getContext(), mCorrelationDataList.get(position).getCollectionId());
                break;
            default:
                break;
        }
    }

    private void loadData() {
        // Switcher children: 0 loading, 1 content, 2 failure
        AnimUtils.exec(mSwitcher, 0);
        // Only the JSONObject success overload and two failure overloads are overridden; both
        // failure overloads show the failure pane.
        CnkiRestClient.get(WebService.getCorpusDetailsUrl(mCollectionID), null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Logger.e(response == null ? "返回数据为Null" : response.toString());
                // Skipped once the fragment is detached, since parsing touches views, resources
                // and the host activity.
                if (CorpusCatalogFragment.this.isAdded()) {
                    // Reset so an earlier failed attempt cannot keep the failure pane up after a
                    // retry. The three parsers run in this order because only the last one
                    // switches to the content pane.
                    mParseFailed = false;
                    loadCorpusData(response);
                    LoadCatalogData(response);
                    LoadCorrelationData(response);
                    // Refreshes the download area from the cursor now that the header is filled.
                    bindView();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                AnimUtils.exec(mSwitcher, 2);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                AnimUtils.exec(mSwitcher, 2);
            }
        });
    }

    /**
     * Reads the required parts first: a missing CorpusModel, UserModel, CategoryList, PriceModel,
     * IsBuy, Price or PromotionPrice throws, and the catch shows the failure pane. Plain string
     * fields use optString, so a missing key yields an empty string rather than an error.
     */
    private void loadCorpusData(JSONObject response) {
        try {
            JSONObject corpusObject = response.getJSONObject("CorpusModel");
            JSONObject corpusAuthorObject = response.getJSONObject("UserModel");
            JSONArray categoryArray = response.getJSONArray("CategoryList");
            JSONObject corpusPriceObject = response.getJSONObject("PriceModel");
            boolean isBuy = response.getBoolean("IsBuy");
            String code = corpusObject.optString("Code");
            String title = corpusObject.optString("Title");
            String cover = corpusObject.optString("Pic");
            String viewcount = corpusObject.optString("ViewCount");
            String startcount = corpusObject.optString("StarCount");
            String memo = corpusObject.optString("Memo");
            String nickName = corpusAuthorObject.optString("NickName");
            String workunit = corpusAuthorObject.optString("WorkUnit");
            String authorDetail = corpusAuthorObject.optString("Content");
            mAuthorId = corpusAuthorObject.optString("UserId");
            String authorIcon = corpusAuthorObject.optString("Avatar");
            String userType = corpusAuthorObject.optString("UserType");
            // Only the first category is used; getJSONObject(0) throws on an empty list, which
            // lands in the same failure path.
            mCategoryName = categoryArray.getJSONObject(0).optString("Name");
            mCategoryCode = categoryArray.getJSONObject(0).optString("Code");
            double price = corpusPriceObject.getDouble("Price");
            double promotionprice = corpusPriceObject.getDouble("PromotionPrice");

            CorpusBean corpusBean = new CorpusBean();
            corpusBean.setCode(code);
            corpusBean.setTitle(title);
            corpusBean.setAuthor(nickName);
            corpusBean.setCover(cover);
            corpusBean.setViewcount(viewcount);
            corpusBean.setStartcount(startcount);
            corpusBean.setMemo(memo);
            corpusBean.setWorkunit(workunit);
            corpusBean.setCategory(mCategoryName);
            corpusBean.setIsbuy(isBuy);
            corpusBean.setPrice(price);
            corpusBean.setPromotionprice(promotionprice);
            corpusBean.setCollectionid(mCollectionID);

            // bindBaseInfo also assigns mCorpusBean. Afterwards the host activity is cast to
            // CorpusShareInterface; an activity that does not implement it throws a
            // ClassCastException, which this catch does not handle.
            bindBaseInfo(corpusBean, authorDetail, authorIcon, userType);

            ((CorpusShareInterface) getActivity()).canShare(corpusBean.getTitle(), filterHtml(corpusBean.getMemo().replace("&nbsp;", "")));
        } catch (JSONException e) {
            e.printStackTrace();
            // Flags the failure so LoadCorrelationData keeps the failure pane; LoadCatalogData and
            // LoadCorrelationData still run on the same response.
            mParseFailed = true;
            AnimUtils.exec(mSwitcher, 2);
        }
    }


    /**
     * Fills the editor footer only when UserType is "1", using the avatar URL from WebService and
     * placeholders for a missing work unit or profile; for any other type the footer is removed
     * from the list. optString turns a JSON null into the text "null", which is why that word is
     * tested alongside emptiness here and below.
     */
    private void bindBaseInfo(CorpusBean corpusBean, String authorDetail, String authorIcon, String userType) {
        if (userType.equals("1")) {
            Glide.with(getContext()).load(WebService.getCorpusAuthorImageUrl(authorIcon))
                    .dontAnimate().placeholder(R.drawable.corpus_author_icon).into(mAuthorIconView);
            mAuthorNameView.setText(corpusBean.getAuthor());
            mAuthorWorkunitView.setVisibility(corpusBean.getWorkunit().equals("null") ? View.GONE : View.VISIBLE);
            mAuthorWorkunitView.setText(corpusBean.getWorkunit());
            // A missing profile shows fixed placeholder text in the cbcbcbc colour; a real profile
            // uses c4d4d4d.
            mAuthorDetailContentView.setText(((XString.isEmpty(authorDetail) || authorDetail.equals("null")) ? "暂无主编简介信息" : authorDetail));
            mAuthorDetailContentView.setTextColor(((XString.isEmpty(authorDetail) || authorDetail.equals("null")) ? ContextCompat.getColor(getContext(), R.color.cbcbcbc) : ContextCompat.getColor(getContext(), R.color.c4d4d4d)));
        } else {
            mCorpusChapterView.removeFooterView(mAuthorDetailFootView);
        }
        // The buy button's listener gets the result of XConverter.CorpusBean2CorpusBaseBean for
        // this bean.
        CorpusBaseBean mCorpusBaseBean = XConverter.CorpusBean2CorpusBaseBean(corpusBean);
        this.mCorpusBean = corpusBean;

        mCorpusCollectView.setText(CorpusClet.getInstance(getContext()).isCorpusCletd(mCorpusBean) ? "取消收藏" : "收藏");
        // A bought collection shows the download label. Otherwise the label shows the promotion
        // price when it is above zero, else the list price. For example, Price 20.0 with
        // PromotionPrice 0 shows 20.0, and with PromotionPrice 15.5 it shows 15.5; double
        // concatenation keeps the ".0".
        mCorpusBuyView.setText(corpusBean.isbuy() ? "下载" : (corpusBean.getPromotionprice() <= 0) ? ("购买(" + corpusBean.getPrice() + "元)") : ("购买(" + corpusBean.getPromotionprice() + "元)"));
        mCorpusBuyView.setOnClickListener(new OnCorpusDownButtonClickListener(getContext(), mCorpusBaseBean));
        mCorpusTitleView.setText(corpusBean.getTitle());
        // The star count is parsed only when present, so "4" sets a rating of 4.0; otherwise the
        // bar keeps its current rating.
        if (!(corpusBean.getStartcount().equals("null") || TextUtils.isEmpty(corpusBean.getStartcount())))
            mCorpusRatingBar.setRating(Float.parseFloat(corpusBean.getStartcount()));
        mCorpusCategoryView.setText(corpusBean.getCategory());
        mCorpusViewCountView.setText("(" + corpusBean.getViewcount() + "次阅读)");

        // The cover URL is built from the collection id via WebService, not from the Pic field
        // stored in the bean.
        Glide.with(getContext()).load(WebService.getCorpusCoverUrl(corpusBean.getCollectionid())).placeholder(R.drawable.corpus_wait_icon).into(mCorpusCoverView);
        // With a known work unit, the author name is followed by the work unit in full-width
        // brackets coloured c999999; otherwise only the name is shown.
        mCorpusEditorNameAndWork.setText((corpusBean.getWorkunit().equals("null") || TextUtils.isEmpty(corpusBean.getWorkunit()))
                ? corpusBean.getAuthor() : new SimplifySpanBuild(corpusBean.getAuthor())
                .append(new SpecialTextUnit("（" + corpusBean.getWorkunit() + "）", ContextCompat.getColor(getContext(), R.color.c999999))).build());
        // The summary has "&nbsp;" removed before tags are stripped, giving the same text that is
        // passed to the share callback.
        mCorpusEditAbsContent.setText(filterHtml(corpusBean.getMemo().replace("&nbsp;", "")));
    }

    /**
     * Removes every "<...>" run and keeps the text between runs. For example, "<p>a<b>b</b></p>"
     * becomes "ab". A "<" with no later ">" is left in place, and entities other than the
     * already-removed "&nbsp;" stay as written.
     */
    private String filterHtml(String html) {
        Pattern pattern;
        String regxpForHtml = "<([^>]*)>";
        pattern = Pattern.compile(regxpForHtml);
        Matcher matcher = pattern.matcher(html);
        StringBuffer sb = new StringBuffer();
        boolean result1 = matcher.find();
        while (result1) {
            // The replacement is empty, so no group references or escapes come into play; the text
            // between matches is still copied into sb.
            matcher.appendReplacement(sb, "");
            result1 = matcher.find();
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * Builds the chapter list in two passes: numbered chapters from SectionList, then unnumbered
     * ones from OriginalSectionList appended after them. A missing SectionList, ArticleList,
     * OriginalSectionList or Type field throws, shows the failure pane and leaves the list
     * unbound.
     */
    private void LoadCatalogData(JSONObject response) {
        try {
            mCatalogDataList = new ArrayList<>();
            JSONArray mCorpusCatalogTitle = response.getJSONArray("SectionList");
            JSONArray mCorpusCatalogContent = response.getJSONArray("ArticleList");

            // Counts only Type 0 sections, so section types 0, 1, 0 give chapters numbered 1 and
            // 2.
            int order = 1;

            for (int i = 0; i < mCorpusCatalogTitle.length(); i++) {
                int type = mCorpusCatalogTitle.getJSONObject(i).getInt("Type");
                if (type == 0) {
                    String title = mCorpusCatalogTitle.getJSONObject(i).optString("Title");
                    CorpusCatalog corpusCatalog = new CorpusCatalog("第" + ArticleFormatter.toChineseNumber(order) + "章、" + title);
                    // Each article whose trimmed SectionId equals the section's joins that
                    // chapter, in ArticleList order. An article that matches no Type 0 section is
                    // not shown, and the scan costs sections times articles.
                    for (int j = 0; j < mCorpusCatalogContent.length(); j++) {
                        String TitleSectionId = mCorpusCatalogTitle.getJSONObject(i).optString("SectionId");
                        String ContentSectionId = mCorpusCatalogContent.getJSONObject(j).optString("SectionId");
                        if (TitleSectionId.trim().equals(ContentSectionId.trim())) {
                            corpusCatalog.addItem(mCorpusCatalogContent.getJSONObject(j).optString("Title"));
                        }
                    }
                    mCatalogDataList.add(corpusCatalog);
                    order++;
                }
            }

            // This list uses lower-case "title" and "children" keys; children are optional, and a
            // section titled "序言" is skipped.
            JSONArray mCorpusOrigCatalog = response.getJSONArray("OriginalSectionList");

            for (int i = 0; i < mCorpusOrigCatalog.length(); i++) {
                String title = mCorpusOrigCatalog.getJSONObject(i).optString("title");
                if (!title.equals("序言")) {
                    CorpusCatalog corpusCatalog = new CorpusCatalog(title);
                    JSONArray mCorpusOrigChild = mCorpusOrigCatalog.getJSONObject(i).optJSONArray("children");
                    if (null != mCorpusOrigChild && mCorpusOrigChild.length() > 0) {
                        for (int j = 0; j < mCorpusOrigChild.length(); j++) {
                            corpusCatalog.addItem(mCorpusOrigChild.getJSONObject(j).optString("title"));
                        }
                    }
                    mCatalogDataList.add(corpusCatalog);
                }
            }

            bindCatalogView();

        } catch (JSONException e) {
            e.printStackTrace();
            mParseFailed = true;
            AnimUtils.exec(mSwitcher, 2);
        }
    }

    /**
     * An empty list hides the chapter block in the header. The adapter is still set, because the
     * ListView shows its header and footers only once it has an adapter.
     */
    private void bindCatalogView() {
        if (mCatalogDataList.size() < 1)
            mCorpusChapterLayout.setVisibility(View.GONE);
        mCorpusCatalogChapterAdapter.setData(mCatalogDataList);
        mCorpusChapterView.setAdapter(mCorpusCatalogChapterAdapter);
    }

    /**
     * Parses CorrelationCollection into Corpus items for the grid. As the last parser, it then
     * switches to the content pane unless an earlier parser flagged a failure. A missing array
     * shows the failure pane without setting mParseFailed.
     */
    private void LoadCorrelationData(JSONObject response) {
        mCorrelationDataList = new ArrayList<>();
        try {
            JSONArray mCorrelationData = response.getJSONArray("CorrelationCollection");
            for (int i = 0; i < mCorrelationData.length(); i++) {
                JSONObject CorrelationObject = mCorrelationData.getJSONObject(i);
                Corpus correlationCorpus = new Corpus();
                correlationCorpus.setCode(CorrelationObject.optString("Code"));
                correlationCorpus.setTitle(CorrelationObject.optString("Title"));
                correlationCorpus.setPic(CorrelationObject.optString("Pic"));
                correlationCorpus.setViewCount(CorrelationObject.optString("ViewCount"));
                correlationCorpus.setCollectionId(CorrelationObject.optString("CollectionId"));
                mCorrelationDataList.add(correlationCorpus);
            }

            bindCorrelationCorpus();

            if (!mParseFailed)
                AnimUtils.exec(mSwitcher, 1);
        } catch (JSONException e) {
            e.printStackTrace();
            AnimUtils.exec(mSwitcher, 2);
        }
    }

    /**
     * Replaces the grid's list and sets the adapter again, so each successful load rebinds the
     * grid.
     */
    private void bindCorrelationCorpus() {
        mCorrelationCorpusAdapter.setCorpusList(mCorrelationDataList);
        mCorpusRecommendContentView.setAdapter(mCorrelationCorpusAdapter);
    }


    private void bindView() {
        bind();
    }

    @Override
    public void handleDownloadsChanged() {
        if (haveCursors()) {
            mDateCursor.requery();
            bind();
        }
    }

    /**
     * Mirrors the first download row into the action area. Any row switches to child 1 with the
     * percentage text and progress bar. A finished download then relabels the text as the read
     * action, and a failed one relabels it and returns to child 0. With no row, the area stays as
     * initView left it.
     */
    private void bind() {
        if (haveCursors()) {
            if (mDateCursor.moveToFirst()) {
                mActionSwitcher.setDisplayedChild(1);
                long totalBytes = mDateCursor.getLong(mTotalBytesColumnId);
                long currentBytes = mDateCursor.getLong(mCurrentBytesColumnId);
                String progress = getString(R.string.current_progress);
                // The "%" sign is passed as a format argument rather than written into the format
                // string.
                mFileSize.setText(String.format(progress, getProgressValue(totalBytes, currentBytes), "%"));
                mProgress.setCurrentProgress(getProgressValue(totalBytes, currentBytes));
                switch (mDateCursor.getInt(mStatusColumnId)) {
                    case DownloadManager.STATUS_SUCCESSFUL:
                        mFileSize.setText("阅读");
                        break;
                    case DownloadManager.STATUS_FAILED:
                        mFileSize.setText("失败");
                        mActionSwitcher.setDisplayedChild(0);
                        break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name.
        StatService.onPageStart(getActivity(), "CorpusCatalogFragment");
        // Rebinds without requerying, so this shows the cursor's last queried state.
        bindView();
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "CorpusCatalogFragment");
    }

    /**
     * The host activity must implement this interface. loadCorpusData calls canShare with the
     * title and the tag-stripped summary after each parse that gets that far.
     */
    public interface CorpusShareInterface {

        void canShare(String Title, String Description);

    }
}
