/*
 * Shows an author publication ranking as a bar chart only, with no list. Once the view exists it
 * posts the VisualParam from its arguments as JSON. parseAuthors reads FWL.Author triples from the
 * reply, and showAuthors fills the labels and the chart. chartSwitcher shows child 1 on success
 * and child 2 on failure; onClick either retries or finishes the hosting activity.
 */
package chart.fragment;

import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.ChartBinding3;
import app.chart.helper.BarChartHelper;
import com.lanvarix.utils.library.JsonUtils;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;

import app.net.callback.ResponseCallback;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import app.net.api.ApiUrls;
import app.net2.HttpRequests;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.core.chart.bean.BarChartBean;
import com.drarorel.client.core.chart.para.bean.VisualParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import log.Logger;

/**
 * Holds only the binding and the payload; there is no header, adapter or year label to keep in
 * step.
 */
public class AuthorRankingFragment extends BaseFragment implements OnChartValueSelectedListener, View.OnClickListener {

    // View Binding
    private ChartBinding3 binding;
    /**
     * Read in onCreate and sent unchanged as the JSON body on every request and retry.
     */
    private VisualParam visualParam;

    public AuthorRankingFragment() {
    }

    /**
     * The first entry fills the labels with colour index 0. An empty list leaves the labels
     * unchanged but still builds the chart and shows child 1.
     */
    private void showAuthors(List<BarChartBean> list) {
        if (list.size() > 0) {
            binding.labelText.setText(String.format(Locale.getDefault(), "%s发文量", list.get(0).getName()));
            // %s prints the count's string form, so a count of 12 gives "12篇".
            binding.valueText.setText(String.format(Locale.getDefault(), "%s篇", list.get(0).getNums()));
            binding.labelText.setTextColor(BarChartHelper.BAR_COLORS[0]);
            binding.valueText.setTextColor(BarChartHelper.BAR_COLORS[0]);
        }
        // Passes 5, not the 20 used by the list views, with this fragment as the selection
        // listener.
        BarChartHelper.setupBarChartWithListener(binding.barChart, 5, list, this);
        ViewAnimatorUtils.showChild(binding.chartSwitcher, 1);
    }

    private void parseAuthors(JSONObject object) {
        try {
            Logger.log(object == null ? "NULL" : object.toString());
            // Only errorcode 1 counts as success; a null object or any other code shows child 2.
            if (object != null && object.getInt("errorcode") == 1) {
                JSONArray array = object.getJSONArray("rows");
                List<BarChartBean> list = new ArrayList<>();
                // Empty rows give an empty list, which still reaches showAuthors.
                if (array != null && array.length() > 0) {
                    JSONObject top = array.getJSONObject(0);
                    String key = JsonUtils.firstKey(top);
                    // A blank first key shows child 2 and returns without touching the chart.
                    if (!StringUtils.isEmpty(key)) {
                        JSONObject list_bean = top.getJSONObject(key);
                        JSONObject fwl = list_bean.getJSONObject("FWL");
                        JSONArray author = fwl.getJSONArray("Author");
                        if (author.length() > 0) {
                            for (int i = 0; i < author.length(); i++) {
                                JSONArray item = author.getJSONArray(i);
                                // Each item is read as string, string, int; a short item or a
                                // third value that is not an int throws into the catch.
                                list.add(new BarChartBean(item.getString(0), item.getString(1), item.getInt(2)));
                            }
                        }
                    } else {
                        ViewAnimatorUtils.showChild(binding.chartSwitcher, 2);
                        return;
                    }
                }
                // Skips drawing if the fragment has been detached meanwhile.
                if (getContext() != null) {
                    showAuthors(list);
                }
            } else {
                ViewAnimatorUtils.showChild(binding.chartSwitcher, 2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ViewAnimatorUtils.showChild(binding.chartSwitcher, 2);
        }
    }

    private void requestData() {
        // Unlike the list variants, the payload is not logged before sending.
        HttpRequests.postJsonWithPayloadAndUid("V5",
                ApiUrls.searchAnalyzeUrl(),
                JSON.toJSONString(this.visualParam), new ResponseCallback<String>() {
                    @Override
                    public void onFailure(Exception e) {
                        ViewAnimatorUtils.showChild(binding.chartSwitcher, 2);
                    }

                    @Override
                    public void onSuccess(int statusCode, Headers headers, String response) {
                        // Late replies after detach are ignored.
                        if (getContext() != null) {
                            try {
                                JSONObject object = new JSONObject(response);
                                AuthorRankingFragment.this.parseAuthors(object);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ViewAnimatorUtils.showChild(binding.chartSwitcher, 2);
                            }
                        }
                    }
                });
    }

    /**
     * The payload is the only argument; onCreate reads it back under the same key.
     */
    public static Fragment newInstance(@NonNull VisualParam param) {
        Fragment fragment = new AuthorRankingFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("VisualParam", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Value select
     *
     * @param e    Entry
     * @param high Highlight
     */
    @Override
    public void onValueSelected(Entry e, Highlight high) {
        // Only entries carrying a BarChartBean update the labels; the bar's x indexes BAR_COLORS,
        // so it must be in range.
        if (e != null && e.getData() != null && e.getData() instanceof BarChartBean) {
            BarChartBean bean = (BarChartBean) e.getData();
            binding.labelText.setText(String.format(Locale.getDefault(), "%s发文量", bean.getName()));
            binding.valueText.setText(String.format(Locale.getDefault(), "%d篇", bean.getNums()));
            binding.labelText.setTextColor(BarChartHelper.BAR_COLORS[(int) e.getX()]);
            binding.valueText.setTextColor(BarChartHelper.BAR_COLORS[(int) e.getX()]);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Retry shows child 0 and sends the same payload again.
            case 2131374292: {
                ViewAnimatorUtils.showChild(binding.chartSwitcher, 0);
                requestData();
                break;
            }
            case 2131374295: {
                // The other id closes the hosting activity through ActivityNavigator.
                ActivityNavigator.finish(getActivity());
                break;
            }
        }
    }

    /**
     * Create
     *
     * @param savedInstanceState Bundle
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments visualParam stays null and is serialized as such.
        if (getArguments() != null) {
            visualParam = (VisualParam) getArguments().getSerializable("VisualParam");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ChartBinding3.inflate(inflater, container, false);
        // Layout clicks reach onClick, the only way to retry or close.
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request starts here so that binding exists when callbacks touch chartSwitcher.
        requestData();
    }

    /**
     * Deselecting keeps the last shown labels.
     */
    @Override
    public void onNothingSelected() {
    }

}
