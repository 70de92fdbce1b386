/*
 * Shows an organisation's author bar chart followed by a paged list of rows. The org comes from
 * the arguments set by newInstance. Once the view exists, one analysis request fills the chart,
 * and only after it parses does appendBarItems add a chart entry to items and start the first row
 * request. Further pages arrive through onLoadMore, and page advances only after a non-empty page.
 * Child 2 of binding.switcher marks a chart failure, child 1 a handled row response, and onClick
 * shows child 0 and repeats the chart request.
 */
package app.chart.fragment;

import app.chart.ChartAdapter;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.search.SearchTermFactory;
import app.util.DateUtils2;
import com.lanvarix.utils.library.JsonUtils;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;
import app.binding.MonitorWebBinding;
import app.base.ui.BaseFragment;

import app.net.callback.ResponseCallback;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import log.Logger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.bean.OFA.OFA0300;
import com.drarorel.client.bean.OFA.OFA0400;
import com.drarorel.client.core.chart.bean.BarChartBean;
import com.drarorel.client.core.chart.bean.BarChartWarpBean;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.drarorel.client.core.chart.para.bean.VisualWord;
import com.drarorel.client.model.OrgBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BarChartFragment extends BaseFragment implements LoadMoreListener, View.OnClickListener {

    private OrgBean org;
    /**
     * page is the next page to request, starting at 1; pageSize is both the request size and the
     * threshold that marks the last page.
     */
    private int pageSize = 10, page = 1;
    private ChartAdapter adapter;
    private MonitorWebBinding binding;
    private VisualParam visualParam = new VisualParam();//请求分析参数
    /**
     * Backs the adapter and gains one OFA0300 entry each time the chart parses.
     */
    private ArrayList items = new ArrayList();

    @Override
    public void onClick(View v) {
        ViewAnimatorUtils.showChild(binding.switcher, 0);
        requestBarChart();
    }

    /**
     * Stores the org as a Serializable argument that onCreate reads back; both requests
     * dereference org, so the fragment should be built here.
     */
    public static Fragment newInstance(OrgBean data) {
        Fragment fragment = new BarChartFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            org = (OrgBean) bundle.getSerializable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MonitorWebBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.q();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        initView();
        requestBarChart();
    }

    private void initView() {
        adapter = new ChartAdapter(items);
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.monitorView.setLoadMoreListener(this);
        // A click in the adapter retries only the row list, not the chart.
        adapter.setClickListener(() -> reloadData());
    }

    @Override
    public void onLoadMore() {
        requestRows();
    }

    private void completeLoadMore() {
        if (null != binding) binding.monitorView.setNoMore();
    }

    private void showLoadFailed() {
        if (null != binding) binding.monitorView.setFailure();
    }

    private void reloadData() {
        binding.monitorView.setLoading();
        requestRows();
    }

    private void requestBarChart() {
        visualParam.setActionNames(SearchTermFactory.getAuthorFields());
        // The year range starts at 1995 and ends at DateUtils2.currentYear().
        visualParam.setYears(SearchTermFactory.yearRange(1995, DateUtils2.currentYear()));
        // Narrows the analysis to this org by its org code and subject code, each paired with its
        // field label.
        visualParam.setKeyWords(SearchTermFactory.wrapWords(new VisualWord(org.getOrgCode(), "机构代码"), new VisualWord(org.getSubCode(), "专题代码")));

        String json = JSON.toJSONString(visualParam);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.searchAnalyzeUrl(), json, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.showChild(binding.switcher, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                // Drops the response once the fragment is detached, since parsing touches binding
                // and the adapter.
                if (!isAdded()) return;
                parseResponse(response);
            }
        });
    }

    private void parseResponse(String json) {
        try {
            Logger.d("onSuccess: " + json);
            // 初始化结果数组
            JSONArray results = new JSONObject(json).getJSONArray("rows");

            // Only the first row is used, and only the value under its first key. A missing or
            // empty rows array, or a row with no key, shows switcher child 2, and so does any
            // exception below.
            if ((null != results) && (results.length() > 0)) {
                // 渲染图表
                JSONObject result = results.getJSONObject(0);
                String firstKey = JsonUtils.getFirstKey(result);
                if (!StringUtils.isEmpty(firstKey)) {
                    BarChartWarpBean bean = parseBarChart(result, firstKey);
                    appendBarItems(bean.getData());
                } else {
                    ViewAnimatorUtils.showChild(binding.switcher, 2);
                }
            } else {
                ViewAnimatorUtils.showChild(binding.switcher, 2);
            }
        } catch (Exception e) {
            // 渲染图表出现异常
            ViewAnimatorUtils.showChild(binding.switcher, 2);
        }
    }

    /**
     * Reads result[firstKey].Name as the chart word and result[firstKey].FWL.Author as triples
     * [name, value, key]. For example, ["A", "12", "3"] becomes BarChartBean("A", "12", 3). A key
     * that is not an integer throws NumberFormatException, which parseResponse turns into child 2.
     */
    private BarChartWarpBean parseBarChart(JSONObject result, String firstKey) throws JSONException {
        ArrayList<BarChartBean> barChartList = new ArrayList<>();
        BarChartWarpBean BarChartWarpBean = new BarChartWarpBean();
        JSONObject first = result.getJSONObject(firstKey);
        JSONArray authorList = first.getJSONObject("FWL").getJSONArray("Author");
        BarChartWarpBean.setWord(first.getString("Name"));
        // The list is attached before the loop fills it, so the bean holds every bar added below.
        BarChartWarpBean.setData(barChartList);

        String name, value, key;
        for (int i = 0; i < authorList.length(); i++) {
            JSONArray YearItems = authorList.getJSONArray(i);
            name = YearItems.getString(0);
            value = YearItems.getString(1);
            key = YearItems.getString(2);
            barChartList.add(new BarChartBean(name, value, Integer.parseInt(key)));
        }
        return BarChartWarpBean;
    }

    /**
     * Posts one page of rows for the org. The LinkedHashMap keeps the keys in the order they are
     * put, so the body is built in that order.
     */
    private void requestRows() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("action", "analyze");
        map.put("subject", org.getSubCode());
        map.put("code", org.getOrgCode());
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(pageSize));
        map.put("keyword", "");
        String json = JSON.toJSONString(map);

        HttpRequests.postJsonWithPayload(ApiUrls.authorListUrl(), json, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                showLoadFailed();
                if (null != binding) ViewAnimatorUtils.showChild(binding.switcher, 1);
                Logger.d("onFailure: " + e.toString());
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.d("onSuccess: " + response);
                    JSONObject result = new JSONObject(response);
                    int errorCode = result.getInt("errorcode");
                    String message = result.getString("errormessage");
                    // errorcode 1 means success; any other code marks the list as failed and
                    // displays errormessage.
                    if (errorCode == 1) {
                        String rows = result.getString("rows");
                        List<OFA0400> data = JSON.parseArray(rows, OFA0400.class);
                        // A null or empty page means nothing more to load, so the list is closed
                        // without advancing page.
                        if (data != null && data.size() > 0) {
                            onRowsLoaded(data);
                        } else {
                            completeLoadMore();
                        }
                    } else {
                        showLoadFailed();
                        com.lanvarix.utils.library.a_2.e(getContext(), message);
                    }
                    // Reached after both success and error codes, so child 1 shows whenever the
                    // response parses.
                    ViewAnimatorUtils.showChild(binding.switcher, 1);
                } catch (Exception e) {
                    showLoadFailed();
                    com.lanvarix.utils.library.a_2.e(getContext(), e.toString());
                }
            }
        });
    }

    /**
     * page advances only here, after a non-empty page. With pageSize 10, a page of 10 rows moves
     * page from 1 to 2 and leaves loading open, while 7 rows moves it to 2 and calls setNoMore.
     */
    private void onRowsLoaded(List<OFA0400> data) {
        if (null == binding) return;
        binding.monitorView.setSuccess(data);
        page += 1;
        if ((null != data) && (data.size() < pageSize)) {
            binding.monitorView.setNoMore();
        }
    }

    /**
     * Hands the bars to the adapter and adds a chart entry to items before starting the row list,
     * so rows are requested only after the chart parses.
     */
    private void appendBarItems(ArrayList BarChartBeans) {
        if (null == adapter) return;
        adapter.setArrayItems(BarChartBeans);
        items.add(new OFA0300());
        requestRows();
    }
}
