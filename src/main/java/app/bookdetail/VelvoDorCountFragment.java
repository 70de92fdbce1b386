/*
 * Shows one list of books fetched from the shelf list endpoint, switching a flipper between its
 * children: 0 on retry, 1 for results and 2 when there is nothing to show. onCreateView inflates
 * the binding and sets the fragment as the click listener. onViewCreated attaches the adapter,
 * layout manager and item spacing, then posts the request. The reply is parsed with fastjson2 into
 * PDU0003 rows that are handed to monitorView. A network failure, a non-1 error code, a parse
 * exception or an empty result all end on child 2.
 */
package app.bookdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.DetailBinding;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;
import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.product.PDU0003;
import com.drarorel.client.bean.REQ.REQ0000;
import decoration.SpaceItemDecoration;
import app.net.callback.ResponseCallback;
import com.drarorel.client.core.think.subs.adapter.ThinkTodayMustReadAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import log.Logger;

public class VelvoDorCountFragment extends BaseFragment implements View.OnClickListener {

    private DetailBinding binding;
    private ArrayList items = new ArrayList<>();

    private void showItems(List response){
        // Results need a live binding and a non-empty list; otherwise child 2 is shown. The count
        // label uses the row total, so 12 rows give "共12本".
        if (response != null && binding != null && response.size() > 0){
            ViewAnimatorUtils.showChild(binding.flipper, 1);
            binding.monitorView.setSuccess(response);
            binding.monitorView.S();
            binding.secondText.setText(TextFormats.formatLocale("共%s本", response.size()));
        } else {
            ViewAnimatorUtils.showChild(binding.flipper, 2);
        }
    }

    private void showEmpty(){
        // This is used for network failure, an error code other than 1, and parse exceptions.
        ViewAnimatorUtils.showChild(binding.flipper, 2);
    }

    private void requestItems(){
        // The request always asks for page 1 with 30 rows, and no further page is ever requested.
        REQ0000 request = new REQ0000("TUSH", "JRBD", 1, 30, "SJZW");
        String json = JSON.toJSONString(request);
        Logger.log("请求参数:" + json);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.shellListUrl(), json, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                showEmpty();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                Logger.log("[返回数据为：]" + response);
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // A missing errorcode or rows field throws inside the try block and also ends
                    // on the empty page.
                    Integer errorCode = jsonObject.getInteger("errorcode");
                    if (errorCode == 1){
                        // The rows array is serialized back to text and parsed again into typed
                        // PDU0003 objects.
                        showItems(JSON.parseArray(jsonObject.getJSONArray("rows").toJSONString(), PDU0003.class));
                    } else {
                        showEmpty();
                    }
                } catch (Exception e) {
                    showEmpty();
                }
            }
        });
    }

    public static VelvoDorCountFragment newInstance() {
        return new VelvoDorCountFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must run after onCreateView, because initView and the callbacks use binding.
        init();
    }

    private void init(){
        initView();
        requestItems();
    }

    private void initView(){
        binding.monitorView.setCompatAdapter(new ThinkTodayMustReadAdapter(items));
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.monitorView.addItemDecoration(new SpaceItemDecoration(getContext(), 2131232043, false));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The failure view returns the flipper to child 0 and repeats the same fixed request.
        if (id == R.id.today_must_read_failure){
            ViewAnimatorUtils.showChild(binding.flipper, 0);
            requestItems();
        } else if (id == R.id.id_btn_buy){
            ActivityNavigator.startPinDeHome(getContext());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DetailBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }
}
