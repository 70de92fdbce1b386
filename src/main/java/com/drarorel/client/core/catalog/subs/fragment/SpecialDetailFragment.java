/*
 * Fetches a special topic's detail by id and shows it as one list: a header view holding the cover
 * image and summary, then rows built from the response. onViewCreated runs init, which reads the
 * id, inflates and attaches the header, and sends the request. The response's "rows" object goes
 * to bindDetail, which flattens sections and their articles into the shared contents list (type 0
 * for a section title, type 1 for an article) and hands it to the adapter. Tapping an article row
 * builds a SpecialHowNetBean and opens the detail node screen. reLoad runs the request again.
 */
package com.drarorel.client.core.catalog.subs.fragment;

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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.adapter.SpecialDetailContentAdapter;
import com.drarorel.client.model.SpecialDetailBean;
import com.drarorel.client.model.SpecialHowNetBean;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import com.drarorel.client.widget.fitimage.AspectImageView;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.TextCallback;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;

import okhttp3.Headers;

public class SpecialDetailFragment extends BaseFragment3 {

    /**
     * Flattened rows; bindDetail clears the list first, so a reload does not duplicate entries.
     */
    private ArrayList<SpecialDetailBean> contents;
    private SpecialDetailContentAdapter contentAdapter;

    private TextView summaryView;
    private AspectImageView coverView;
    /**
     * Stays null when the fragment has no arguments.
     */
    private String specialId;
    @BindView(R.id.view_empty) TextView mEmptyView;
    @BindView(R.id.special_detail_content) ListView mShowContentView;
    @BindView(R.id.special_detail_switcher) ViewAnimator mSwitcher;

    private void init() {
        initData();
        initView();
        requestDetail();
    }

    private void initData() {
        contents = new ArrayList<>();
        if (getArguments() != null) specialId = getArguments().getString("SpecialId");
    }

    private void initView() {
        // The empty view is shown whenever the adapter has no rows.
        mShowContentView.setEmptyView(mEmptyView);
        contentAdapter = new SpecialDetailContentAdapter(getContext());
        View head = LayoutInflater.from(getContext()).inflate(R.layout.special_detail_head_layout, null);
        coverView = head.findViewById(R.id.special_detail_cover);
        summaryView = head.findViewById(R.id.special_detail_summary);
        // Passing false makes the header unselectable, so taps on the cover and summary do not
        // open anything.
        mShowContentView.addHeaderView(head, null, false);
    }

