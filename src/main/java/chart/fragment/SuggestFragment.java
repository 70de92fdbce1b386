/*
 * Fetches keyword suggestions for the search term passed in the arguments and lists them. Each tap
 * opens a chart search for that word and records it as a chart search history entry. onCreate
 * reads the keyword, and onViewCreated builds the highlighting adapter and item listener and sends
 * the first request; onClick retries. The response callback parses a text reply into the list and
 * picks one of the ViewAnimator's children: 1 for results, 2 for errors, 3 for an empty result,
 * while 0 is shown before a retry.
 */
package chart.fragment;

import app.search.SearchTermFactory;

import app.util.ViewAnimatorUtils;
import app.util.NetworkUtils;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.ListAnimatorBinding;
import app.net.api.ApiUrls;
import app.params.VisualParamFactory;
import app.search.adapter4.HighlightTextAdapter;
import app.search.db.SubSearchDao;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.model.SechRecrdBean;
import com.drarorel.client.model.SubSearchBean;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import app.net.request.HttpRequestBuilder;
import app.net.callback.ResponseCallback;
import log.Logger;
import search2.SearchParamsBuilder;

public class SuggestFragment extends BaseFragment implements View.OnClickListener {

    private ListAnimatorBinding binding;

    /**
     * Null when no arguments were set, which stops every request; empty when the argument bean is
     * null, which still sends one.
     */
    private String keyword;

    /**
     * Fixed-size list from Arrays.asList, filled only by a successful response and read by
     * position in onSuggestionClick.
     */
    private List suggestions;
    private HighlightTextAdapter adapter;

    private void onSuggestionClick(AdapterView parent, View view, int position, long id) {
        // No header is added to this list, so position indexes suggestions directly.
        if (suggestions != null) {
            SechRecrdBean recrdBean = new SechRecrdBean((String) suggestions.get(position), "主题", "主题");
            ParamsBean paramsBean = SearchParamsBuilder.buildParams(recrdBean);
            // The builder's params are ordered by relevance before being combined with the
            // total-year fields into the chart parameter.
            paramsBean.setOrder("relevant");
            VisualParam param = VisualParamFactory.createParam((String) suggestions.get(position), paramsBean, SearchTermFactory.getTotalYearFields());
            ActivityNavigator.startVisualChartMainSearch(getContext(), param);
            //保存这条记录
            String username = AccountPrefs.getLoginUserName();
            // Saved under type "chart" for the current user, matching the query HistoryFragment
            // runs, so the tapped word shows up in that history.
            SubSearchBean bean = new SubSearchBean(username, (String) suggestions.get(position), "chart");
            SubSearchDao.getInstance(view.getContext()).saveSubSearch(bean);
        }
    }

    /**
     * Silently skips when keyword is null or the device is offline, leaving whatever child is
     * already shown.
     */
    private void fetchSuggestions() {
        //请求联想词
        if (keyword != null && NetworkUtils.isConnected(getContext())) {
            Map<String, String> params = new LinkedHashMap<String, String>();
            params.put("kw", keyword); //搜索关键字
            params.put("t", "");
            Map<String, String> headers = new LinkedHashMap<String, String>();
            headers.put("Referer", "http://www.portal.example/");
            HttpRequestBuilder.create()
                    .url(ApiUrls.suggestUrl())
                    .headers(headers)
                    .params(params)
                    .build().execute(new ResponseCallback<String>() {
                        @Override
                        public void onSuccess(int statusCode, Headers responseHeaders, String responseString) {
                            try {
                                Logger.log("onSuccess : " + responseString);
                                if (responseString != null && responseString.length() > 0) {
                                    // The reply must split on "=" into exactly two parts, and the
                                    // second part must be JSON with a "sug" string; "a=b" passes
                                    // this check, while "a=b=c" gives three parts and shows child
                                    // 2.
                                    String[] items = responseString.split("=");
                                    if (items.length == 2) {
                                        String data = items[1];
                                        try {
                                            String sug = com.alibaba.fastjson2.JSON.parseObject(data).getString("sug");
                                            if (sug != null && sug.length() > 0) {
                                                // Suggestions are separated by ";", so "x;y;z"
                                                // becomes three rows; split drops trailing empty
                                                // strings, so a sug made only of separators, such as
                                                // ";;", yields zero parts and reaches the blank
                                                // child.
                                                String[] sugs = sug.split(";");
                                                if (sugs.length > 0) {
                                                    // The list is updated only while the fragment is
                                                    // still attached to its activity.
                                                    if (SuggestFragment.this.isAdded()) {
                                                        suggestions = Arrays.asList(sugs);
                                                        Logger.log(suggestions.toString());
                                                        adapter.setItems(suggestions);
                                                        binding.listView.setAdapter(adapter);
                                                        ViewAnimatorUtils.showChild(binding.animator, 1);
                                                    }
                                                } else {
                                                    ViewAnimatorUtils.showChild(binding.animator, 3); //数据返回空值，显示空白控件
                                                }
                                            } else {
                                                ViewAnimatorUtils.showChild(binding.animator, 3); //数据返回空值，显示空白控件
                                            }
                                        } catch (Exception e) {
                                            // Reached when the second part is not valid JSON; the
                                            // outer catch covers anything else thrown while
                                            // handling the reply.
                                            e.printStackTrace();
                                            ViewAnimatorUtils.showChild(binding.animator, 2); //服务器数据解析异常，显示错误控件
                                        }
                                    } else {
                                        ViewAnimatorUtils.showChild(binding.animator, 2); //服务器返回数据格式错误，显示错误控件
                                    }
                                } else {
                                    ViewAnimatorUtils.showChild(binding.animator, 2); //数据为空值，显示错误控件
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ViewAnimatorUtils.showChild(binding.animator, 2); //服务器数据解析异常，显示错误控件
                            }
                        }

                        @Override
                        public void onFailure(Exception error) {
                            Logger.log("onFailure : " + error.toString());
                            //访问接口时出错，显示错误控件
                            ViewAnimatorUtils.showChild(binding.animator, 2);
                        }
                    });
        }
    }

    /**
     * The bean is stored serialized under "SubSearchBean" and read back by readKeyword in
     * onCreate.
     */
    public static Fragment newInstance(SubSearchBean searchBean) {
        Fragment f = new SuggestFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SubSearchBean", searchBean);
        f.setArguments(bundle);
        return f;
    }

    private void readKeyword() {
        if (getArguments() != null) {
            SubSearchBean bean = (SubSearchBean) getArguments().getSerializable("SubSearchBean");
            // Trims surrounding spaces, so " deep " is sent and highlighted as "deep".
            keyword = bean == null ? "" : bean.getKeyword().trim();
        }
    }

    private void init() {
        // initData must precede fetchSuggestions because the response callback fills the adapter
        // it creates; readKeyword in onCreate must already have set the keyword it highlights.
        initData();
        initView();
        fetchSuggestions();
    }

    private void initData() {
        adapter = new HighlightTextAdapter(getActivity());
        adapter.setKeyword(keyword);
    }

    private void initView() {
        binding.listView.setOnItemClickListener((parent, view, position, id) -> SuggestFragment.this.onSuggestionClick(parent, view, position, id));
    }

    @Override
    public void onClick(View v) {
        // Any click routed through the binding shows the loading child and fetches again; when no
        // request will be sent the failure view stays.
        if (keyword != null && NetworkUtils.isConnected(getContext())) {
            ViewAnimatorUtils.showChild(binding.animator, 0);
        }
        fetchSuggestions();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readKeyword();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListAnimatorBinding.inflate(inflater, container, false);
        // Clicks bound in the layout reach onClick.
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
