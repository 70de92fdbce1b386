/*
 * Fetches keyword suggestions for the keyword in the SubSearchBean argument and lists them with
 * that keyword highlighted. A click on a suggestion opens the visual chart search and saves a
 * history entry. The keyword is read in onCreate, and onViewCreated then builds the adapter and
 * sends the request. The request callbacks move the ViewAnimator between children 1 (list), 2
 * (failure) and 3 (no suggestions). The reload button sends the request again.
 */
package com.drarorel.client.core.chart.subs.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import app.search.adapter4.HighlightTextAdapter;
import com.drarorel.client.data.db.dao.SearchHistoryDao;
import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.model.SechRecrdBean;
import com.drarorel.client.model.SubSearchBean;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.params.VisualParamFactory;
import app.search.SearchTermFactory;
import search2.SearchParamsBuilder;
import app.net.api.ApiUrls;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.HttpClient;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.utils.library.NetworkUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

/**
 * Description: 关键词联想搜索结果 <br/>
 */

public class VisualSearchResultFragment extends BaseFragment3 implements AdapterView.OnItemClickListener {

    /**
     * Child indexes used with this switcher: 0 while a reload request runs, 1 for the list, 2 for
     * failure and 3 for an empty suggestion string.
     */
    @BindView(R.id.fragment_search_result_switcher)
    ViewAnimator mSwitcher;

    @BindView(R.id.fragment_search_result_list)
    ListView mListView;

    /**
     * Stays null when the fragment has no arguments, which makes loadSuggestions send nothing; it
     * becomes "" when the argument bean is null.
     */
    private String keyword;
    /**
     * Set only after a successful parse while the fragment is added; until then onItemClick
     * ignores clicks.
     */
    private List<String> suggestions;
    private HighlightTextAdapter adapter;

    /**
     * The adapter must exist before the request, because the success callback calls
     * adapter.setItems.
     */
    private void init() {
        initData();
        loadSuggestions();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_visual_search_result;
    }

    private void initData() {
        adapter = new HighlightTextAdapter(getActivity());
        adapter.setKeyword(keyword);
    }

    private void loadSuggestions() {
        // When this check fails, no request is sent and the switcher keeps its current child. An
        // empty keyword still passes.
        if (keyword != null && NetworkUtils.isConnected(getContext())) {
            String BASE_URL = "http://home.example/";

            Map<String, String> param = new LinkedHashMap<>();
            param.put("kw", keyword);
            param.put("t", "");

            Map<String, String> header = new LinkedHashMap<>();
            header.put("Referer", BASE_URL);

            HttpClient.newBuilder().url(ApiUrls.getSuggestUrl())
                    .headers(header).params(param).build().enqueue(new StringCallback() {
                @Override
                public void onFailure(Exception exception) {
                    Logger.d("onFailure : " + exception.toString());
                    ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                }

                @Override
                public void onSuccess(int statusCode, Headers headers, String responseString) {
                    try {
                        Logger.d("onSuccess : " + responseString);
                        if (responseString == null || responseString.length() <= 0) {
                            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                            return;
                        }

                        // The response has the form "name=json"
                        String[] contents = responseString.split("\\=");
                        // The text must split into exactly two parts. A payload containing a
                        // second '=' gives three parts, and "a=" gives one (split drops trailing
                        // empty strings); both show the failure child.
                        if (contents.length != 2) {
                            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                            return;
                        }

                        try {
                            String jsonText = contents[1];
                            JSONObject jsonObject = JSON.parseObject(jsonText);

                            // A missing or empty "sug" shows child 3 (no suggestions) rather than
                            // the failure child.
                            String sug = jsonObject.getString("sug");
                            if (sug == null || sug.length() <= 0) {
                                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 3);
                                return;
                            }

                            // For example "x;y;z" gives three items, while ";;;" gives an empty
                            // array because trailing empties are dropped, and so falls to child 3.
                            String[] suggestArray = sug.split(";");

                            if (suggestArray.length > 0) {
                                // The response can arrive after the fragment is detached; in that
                                // case nothing is touched.
                                if (isAdded()) {
                                    suggestions = Arrays.asList(suggestArray);

                                    Logger.d(suggestions.toString());

                                    adapter.setItems(suggestions);
                                    mListView.setAdapter(adapter);

                                    ViewAnimatorUtils.setDisplayedChild(mSwitcher, 1);
                                }
                            } else {
                                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 3);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                    }
                }
            });
        }
    }

    /**
     * The bean is stored under the key that readArguments reads back.
     */
    public static Fragment newInstance(SubSearchBean search) {
        Fragment fragment = new VisualSearchResultFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("SubSearchBean", search);
        fragment.setArguments(arguments);
        return fragment;
    }

    private void readArguments() {
        if (getArguments() != null) {
            SubSearchBean search = (SubSearchBean) getArguments().getSerializable("SubSearchBean");
            keyword = search != null ? search.getKeyword().trim() : "";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the keyword in onCreate sets it before onViewCreated sends the request.
        readArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @OnItemClick(R.id.fragment_search_result_list)
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This list has no header view, so position indexes suggestions directly.
        if (suggestions != null) {
            SechRecrdBean bean = new SechRecrdBean(suggestions.get(position), "主题", "主题");

            ParamsBean params = SearchParamsBuilder.buildParams(bean);
            // Overrides whatever order buildParams set.
            params.setOrder("relevant");

            VisualParam param = VisualParamFactory.createParam(suggestions.get(position), params, SearchTermFactory.getTotalYearFields());
            ActivityNavigator.startVisualChartMainSearch(getContext(), param);

            // History is saved after navigation starts, tagged with the login user name and
            // "chart".
            String user = AccountPrefs.getLoginUserName();
            SubSearchBean search = new SubSearchBean(user, suggestions.get(position), "chart");
            SearchHistoryDao.getInstance(view.getContext()).save(search);
        }
    }

    @OnClick({R.id.fragment_search_result_failure,})
    public void onReloadClick() {
        // Shows child 0 before the new request so the failure view is not left visible while it
        // runs; when no request will be sent the failure view stays.
        if (keyword != null && NetworkUtils.isConnected(getContext())) {
            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 0);
        }
        loadSuggestions();
    }
}
