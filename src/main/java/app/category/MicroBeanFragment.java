/*
 * Builds a page with two sections, each filled by its own network request: a horizontal list of
 * media items and a three-tab pager of recommended books, periodicals and reference works. init()
 * reads the keyword, title and H5 URL from the activity-scoped StateViewModel, hides the media
 * section and then fires both requests. The recommendation request sends the keyword and title.
 * Each callback parses its JSON with fastjson2, stores the lists in fields and only then builds
 * its section, so a section stays hidden or empty when its response has no usable data. onDestroy
 * destroys the binding's web view.
 */
package app.category;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.mcs.MCS0001;
import com.drarorel.client.bean.mcs.MCS0002;
import com.drarorel.client.bean.mvd.MVD0100;
import com.drarorel.client.bean.mvd.MVD0200;
import com.drarorel.client.bean.mvd.MVD0300;
import com.drarorel.client.bean.mvd.MicroBean;
import com.drarorel.client.bean.mvh.MVH0600;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

import log.Logger;

import app.base.ui.LazyFragment;
import app.binding.WebViewBinding8;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.ui.resource.MainPagerAdapter;
import app.ui.resource.MediaListAdapter;
import app.viewmodel3.StateViewModel;
import collect2.DpConverter;

public class MicroBeanFragment extends LazyFragment {
    private WebViewBinding8 binding;
    private StateViewModel viewModel;
    private MediaListAdapter mediaAdapter;
    private String title;
    private String keyword;
    private String h5Url;
    private List mediaItems;
    private ArrayList books;
    private ArrayList magazines;
    private ArrayList documents;

    /**
     * The pager looks up tab labels by page position, in the same order as the books, magazines
     * and documents lists given to MainPagerAdapter.
     */
    private static final List tabTitles = Arrays.asList("图书", "期刊", "工具书");

    @Override
    public void init() {
        // initData must run first, because loadRecommendations sends the keyword and title that it
        // reads.
        initData();
        initView();
        loadMediaList();
        loadRecommendations();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WebViewBinding8.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is null when no view was ever created, so the web view is destroyed only
        // when one exists.
        if (binding != null) {
            binding.webView.destroy();
        }
    }

    private void initData() {
        viewModel = new ViewModelProvider(requireActivity()).get(StateViewModel.class);
        // When there is no value here, the keyword and title stay null when the recommendation
        // request is built.
        if (viewModel.getPageNumber().f() != null) {
            keyword = viewModel.getPageNumber().f().getKeyword();
            title = viewModel.getPageNumber().f().getTitle();
            h5Url = viewModel.getPageNumber().f().getH5url();
        }
    }

    private void initView() {
        // Stays hidden until loadMediaList finds matching items and setupMediaList shows it.
        binding.toolbar.emptyLayout.setVisibility(View.GONE);
    }

    private void setupTabs() {
        // Skipped when the fragment is not attached to an activity, which the pager adapter is
        // built from.
        if (getActivity() != null) {
            binding.toolbar.contentLayout.setVisibility(View.VISIBLE);
            MainPagerAdapter adapter = new MainPagerAdapter(
                    getActivity(),
                    books,
                    magazines,
                    documents
            );
            binding.toolbar.viewPager28.setAdapter(adapter);
            // Passing false jumps to the first page without a scroll animation.
            binding.toolbar.viewPager28.setCurrentItem(0, false);
            new TabLayoutMediator(binding.toolbar.tabs, binding.toolbar.viewPager28, MicroBeanFragment::bindTabTitle).attach();
        }
    }

