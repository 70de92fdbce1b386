/*
 * Draws a bar chart of per-unit counts inside a view animator, without a list or table.
 * onViewCreated triggers a single request whose body comes from
 * VisualParamFactory.createJournalParam(param). The first row of the response is parsed into a
 * BarChartWarpBean and drawn in the included layout, whose title and count texts follow the
 * selected bar. The animator's children encode state: child 0 is shown when a retry starts, child
 * 1 once the chart is bound, and child 2 on every failure path. summary_line closes the host
 * activity, and tv_retry reloads.
 */
package chart.fragment;

import app.chart.helper.BarChartHelper;

import app.util.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import com.lanvarix.utils.library.JsonUtils;
import app.params.VisualParamFactory;
import app.activity.ActivityNavigator;
import app.binding.ViewAnimatorBinding2;
import app.base.ui.BaseFragment;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import app.net2.HttpRequests;
import app.net.callback.ResponseCallback;
import app.net.api.ApiUrls;
import log.Logger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drarorel.client.R;
import com.drarorel.client.core.chart.bean.BarChartBean;
import com.drarorel.client.core.chart.bean.BarChartWarpBean;
import com.drarorel.client.core.chart.para.bean.VisualParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BarSummaryFragment extends BaseFragment implements OnChartValueSelectedListener, View.OnClickListener {
    /**
     * Holds the animator and the included chart layout that every bind and selection method writes
     * to.
     */
    private ViewAnimatorBinding2 binding;
    private VisualParam param;

    /**
     * The param travels as a Serializable argument under "VisualParam" and is read back in
     * onCreate.
     */
    public static Fragment newInstance(VisualParam param) {
        BarSummaryFragment fragment = new BarSummaryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("VisualParam", param);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Only the request is needed here, since the chart lives in the inflated binding and there is
     * no header or adapter to prepare.
     */
    private void init() {
        requestData();
    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Ignores entries whose data is not a BarChartBean. The color index is the bar's x value,
        // e.g. x = 1 uses BAR_COLORS[1].
        if (e != null && e.getData() != null && e.getData() instanceof BarChartBean) {
            BarChartBean barChartBean = (BarChartBean) (e.getData());
            binding.includedLayout.barTitle.setText(String.format(Locale.getDefault(), "%s发文量", barChartBean.getName()));
            binding.includedLayout.barCount.setText(String.format(Locale.CHINA, "%d篇", barChartBean.getNums()));
            binding.includedLayout.barTitle.setTextColor(BarChartHelper.BAR_COLORS[(int) e.getX()]);
            binding.includedLayout.barCount.setTextColor(BarChartHelper.BAR_COLORS[(int) e.getX()]);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.summary_line:
                // summary_line closes the hosting activity through ActivityNavigator rather than
                // changing the chart.
                ActivityNavigator.finish(getActivity());
                break;
            case R.id.tv_retry:
                // Switches back to child 0 before re-requesting, so the error child is hidden
                // while the retry runs.
                ViewAnimatorUtils.showChild(binding.animator, 0);
                requestData();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, param stays null and createJournalParam receives null.
            param = (VisualParam) getArguments().getSerializable("VisualParam");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ViewAnimatorBinding2.inflate(inflater, container, false);
        // Routes clicks declared in the layout, summary_line and tv_retry, to onClick.
        binding.setClickHandler(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onNothingSelected() {

    }

    //绘制
    private void bindChart(BarChartWarpBean data) {
        // Prevents binding after the fragment has lost its context.
        if (getContext() == null) return;
        // Taps on bars come back to onValueSelected because this fragment is passed as listener.
        BarChartHelper.setupBarChartWithListener(binding.includedLayout.barChart, 5.0F, data.getData(), this);
        ViewAnimatorUtils.showChild(binding.animator, 1);
        // Preselects the first bar in the title and count texts with BAR_COLORS[0]; an empty list
        // leaves them untouched.
        if (data.getData().size() > 0) {
            binding.includedLayout.barTitle.setText(String.format(Locale.getDefault(), "%s发文量", data.getData().get(0).getName()));
            binding.includedLayout.barCount.setText(String.format(Locale.CHINA, "%d篇", data.getData().get(0).getNums()));
            binding.includedLayout.barTitle.setTextColor(BarChartHelper.BAR_COLORS[0]);
            binding.includedLayout.barCount.setTextColor(BarChartHelper.BAR_COLORS[0]);
        }
    }

    /**
     * Expects object[name].FWL.Unit to hold [key, unit, value] arrays, e.g. ["a", "b", "7"]
     * becomes BarChartBean("a", "b", 7); the bean's word is result's "Name".
     */
    private BarChartWarpBean parseWarpBean(JSONObject object, String name) throws JSONException {
        ArrayList<BarChartBean> resultList = new ArrayList<>();
        BarChartWarpBean warpBean = new BarChartWarpBean();
        JSONObject result = object.getJSONObject(name);
        JSONObject fwl = result.getJSONObject("FWL");
        JSONArray array = fwl.getJSONArray("Unit");
        warpBean.setWord(result.getString("Name"));
        warpBean.setData(resultList);
        for (int i = 0; i < array.length(); i++) {
            JSONArray jsonArray = array.getJSONArray(i);
            String key = jsonArray.getString(0);
            String unit = jsonArray.getString(1);
            String value = jsonArray.getString(2);
            resultList.add(new BarChartBean(key, unit, Integer.valueOf(value)));

        }
        return warpBean;
    }

    /**
     * 处理返回数据
     */
    private void bindResponse(JSONObject response) {
        try {
            Logger.log(response.toString());
            BarChartWarpBean warpBean = new BarChartWarpBean();
            JSONArray rows = response.getJSONArray("rows");

            // Only the first row is read. If its key is empty, the error view is shown.
            if (rows != null && rows.length() > 0) {
                JSONObject toOpen = rows.getJSONObject(0);
                String toParse = JsonUtils.getKey(toOpen);
                // An empty key returns early after showing the error child, so parseWarpBean is
                // never called with it.
                if (StringUtils.isEmpty(toParse)) {
                    ViewAnimatorUtils.showChild(binding.animator, 2);
                    return;
                }
                warpBean = parseWarpBean(toOpen, toParse);
                // bindChart
                bindChart(warpBean);
            } else {
                ViewAnimatorUtils.showChild(binding.animator, 2);
            }

        } catch (JSONException e) {
            // Malformed or missing fields anywhere in the rows end on the error child.
            ViewAnimatorUtils.showChild(binding.animator, 2);
        }
    }

    // 请求数据
    private void requestData() {
        // The body is built from the map returned by createJournalParam rather than from param
        // itself, then serialized with fastjson2.
        HashMap<String, Object> hashMap = VisualParamFactory.createJournalParam(param);
        String json = com.alibaba.fastjson2.JSON.toJSONString(hashMap);
        HttpRequests.postJsonWithPayloadAndUid("V5",
                ApiUrls.searchAnalyzeUrl(),
                json,
                new ResponseCallback<String>() {
                    @Override
                    public void onFailure(Exception error) {
                        Logger.log("dana failure  " + error.toString());
                        // A failed request is logged and shows the error child.
                        ViewAnimatorUtils.showChild(binding.animator, 2);
                    }

                    @Override
                    public void onSuccess(int statusCode, Headers headers, String response) {
                        // A late response after the fragment lost its context is ignored; invalid
                        // JSON shows the error child.
                        if (getContext() != null) {
                            try {
                                bindResponse(new JSONObject(response));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ViewAnimatorUtils.showChild(binding.animator, 2);
                            }
                        }
                    }
                });
    }
}
