/*
 * Loads the category list with a form POST to the class-code endpoint. It fills a vertical
 * category list and shows a RelatedGridFragment for whichever category is selected. The "CODE"
 * extra goes to CategoryAdapter, which decides the initial selection. After that, each selection
 * the adapter reports swaps the fragment in the same container. Animator child 1 shows the
 * content, 2 the failure state, and 0 is shown before a retry.
 */
package com.drarorel.client.core.think.main;

import app.net.api.ApiUrls;

import app.shelf.CategoryAdapter;

import app.bookdetail.RelatedGridFragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.fcm.FCM0200;
import com.drarorel.client.bean.fcp.FCP0000;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.think.bean.TST0001;

import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

import app.binding.RecyclerPageBinding7;
import app.activity.ActivityNavigator;
import app.net2.HttpRequests;
import app.util.ViewAnimatorUtils;
import statusbar.StatusBarHelper;
import app.net.callback.ResponseCallback;
import log.Logger;

public class ThinkCatalogHolderActivity extends BaseActivity implements View.OnClickListener, CategoryAdapter.OnCategorySelectedListener {
    private RecyclerPageBinding7 binding;
    /**
     * Read from the launch intent and given to CategoryAdapter, so prepData must run before the
     * response reaches bindView.
     */
    private String code;

    /**
     * Uses replace, so the container holds only the fragment for the latest selection.
     */
    private void showCatalogFragment(TST0001 topic) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_rtc_holder, RelatedGridFragment.newInstance(topic)).commit();
    }

    private void applyWindowStyle() {
        StatusBarHelper.setup(this);
    }

    @Override
    public void onCategorySelected(TST0001 topic) {
        showCatalogFragment(topic);
    }

    /**
     * The initial fragment comes from adapter.getSelectedItem(), which shows something without
     * waiting for a user tap.
     */
    private void bindView(List<TST0001> catalogs) {
        ViewAnimatorUtils.showChild(binding.animator, 1);
        if (binding != null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            CategoryAdapter adapter = new CategoryAdapter(catalogs, this.code);
            adapter.setOnCategorySelectedListener(this);
            binding.recyclerView.setAdapter(adapter);
            showCatalogFragment(adapter.getSelectedItem());
        }

    }

    private void loadData() {
        // Sent as an empty form; the request carries no filter fields of its own.
        LinkedHashMap payload = new LinkedHashMap<>();
        HttpRequests.postFormWithUid("V5", ApiUrls.classCodeUrl(), payload, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception exception) {
                ViewAnimatorUtils.showChild(ThinkCatalogHolderActivity.this.binding.animator, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String responseString) {
                try {
                    Logger.log(responseString);
                    JSONObject object = JSON.parseObject(responseString);
                    List<TST0001> items = JSON.parseArray(object.getString("rows"), TST0001.class);
                    // Null or empty "rows" shows failure child 2, the same as a network error. So
                    // do a parse exception and a failure callback.
                    if (items != null && items.size() > 0) {
                        bindView(items);
                    } else {
                        ViewAnimatorUtils.showChild(ThinkCatalogHolderActivity.this.binding.animator, 2);
                    }
                } catch (Exception e) {
                    ViewAnimatorUtils.showChild(ThinkCatalogHolderActivity.this.binding.animator, 2);
                }

            }
        });
    }

    private void prepData() {
        code = getIntent().getStringExtra("CODE");
    }

    @Override
    public void init() {
        applyWindowStyle();
        prepData();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_think_catalog_holder);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.holder_back:
                onBackPressed();
                break;
            case R.id.holder_retry:
                // Shows child 0 and repeats the whole request; the category list is built again
                // only on success.
                ViewAnimatorUtils.showChild(binding.animator, 0);
                loadData();
                break;
            case R.id.more_button:
                ActivityNavigator.startMicroClassify(this, "");
                break;
            case R.id.searchView:
                // Opens the classify navigation with a filter that has an empty code and the label
                // "全部", plus 2.
                ActivityNavigator.startMicroClassifyNav(this, new FCP0000(new FCM0200("", "全部")), 2);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