    private void setupMediaList() {
        binding.toolbar.emptyLayout.setVisibility(View.VISIBLE);
        mediaAdapter = new MediaListAdapter(getActivity(), mediaItems);
        binding.toolbar.tagList.setAdapter(mediaAdapter);
        binding.toolbar.tagList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.toolbar.tagList.setNestedScrollingEnabled(false);
        binding.toolbar.tagList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int p = parent.getChildAdapterPosition(view);
                // The first item gets no left gap, every later item gets 7dp, and only the last
                // item gets 14dp on the right. With three items, positions 0, 1 and 2 get left
                // gaps of 0, 7dp and 7dp, and position 2 also gets 14dp on the right. The item
                // count is read from mediaAdapter at layout time.
                outRect.left = p == 0 ? 0 : DpConverter.toPx(7.0F);
                outRect.right = p == mediaAdapter.getItemCount() - 1 ? DpConverter.toPx(14.0F) : 0;
            }
        });
    }

    private static void bindTabTitle(TabLayout.Tab tab, int position) {
        tab.setText((CharSequence) tabTitles.get(position));
    }

    public static MicroBeanFragment newInstance() {
        return new MicroBeanFragment();
    }

    private void loadMediaList() {
        MCS0001 mcs_0001 = new MCS0001();
        // Asks for at most 10 rows, with a single search entry whose keyword is the fixed string
        // "1".
        mcs_0001.setLimit(10);
        List<MCS0002> mcs_0002List = new ArrayList<>();
        MCS0002 searchItem = new MCS0002();
        searchItem.setKeyword("1");
        mcs_0002List.add(searchItem);
        mcs_0001.setSearchList(mcs_0002List);
        String requestBody = JSON.toJSONString(mcs_0001);

        HttpRequests.postJsonWithPayload(ApiUrls.tinyCategoryListUrl(), requestBody, new ActivityAwareCallback(getActivity()) {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void parseResponse(int status, Headers headers, String responseString) {
                JSONArray rows = JSON.parseObject(responseString).getJSONArray("rows");
                // If the rows array is absent or empty, mediaItems is never filled and the media
                // section stays hidden.
                if (rows != null && rows.size() > 0) {
                    List items = JSON.parseArray(rows.toJSONString(), MVH0600.class);
                    mediaItems = new ArrayList<>();
                    for (Object item : items) {
                        // Only media types 2 and 3 are kept. For rows with types 1, 2, 3 and 5,
                        // two items remain and setupMediaList runs; if none match, the section
                        // stays hidden.
                        if (((MVH0600) item).getMediatype() == 2 || ((MVH0600) item).getMediatype() == 3) {
                            mediaItems.add(item);
                        }
                    }
                    if (mediaItems != null && mediaItems.size() > 0) {
                        setupMediaList();
                    }
                }
            }
        });
    }

    private void loadRecommendations() {
        // LinkedHashMap keeps the keys in insertion order in the JSON body.
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("isBoutique", "1");
        params.put("pageIndex", "1");
        params.put("pageSize", "6");
        params.put("keyWord", keyword);
        params.put("title", title);
        String requestBody = JSON.toJSONString(params);

        HttpRequests.postJsonWithPayload(ApiUrls.bookRecUrl(), requestBody, new ActivityAwareCallback(getActivity()) {
            @Override
            public void onError(Exception e) {
                Logger.error(e.getMessage());
            }

            @Override
            public void parseResponse(int status, Headers headers, String responseString) {
                JSONObject response = JSON.parseObject(responseString);
                JSONObject rows = response.getJSONObject("rows");
                JSONArray bookJson = rows.getJSONArray("book");
                JSONArray magazineJson = rows.getJSONArray("maga");
                JSONArray docJson = rows.getJSONArray("crfd");
                // All three arrays must be present and non-empty; if any one is missing or empty,
                // the callback returns and the tabs are never built.
                if (bookJson == null || bookJson.size() <= 0 || magazineJson == null || magazineJson.size() <= 0 || docJson == null || docJson.size() <= 0)
                    return;
                books = new ArrayList<>(JSON.parseArray(bookJson.toJSONString(), MVD0100.class));
                magazines = new ArrayList<>(JSON.parseArray(magazineJson.toJSONString(), MVD0200.class));
                documents = new ArrayList<>(JSON.parseArray(docJson.toJSONString(), MVD0300.class));
                if (books != null && books.size() > 0 && magazines != null && magazines.size() > 0 && documents.size() > 0) {
                    setupTabs();
                }
            }
        });
    }
}
