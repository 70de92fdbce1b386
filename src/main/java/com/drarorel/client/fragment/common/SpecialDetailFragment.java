/*
 * Shows one special collection: a header holding a cover image and summary, followed by a flat
 * list that mixes section rows and article rows. The "SpecialId" argument picks the collection,
 * and loadData posts for its detail. A successful response goes to bindView, which rebuilds
 * mSpeDetailData by placing each section's matching articles under it, then hands the list to the
 * adapter. The switcher is driven by index: 0 while loading, 1 after a successful bind, 2 on any
 * failure. Tapping an article row opens it in another activity.
 */
package com.drarorel.client.fragment.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.adapter.SpecialDetailContentAdapter;
import com.drarorel.client.fragment.base.MiniFragment;
import com.drarorel.client.model.SpecialDetailBean;
import com.drarorel.client.model.SpecialHowNetBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.widget.fitimage.AspectImageView;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SpecialDetailFragment extends MiniFragment {

    @BindView(R.id.special_detail_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.special_detail_content)
    ListView mShowContentView;

    @BindView(R.id.view_empty)
    TextView mEmptyView;

    private String mSummary;
    private String mSpecialId;

    /**
     * 目录列表 适配器
     */
    private SpecialDetailContentAdapter mAdapter;
    /**
     * 详细页面 数据集
     */
    private ArrayList<SpecialDetailBean> mSpeDetailData;
    /**
     * 专辑大图 封面控件
     */
    private AspectImageView mSpecialCoverView;

    private TextView mSummaryView;

    //章节标题视图
    public static final int 章节 = 0;
    //子归属视图
    public static final int 文章 = 1;

    /**
     * The bundle key must match the one initData reads back.
     */
    public static SpecialDetailFragment newInstance(final String specialId) {
        SpecialDetailFragment fragment = new SpecialDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("SpecialId", specialId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getRootViewID() {
        return R.layout.layout_special_detail_content;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        initData();
        initView();
        loadData();
    }

    private void initData() {
        mSpeDetailData = new ArrayList<>();
        // Read in initData so it is set before loadData builds the request and cover URLs.
        mSpecialId = getArguments().getString("SpecialId");
    }

    private void initView() {
        // The empty view shows when the adapter has no rows.
        mShowContentView.setEmptyView(mEmptyView);
        mAdapter = new SpecialDetailContentAdapter(getContext());
        View mHeadView = LayoutInflater.from(getContext()).inflate(R.layout.special_detail_head_layout, null);
        mSpecialCoverView = mHeadView.findViewById(R.id.special_detail_cover);
        mSummaryView = mHeadView.findViewById(R.id.special_detail_summary);
        // Passing false makes the header unselectable. Because it is added before bindView sets
        // the adapter, list positions are offset by one.
        mShowContentView.addHeaderView(mHeadView, null, false);
    }

    @OnClick(R.id.special_detail_failture)
    public void reLoad() {
        loadData();
    }

    @OnItemClick(R.id.special_detail_content)
    public void onItemClick(AdapterView<?> parent, int position) {
        switch (parent.getId()) {
            case R.id.special_detail_content:
                // parent.getAdapter() returns the header-wrapping adapter, so position already
                // accounts for the header row.
                SpecialDetailBean data = (SpecialDetailBean) parent.getAdapter().getItem(position);
                // Section rows (type 章节) are not clickable; only article rows open.
                if (data.getType() == SpecialDetailFragment.文章) {
                    SpecialHowNetBean article = new SpecialHowNetBean();
                    article.setType("j");
                    article.setTitle(data.getTitle());
                    article.setFileName(data.getFilename());
                    // The EPUB flag counts as downloaded only when it is exactly 10; any other
                    // value, including the default 0, gives false.
                    article.setHadDownloadEpub(data.getEpubDownloadFlag() == 10);
                    ActivityLauncher.startSpecialDetailHowNetActivity(getContext(), article);
                }
                break;
            default:
                break;
        }
    }

    private void loadData() {
        // Index 0 is passed at the start of every load, including retries from reLoad.
        AnimUtils.exec(mSwitcher, 0);
        CnkiRestClient.post(WebService.getSpecialDetailUrl(mSpecialId), new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {
                    Logger.e(response == null ? "" : response.toString());
                    // A null response or a missing "rows" object throws here and falls through to
                    // index 2.
                    JSONObject rows = response.getJSONObject("rows");
                    bindView(rows);
                } catch (Exception e) {
                    AnimUtils.exec(mSwitcher, 2);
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

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                AnimUtils.exec(mSwitcher, 2);
            }

        });
    }

    private void bindView(JSONObject jsonObject) {
        // Any exception in this block, from a missing key to a malformed array, passes index 2 and
        // leaves the adapter unset.
        try {
            // 加载专辑封面
            Glide.with(this)
                    .load(WebService.getSpecialCoverUrl(mSpecialId))
                    .placeholder(R.drawable.special_default_cover)
                    .into(mSpecialCoverView);
            // org.json getString throws JSONException for a missing key, so an absent "Summary"
            // aborts the whole bind rather than giving an empty string.
            mSummary = jsonObject.getString("Summary") == null ? "" : jsonObject.getString("Summary");
            mSummaryView.setText(mSummary);
            String Id;
            String Title;
            String Author;
            String Filename;
            String Period;
            String PublishName;
            String SpecialId;
            String ArticleTitle;
            String year;
            //是否下载Epub数据包标识
            int EpubDownloadFlag;
            // Both arrays must be present; either one missing throws before any rows are built.
            JSONArray mSectionList = jsonObject.getJSONArray("SectionList");
            JSONArray mArticleList = jsonObject.getJSONArray("ArticleList");
            // Cleared so that a reload rebuilds the list instead of appending a second copy.
            mSpeDetailData.clear();
            // Rows come out in section order, each section row followed by its articles in
            // ArticleList order. With sections A, B and articles tagged B, A, A, the result is A,
            // a2, a3, B, a1.
            for (int i = 0; i < mSectionList.length(); i++) {
                Id = mSectionList.getJSONObject(i).getString("Id") == null ? "" : mSectionList.getJSONObject(i).getString("Id");
                Title = mSectionList.getJSONObject(i).getString("Title") == null ? "" : mSectionList.getJSONObject(i).getString("Title");
                SpecialDetailBean sectionDetailBean = new SpecialDetailBean();
                sectionDetailBean.setType(SpecialDetailFragment.章节);
                sectionDetailBean.setTitle(Title);
                mSpeDetailData.add(sectionDetailBean);
                // Every section scans the whole article list. An article whose SectionId matches
                // no section never appears, and one matching two sections with the same Id appears
                // under both.
                for (int j = 0; j < mArticleList.length(); j++) {
                    String SectionId = mArticleList.getJSONObject(j).getString("SectionId") == null ? "" : mArticleList.getJSONObject(j).getString("SectionId");
                    // Ids are compared after trimming, so surrounding whitespace on either side
                    // does not break a match.
                    if (Id.trim().equals(SectionId.trim())) {
                        Author = mArticleList.getJSONObject(j).getString("Author") == null ? "" : mArticleList.getJSONObject(j).getString("Author");
                        Filename = mArticleList.getJSONObject(j).getString("Filename") == null ? "" : mArticleList.getJSONObject(j).getString("Filename");
                        Period = mArticleList.getJSONObject(j).getString("Period") == null ? "" : mArticleList.getJSONObject(j).getString("Period");
                        PublishName = mArticleList.getJSONObject(j).getString("PublishName") == null ? "" : mArticleList.getJSONObject(j).getString("PublishName");
                        SpecialId = mArticleList.getJSONObject(j).getString("SpecialId") == null ? "" : mArticleList.getJSONObject(j).getString("SpecialId");
                        ArticleTitle = mArticleList.getJSONObject(j).getString("Title") == null ? "" : mArticleList.getJSONObject(j).getString("Title");
                        year = mArticleList.getJSONObject(j).getString("Year") == null ? "" : mArticleList.getJSONObject(j).getString("Year");
                        // A missing or non-numeric EpubDownloadFlag counts as 0.
                        EpubDownloadFlag = mArticleList.getJSONObject(j).optInt("EpubDownloadFlag");
                        SpecialDetailBean articleDetailBean = new SpecialDetailBean();
                        articleDetailBean.setType(SpecialDetailFragment.文章);
                        articleDetailBean.setAuthor(Author);
                        articleDetailBean.setFilename(Filename);
                        articleDetailBean.setPeriod(Period);
                        articleDetailBean.setPublishName(PublishName);
                        articleDetailBean.setSpecialId(SpecialId);
                        articleDetailBean.setTitle(ArticleTitle);
                        articleDetailBean.setYear(year);
                        articleDetailBean.setEpubDownloadFlag(EpubDownloadFlag);
                        mSpeDetailData.add(articleDetailBean);
                    }
                }
            }
            // The data is set before the adapter is attached, so the list's first layout already
            // has every row.
            mAdapter.setSections(mSpeDetailData);
            mShowContentView.setAdapter(mAdapter);
            // Index 1 is passed only after the header text and all rows are in place.
            AnimUtils.exec(mSwitcher, 1);
        } catch (Exception e) {
            AnimUtils.exec(mSwitcher, 2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so each visible period is
        // reported as one page view.
        StatService.onPageStart(getActivity(), "SpecialDetailFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "SpecialDetailFragment");
    }
}
