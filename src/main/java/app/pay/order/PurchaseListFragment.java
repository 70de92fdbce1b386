/*
 * Loads the purchasable rows for one pay channel and shows them in a recycler list inside a view
 * switcher. The request URL is built from the channel code and the logged-in real name. The
 * response's rows array is parsed into PPB0300 items, placed after a PPB0100 header entry, and
 * handed to a PayCardListAdapter built with the same channel and callback. The switcher shows
 * child 1 for the list and child 2 for any failure. A click on the bound layout shows child 0 and
 * requests again.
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
import com.drarorel.client.bean.PPB.PPB0100;
import com.drarorel.client.bean.PPB.PPB0300;
import com.drarorel.client.core.pay.trunk.bean.Params2;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import app.net.callback.ResponseCallback;

import app.account2.AccountPrefs;
import app.binding.MonitorSwitcherBinding;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.pay.card.PayCardListAdapter;
import app.util.ViewAnimatorUtils;

public class PurchaseListFragment extends BasePayFragment implements View.OnClickListener {

    private MonitorSwitcherBinding binding;
    private PayCardListAdapter adapter;

    /**
     * Used when the system recreates the fragment; payChannel stays null and initData then shows
     * the failure child.
     */
    public PurchaseListFragment() {
    }

    /**
     * Stores the channel and callback in the fields inherited from BasePayFragment, where initData
     * and initView both read them.
     */
    public PurchaseListFragment(Params2 payChannel, PayCallback callback) {
        this.payChannel = payChannel;
        this.callback = callback;
    }

    public static PurchaseListFragment newInstance(Params2 payChannel, PayCallback callback) {
        return new PurchaseListFragment(payChannel, callback);
    }

    private void init() {
        // initData only issues the request here; the adapter that bindList later fills is created
        // by initView right after.
        initData();
        initView();
    }

    private void initData() {
        if (payChannel == null) {
            ViewAnimatorUtils.showChild(binding.switcher, 2);
            return;
        }
        // Both callbacks switch children on the binding, so they rely on the view still being
        // inflated when the reply arrives.
        HttpRequests.getFileInfo(ApiUrls.magazinePeriodsUrl(payChannel.getCode(), AccountPrefs.getLoginRealName()), new ResponseCallback<String>() {
            @Override
            public void onSuccess(int statusCode, Headers headers, String result) {
                try {
                    JSONObject obj = JSON.parseObject(result);
                    JSONArray array = obj.getJSONArray("rows");
                    // A missing or empty rows array shows the error child so a retry is possible.
                    if (array == null || array.size() <= 0) {
                        ViewAnimatorUtils.showChild(binding.switcher, 2);
                        return;
                    }
                    // The rows array is serialized back to text and reparsed so each element
                    // becomes a PPB0300. Any parse error lands in the catch and shows the failure
                    // child.
                    List<PPB0300> rows = JSON.parseArray(array.toJSONString(), PPB0300.class);
                    bindList(rows);
                } catch (Exception parseError) {
                    ViewAnimatorUtils.showChild(binding.switcher, 2);
                }
            }

            @Override
            public void onFailure(Exception error) {
                ViewAnimatorUtils.showChild(binding.switcher, 2);
            }
        });
    }

    private void initView() {
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.monitorView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Image loads pause while the list is dragged or flung and resume once it settles,
                // so rows that pass quickly do not start downloads.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(getContext()).resumeRequests();
                } else {
                    Glide.with(getContext()).pauseRequests();
                }
            }
        });
        adapter = new PayCardListAdapter(payChannel, callback);
    }

    private void bindList(List<PPB0300> rows) {
        // A raw list because it mixes the header entry with PPB0300 rows. The header always sits
        // at index 0, so response row i appears at adapter position i + 1.
        ArrayList elements = new ArrayList<>();
        elements.add(new PPB0100());
        elements.addAll(rows);

        adapter.setData(elements);
        // The adapter is attached only once it holds data, and child 1 is shown after that.
        binding.monitorView.setCompatAdapter(adapter);
        ViewAnimatorUtils.showChild(binding.switcher, 1);
    }

    @Override
    public void onClick(View view) {
        // Shows child 0 before requesting again, and a later success rebuilds the element list and
        // reattaches the same adapter.
        ViewAnimatorUtils.showChild(binding.switcher, 0);
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MonitorSwitcherBinding.inflate(inflater, container, false);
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
