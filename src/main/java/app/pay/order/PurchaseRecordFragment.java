/*
 * Loads a pay channel's record rows and lists those from other years in a recycler list inside a
 * view animator. The response holds a record object, read as a map from code plus year to a flag,
 * and a rows array parsed into PPB0600 items. Each row gets its right flag from that map, and rows
 * matching the channel's own year are dropped. The rest follow two header entries in a
 * PayCardListAdapter. The animator shows child 1 for the list and child 2 for failure, and it
 * shows child 0 before a retried request.
 */
package app.pay.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.bean.PPB.PPB0400;
import com.drarorel.client.bean.PPB.PPB0500;
import com.drarorel.client.bean.PPB.PPB0600;
import com.drarorel.client.core.pay.trunk.bean.Params2;
import com.lanvarix.utils.library.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import app.net.callback.ResponseCallback;

import app.account2.AccountPrefs;
import app.binding.MonitorCardBinding;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.pay.card.PayCardListAdapter;
import app.util.ViewAnimatorUtils;

public class PurchaseRecordFragment extends BasePayFragment implements View.OnClickListener {

    private MonitorCardBinding binding;
    private PayCardListAdapter adapter;

    /**
     * Leaves payChannel and callback null; initData then shows the failure child.
     */
    public PurchaseRecordFragment() {
    }

    /**
     * Stores the channel and callback in the inherited fields, where initData reads the channel
     * code and year and initView passes both to the adapter.
     */
    public PurchaseRecordFragment(Params2 payChannel, PayCallback callback) {
        this.payChannel = payChannel;
        this.callback = callback;
    }

    public static PurchaseRecordFragment newInstance(Params2 payChannel, PayCallback callback) {
        return new PurchaseRecordFragment(payChannel, callback);
    }

    private void init() {
        // The request starts before initView builds the adapter that bindList fills when the
        // response comes back.
        initData();
        initView();
    }

    private void initData() {
        if (payChannel == null) {
            ViewAnimatorUtils.showChild(binding.animator, 2);
            return;
        }
        HttpRequests.getWithUid(ApiUrls.magazinePeriodsUrl(payChannel.getCode(), AccountPrefs.getLoginRealName()), new ResponseCallback<String>() {
            @Override
            public void onSuccess(int statusCode, Headers headers, String result) {
                try {
                    JSONObject obj = JSON.parseObject(result);
                    JSONObject record = obj.getJSONObject("record");
                    JSONArray arrays = obj.getJSONArray("rows");
                    // Both record and a non-empty rows array are required. Otherwise a toast is
                    // shown and the failure child, so a retry is possible.
                    if (record == null || arrays == null || arrays.size() <= 0) {
                        ToastUtils.show(getContext(), "数据为空");
                        ViewAnimatorUtils.showChild(binding.animator, 2);
                        return;
                    }
                    // The record object is reparsed as a plain map whose values are read as
                    // Booleans. A value of another type throws during the unboxing below, and the
                    // catch then shows the failure child.
                    final Map<String, Boolean> records = JSON.parseObject(record.toJSONString(), Map.class);
                    final List<PPB0600> rows = JSON.parseArray(arrays.toJSONString(), PPB0600.class);
                    // Walking from the end lets rows be removed during the loop without shifting
                    // the indices still to be visited.
                    for (int position = rows.size() - 1; position >= 0; position--) {
                        PPB0600 row = rows.get(position);
                        String payYear = payChannel.getYear();
                        // The key is code and year joined with no separator, so code K and year Y1
                        // give KY1. The right flag is true only if that key is present and maps to
                        // true.
                        String rowKey = row.getCode() + row.getYear();
                        row.setRight(records.containsKey(rowKey) && records.get(rowKey));
                        // Rows whose year equals the channel's year are removed after their flag
                        // is set, so only other years are listed. A null channel year makes equals
                        // throw here, and the catch then shows the failure child.
                        if (payYear.equals(row.getYear())) rows.remove(row);
                    }
                    bindList(rows);
                } catch (Exception parseError) {
                    ViewAnimatorUtils.showChild(binding.animator, 2);
                }
            }

            @Override
            public void onFailure(Exception error) {
                ViewAnimatorUtils.showChild(binding.animator, 2);
            }
        });
    }

    private void initView() {
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.monitorView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Glide requests pause during any scroll movement and resume when the list comes
                // to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(getContext()).resumeRequests();
                } else {
                    Glide.with(getContext()).pauseRequests();
                }
            }
        });
        // The adapter receives the same channel and callback this fragment holds.
        adapter = new PayCardListAdapter(payChannel, callback);
    }

    private void bindList(List<PPB0600> rows) {
        // The two header entries always take positions 0 and 1, so the first kept row sits at
        // adapter position 2.
        ArrayList elements = new ArrayList<>();
        elements.add(new PPB0400());
        elements.add(new PPB0500());
        elements.addAll(rows);

        adapter.setData(elements);
        // The adapter is attached only after its data is set, and child 1 then replaces the
        // loading or failure child.
        binding.monitorView.setCompatAdapter(adapter);
        ViewAnimatorUtils.showChild(binding.animator, 1);
    }

    @Override
    public void onClick(View view) {
        // Shows child 0 and repeats the request, and a successful reply replaces the adapter's
        // data through bindList.
        ViewAnimatorUtils.showChild(binding.animator, 0);
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MonitorCardBinding.inflate(inflater, container, false);
        // Makes this fragment the layout's click listener, which is how a tap reaches onClick for
        // a retry.
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }


}
