/*
 * Fetches a catalog for the code passed in the "Code" intent extra and lists it through
 * CatalogAdapter. init reads the extra, attaches the adapter and then requests. The switcher child
 * shows the state: 0 for loading, 1 for the list, 2 for an error and 3 for an empty list. The
 * retry button calls loadData again.
 */
package com.drarorel.client.core.tramp;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.ui.files.CatalogAdapter;
import app.binding.ListAnimBinding;
import app.net2.HttpRequests;
import log.Logger;
import app.activity.ActivityNavigator;
import app.util.ViewAnimatorUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.ThesisCatelogBean;

import java.util.List;

import okhttp3.Headers;

public class ThesisCatalogActivity extends BaseActivity implements View.OnClickListener {

    private ListAnimBinding binding;
    private CatalogAdapter catalogAdapter;
    /**
     * Taken from the "Code" extra; if the extra is absent it is null and is passed to the URL
     * builder as is.
     */
    private String catalogCode;

    @Override
    public void init() {
        // prepData must come first because loadData builds its URL from catalogCode, and initData
        // must come before loadData so the adapter exists when the reply arrives.
        prepData();
        initData();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558740);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.layout_button) {
            // 重新加载
            loadData();

        } else if (viewId == R.id.catelog_btn_back) {
            ActivityNavigator.finish(this);
        }
    }

    private void initData() {
        catalogAdapter = new CatalogAdapter(this);
        binding.listView.setAdapter(catalogAdapter);
    }

    private void loadData() {
        // Shows the loading child before every request, so a retry also starts from the loading
        // view.
        ViewAnimatorUtils.showChild(binding.switcher, 0);
        HttpRequests.getFromUrl("V5", ApiUrls.catalogUrl("cdmd", catalogCode), new ResponseCallback() {
            @Override
            public void onFailure(Exception exception) {
                ViewAnimatorUtils.showChild(binding.switcher, 2);
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                try {
                    Logger.debug("alex -> " + response);
                    JSONObject object = JSON.parseObject(response);
                    // Only an errorcode of 1 counts as success. Any other value, a failed request
                    // or a parse exception shows child 2, while errorcode 1 with a null or empty
                    // rows list shows child 3.
                    if (1 == object.getIntValue("errorcode")) {
                        List<ThesisCatelogBean> items = JSON.parseArray(object.getString("rows"), ThesisCatelogBean.class);
                        if (items != null && items.size() > 0) {
                            catalogAdapter.setCatalogItems(items);
                            ViewAnimatorUtils.showChild(binding.switcher, 1);
                        } else {
                            ViewAnimatorUtils.showChild(binding.switcher, 3);
                        }
                    } else {
                        ViewAnimatorUtils.showChild(binding.switcher, 2);
                    }
                } catch (Exception exception) {
                    ViewAnimatorUtils.showChild(binding.switcher, 2);
                }
            }
        });
    }

    private void prepData() {
        Intent intent = getIntent();
        catalogCode = intent.getStringExtra("Code");
    }

}
