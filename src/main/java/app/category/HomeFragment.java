/*
 * Lazily initialised home panel that combines a vertical works list with two server-fed sections:
 * a horizontal recommendation strip and a tabbed promotion pager built from book, magazine and
 * crfd lists. init, the LazyFragment hook, reads keyword and title from the activity-scoped
 * StateViewModel, sets up the vertical list, then fires two independent POST requests. Each
 * response callback parses fastjson rows into list fields and reveals its own section only when
 * its data is non-empty. Either section can therefore stay hidden while the other shows.
 * onCreateView must have stored the binding before init runs, since setup and both callbacks write
 * through it.
 */
package app.category;

import app.base.ui.LazyFragment;

import app.binding.RecyclerPanelBinding13;

import log.Logger;

import app.net.api.ApiUrls;

import app.net.callback.ActivityAwareCallback;

import app.net2.HttpRequests;

import app.ui.resource.MainPagerAdapter;
import app.ui.resource.MediaListAdapter;
import app.ui.resource.WorkListAdapter;

import app.viewmodel3.StateViewModel;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import collect2.DpConverter;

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

public class HomeFragment extends LazyFragment {

    /**
     * Set in onCreateView and used by the list setup and by both network callbacks.
     */
    private RecyclerPanelBinding13 binding;
    private WorkListAdapter recommendAdapter;
    private MediaListAdapter bookAdapter;

    /**
     * The three promotion lists are filled together by one response, and showPromotionTabs runs
     * only when all three are non-empty.
     */
    private ArrayList bookItems;
    private ArrayList magazineItems;
    private ArrayList crfdItems;
    /**
     * Holds only the MVH0600 rows whose media type is 2 or 3, filtered in loadRecommendList.
     */
    private List recommendList;

    private StateViewModel viewModel;
    private String keyword;
    private String title;

    /**
     * Tab labels are looked up by tab position in bindTabTitle, so position 0 takes the first
     * entry, 1 the second and 2 the third.
     */
    private static final List tabTitles = Arrays.asList("图书", "期刊", "工具书");

    /**
     * The view model is scoped to the activity, so keyword and title are whatever another part of
     * that activity stored. If no page value is set, both stay null and are put into the promotion
     * request as null.
     */
    private void initData() {
        viewModel = new ViewModelProvider(requireActivity()).get(StateViewModel.class);
        if (viewModel.getPageNumber().getValue() != null) {
            keyword = viewModel.getPageNumber().getValue().getKeyword();
            title = viewModel.getPageNumber().getValue().getTitle();
        }
    }

    private void initView() {
        setupRecommendList();
    }

    private void setupRecommendList() {
        recommendAdapter = new WorkListAdapter(getContext(), viewModel);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(recommendAdapter);
    }

    private void showPromotionTabs() {
        // The response can arrive after the fragment has left its activity; with no activity there
        // is nothing to build the pager adapter from, so the method returns.
        if (getActivity() == null) return;
        Logger.debug("特惠推荐数据已加载");
        binding.panel.contentLayout.setVisibility(View.VISIBLE);
        
        binding.panel.viewPager28.setAdapter(new MainPagerAdapter(getActivity(), bookItems, magazineItems, crfdItems));
        // false jumps straight to the first page without a scroll animation.
        binding.panel.viewPager28.setCurrentItem(0, false);
        
        // The mediator pairs each pager page with a tab and names it through bindTabTitle; attach
        // is what creates the tabs.
        new TabLayoutMediator(binding.panel.tabs, binding.panel.viewPager28, 
                (tab, position) -> bindTabTitle(tab, position)).attach();
    }

