/*
 * Shows an organisation's yearly totals as a line chart above a paged literature list. The org
 * from the arguments drives one analysis request, and a parsed chart adds an OFA0100 entry to
 * items and starts the first row request. Further pages arrive through onLoadMore. Parsing uses
 * fastjson2, the adapter also receives the org and the analysis parameters, and the row request
 * body comes from OrgLiteParamsHelper. Child 2 of binding.switcher marks a chart failure, child 1
 * a handled row response, and onClick shows child 0 and repeats the chart request.
 */
package app.chart.fragment;

import app.chart.ChartAdapter;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.search.SearchTermFactory;
import app.util.DateUtils2;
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
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.OFA.OFA0100;
import com.drarorel.client.bean.OFA.OFA0200;
import com.drarorel.client.core.chart.bean.LineChartBean;
import com.drarorel.client.core.chart.bean.LineChartWarpBean;
import com.drarorel.client.core.chart.para.bean.VisualAttach;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.drarorel.client.core.chart.para.bean.VisualWord;
import com.drarorel.client.model.OrgBean;
import com.drarorel.client.utils.params.OrgLiteParamsHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class LineChartFragment extends BaseFragment implements LoadMoreListener, View.OnClickListener {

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
     * Backs the adapter and gains one OFA0100 entry each time the chart parses.
     */
    private ArrayList items = new ArrayList();

    @Override
    public void onClick(View v) {
        ViewAnimatorUtils.showChild(binding.switcher, 0);
        requestLineChart();
    }

    /**
     * Stores the org as a Serializable argument for onCreate; both requests dereference org, so
     * the fragment should be made here.
     */
    public static Fragment newInstance(OrgBean data) {
        Fragment fragment = new LineChartFragment();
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
        requestLineChart();
    }

    private void initView() {
        adapter = new ChartAdapter(items);
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.monitorView.setLoadMoreListener(this);
        // A click in the adapter retries only the row list.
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

    private void requestLineChart() {
        visualParam.setActionNames(SearchTermFactory.getTotalYearFields());
        // The range starts four years before the current year and ends at the current year.
        visualParam.setYears(SearchTermFactory.yearRange(DateUtils2.currentYear() - 4, DateUtils2.currentYear()));
        visualParam.setKeyWords(SearchTermFactory.wrapWords(new VisualWord(org.getOrgCode(), "机构代码"), new VisualWord(org.getSubCode(), "专题代码")));
        String json;
        // Set before serializing so the attachment is part of the posted parameters.
        visualParam.setAttach(new VisualAttach(""));
        json = JSON.toJSONString(visualParam);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.searchAnalyzeUrl(), json, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.d("onFailure:" + e);
                ViewAnimatorUtils.showChild(binding.switcher, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                parseResponse(response);
            }
        });
    }

    private void parseResponse(String json) {
        try {
            Logger.d("onSuccess:" + json);
            // 初始化结果数组
            JSONArray results = JSON.parseObject(json).getJSONArray("rows");
            // Only the value under the first key of the first row is charted. Null or empty rows,
            // or a row with no key, show switcher child 2, and so does any exception below.
            if ((null != results) && (results.size() > 0)) {
                // 渲染图表
                JSONObject result = results.getJSONObject(0);
                String firstKey = getFirstKey(result);
                if (!StringUtils.isEmpty(firstKey)) {
                    LineChartWarpBean bean = parseLineChart(result, firstKey);
                    // The adapter takes a list of series, so the single series is wrapped in an
                    // outer list of one.
                    List<List<LineChartBean>> data = new ArrayList<>();
                    data.add(bean.getData());
                    appendLineItems(data);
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
     * Reads result[firstKey].Name as the word and result[firstKey].FWL.YearResult as pairs [name,
     * value]. For example, ["a", "35"] becomes LineChartBean("a", 35). A value that is not an
     * integer throws, and parseResponse then shows child 2.
     */
    private LineChartWarpBean parseLineChart(JSONObject result, String firstKey) {
        ArrayList<LineChartBean> barChartList = new ArrayList<>();
        LineChartWarpBean lineChartWarpBean = new LineChartWarpBean();
        JSONObject first = result.getJSONObject(firstKey);
        JSONArray yearResultList = first.getJSONObject("FWL").getJSONArray("YearResult");// 这是个二维数组
        lineChartWarpBean.setWord(first.getString("Name"));
        lineChartWarpBean.setData(barChartList);

        String name, value;
        for (int i = 0; i < yearResultList.size(); i++) {
            JSONArray YearItems = yearResultList.getJSONArray(i);
            name = YearItems.getString(0);
            value = YearItems.getString(1);
            barChartList.add(new LineChartBean(name, Integer.parseInt(value)));
        }
        return lineChartWarpBean;
    }

    /**
     * Gives the adapter the series together with the org and visualParam, adds the chart entry to
     * items, and then starts the first page of rows.
     */
    private void appendLineItems(List data) {
        if (null == adapter) return;
        adapter.setDataList(data);
        adapter.setOrg(org);
        adapter.setVisualParam(visualParam);
        items.add(new OFA0100());
        requestRows();
    }

    private void requestRows() {
        // The body carries the current page and pageSize, so each call asks for the page after the
        // last non-empty one.
        String params = OrgLiteParamsHelper.getParams(org.getSubCode(), org.getOrgCode(), page, pageSize);
        Logger.d("请求参数:" + params);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.literatureListApiUrl(), params, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                showLoadFailed();
                if (null != binding) ViewAnimatorUtils.showChild(binding.switcher, 1);
                Logger.d("onFailure: " + e.toString());
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.d("onSuccess:" + response);
                    JSONObject result = JSON.parseObject(response);
                    // getIntValue yields 0 when errorcode is absent, so a missing code takes the
                    // error branch instead of throwing.
                    int errorCode = result.getIntValue("errorcode");
                    String message = result.getString("errormessage");
                    if (errorCode == 1) {
                        String rows = result.getString("rows");
                        List<OFA0200> data = JSON.parseArray(rows, OFA0200.class);
                        // A null or empty page closes loading through setNoMore and leaves page
                        // unchanged.
                        if (data != null && data.size() > 0) {
                            onRowsLoaded(data);
                        } else {
                            completeLoadMore();
                        }
                    } else {
                        showLoadFailed();
                        com.lanvarix.utils.library.a_2.e(getContext(), message);
                    }
                    // Runs after both success and error codes, so child 1 shows once the response
                    // parses.
                    ViewAnimatorUtils.showChild(binding.switcher, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                    showLoadFailed();
                }
            }
        });
    }

    /**
     * Advances page after each non-empty page and closes loading on a short one. With pageSize 10,
     * 10 rows move page from 1 to 2 with more to load, while 4 rows move it to 2 and call
     * setNoMore.
     */
    private void onRowsLoaded(List<OFA0200> items) {
        if (null == binding) return;
        binding.monitorView.setSuccess(items);
        page += 1;
        if (items.size() < pageSize) {
            binding.monitorView.setNoMore();
        }
    }

    /**
     * Returns the first key in the object's key iteration order, or null for a null or empty
     * object; the loop stops after one key.
     */
    public String getFirstKey(JSONObject result) {
        String firstKey = null;
        if (null != result) {
            for (String key : result.keySet()) {
                firstKey = key;
                break;
            }
        }
        return firstKey;
    }
}
