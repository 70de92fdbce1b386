/*
 * Lists entries fetched from the server for one column type, and lets the user share the list or
 * retry after a failure. init reads the MARK extra, prepares the RecyclerView and its adapter, and
 * then posts a JSON request. The callback parses the first row's Content field as a JSON array of
 * DEL0100 items and hands them to the adapter. The view switcher carries the screen state: child 1
 * shows the list, child 2 shows the failure panel, and child 0 is shown again before a retry
 * reloads.
 */
package com.drarorel.client.core.dictionary.main;

import app.util.StringUtils;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.DEL.DEL0100;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.adapter2.ActivityHolderAdapter;
import app.binding.StatusPanelBinding;
import app.net.callback.ResponseCallback;
import log.Logger;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import share.ShareDialogBuilder;
import statusbar.StatusBarHelper;
import app.util.ViewAnimatorUtils;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

/**
 * <Pre>
 * 功能: 词条品读列表
 * <Pre/>
 */
public class DictionaryEntryListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Display mode read from the MARK extra, 0 when the extra is absent, and passed to the
     * adapter.
     */
    private int mark;
    /**
     * Backing list kept across loads; new items are appended to it, not swapped in.
     */
    private ArrayList<DEL0100> entries;
    private StatusPanelBinding binding;
    private ActivityHolderAdapter adapter;

    private void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    private void initData() {
        mark = getIntent().getIntExtra("MARK", 0);
        entries = new ArrayList<>();
    }

    private void initView() {
        binding.monitorView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ActivityHolderAdapter(this, mark);
    }

    private void loadData() {
        // The body is an object holding a one-element types array and the logged-in user name, for
        // example {"types":["CTPD"],"username":...}, sent as a JSON string.
        JSONObject params = new JSONObject();
        JSONArray types = new JSONArray();
        types.add("CTPD");
        params.put("types", types);
        params.put("username", AccountPrefs.getLoginUserName());

        String url = ApiUrls.referIndexUrl();
        HttpRequests.postJsonWithPayloadAndUid("V5", url, params.toJSONString(), new ResponseCallback<String>() {
            @Override
            public void onSuccess(int statusCode, Headers headers, String content) {
                try {
                    Logger.debug("词条品读请求成功:" + content);
                    JSONObject result = JSON.parseObject(content);
                    if (result.getBoolean("success")) {
                        JSONArray array = result.getJSONArray("rows");
                        // A successful response with a null or empty rows array changes nothing,
                        // so the switcher stays on its current child.
                        if (array != null && array.size() > 0) {
                            String value = array.getJSONObject(0).getString("Content");
                            // An empty Content string or a finishing activity ends the callback
                            // here, so the views of a closing screen are not touched.
                            if (StringUtils.isEmpty(value) || isFinishing()) return;
                            List<DEL0100> items = JSON.parseArray(value, DEL0100.class);
                            entries.addAll(items);
                            adapter.setData(entries);
                            // The adapter is set on the list only after it holds data.
                            binding.monitorView.setCompatAdapter(adapter);
                            ViewAnimatorUtils.showChild(binding.viewSwitcher, 1);
                        }
                    } else ViewAnimatorUtils.showChild(binding.viewSwitcher, 2);
                } catch (Exception e) {
                    // Any parse error lands here, including a body that is not JSON or has no
                    // success flag, since unboxing a null Boolean throws; the failure panel is
                    // then shown.
                    Logger.debug("词条品读解析失败:" + e.toString());
                    ViewAnimatorUtils.showChild(binding.viewSwitcher, 2);
                }
            }

            @Override
            public void onFailure(Exception e) {
                Logger.debug("词条品读请求失败:" + e.toString());
                ViewAnimatorUtils.showChild(binding.viewSwitcher, 2);
            }
        });
    }


    // ------------< BaseActivity >------------------------------------------------------------------------------------------------------------------

    @Override
    public void init() {
        initData();
        initStatusBar();
        initView();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dictionary_entry_list);
        binding.setClickListener(this);
    }

    // ------------< View.OnClickListener >------------------------------------------------------------------------------------------------------------------

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.entry_list_backward_layout:
                ActivityNavigator.finish(this);
                break;
            case R.id.entry_list_forward_layout:
                ShareDialogBuilder.newInstance()
                        .setTitle("词条品读")
                        .setUrl(ApiUrls.dictReadListUrl())
                        .setContent("我正在看手机知网工具书，分享给你，一起看吧！")
                        .show(getSupportFragmentManager());
                break;
            case R.id.dictionary_entry_list_failure:
                // Child 0 is shown first so the pending state is visible while loadData runs
                // again.
                ViewAnimatorUtils.showChild(binding.viewSwitcher, 0);
                loadData();
                break;
        }
    }
}