    // Each section is followed by the articles whose SectionId matches it
    private void bindDetail(JSONObject json) {
        try {
            // The cover URL is built from specialId, not from the response; the placeholder
            // drawable shows while the image loads.
            Glide.with(SpecialDetailFragment.this).load(ApiUrls.getSpecialCoverUrl(specialId)).apply(new RequestOptions().placeholder(R.drawable.special_default_cover)).into(coverView);
            // A null summary, or the text "null" in any case, shows as blank: "Null" becomes
            // "NULL" after toUpperCase and yields "".
            summaryView.setText((json.getString("Summary") != null && !"NULL".equals(json.getString("Summary").toUpperCase())) ? json.getString("Summary") : "");
            JSONArray sectionList = json.getJSONArray("SectionList");
            JSONArray articleList = json.getJSONArray("ArticleList");
            contents.clear();
            // Every section scans the whole article list. For example, sections A, B and articles
            // with SectionId B, A, B give rows A, article 2, B, article 1, article 3. Articles
            // whose SectionId matches no section are left out.
            for (int j = 0; j < sectionList.size(); j++) {
                String sid = (sectionList.getJSONObject(j).getString("Id") == null) ? "" : sectionList.getJSONObject(j).getString("Id");
                String stitle = (sectionList.getJSONObject(j).getString("Title") == null) ? "" : sectionList.getJSONObject(j).getString("Title");
                SpecialDetailBean sDB = new SpecialDetailBean();
                sDB.setType(0);
                sDB.setTitle(stitle);
                contents.add(sDB);
                for (int k = 0; k < articleList.size(); k++) {
                    String aid = (articleList.getJSONObject(k).getString("SectionId") == null) ? "" : articleList.getJSONObject(k).getString("SectionId");
                    // Both ids are trimmed before comparing, and missing ids become "", so an
                    // article without a SectionId matches a section without an Id.
                    if (sid.trim().equals(aid.trim())) {
                        String aAuthor = (articleList.getJSONObject(k).getString("Author") == null) ? "" : articleList.getJSONObject(k).getString("Author");
                        String aFilename = (articleList.getJSONObject(k).getString("Filename") == null) ? "" : articleList.getJSONObject(k).getString("Filename");
                        String aPeriod = (articleList.getJSONObject(k).getString("Period") == null) ? "" : articleList.getJSONObject(k).getString("Period");
                        String aPublishName = (articleList.getJSONObject(k).getString("PublishName") == null) ? "" : articleList.getJSONObject(k).getString("PublishName");
                        String aSpecialId = (articleList.getJSONObject(k).getString("SpecialId") == null) ? "" : articleList.getJSONObject(k).getString("SpecialId");
                        String aTitle = (articleList.getJSONObject(k).getString("Title") == null) ? "" : articleList.getJSONObject(k).getString("Title");
                        String aYear = (articleList.getJSONObject(k).getString("Year") == null) ? "" : articleList.getJSONObject(k).getString("Year");
                        // fastjson's getIntValue returns 0 when the field is absent.
                        int epubDownloadFlag = articleList.getJSONObject(k).getIntValue("EpubDownloadFlag");
                        SpecialDetailBean aDB = new SpecialDetailBean();
                        aDB.setType(1);
                        aDB.setAuthor(aAuthor);
                        aDB.setFilename(aFilename);
                        aDB.setPeriod(aPeriod);
                        aDB.setPublishName(aPublishName);
                        aDB.setSpecialId(aSpecialId);
                        aDB.setTitle(aTitle);
                        aDB.setYear(aYear);
                        aDB.setEpubDownloadFlag(epubDownloadFlag);
                        contents.add(aDB);
                    }
                }
            }
            contentAdapter.setSections(contents);
            mShowContentView.setAdapter(contentAdapter);
            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 1);
        } catch (Exception e) {
            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
        }
    }

    private void requestDetail() {
        // The switcher is reset to loading here, so reLoad and the first load both start from
        // child 0.
        ViewAnimatorUtils.setDisplayedChild(mSwitcher, 0);
        ApiClient.get("V5", ApiUrls.getSpecialDetailUrl(specialId), new TextCallback() {
            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
            }

            @Override
            public void onSuccess(int code, Headers headers, String content) {
                try {
                    Logger.d(content);
                    // Only the "rows" object is passed on; a parse error or non-JSON body falls
                    // into the catch and shows failure.
                    JSONObject json = JSON.parseObject(content).getJSONObject("rows");
                    // A response that arrives after the fragment is detached is dropped, so
                    // bindDetail never touches views of a fragment that is gone.
                    if (!isAdded())
                        return;
                    bindDetail(json);
                } catch (Exception e) {
                    ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                }
            }
        });
    }

    public static SpecialDetailFragment newInstance(String id) {
        SpecialDetailFragment betterDetailFragment = new SpecialDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("SpecialId", id);
        betterDetailFragment.setArguments(bundle);
        return betterDetailFragment;
    }

    @OnItemClick()
    public void onItemClick(AdapterView<?> parent, int position) {
        switch (parent.getId()) {
            case R.id.special_detail_content:
                // Going through parent.getAdapter() takes the header into account, so position
                // maps to the right row of contents.
                SpecialDetailBean sb = (SpecialDetailBean) parent.getAdapter().getItem(position);
                int type = sb.getType();
                // Section title rows (type 0) do nothing when tapped.
                if (type == 1) {
                    SpecialHowNetBean data = new SpecialHowNetBean();
                    data.setType("j");
                    data.setTitle(sb.getTitle());
                    data.setFileName(sb.getFilename());
                    // Only an EpubDownloadFlag of exactly 10 sets hadDownloadEpub; 0 or any other
                    // value gives false.
                    data.setHadDownloadEpub(sb.getEpubDownloadFlag() == 10);
                    ActivityNavigator.startSpecialDetailNode(getContext(), data);
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "SpecialDetailFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(getActivity(), "SpecialDetailFragment");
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

    @OnClick()
    public void reLoad() {
        // requestDetail resets the switcher to loading itself, so this method does not need to.
        requestDetail();
    }
}
