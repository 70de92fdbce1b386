/*
 * Loads one special topic by id and shows it as a list under a header with a cover image and a
 * summary. onViewCreated runs init, which reads the id and builds the header and list.
 * requestDetail then fetches the topic and passes its rows object to bindDetail, which fills the
 * shared items list and attaches the adapter. binding.stateSwitcher shows child 0 while loading, 1
 * when bound and 2 on any failure. Tapping an article row opens its detail screen; onClick clears
 * items and loads again.
 */
package app.catalog3;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.ListFragmentBinding;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import app.ui.files.SpecialDetailAdapter;
import app.util.ViewAnimatorUtils;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.model.SpecialDetailBean;
import com.drarorel.client.model.SpecialHowNetBean;
import com.drarorel.client.widget.fitimage.AspectImageView;

import java.util.ArrayList;

import okhttp3.Headers;

public class SpecialDetailFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Header views found in initView; bindDetail fills them on each load.
     */
    private AspectImageView coverImage;
    private ListFragmentBinding binding;
    private TextView summary;
    private SpecialDetailAdapter adapter;
    private String specialId;
    /**
     * Raw list of SpecialDetailBean rows. bindDetail appends to it, and only onClick clears it.
     * Type 0 rows are section titles and type 1 rows are articles.
     */
    private ArrayList items;

    private void bindDetail(JSONObject rows) {
        try {
            // The cover is loaded from a URL built from specialId, with a placeholder until it
            // arrives.
            com.bumptech.glide.Glide.with(this).load(ApiUrls.freeLimitImageUrl(specialId)).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.image_placeholder)).into(coverImage);

            // A missing Summary becomes empty. The text NULL in any letter case is also blanked,
            // so "null" or "Null" shows nothing.
            String summaries = rows.getString("Summary") == null ? "" : rows.getString("Summary");
            summary.setText(summaries == null || "NULL".equals(summaries.toUpperCase()) ? "" : summaries);

            JSONArray sectionJSONArray = rows.getJSONArray("SectionList");
            JSONArray articleJSONArray = rows.getJSONArray("ArticleList");

            // Each section adds one title row, then every article is scanned for a SectionId equal
            // to the section's Id after trimming, so the work grows with sections times articles.
            // Articles a1 in A, b1 in B and a2 in A give the rows A title, a1, a2, B title, b1. An
            // article whose SectionId matches no section is never listed.
            for (int section = 0; section < sectionJSONArray.size(); section++) {

                // A missing Id or Title becomes an empty string, so a section with no Id matches
                // articles with no SectionId.
                String sectionId = sectionJSONArray.getJSONObject(section).getString("Id") == null ? "" : sectionJSONArray.getJSONObject(section).getString("Id");
                String sectionTitle = sectionJSONArray.getJSONObject(section).getString("Title") == null ? "" : sectionJSONArray.getJSONObject(section).getString("Title");
                SpecialDetailBean sectionItem = new SpecialDetailBean();
                sectionItem.setType(0);
                sectionItem.setTitle(sectionTitle);
                items.add(sectionItem);

                for (int article = 0; article < articleJSONArray.size(); article++) {
                    String articleSectionId = articleJSONArray.getJSONObject(article).getString("SectionId") == null ? "" : articleJSONArray.getJSONObject(article).getString("SectionId");

                    if (sectionId.trim().equals(articleSectionId.trim())) {

                        String Author = articleJSONArray.getJSONObject(article).getString("Author") == null ? "" : articleJSONArray.getJSONObject(article).getString("Author");
                        String Filename = articleJSONArray.getJSONObject(article).getString("Filename") == null ? "" : articleJSONArray.getJSONObject(article).getString("Filename");
                        String Period = articleJSONArray.getJSONObject(article).getString("Period") == null ? "" : articleJSONArray.getJSONObject(article).getString("Period");
                        String PublishName = articleJSONArray.getJSONObject(article).getString("PublishName") == null ? "" : articleJSONArray.getJSONObject(article).getString("PublishName");
                        String SpecialId = articleJSONArray.getJSONObject(article).getString("SpecialId") == null ? "" : articleJSONArray.getJSONObject(article).getString("SpecialId");
                        String Title = articleJSONArray.getJSONObject(article).getString("Title") == null ? "" : articleJSONArray.getJSONObject(article).getString("Title");
                        String Year = articleJSONArray.getJSONObject(article).getString("Year") == null ? "" : articleJSONArray.getJSONObject(article).getString("Year");
                        // A missing EpubDownloadFlag counts as 0.
                        int EpubDownloadFlag = articleJSONArray.getJSONObject(article).getIntValue("EpubDownloadFlag");

                        SpecialDetailBean articleInfo = new SpecialDetailBean();
                        articleInfo.setType(1);
                        articleInfo.setAuthor(Author);
                        articleInfo.setFilename(Filename);
                        articleInfo.setPeriod(Period);
                        articleInfo.setPublishName(PublishName);
                        articleInfo.setSpecialId(SpecialId);
                        articleInfo.setTitle(Title);
                        articleInfo.setYear(Year);
                        articleInfo.setEpubDownloadFlag(EpubDownloadFlag);

                        items.add(articleInfo);
                    }
                }
            }

            adapter.setItems(items);
            binding.itemList.setAdapter(adapter);
            ViewAnimatorUtils.showChild(binding.stateSwitcher, 1);
        } catch (Exception e) {
            // Any exception, such as one from a missing SectionList or ArticleList, shows child 2;
            // rows added before the failure stay in items.
            ViewAnimatorUtils.showChild(binding.stateSwitcher, 2);
        }
    }

    private void onItemClicked(AdapterView parent, View view, int position, long id) {
        // The list has a header, so parent.getAdapter() is ListView's wrapping adapter, whose
        // getItem accounts for the header row and maps position to the right bean.
        SpecialDetailBean SpecialDetailBean = (SpecialDetailBean) parent.getAdapter().getItem(position);
        int type = SpecialDetailBean.getType();

        // Only article rows open a screen; section title rows are ignored. An EpubDownloadFlag of
        // exactly 10 marks the epub as downloaded, and any other value, including the default 0,
        // does not.
        if (type == 1) {
            SpecialHowNetBean specialHowNetBean = new SpecialHowNetBean();
            specialHowNetBean.setType("j");
            specialHowNetBean.setTitle(SpecialDetailBean.getTitle());
            specialHowNetBean.setFileName(SpecialDetailBean.getFilename());
            specialHowNetBean.setHadDownloadEpub(SpecialDetailBean.getEpubDownloadFlag() == 10);
            ActivityNavigator.startSpecialDetailNode(getContext(), specialHowNetBean);
        }
    }

    private void requestDetail() {
        // Child 0 is shown before the request, both on the first load and on a retry.
        ViewAnimatorUtils.showChild(binding.stateSwitcher, 0);

        HttpRequests.getFromUrl("V5", ApiUrls.freeLimitInfoUrl(specialId), new ResponseCallback<String>() {

            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.showChild(binding.stateSwitcher, 2);
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                try {
                    Logger.info(response);
                    JSONObject info = com.alibaba.fastjson2.JSON.parseObject(response);
                    JSONObject detail = info.getJSONObject("rows");
                    // A detached fragment stops here, after parsing, so bindDetail does not run. A
                    // missing rows object reaches bindDetail as null and fails there into child 2.
                    if (!isAdded()) return;

                    bindDetail(detail);
                } catch (Exception e) {
                    ViewAnimatorUtils.showChild(binding.stateSwitcher, 2);
                }

            }
        });
    }

    /**
     * The id is stored under SpecialId and read back in initData.
     */
    public static SpecialDetailFragment newInstance(String specialId) {
        SpecialDetailFragment fragment = new SpecialDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("SpecialId", specialId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void init() {
        initData();
        initView();
        requestDetail();
    }

    private void initData() {
        // A fresh list is created on each view creation. specialId is set only when arguments
        // exist.
        items = new ArrayList();
        if (null != getArguments())
            specialId = getArguments().getString("SpecialId");
    }

    private void initView() {
        binding.itemList.setEmptyView(binding.emptyText);
        adapter = new SpecialDetailAdapter(getContext());
        // Inflated without a parent because the ListView takes it as a header.
        @SuppressLint("InflateParams") View header = LayoutInflater.from(getContext()).inflate(R.layout.special_list_header, null);
        coverImage = header.findViewById(R.id.ivImage);
        summary = header.findViewById(R.id.tvSummary);

        // false makes the header unselectable, so taps on it do not reach onItemClicked. The
        // header is added here, before bindDetail sets the adapter.
        binding.itemList.addHeaderView(header, null, false);
        binding.itemList.setOnItemClickListener((parent, view, position, id) -> onItemClicked(parent, view, position, id));
    }

    @Override
    public void onClick(View v) {
        // bindDetail appends to items, so clearing first stops a retry from duplicating rows.
        items.clear();
        requestDetail();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ListFragmentBinding.inflate(inflater, container, false);
        // Views bound to the click listener in the layout call onClick.
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
