/*
 * Shows a bar chart of per-keyword counts fetched from the search-analyze endpoint for the
 * VisualParam passed in the fragment arguments. Once the view exists it posts the param as JSON
 * after VisualParamFactory.withFourthActions has been applied to it. The first result row is
 * parsed into BarChartBean items, drawn through BarChartHelper, and the first bar's name and count
 * fill the title labels. Tapping a bar replaces those labels with that bar's values and colour.
 * The view animator shows child 0 before a re-request, child 1 once data is drawn, and child 2 on
 * a network, parse or empty-result failure.
 */
package chart.fragment;

import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.ItemPanelBinding;
import app.chart.helper.BarChartHelper;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import app.params.VisualParamFactory;
import com.lanvarix.utils.library.JsonUtils;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.core.chart.bean.BarChartBean;
import com.drarorel.client.core.chart.bean.BarChartWarpBean;
import com.drarorel.client.core.chart.para.bean.VisualParam;

import java.util.ArrayList;
import java.util.Locale;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @brief 柱状图
 */
public class BarChartFragment3 extends BaseFragment implements OnChartValueSelectedListener, View.OnClickListener {
    /**
     * 数据绑定
     */
    private ItemPanelBinding binding;
    /**
     * 参数
     */
    private VisualParam visualParam;

    /**
     * Stores the param under the key "VisualParam", and onCreate reads it back with the same key,
     * so the two must change together.
     */
    public static Fragment newInstance(VisualParam visualParam) {
        Fragment fragment = new BarChartFragment3();
        Bundle bundle = new Bundle();
        bundle.putSerializable("VisualParam", visualParam);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            visualParam = (VisualParam) getArguments().getSerializable("VisualParam");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ItemPanelBinding.inflate(inflater, container, false);
        // Registers this fragment as the listener whose clicks onClick dispatches by view id.
        binding.setListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request starts only after the view exists because every callback writes into
        // binding.
        init();
    }

    private void init() {
        requestData();
    }


    private void requestData() {
        // The payload is the param as transformed by VisualParamFactory.withFourthActions, not the
        // raw param.
        String payload = JSON.toJSONString(VisualParamFactory.withFourthActions(visualParam));
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.searchAnalyzeUrl(), payload, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception exception) {
                Logger.debug("alex failure  " + exception.toString());
                ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String responseBody) {
                // A response that arrives after the fragment has lost its context is dropped, and
                // no view is touched.
                if (getContext() != null) {
                    try {
                        handleResponse(new JSONObject(responseBody));
                    } catch (JSONException e) {
                        // A body that is not a JSON object is printed and switches to child 2.
                        e.printStackTrace();
                        ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                    }
                }
            }
        });
    }


    private void handleResponse(JSONObject response) {
        try {
            Logger.debug(response.toString());
            BarChartWarpBean barChartWarpBean = new BarChartWarpBean();
            // Only rows[0] is used. An empty rows array goes to child 2, and a missing "rows" key
            // makes getJSONArray throw JSONException, which the catch also maps to child 2.
            JSONArray array = response.getJSONArray("rows");
            if (array != null && array.length() > 0) {
                JSONObject json = array.getJSONObject(0);
                // JsonUtils.getKey supplies the key under which this row nests its data, and
                // parseBarChart reads the object under that key.
                String group = JsonUtils.getKey(json);
                // With an empty key, the error child is shown.
                if (!StringUtils.isEmpty(group)) {
                    barChartWarpBean = parseBarChart(json, group);
                    showBarData(barChartWarpBean);
                } else {
                    ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                }
            } else {
                ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
            }
        } catch (JSONException jsone) {
            ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
        }
    }


    private BarChartWarpBean parseBarChart(JSONObject json, String code) throws JSONException {
        ArrayList<BarChartBean> list = new ArrayList<>();
        BarChartWarpBean barChartWarpBean = new BarChartWarpBean();
        // The nested object must hold "Name" and FWL.Keyword, an array of [key, count] pairs. Any
        // missing field throws JSONException back to handleResponse.
        JSONObject jobj = json.getJSONObject(code);
        JSONObject fwl = jobj.getJSONObject("FWL");
        JSONArray array = fwl.getJSONArray("Keyword");

        String name = jobj.getString("Name");
        barChartWarpBean.setWord(name);
        barChartWarpBean.setData(list);

        for (int i = 0; i < array.length(); i++) {
            JSONArray vector = array.getJSONArray(i);
            String key = vector.getString(0);
            String vol = vector.getString(1);
            // The count arrives as a string and goes through Integer.valueOf, so the pair ["x",
            // "12"] passes "x" as the second constructor argument and 12 as the third.
            list.add(new BarChartBean(null, key, Integer.valueOf(vol)));
        }
        return barChartWarpBean;
    }


    private void showBarData(BarChartWarpBean warpBean) {
        if (getContext() == null)
            return;

        // The fragment is passed as the selection listener, so tapping a bar calls
        // onValueSelected.
        BarChartHelper.setupBarChartWithListener(binding.itemBinding.barChart, 5.0f, warpBean.getData(), this);
        ViewAnimatorUtils.showChild(binding.viewAnimator, 1);

        // Child 1 is shown even for an empty list. The labels are filled only when a bar exists,
        // using bar 0 and BAR_COLORS[0], the same colour index onValueSelected uses for x = 0.
        if (warpBean.getData().size() > 0) {
            //设置初始文本、颜色、指示
            binding.itemBinding.barTitle.setText(String.format(Locale.CHINA, "%s发文量", warpBean.getData().get(0).getName()));
            binding.itemBinding.label1.setText(String.format(Locale.CHINA, "%d篇", warpBean.getData().get(0).getNums()));
            binding.itemBinding.barTitle.setTextColor(BarChartHelper.BAR_COLORS[0]);
            binding.itemBinding.label1.setTextColor(BarChartHelper.BAR_COLORS[0]);
        }
    }


    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        // An entry without attached data, or with data that is not a BarChartBean, leaves the
        // labels unchanged.
        if (entry == null || entry.getData() == null)
            return;

        if (entry.getData() instanceof BarChartBean) {
            BarChartBean rb = (BarChartBean) entry.getData();
            binding.itemBinding.barTitle.setText(String.format(Locale.CHINA, "%s发文量", rb.getName()));
            binding.itemBinding.label1.setText(String.format(Locale.CHINA, "%d篇", rb.getNums()));
            // The entry's x position, truncated to int, picks the colour, so the bar at x = 2 uses
            // BAR_COLORS[2].
            binding.itemBinding.barTitle.setTextColor(BarChartHelper.BAR_COLORS[(int) entry.getX()]);
            binding.itemBinding.label1.setTextColor(BarChartHelper.BAR_COLORS[(int) entry.getX()]);
        }
    }

    @Override
    public void onClick(View view) {
        // One id shows child 0 and repeats requestData. The other closes the host activity through
        // ActivityNavigator. Any other id is ignored.
        switch (view.getId()) {
            case 2131367328:
                ViewAnimatorUtils.showChild(binding.viewAnimator, 0);
                requestData();
                break;
            case 2131367545:
                ActivityNavigator.finish(getActivity());
                break;
        }
    }

    @Override
    public void clearData() {

    }
}
