/*
 * Shows search results for one keyword, split into category tabs. The keyword comes from the
 * fragment arguments that Factory sets. Categories are read from a JSON array cached in AppPrefs;
 * if a cache exists, the tabs are built from it at once and a silent request refreshes the cache.
 * Otherwise a visible request shows switcher child 0 while it runs, child 1 on success and child 2
 * on failure. After a successful fetch, the tabs are built from the newly stored cache. Each tab
 * is a SearchResultFragment for the same keyword.
 */
package app.ugc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.account2.AppPrefs;
import app.binding.CursorPagerBinding14;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.ViewAnimatorUtils;

import okhttp3.Headers;

public final class SearchTabFragment extends Fragment implements View.OnClickListener {
    private CursorPagerBinding14 binding;
    private String keyword = "";

    /**
     * The only way in this code to build the fragment with the "KEYWORD" argument that readKeyword
     * expects.
     */
    public static final Factory FACTORY = new Factory(null);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = CursorPagerBinding14.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void readKeyword() {
        // requireArguments throws if the fragment was created without arguments, so instances must
        // come from Factory.create.
        Bundle arguments = requireArguments();
        keyword = arguments.getString("KEYWORD");
    }

    private void init() {
        readKeyword();
        initData();
    }

    private void initData() {
        // With cached categories, the tabs are built right away and child 1 is shown. The fetch
        // that follows is silent: it only rewrites the cache and leaves the current tabs
        // unchanged.
        if (!TextUtils.isEmpty(AppPrefs.getUgcCoursewareClassifyData())) {
            loadCategories();
            loadTabs(true);
            ViewAnimatorUtils.showChild(binding.switcher, 1);
        } else {
            loadTabs(false);
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public final SearchTabFragment create(@NonNull String keyword) {
            SearchTabFragment fragment = new SearchTabFragment();
            Bundle bundle = new Bundle();
            bundle.putString("KEYWORD", keyword);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final class TabPagerAdapter extends FragmentStateAdapter {
        private ArrayList data;

        public TabPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public TabPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        public void setData(@NonNull ArrayList datas) {
            data = datas;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the instance that was already built in loadCategories, so the list order
            // must match the titles given to cursorView.
            return (Fragment) data.get(position);
        }

        @Override
        public int getItemCount() {
            // Reports zero pages until setData has been called.
            return data == null ? 0 : data.size();
        }
    }

    @Override
    public void onClick(@NonNull View view) {
        if (view.getId() == R.id.refresh_btn) {
            // A retry shows child 0 again and runs a visible load, so its result replaces whatever
            // the switcher shows.
            ViewAnimatorUtils.showChild(binding.switcher, 0);
            loadTabs(false);
        }
    }

    private void loadTabs(boolean silent) {
        setLoadingState(silent, 0);
        Map params = new LinkedHashMap();
        params.put("type", "0");
        HttpRequests.getWithParams(ApiUrls.coursewareCategoryListUrl(), params, new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, @NonNull Headers headers, @NonNull String response) {
                JSONObject jsonObject = JSON.parseObject(response);
                int code = jsonObject.getIntValue("code");
                JSONArray data = jsonObject.getJSONArray("data");
                // Success needs all three conditions: code 200, a data array that is present, and
                // an array that is not empty. Anything else counts as failure and shows child 2.
                if (code == 200 && data != null && !data.isEmpty()) {
                    setLoadingState(silent, 1);
                    AppPrefs.setUgcCoursewareClassifyData(data.toJSONString());
                    // On a silent refresh the pager already exists, so the new cache is stored but
                    // not applied until the next initData.
                    if (!silent) {
                        loadCategories();
                    }
                } else {
                    setLoadingState(silent, 2);
                }
            }

            @Override
            public void onError(@NonNull Exception ex) {
                setLoadingState(silent, 2);
            }
        });
    }

    private void loadCategories() {
        JSONArray categoryArray = JSON.parseArray(AppPrefs.getUgcCoursewareClassifyData());
        if (Objects.isNull(categoryArray) || categoryArray.isEmpty()) return;

        ArrayList<String> titles = new ArrayList<>();
        ArrayList pages = new ArrayList();

        titles.add("全部");
        // The first tab has an empty category string alongside the keyword, ahead of the
        // per-category tabs.
        pages.add(SearchResultFragment.factory.create("", keyword));

        final int length = categoryArray.size();
        for (int i = 0; i < length; i++) {
            JSONObject classifyJsonObject = categoryArray.getJSONObject(i);
            String title = classifyJsonObject.getString("name");
            titles.add(title);
            pages.add(SearchResultFragment.factory.create(title, keyword));
        }

        TabPagerAdapter adapter = new TabPagerAdapter(this);
        adapter.setData(pages);
        binding.cursorView.setTitles(titles);
        binding.pager.setAdapter(adapter);
        // The early return on an empty array means titles holds at least two entries, so this
        // limit is at least 1. For example, three categories give four titles and a limit of 3,
        // which keeps every tab alive.
        binding.pager.setOffscreenPageLimit(titles.size() - 1);
        binding.cursorView.setViewPager(binding.pager);
    }

    // Silent loads leave the displayed state untouched.
    private void setLoadingState(boolean silent, int state) {
        // Callers pass 0 before a request, 1 on success and 2 on failure.
        if (silent) return;
        ViewAnimatorUtils.showChild(binding.switcher, state);
    }
}
