/*
 * Fetches yearly fund-supported publication counts for a VisualParam and shows them as a combined
 * bar/line chart in a footer panel, with a summary for one year. An animator switches between its
 * children as the load progresses. onViewCreated creates the number format and posts the request.
 * The first row of the response is parsed into ComChartBean items, reversed and given to the
 * chart, and the summary starts on the last parsed year. Chart taps update the summary, the detail
 * button opens the home screen, and any click sent through the binding reloads.
 */
package chart.fragment;

import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.AnimatorPanelBinding;
import app.chart.helper.CombinedChartHelper;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.params.VisualParamFactory;
import com.lanvarix.utils.library.JsonUtils;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.core.chart.bean.ComChartBean;
import com.drarorel.client.core.chart.para.bean.VisualParam;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.callback.ResponseCallback;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import log.Logger;

public class SimpleBarFragment extends BaseFragment implements OnChartValueSelectedListener, View.OnClickListener {

    /**
     * Restored from the arguments in onCreate; stays null if the fragment was created without
     * arguments.
     */
    private VisualParam param;
    private AnimatorPanelBinding binding;
    /**
     * Groups counts by thousands, so 12345 prints as 12,345 where the default locale uses commas.
     * It is created in initData, so setSummary can only run after init.
     */
    private DecimalFormat format;

    /**
     * The "VisualParam" key must match the one onCreate reads back.
     */
    public static Fragment newInstance(VisualParam param) {
        Fragment fragment = new SimpleBarFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("VisualParam", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * format is created before loadData, so it exists when a response reaches setSummary.
     */
    private void init() {
        initData();
        loadData();
    }

    private void initData() {
        format = new DecimalFormat("#,###");
    }

    private void setSummary(String year, int nums, int percent) {
        binding.footerBinding.titleView.setText(String.format(Locale.getDefault(), "%s 年度基金资助发文量", year));
        binding.footerBinding.countView.setText(String.format(Locale.getDefault(), "%s 篇", format.format(nums)));
        // %s on an int prints the same digits as %d would.
        binding.footerBinding.percentView.setText(String.format(Locale.getDefault(), "%s%%", percent));
    }

    @Override
    public void onValueSelected(Entry data, Highlight highlight) {
        // The entry payload is cast to ComChartBean; a null payload leaves the summary as it was.
        ComChartBean bean = (ComChartBean) data.getData();
        if (bean != null) {
            setSummary(bean.getYear(), bean.getBarsValue(), bean.getLineValue());
        }
    }

    public void openDetailPage() {
        // Goes to the home screen, with no year range.
        ActivityNavigator.startHome(getActivity());
    }

    private void bindChart(ArrayList<ComChartBean> list) {
        // Skipped when the fragment is detached or when there is no list.
        if (getContext() != null && list != null) {
            // Reverses the parsed list in place, so index 0, used for the first summary, is the
            // last row of the response.
            Collections.reverse(list);
            CombinedChartHelper.setupCombinedChart(binding.footerBinding.chart, 20f, list);
            binding.footerBinding.chart.setOnChartValueSelectedListener(this);
            // An empty list sets no summary but still shows the content child.
            if (list.size() > 0) {
                ComChartBean bean = list.get(0);
                setSummary(bean.getYear(), bean.getBarsValue(), bean.getLineValue());
            }
            // Child 1 holds the content; failures show child 2, and a reload shows child 0 first.
            ViewAnimatorUtils.showChild(binding.animator, 1);
            binding.footerBinding.detailButton.setOnClickListener(this::onExportClick);
        }
    }

    private void onExportClick(View view) {
        openDetailPage();
    }

    private ArrayList<ComChartBean> parseList(
            JSONObject object, String word
    ) throws JSONException {
        ArrayList<ComChartBean> list = new ArrayList<>();
        // Reads object[word].FWL.CJFDFund, an array of [year, nums, num] rows whose numbers arrive
        // as strings; a missing key throws JSONException to handleResponse.
        JSONArray array = object.getJSONObject(word)
                .getJSONObject("FWL")
                .getJSONArray("CJFDFund");
        for (int i = 0; i < array.length(); i++) {
            JSONArray inner = array.getJSONArray(i);
            String year = inner.getString(0);
            int nums = Integer.parseInt(inner.getString(1));
            int num = Integer.parseInt(inner.getString(2));
            // Truncated integer share of num in nums, 0 when nums is zero or below; nums 200 and
            // num 50 give 25.
            int percent = nums > 0 ? num * 100 / nums : 0;
            list.add(new ComChartBean(year, percent, num));
        }
        return list;
    }

    private void handleResponse(JSONObject object) {
        try {
            Logger.log(object.toString());
            // getJSONArray throws if "rows" is missing, which lands in the catch below.
            JSONArray rows = object.getJSONArray("rows");
            if (rows != null && rows.length() > 0) {
                JSONObject element = rows.getJSONObject(0);
                // Only the first key of the first row is used.
                String word = JsonUtils.firstKey(element);
                if (!StringUtils.isEmpty(word)) {
                    bindChart(parseList(element, word));
                } else {
                    ViewAnimatorUtils.showChild(binding.animator, 2);
                }
            } else {
                ViewAnimatorUtils.showChild(binding.animator, 2);
            }
        } catch (JSONException e) {
            ViewAnimatorUtils.showChild(binding.animator, 2);
        }
    }

    private void loadData() {
        // The request body is the param passed through VisualParamFactory.withThirdActions,
        // serialized with fastjson and logged.
        VisualParam newParam = VisualParamFactory.withThirdActions(param);
        String json = JSON.toJSONString(newParam);
        Logger.log(json);
        HttpRequests.postJsonWithPayloadAndUid(
                "V5",
                ApiUrls.searchAnalyzeUrl(),
                json, new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(
                            int code, Headers headers, String s
                    ) {
                        // A response that arrives after the fragment is removed is ignored.
                        if (isAdded()) try {
                            JSONObject object = new JSONObject(s);
                            handleResponse(object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ViewAnimatorUtils.showChild(binding.animator, 2);
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        ViewAnimatorUtils.showChild(binding.animator, 2);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Every click that reaches here, from any view, resets to child 0 and reloads.
        ViewAnimatorUtils.showChild(binding.animator, 0);
        loadData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param = (VisualParam) getArguments().getSerializable("VisualParam");
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AnimatorPanelBinding.inflate(inflater, container, false);
        // Clicks from the binding go to onClick, which always reloads.
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only once the view exists, because every response path writes into the
        // binding.
        init();
    }

    @Override
    public void onNothingSelected() {

    }


}
