/*
 * Builds one multi-section list from two parallel requests, one for recommended items and one for
 * promotions. loadAllData hands TaskRunner a callback whose onExecute starts both requests. Each
 * response stores its result in a field and reports under its own key to a ResultCollector sized
 * for two. Once the collector reports complete, renderSections assembles the sections and passes
 * them to the monitor view. Both the error and success paths of each request report their key, so
 * rendering waits for both requests whatever their outcome. The binding is cleared in
 * onDestroyView, and renderSections returns early if it is gone.
 */
package app.category;

import com.drarorel.client.R;
import app.binding.MonitorOnlyBinding4;

import app.host.BaseRecyclerAdapter;

import log.Logger;

import app.net.api.ApiUrls;

import app.net.callback.ActivityAwareCallback;

import app.net2.HttpRequests;

import task.ResultCollector;
import task.TaskCallback;
import task.TaskRunner;

import app.ui.selector.ItemClickAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.MAO.MAO0500;
import com.drarorel.client.bean.MAO.MAO0600;
import com.drarorel.client.bean.MAO.MAO0601;
import com.drarorel.client.bean.MAO.MAO0700;
import com.drarorel.client.bean.mcs.MCS0001;
import com.drarorel.client.bean.mcs.MCS0002;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class PreferentialFragment extends Fragment {

    private MonitorOnlyBinding4 binding;
    private String h5Url;
    private String title;
    private String keyword;
    
    /**
     * Set by fetchRecommendData either to the parsed MAO0601 rows or to an empty list before it
     * reports, which lets renderSections iterate over it.
     */
    private List recommendList;
    /**
     * Stays null when the promotion request fails or answers with a nonzero code.
     */
    private MAO0700 preferentialData;

    /**
     * Starts the monitor view with an empty adapter; the sections arrive later through setSuccess
     * in renderSections.
     */
    private void setupAdapter() {
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseRecyclerAdapter adapter = new ItemClickAdapter();
        adapter.setData(new ArrayList());
        binding.monitorView.setCompatAdapter(adapter);
    }

    /**
     * Section order is a MAO0500 header, then a MAO0600 wrapping the filtered recommend items,
     * then the MAO0700 promotion block. For example, if no recommend row has type 2 or 3 but all
     * three promotion lists are non-empty, data holds only the MAO0700.
     */
    private void renderSections() {
        ArrayList data = new ArrayList();
        ArrayList<MAO0601> filteredList = new ArrayList<>();
        
        // Only media types 2 and 3 are shown in the recommend section
        for (MAO0601 item : (List<MAO0601>) recommendList) {
            if (item.getMediatype() == 2 || item.getMediatype() == 3) {
                filteredList.add(item);
            }
        }
        
        if (filteredList.size() != 0) {
            data.add(new MAO0500());
            data.add(new MAO0600(filteredList));
        }
        
        MAO0700 preferential = this.preferentialData;
        // The promotion block is added only when the magazine, book and crfd lists are all
        // non-empty.
        if (preferential != null && preferential.getMaga().size() != 0 
                && this.preferentialData.getBook().size() != 0 
                && this.preferentialData.getCrfd().size() != 0) {
            data.add(this.preferentialData);
        }
        
        // The binding is null once the view is destroyed, and both responses can arrive after
        // that.
        if (binding == null) {
            return;
        }
        binding.monitorView.setSuccess(data);
        binding.monitorView.showContent();
        binding.monitorView.S();
    }

    /**
     * Stores the values under the keys H5_URL, TITLE and KEYWORD, which initData reads back.
     */
    public static PreferentialFragment newInstance(String url, String title, String keyword) {
        PreferentialFragment fragment = new PreferentialFragment();
        Bundle args = new Bundle();
        args.putString("H5_URL", url);
        args.putString("TITLE", title);
        args.putString("KEYWORD", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadAllData() {
        TaskRunner.run(new TaskCallback() {
            // Sized for two results, one reported under each of the keys "loadRecommendData" and
            // "loadPreferentialData".
            public ResultCollector callbackResults;

            @Override
            public void onPrepare() {
                callbackResults = new ResultCollector(2);
            }

            @Override
            public void onResult(Object key, Object success) {
                // The key identifies which request finished; the value is always passed as null by
                // the fetch methods.
                collectResult((String) key, success);
            }

            @Override
            public void onExecute() {
                fetchRecommendData(this);
                fetchPreferentialData(this);
            }

            public void onAllLoaded() {
                renderSections();
            }

            // Sections are rendered once both requests have reported back
            public void collectResult(String key, Object success) {
                callbackResults.put(key, success);
                if (callbackResults.isComplete()) {
                    onAllLoaded();
                }
            }
        });
    }

    private void fetchPreferentialData(TaskCallback callback) {
        JSONObject requestData = new JSONObject();
        requestData.put("title", this.title);
        requestData.put("keyWord", this.keyword);
        // isBoutique and pageIndex are sent as the integer 1, and pageSize as 6.
        Integer one = 1;
        requestData.put("isBoutique", one);
        requestData.put("pageIndex", one);
        requestData.put("pageSize", 6);

        HttpRequests.postJsonWithPayload(ApiUrls.bookRecUrl(), requestData.toJSONString(), 
                new ActivityAwareCallback(this) {
                    @Override
                    public void onError(Exception e) {
                        e.printStackTrace();
                        callback.onResult("loadPreferentialData", null);
                    }

                    @Override
                    public void parseResponse(int code, Headers headers, String body) {
                        Logger.debug(body);
                        JSONObject jSONObject = JSON.parseObject(body);
                        // Only code 0 stores the parsed rows; any other code reports without
                        // touching preferentialData.
                        if (jSONObject.getInteger("code").intValue() == 0) {
                            preferentialData = JSON.parseObject(
                                    jSONObject.getJSONObject("rows").toJSONString(), 
                                    MAO0700.class);
                            callback.onResult("loadPreferentialData", null);
                        } else {
                            callback.onResult("loadPreferentialData", null);
                        }
                    }
                });
    }

    private void fetchRecommendData(TaskCallback callback) {
        MCS0001 requestBody = new MCS0001();
        ArrayList searchList = new ArrayList();
        // Sends a single search entry with no fields set.
        searchList.add(new MCS0002());
        requestBody.setSearchList(searchList);

        String payload = JSON.toJSONString(requestBody);
        HttpRequests.postJsonWithPayload(ApiUrls.tinyCategoryListUrl(), payload, 
                new ActivityAwareCallback(this) {
                    @Override
                    public void onError(Exception e) {
                        e.printStackTrace();
                        recommendList = new ArrayList();
                        callback.onResult("loadRecommendData", null);
                    }

                    @Override
                    public void parseResponse(int code, Headers headers, String body) {
                        Logger.debug(body);
                        JSONArray rows = JSON.parseObject(body).getJSONArray("rows");
                        // Missing or empty rows become an empty list, so the filter in
                        // renderSections always has a list to iterate.
                        if (rows != null && rows.size() > 0) {
                            recommendList = JSON.parseArray(rows.toJSONString(), MAO0601.class);
                            callback.onResult("loadRecommendData", null);
                        } else {
                            recommendList = new ArrayList();
                            callback.onResult("loadRecommendData", null);
                        }
                    }
                });
    }

    /**
     * initData runs first so that both requests carry the title and keyword taken from the
     * arguments.
     */
    private void init() {
        initData();
        loadAllData();
        setupAdapter();
    }

    private void initData() {
        h5Url = getArguments().getString("H5_URL");
        title = getArguments().getString("TITLE");
        keyword = getArguments().getString("KEYWORD");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (MonitorOnlyBinding4) DataBindingUtil.inflate(inflater, R.layout.monitor_only, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that callbacks arriving after this point skip rendering.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
