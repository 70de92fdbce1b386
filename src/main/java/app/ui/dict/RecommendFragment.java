/*
 * Loads one recommendation reply for the signed-in user and shows its entries in a single list.
 * The request carries the login user name. The reply's first row holds a Content string that is
 * itself JSON, and its slist and list arrays are parsed into DER0100 entries, slist first, added
 * to items and passed to the adapter. An animator shows child 0 while a retry request runs, child
 * 1 once content is set and child 2 on any failure, and clicks on the binding retry through
 * onClick.
 */
package app.ui.dict;

import app.account2.AccountPrefs;
import app.adapter2.SimpleHolderAdapter;
import app.base.ui.BaseFragment;
import app.binding.MonitorAnimatorBinding4;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.DER.DER0100;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import log.Logger;
import app.net.callback.ResponseCallback;

//编辑推荐页面
public class RecommendFragment extends BaseFragment implements View.OnClickListener {

    private MonitorAnimatorBinding4 binding;
    /**
     * Entries added by each successful reply and passed whole to the adapter.
     */
    private ArrayList items;
    /**
     * Created in initView but attached to the list only after entries arrive.
     */
    private SimpleHolderAdapter adapter;

    /**
     * Builds a body with a one-element types array and the user name, posts it, and parses the
     * nested reply.
     */
    private void loadRecommend() {

        final JSONObject requestPayload = new JSONObject();

        final JSONArray types = new JSONArray();
        types.add("");

        requestPayload.put("types", types);
        // Read from AccountPrefs on each request, so a retry after a new login sends the new name.
        requestPayload.put("username", AccountPrefs.getLoginUserName());

        Logger.debug("" + requestPayload.toJSONString());

        HttpRequests.postJsonWithPayloadAndUid("", ApiUrls.referIndexUrl(), requestPayload.toJSONString(), new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.debug("" + e.toString());
                ViewAnimatorUtils.showChild(binding.animator, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String body) {
                try {
                    Logger.debug("编辑推荐请求成功:" + body);
                    JSONObject jsonResponse = JSON.parseObject(body);
                    if (jsonResponse.getBoolean("success")) {
                        JSONArray rows = jsonResponse.getJSONArray("rows");
                        if (rows != null && rows.size() > 0) {
                            // Content is JSON stored as a string, so it is parsed a second time
                            // below.
                            String content = rows.getJSONObject(0).getString("Content");

                            // Nothing is shown when Content is empty or the fragment has lost its
                            // context.
                            if (!StringUtils.isEmpty(content) && getContext() != null) {
                                JSONObject contentJson = JSON.parseObject(content);
                                JSONArray list = contentJson.getJSONArray("list");
                                JSONArray slist = contentJson.getJSONArray("slist");

                                // slist entries are added before list entries, so they come first
                                // in the list.
                                if (slist != null && slist.size() > 0) {
                                    List sList = JSON.parseArray(slist.toJSONString(), DER0100.class);
                                    items.addAll(sList);
                                }

                                if (list != null && list.size() > 0) {
                                    List vList = JSON.parseArray(list.toJSONString(), DER0100.class);
                                    items.addAll(vList);
                                }

                                // The adapter gets the whole list built so far and is then set on
                                // the view.
                                adapter.setData(items);
                                binding.monitorView.setCompatAdapter(adapter);

                                // 完成当前场景内容设置,切换到响应显示位置
                                ViewAnimatorUtils.showChild(binding.animator, 1);
                            }
                        }
                    } else {
                        // success false leads to the error child; a missing success field throws,
                        // and the catch does the same.
                        ViewAnimatorUtils.showChild(binding.animator, 2);
                    }
                } catch (Exception e) {
                    Logger.debug("" + e.toString());
                    ViewAnimatorUtils.showChild(binding.animator, 2);
                }
            }
        });
    }

    public static RecommendFragment newInstance() {
        return new RecommendFragment();
    }

    /**
     * initData and initView must run before the request, because the callback adds to items and
     * uses adapter.
     */
    private void init() {
        initData();
        initView();
        loadRecommend();
    }

    private void initData() {
        items = new ArrayList<>();
    }

    private void initView() {

        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new SimpleHolderAdapter();

    }

    /**
     * Retry from the error view: back to child 0, then request again.
     */
    @Override
    public void onClick(View v) {
        ViewAnimatorUtils.showChild(binding.animator, 0);
        loadRecommend();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = MonitorAnimatorBinding4.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.q();
    }

    /**
     * init needs the binding made in onCreateView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

}