    private void showRecommendSection() {
        Logger.debug("为你推荐数据已加载");
        binding.panel.emptyLayout.setVisibility(View.VISIBLE);
        bookAdapter = new MediaListAdapter(getActivity(), recommendList);
        binding.panel.tagList.setAdapter(bookAdapter);
        binding.panel.tagList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.panel.tagList.setNestedScrollingEnabled(false);
        // No gap before the first item, extra space after the last one
        binding.panel.tagList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(rect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                // Worked example with four items: item 0 gets no left gap, items 1 to 3 get 7dp on
                // the left, and item 3 also gets 14dp on the right.
                rect.left = pos == 0 ? 0 : DpConverter.dpToPx(7.0F);
                // Compares against the adapter's item count at layout time, so the trailing space
                // follows the current last item.
                rect.right = pos == bookAdapter.getItemCount() - 1 ? DpConverter.dpToPx(14.0F) : 0;
            }
        });
    }

    private static void bindTabTitle(TabLayout.Tab tab, int position) {
        tab.setText((CharSequence) tabTitles.get(position));
    }

    private void loadRecommendList() {
        // Asks for at most 10 rows, with a single search entry whose keyword is "1".
        MCS0001 request = new MCS0001();
        request.setLimit(10);
        List<MCS0002> searchList = new ArrayList<>();
        MCS0002 item = new MCS0002();
        item.setKeyword("1");
        searchList.add(item);
        request.setSearchList(searchList);

        HttpRequests.postJsonWithPayload(ApiUrls.tinyCategoryListUrl(), JSON.toJSONString(request), new ActivityAwareCallback(getActivity()) {
            @Override
            public void onError(Exception e) {}

            @Override
            public void parseResponse(int code, Headers headers, String body) {
                JSONObject result = JSON.parseObject(body);
                JSONArray rows = result.getJSONArray("rows");
                // A missing or empty rows array leaves recommendList unchanged and the strip
                // hidden.
                if (rows == null || rows.size() <= 0) return;
                
                List list = JSON.parseArray(rows.toJSONString(), MVH0600.class);
                recommendList = new ArrayList();
                // Only media types 2 and 3 are shown here
                for (Object obj : list) {
                    MVH0600 mvh = (MVH0600) obj;
                    // For example, rows with media types 1, 2, 3 and 4 keep only the type 2 and
                    // type 3 rows.
                    if (mvh.getMediatype() == 2 || mvh.getMediatype() == 3) {
                        recommendList.add(mvh);
                    }
                }
                // If the filter removed every row, the strip stays hidden.
                if (recommendList != null && recommendList.size() > 0) {
                    showRecommendSection();
                }
            }
        });
    }

    private void loadPromotionData() {
        // A LinkedHashMap keeps insertion order, so the JSON fields are written in the order they
        // are put below.
        HashMap map = new LinkedHashMap<>();
        map.put("isBoutique", "1");
        map.put("pageIndex", "1");
        // Requests the first page of six boutique items; all values are sent as strings.
        map.put("pageSize", "6");
        map.put("keyWord", keyword);
        map.put("title", title);

        HttpRequests.postJsonWithPayload(ApiUrls.bookRecUrl(), JSON.toJSONString(map), new ActivityAwareCallback(getActivity()) {
            @Override
            public void onError(Exception e) {
                Logger.debug(e.getMessage());
            }

            @Override
            public void parseResponse(int code, Headers headers, String body) {
                JSONObject jb = JSON.parseObject(body);
                JSONObject rows = jb.getJSONObject("rows");
                JSONArray bookArr = rows.getJSONArray("book");
                JSONArray magaArr = rows.getJSONArray("maga");
                JSONArray crfdArr = rows.getJSONArray("crfd");

                // All three arrays must be present and non-empty. A single empty group, such as no
                // magazines, hides the whole promotion section.
                if (bookArr == null || bookArr.size() <= 0 || 
                    magaArr == null || magaArr.size() <= 0 || 
                    crfdArr == null || crfdArr.size() <= 0) return;

                bookItems = new ArrayList(JSON.parseArray(bookArr.toJSONString(), MVD0100.class));
                magazineItems = new ArrayList(JSON.parseArray(magaArr.toJSONString(), MVD0200.class));
                crfdItems = new ArrayList(JSON.parseArray(crfdArr.toJSONString(), MVD0300.class));
                
                if (bookItems != null && bookItems.size() > 0 && 
                    magazineItems != null && magazineItems.size() > 0 && 
                    crfdItems.size() > 0) {
                    showPromotionTabs();
                }
            }
        });
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Redraws the vertical list from its adapter's current data, and does nothing before init has
     * created the adapter.
     */
    public void refreshRecommend() {
        if (recommendAdapter != null) {
            recommendAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void init() {
        initData();
        initView();
        loadRecommendList();
        loadPromotionData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is stored here, ahead of init, which depends on it.
        binding = RecyclerPanelBinding13.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
