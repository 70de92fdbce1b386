/*
 * Shows one author's profile and a paged list of that author's articles in a single ListView. The
 * profile sits in a non-selectable header and the articles come through an adapter. On start the
 * intent's author name and code drive a POST for base info and index values. Only once that
 * response has been bound does the first article page load, and later pages load from the scroll
 * listener. The shared fields mCurrentPage, isLoadFinsh and isNoArticle coordinate paging between
 * the response handlers and the scroll listener, and the ViewAnimator switches between child 0
 * (used while reloading), child 1 (content) and child 2 (used on failure).
 */
package com.drarorel.client.activity.author;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.adapter.AuthorArticleAdapter;
import com.drarorel.client.model.ArticleBean;
import com.drarorel.client.bean.AuthorBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.share.ShareUtils;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.utils.switcher.Switcher;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.widget.epandview.ExpandableTextView;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.NetWorkUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthorDetailActivity extends BaseActivity {

    /**
     * Only child indices 0, 1 and 2 are used, through AnimUtils.exec; the reload button handled in
     * onClick lives in one of these children.
     */
    @BindView(R.id.activity_author_detail_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.activity_author_detail_artlist)
    ListView mArtListView;

    private TextView mNameView;
    private TextView mHindexView;
    private TextView mGindexView;
    private TextView mWorkUnitView;
    private TextView mCitationsView;
    private TextView mDownCountView;
    private TextView mProfessionalView;

    private LinearLayout mFocusHolder;
    private LinearLayout mAwardedHolder;
    private ExpandableTextView mAwardedView;
    private TextView mResearchAreaView;
    private TextView mAchievementView;

    private String mAuthorName;
    private String mAuthorCode;

    /**
     * Page size. A page returning fewer than this many articles is treated as the last one.
     */
    private final int mRows = 20;
    /**
     * Page number the next article request asks for. It is incremented only after a full page of
     * mRows items arrives, so it stays 1 until page 1 has come back full.
     */
    private Integer mCurrentPage = 1;

    /**
     * Backing list handed to the adapter. Page 1 replaces it and later pages append to it.
     */
    ArrayList<ArticleBean> mArticleBeans;

    private AuthorArticleAdapter mAdapter;
    private ArticleListOnScrollListener mScrollListener;
    /**
     * Both footers are inflated once and reused. Each bind removes them before adding one, so the
     * list never shows two at once.
     */
    private View mFooterViewLoading;
    private View mFooterViewNomores;
    /**
     * False while an article request is in flight, which keeps the scroll listener from firing a
     * second request for the same page.
     */
    private boolean isLoadFinsh = true;
    /**
     * Set once a short page arrives; it stops the scroll listener from requesting more.
     */
    private boolean isNoArticle = false;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_author_detail;
    }

    /**
     * Steps run in order: extras must be read before loadData uses them, and the adapter and
     * listener must exist before initView attaches them.
     */
    @Override
    public void init() {
        StatService.onEvent(this, "进入作者详情", "进入作者详情");
        prepData();
        initData();
        initView();
        loadData();
    }

    /**
     * Both extras are used later without a null check. loadAuthorBaseInfo calls split on the code,
     * so AuthorCode must be present.
     */
    private void prepData() {
        Intent intent = getIntent();
        mAuthorName = intent.getStringExtra("AuthorName");
        mAuthorCode = intent.getStringExtra("AuthorCode");
    }

    private void initData() {
        mArticleBeans = new ArrayList<>();
        mAdapter = new AuthorArticleAdapter(this);
        mScrollListener = new ArticleListOnScrollListener();
    }

    /**
     * The header is passed with isSelectable false, so it takes no item clicks and onItemClick
     * only sees article rows.
     */
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View mHeadView = inflater.inflate(R.layout.head_for_author_detail, null);
        mNameView = mHeadView.findViewById(R.id.author_detail_name);
        mWorkUnitView = mHeadView.findViewById(R.id.author_detail_workunit);
        mProfessionalView = mHeadView.findViewById(R.id.author_detail_professional);
        mAchievementView = mHeadView.findViewById(R.id.author_detail_achievement);
        mHindexView = mHeadView.findViewById(R.id.author_detail_hindex);
        mGindexView = mHeadView.findViewById(R.id.author_detail_gindex);
        mCitationsView = mHeadView.findViewById(R.id.author_detail_citations);
        mDownCountView = mHeadView.findViewById(R.id.author_detail_downcount);
        mAwardedHolder = mHeadView.findViewById(R.id.author_awarded_holder);
        mAwardedView = mHeadView.findViewById(R.id.author_detail_awarded);
        mFocusHolder = mHeadView.findViewById(R.id.author_focus_areas);
        mResearchAreaView = mHeadView.findViewById(R.id.author_detail_researcharea);
        mArtListView.addHeaderView(mHeadView, null, false);
        mArtListView.setAdapter(mAdapter);
        mArtListView.setOnScrollListener(mScrollListener);

        // Footers are only inflated here. They are attached later by bindArticles or the scroll
        // listener.
        mFooterViewLoading = inflater.inflate(R.layout.list_footer_view_loading, null);
        mFooterViewNomores = inflater.inflate(R.layout.list_footer_view_nomores, null);
    }

    private void loadData() {
        loadAuthorBaseInfo(mAuthorCode, mAuthorName);
    }

    /**
     * The author code's suffix goes into the URL. For example "x:123" splits into two parts and
     * sends "123", while "123" or "x:" send an empty string.
     */
    private void loadAuthorBaseInfo(String authorCode, String authorName) {
        RequestParams params = new RequestParams();
        params.put("action", "base;index");
        // Only the part after ':' in the author code is sent; otherwise an empty string
        CnkiRestClient.post(WebService.getAuthorInfoUrl((authorCode.split(":")).length != 2 ? "" : (XString.isEmpty((authorCode.split(":"))[1]) ? "" : (authorCode.split(":"))[1]), authorName), params, new JsonHttpResponseHandler() {
            // getJSONObject and getString throw JSONException on a missing key. Whatever fields
            // were set before the throw stay in the bean, and bindView runs anyway after the
            // catch.
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e(response == null ? "返回数据为null" : response.toString());
                AuthorBean bean = new AuthorBean();
                try {
                    // Scholar is read before Index, so a missing Index still leaves the scholar
                    // fields filled in.
                    JSONObject scholar = response.getJSONObject("Scholar");
                    if (scholar != null) {
                        // For a JSON null, getString returns the text "null", which is mapped to
                        // the default here. Name, Id, Awarded and ResearchArea default to an empty
                        // string.
                        String name = scholar.getString("Name") == null ? "" : ("null".equals(scholar.getString("Name")) ? "" : scholar.getString("Name"));
                        String code = scholar.getString("Id") == null ? "" : ("null".equals(scholar.getString("Id")) ? "" : scholar.getString("Id"));
                        // WorkUnit, Professional and Achievement default to a placeholder text
                        // rather than an empty string.
                        String workunit = scholar.getString("WorkUnit") == null ? "暂无数据" : ("null".equals(scholar.getString("WorkUnit")) ? "暂无数据" : scholar.getString("WorkUnit"));
                        String professiona = scholar.getString("Professional") == null ? "暂无数据" : ("null".equals(scholar.getString("Professional")) ? "暂无数据" : scholar.getString("Professional"));
                        String achievement = scholar.getString("Achievement") == null ? "暂无数据" : ("null".equals(scholar.getString("Achievement")) ? "暂无数据" : scholar.getString("Achievement"));
                        // Counts default to "0" so the count views never show the word null.
                        String citations = scholar.getString("Citations") == null ? "0" : ("null".equals(scholar.getString("Citations")) ? "0" : scholar.getString("Citations"));
                        String downloadcount = scholar.getString("DownloadCount") == null ? "0" : ("null".equals(scholar.getString("DownloadCount")) ? "0" : scholar.getString("DownloadCount"));
                        String awarded = scholar.getString("Awarded") == null ? "" : ("null".equals(scholar.getString("Awarded")) ? "" : scholar.getString("Awarded"));
                        String researcharea = scholar.getString("ResearchArea") == null ? "" : ("null".equals(scholar.getString("ResearchArea")) ? "" : scholar.getString("ResearchArea"));
                        bean.setName(name);
                        bean.setCode(code);
                        bean.setWorkunit(workunit);
                        bean.setProfessiona(professiona);
                        bean.setAchievement(achievement);
                        bean.setCitations(citations);
                        bean.setDownloadcount(downloadcount);
                        bean.setAwarded(awarded);
                        bean.setResearcharea(researcharea);
                    }
                    JSONObject index = response.getJSONObject("Index");
                    if (index != null) {
                        // optString returns an empty string for a missing key, so an absent or
                        // empty index becomes "0".
                        String GIndex = XString.isEmpty(index.optString("GIndex")) ? "0" : index.optString("GIndex");
                        String HIndex = XString.isEmpty(index.optString("HIndex")) ? "0" : index.optString("HIndex");
                        bean.setGindex(GIndex);
                        bean.setHindex(HIndex);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // bindView also starts the first article request, so articles load only after this
                // success path has run.
                bindView(bean);
            }

            // On either failure no article request is made; reload restarts from base info.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                AnimUtils.exec(mSwitcher, 2);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                AnimUtils.exec(mSwitcher, 2);
            }
        });
    }

    protected void bindView(AuthorBean bean) {
        // Falls back to the name passed in the intent when the response gave none.
        mNameView.setText(XString.isEmpty(bean.getName()) ? mAuthorName : bean.getName());
        mWorkUnitView.setText(bean.getWorkunit());
        // Semicolons are stripped from the professional title. An empty value hides the view,
        // while the placeholder set during parsing keeps it visible.
        mProfessionalView.setText(XString.isEmpty(bean.getProfessiona()) ? "暂无数据" : bean.getProfessiona().replaceAll(";", ""));
        mAchievementView.setText(XString.isEmpty(bean.getAchievement()) ? "暂无数据" : bean.getAchievement());
        mProfessionalView.setVisibility(XString.isEmpty(bean.getProfessiona()) ? View.INVISIBLE : View.VISIBLE);
        mHindexView.setText(bean.getHindex());
        mGindexView.setText(bean.getGindex());
        mCitationsView.setText(bean.getCitations());
        mDownCountView.setText(bean.getDownloadcount());
        bindAwarded(bean.getAwarded());
        bindFocusArea(bean.getKeywords());
        // Runs with mCurrentPage as it stands, which is 1 on first entry.
        loadAuthorArticles(mAuthorCode, mAuthorName, mCurrentPage);
    }

    /**
     * An empty value hides the whole awards block rather than showing blank text.
     */
    private void bindAwarded(String awarded) {
        if (XString.isEmpty(awarded)) {
            mAwardedHolder.setVisibility(View.GONE);
        } else {
            // Each half-width semicolon becomes a full-width one plus a newline, so every award
            // gets its own line.
            mAwardedView.setText(awarded.replaceAll(";", "；\n"));
        }
    }

    private void bindFocusArea(String focusarea) {
        if (XString.isEmpty(focusarea)) {
            mFocusHolder.setVisibility(View.GONE);
        } else {
            mResearchAreaView.setText(focusarea);
        }
    }

    /**
     * page is 1-based and rows per page is always mRows. The result goes through bindArticles, or
     * through handleAuthorArticlesFailure on HTTP failure.
     */
    private void loadAuthorArticles(String authorCode, String authorName, Integer page) {
        Logger.e("开始加载 " + page + " 页");
        // Cleared before the request is sent, so scroll events arriving during it cannot start
        // another load.
        isLoadFinsh = false;
        CnkiRestClient.get(WebService.getAuthorArticleUrl(authorCode, authorName, page, mRows), null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e(response == null ? "返回数据为null" : response.toString());
                try {
                    ArrayList<ArticleBean> Articles = new ArrayList<>();
                    // getJSONArray throws when "Literatures" is missing; the catch then binds
                    // nothing, shows the failure view on the first page, and isLoadFinsh stays false.
                    JSONArray Literatures = response.getJSONArray("Literatures");
                    if (Literatures != null && Literatures.length() > 0) {
                        for (int i = 0; i < Literatures.length(); i++) {
                            JSONObject Literature = Literatures.getJSONObject(i);
                            ArticleBean Article = new ArticleBean();
                            // optString yields an empty string for absent keys, and JSON nulls
                            // arrive as the text "null", which is mapped to an empty string. Every
                            // article field therefore ends up non-null.
                            Article.setCode(Literature.optString("Code").equals("null") ? "" : Literature.optString("Code"));
                            Article.setName(Literature.optString("Name").equals("null") ? "" : Literature.optString("Name"));
                            Article.setSource(Literature.optString("Source").equals("null") ? "" : Literature.optString("Source"));
                            Article.setAuthor(Literature.optString("Author").equals("null") ? "" : Literature.optString("Author"));
                            Article.setPeriodical(Literature.optString("Periodical").equals("null") ? "" : Literature.optString("Periodical"));
                            Article.setPeriodicalCode(Literature.optString("PeriodicalCode").equals("null") ? "" : Literature.optString("PeriodicalCode"));
                            Article.setPeriod(Literature.optString("Period").equals("null") ? "" : Literature.optString("Period"));
                            Article.setPublishDate(Literature.optString("PublishDate").equals("null") ? "" : Literature.optString("PublishDate"));
                            Article.setYear(Literature.optString("Year").equals("null") ? "" : Literature.optString("Year"));
                            Article.setPeriodName(Literature.optString("PeriodName").equals("null") ? "" : Literature.optString("PeriodName"));
                            Article.setAbstracts(Literature.optString("Abstract").equals("null") ? "" : Literature.optString("Abstract"));
                            Article.setDownloadCount(Literature.optString("DownloadCount").equals("null") ? "" : Literature.optString("DownloadCount"));
                            Article.setRefCount(Literature.optString("RefCount").equals("null") ? "" : Literature.optString("RefCount"));
                            Article.setMeeting(Literature.optString("Meeting").equals("null") ? "" : Literature.optString("Meeting"));
                            Article.setSci(Literature.optString("SCI").equals("null") ? "" : Literature.optString("SCI"));
                            Article.setEi(Literature.optString("EI").equals("null") ? "" : Literature.optString("EI"));
                            Article.setCore(Literature.optString("CORE").equals("null") ? "" : Literature.optString("CORE"));
                            Article.setPriority(Literature.optString("Priority").equals("null") ? "" : Literature.optString("Priority"));
                            Article.setCssci(Literature.optString("CSSCI").equals("null") ? "" : Literature.optString("CSSCI"));
                            Articles.add(Article);
                        }
                    }
                    // An empty Literatures array still reaches bindArticles as an empty list,
                    // which takes its no-data branch.
                    if (mArtListView != null) bindArticles(Articles);
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (mCurrentPage == 1) AnimUtils.exec(mSwitcher, 2);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                handleAuthorArticlesFailure();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                handleAuthorArticlesFailure();
            }
        });
    }

    /**
     * Branches on page number and on whether the page is full. For example, page 1 with 20 items
     * moves mCurrentPage to 2 and enables scrolling loads. If page 2 then returns 7 items, they
     * are appended, the no-more footer shows and isNoArticle stops paging.
     */
    protected void bindArticles(ArrayList<ArticleBean> beans) {
        if (beans != null && beans.size() > 0) {
            // Page 1 replaces the list outright and switches the animator to the content child.
            if (mCurrentPage == 1) {
                // A short first page means everything is already shown, so the no-more footer goes
                // in at once and no page counter change is needed.
                if (beans.size() < mRows) {
                    isNoArticle = true;
                    mArticleBeans = beans;
                    mAdapter.setItems(mArticleBeans);
                    // Both footers are removed first; removing one that is not attached does
                    // nothing, and this avoids duplicate footers.
                    mArtListView.removeFooterView(mFooterViewLoading);
                    mArtListView.removeFooterView(mFooterViewNomores);
                    mArtListView.addFooterView(mFooterViewNomores, null, false);
                    mAdapter.notifyDataSetChanged();
                    isLoadFinsh = true;
                    AnimUtils.exec(mSwitcher, 1);
                } else {
                    // The page counter moves only on a full page, so the scroll listener's next
                    // request asks for the following page.
                    mCurrentPage++;
                    isNoArticle = false;
                    mArticleBeans = beans;
                    mAdapter.setItems(mArticleBeans);
                    mArtListView.removeFooterView(mFooterViewLoading);
                    mAdapter.notifyDataSetChanged();
                    isLoadFinsh = true;
                    AnimUtils.exec(mSwitcher, 1);
                }
            } else {
                // A later page is appended to the existing list instead of replacing it, and the
                // animator is not touched because content is already shown.
                if (beans.size() < mRows) {
                    isNoArticle = true;
                    mArticleBeans.addAll(beans);
                    mAdapter.setItems(mArticleBeans);
                    mArtListView.removeFooterView(mFooterViewLoading);
                    mArtListView.removeFooterView(mFooterViewNomores);
                    mArtListView.addFooterView(mFooterViewNomores, null, false);
                    mAdapter.notifyDataSetChanged();
                    isLoadFinsh = true;
                } else {
                    mCurrentPage++;
                    isNoArticle = false;
                    mArticleBeans.addAll(beans);
                    mArtListView.removeFooterView(mFooterViewLoading);
                    mAdapter.setItems(mArticleBeans);
                    mAdapter.notifyDataSetChanged();
                    isLoadFinsh = true;
                }
            }
        } else {
            // Page 1 with no articles shows the failure child even though base info loaded.
            if (mCurrentPage == 1) {
                AnimUtils.exec(mSwitcher, 2);
            } else {
                // For a later page that came back empty, only the footer changes to the no-more
                // view. isLoadFinsh is left false here, so the scroll listener sends no further
                // requests.
                if (mArtListView != null) {
                    mArtListView.removeFooterView(mFooterViewLoading);
                    mArtListView.removeFooterView(mFooterViewNomores);
                    mArtListView.addFooterView(mFooterViewNomores, null, false);
                }
            }
        }
    }

    /**
     * On page 1 the failure child is shown and reload starts over. On a later page isLoadFinsh is
     * reset, so the next scroll to the bottom retries the same page number.
     */
    protected void handleAuthorArticlesFailure() {
        if (mCurrentPage == 1) {
            AnimUtils.exec(mSwitcher, 2);
        } else {
            isLoadFinsh = true;
            if (mArtListView != null) {
                mArtListView.removeFooterView(mFooterViewLoading);
                mArtListView.removeFooterView(mFooterViewNomores);
            }
        }
    }

    /**
     * parent.getAdapter() is the ListView's wrapping adapter, whose positions count the header
     * row. Using it instead of mAdapter keeps position and item aligned.
     */
    @OnItemClick(R.id.activity_author_detail_artlist)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ArticleBean bean = (ArticleBean) parent.getAdapter().getItem(position);
        Switcher.switchHowNet(this, bean);
    }

    /**
     * The three ids are the back, share and reload controls; any other id is ignored.
     */
    @OnClick({R.id.author_detail_back, R.id.author_detail_share, R.id.activity_author_detail_failure_reload})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.author_detail_back:
                ActivityFinisher.finish(this);
                break;
            case R.id.author_detail_share:
                share();
                break;
            case R.id.activity_author_detail_failure_reload:
                reload();
                break;
            default:
                break;
        }
    }

    /**
     * Shows child 0 first, then repeats the full sequence: base info, then articles for the
     * current mCurrentPage.
     */
    private void reload() {
        AnimUtils.exec(mSwitcher, 0);
        loadData();
    }

    /**
     * Shares using the name and code from the intent, not values from the response.
     */
    private void share() {
        StatService.onEvent(this, "分享作者详情", "分享作者详情");
        ShareUtils.shareAuthor(this, mAuthorName, mAuthorCode);
    }

    /**
     * Drives the loading of pages after the first; only onScroll does work.
     */
    private class ArticleListOnScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        /**
         * The conditions guard against loading before page 1 was full, while offline, mid-request
         * or after the last page.
         */
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Counts rows up to the last visible one, header and footers included. For example,
            // first 15 plus 7 visible equals a total of 22, so the bottom has been reached.
            int itemCount = firstVisibleItem + visibleItemCount;
            if (mCurrentPage != 1 && NetWorkUtils.isConnected(AuthorDetailActivity.this) && itemCount == totalItemCount && isLoadFinsh && !isNoArticle) {
                // Adds the loading footer only when no footer is attached, which avoids stacking
                // it on top of an existing footer.
                if (mArtListView.getFooterViewsCount() == 0) mArtListView.addFooterView(mFooterViewLoading, null, false);
                loadAuthorArticles(mAuthorCode, mAuthorName, mCurrentPage);
            }
        }
    }
}
