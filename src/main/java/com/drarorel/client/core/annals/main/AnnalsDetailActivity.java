/*
 * Shows the detail page for one annals entry identified by a code and a name passed in the
 * launching intent. Startup reads those extras, sets up a three-column grid over a single mixed
 * list, shows the name at once, and then fires three independent HTTP requests for the entry's
 * info, its catalog and its earlier years. Each request reports SUCCESS or FAIL under its own key
 * to one shared TaskCallback. Only once all three have reported, and only if the info request
 * succeeded, does refreshAll append the info, catalog and past sections to the grid. The header
 * also has a back button and a share action that opens a collect dialog.
 */
package com.drarorel.client.core.annals.main;

import com.bumptech.glide.request.RequestOptions;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import anim.AnimationHelper;

import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import app.binding.PlayerControlBinding3;
import app.collect.convert.CollectionModelFactory;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;

import collect2.ListBorders;

import collect.dialog.CollectDialogs;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.ADD.ADD0000;
import com.drarorel.client.bean.ADD.ADD0100;
import com.drarorel.client.bean.ADD.ADD0200;
import com.drarorel.client.bean.ADD.ADD0300;
import com.drarorel.client.bean.ADD.ADD0400;
import com.drarorel.client.bean.ADD.ADD0500;
import com.drarorel.client.bean.ADD.ADD0600;
import com.drarorel.client.bean.ADD.ADD0700;
import com.drarorel.client.bean.ADD.ADD0800;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.AnnalsBean;

import collect.callback.ConfirmCallback;

import app.net.callback.ResponseCallback;

import log.Logger;

import task.ResultCollector;
import task.TaskCallback;
import task.TaskRunner;

import app.util.TextFormats;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;

import ui.category.GridAdapter;

public class AnnalsDetailActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Read from the CODE extra and replaced with an empty string in initData when absent. It is
     * used to build the info and catalog URLs and to filter the past list.
     */
    private String annalsCode;
    private String annalsName;
    /**
     * Parsed from the info response. It must be non-null for bindInfo, the share action and the
     * proxy built in bindPast.
     */
    private AnnalsBean annalsBean;
    private PlayerControlBinding3 binding;
    private List catalogItems; //年鉴目录
    private List pastItems; //历年年鉴 ADD0500
    /**
     * Backing list handed to displayAdapter, so sections are shown by appending to it and then
     * calling notifyDataChanged on the grid view.
     */
    private List displayItems;
    private GridAdapter displayAdapter;

    /**
     * Number of catalog entries listed one by one before the rest are folded into a single ADD0300
     * row.
     */
    private int pageSize = 10;
    @Override
    public void init() {
        // Extras must be read before initData, which turns missing ones into empty strings.
        prepData();
        initData();
        bindTitle();
        // Requests go out last, after the adapter and title exist, so their results have a list to
        // append to.
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_annals_detail);
        binding.setClickListener(this);
    }

    private void initData() {
        // Empty-string defaults keep URL building, the cname parameter and the endsWith check in
        // loadPast from meeting null.
        annalsCode = annalsCode == null ? "" : annalsCode;
        annalsName = annalsName == null ? "" : annalsName;
        displayItems = new ArrayList();
        displayAdapter = new GridAdapter();
        displayAdapter.setData(displayItems);
        // Relies on binding having been set by initContentView before init runs.
        this.binding.itemMenu.monitorView.setLayoutManager(new GridLayoutManager(this,3));
        this.binding.itemMenu.monitorView.setCompatAdapter(displayAdapter);
    }

    private void prepData() {
        annalsName = getIntent().getStringExtra("NAME");
        annalsCode = getIntent().getStringExtra("CODE");
    }

    //先显示名称
    private void bindTitle() {
        binding.titleView.setText(annalsName);
    }

    private void refreshAll(){
        // Calls bindTitle again, which rebinds annalsName from the intent, not any value read from
        // the bean.
        if(annalsBean != null && annalsBean.getNJKM() != null){
            bindTitle();
        }
        if(annalsBean != null){
            bindInfo();
        }
        // The catalog is appended before the past section, so it appears above it. A failed or
        // empty request leaves its list empty, and that section is skipped.
        if(catalogItems != null && catalogItems.size() > 0){
            bindCatalog();
        }
        if(pastItems != null && pastItems.size() > 0){
            bindPast();
        }
    }

    private void bindInfo() {
        if(annalsBean == null){
            return;
        }
        binding.secondaryAnimator.setDisplayedChild(1);
        // The cover is loaded through Glide with every disk cache level enabled, and bg_default_98
        // is shown until the image arrives.
        Glide
                .with(this)
                .load(annalsBean.getImgUrl())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.bg_default_98)).into(binding.itemMenu.coverImage);
        binding.itemMenu.nameText.setText(annalsBean.getNJKM());
        binding.itemMenu.yearText.setText(annalsBean.getYEAR());
        // Appending "" turns each value into a String, so a null field is shown as the text null.
        binding.itemMenu.publishUnitText.setText(annalsBean.getPublishUnit()+"");
        binding.itemMenu.publisherText.setText(annalsBean.getPublisher()+"");
        binding.itemMenu.publishTimeText.setText(annalsBean.getPublishTime()+"");
        binding.itemMenu.descriptionText.setText(annalsBean.getDescription());
    }

    /**
     * Appends the catalog section, opening with a header added through ListBorders and closing
     * with an ADD0700.
     */
    private void bindCatalog(){
        if (catalogItems.size() <= 0) return;
        ListBorders.addWithBorder(displayItems,new ADD0100());
        // With 14 entries and pageSize 10, the first 10 are added, each followed by an ADD0800,
        // and then one ADD0300 carries the remaining 4. With 3 entries the list becomes entry,
        // ADD0800, entry, ADD0800, entry.
        if(catalogItems.size()>pageSize){
            for (int i = 0; i < pageSize; i++) {
                // The cast requires each catalog entry to be an ADD0000, and loadCatalog fills the
                // list with ADD0200 objects.
                displayItems.add((ADD0000) catalogItems.get(i)); //加上item
                displayItems.add(new ADD0800()); //item加下划线
            }
            // subList is a view backed by catalogItems, so the ADD0300 sees the entries from index
            // pageSize to the end without copying them.
            displayItems.add(new ADD0300(catalogItems.subList(pageSize,catalogItems.size()))); //加上展开/收起标题
        } else {
            // The last entry is added outside the loop, so no ADD0800 follows it.
            for (int i = 0; i < catalogItems.size()-1; i++) {
                displayItems.add((ADD0000) catalogItems.get(i));
                displayItems.add(new ADD0800());
            }
            displayItems.add((ADD0000) catalogItems.get(catalogItems.size()-1));
        }
        displayItems.add(new ADD0700());
        // Refreshes the grid and clears its progress state. bindPast does the same, so either
        // section alone still updates the view.
        binding.itemMenu.monitorView.notifyDataChanged();
        binding.itemMenu.monitorView.setProcess(false);
    }

    /**
     * Appends the past-years section under an ADD0400 header.
     */
    private void bindPast(){
        if(pastItems != null && pastItems.size()>0){
            displayItems.add(new ADD0400());
            // With fewer than six entries, all are shown. With 8 entries, the first six are shown
            // and an ADD0600 carries a proxy for the current entry plus a copy of all 8.
            if(pastItems.size()<6){
                displayItems.addAll(pastItems);
            } else {
                displayItems.addAll(pastItems.subList(0,6));  //加上前6个
                ADD0500 proxy = new ADD0500(); //新年鉴
                // annalsBean is non-null here because refreshAll only runs after the info request
                // reported SUCCESS.
                proxy.setCode(annalsBean.getCode());
                proxy.setName(annalsBean.getNJKM());
                proxy.setYEAR(annalsBean.getYEAR());
                // Copying pastItems gives the ADD0600 its own list, which later changes to the
                // field do not affect.
                displayItems.add(new ADD0600(proxy,new ArrayList(pastItems))); //显示历史年鉴按钮
            }
            binding.itemMenu.monitorView.notifyDataChanged();
            binding.itemMenu.monitorView.setProcess(false);
        }
    }

    /**
     * Runs a TaskCallback through TaskRunner. onStart sizes a ResultCollector for three results,
     * onComplete launches the three requests, and each onResult records its key and state until
     * the collector reports complete.
     */
    private void loadData(){
        TaskRunner
                .run(new TaskCallback() {
                    public ResultCollector results;

                    @Override
                    public void onStart() {
                        // Holds one slot for each request key. It is created here so it exists
                        // before onComplete starts the requests.
                        results = new ResultCollector(3);
                    }

                    @Override
                    public void onResult(Object type, Object state) {
                        String stype = (String) type;
                        record(stype, state);
                    }

                    @Override
                    public void onComplete() {
                        //请求 信息 目录 历年年鉴 只有年鉴信息请求成功了 才会显示页面
                        loadInfo(this);
                        loadCatalog(this);
                        loadPast(this);
                    }

                    public void record(String type, Object state) {
                        results.put(type, state);
                        if (results.isComplete()) {
                            finishIfLoaded();
                        }
                    }

                    public void finishIfLoaded() {
                        // Only the info result gates rendering. Catalog or past failures still let
                        // the page render, with those sections left out.
                        if (results.get("LOAD_ANNALS_INFO").equals("SUCCESS")) {
                            refreshAll();
                        }
                    }
                });
    }

    /**
     * Fetches the entry's info by code. A response code other than 1, missing rows, or any
     * exception while parsing reports LOAD_ANNALS_INFO as FAIL, which keeps the page from
     * rendering.
     */
    private void loadInfo(TaskCallback callback) {
        HttpRequests
                .getWithUid(ApiUrls.cyfdInfoUrl(annalsCode), new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(int statusCode, Headers headers, String response) {
                        try {
                            JSONObject bean = JSON.parseObject(response);
                            int code = bean.getIntValue("code");
                            JSONObject rows = bean.getJSONObject("rows");
                            if (code != 1 || rows == null) {
                                reportInfoFailed(callback);
                                return;
                            }
                            annalsBean = JSON.parseObject(rows.toString(), AnnalsBean.class);
                            annalsBean.setImgUrl(TextFormats.formatLocale("", annalsCode)); //图片地址
                            callback.onResult("LOAD_ANNALS_INFO", "SUCCESS");
                        } catch (Exception e) {
                            reportInfoFailed(callback);
                        }
                    }

                    @Override
                    public void onFailure(Exception error) {
                        reportInfoFailed(callback);
                    }
                });
    }

    private void loadCatalog(TaskCallback callback) {
        // The list is reset before the request, so a failed request leaves it empty and refreshAll
        // does not call bindCatalog.
        catalogItems = new ArrayList();
        HttpRequests
                .getWithUid(ApiUrls.cyfdCatalogUrl(annalsCode), new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(int statusCode, Headers headers, String response) {
                        try {
                            JSONObject bean = JSON.parseObject(response);
                            int code = bean.getIntValue("code");
                            JSONArray rows = bean.getJSONArray("rows");
                            // Unlike the past request, an empty rows array counts as a failure
                            // here.
                            if (code != 1 || rows == null || rows.size() <= 0) {
                                reportCatalogFailed(callback);
                                return;
                            }
                            for (int i = 0; i < rows.size(); i++) {
                                ADD0200 catalog = JSON.parseObject(rows.getJSONObject(i).toString(), ADD0200.class);
                                catalogItems.add(catalog);
                            }
                            callback.onResult("LOAD_ANNALS_CATALOG", "SUCCESS");//返回消息
                        } catch (Exception e) {
                            reportCatalogFailed(callback);
                        }
                    }

                    @Override
                    public void onFailure(Exception error) {
                        reportCatalogFailed(callback);
                    }
                });
    }

    private void loadPast(TaskCallback callback) {
        // The list is reset before the request, so on failure pastItems stays empty and bindPast
        // is skipped.
        pastItems = new ArrayList();
        HashMap params = new HashMap();
        // Past years are looked up by the entry's name through the cname parameter, not by its
        // code.
        params.put("cname", annalsName);
        HttpRequests
                .getWithParams(ApiUrls.cyfdHistoryYearUrl(), params, new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(int statusCode, Headers headers, String response) {
                        try {
                            Logger.debug(response);
                            JSONObject bean = JSON.parseObject(response);
                            int code = bean.getIntValue("code");
                            JSONArray rows = bean.getJSONArray("rows");
                            // An empty rows array still reports SUCCESS, leaving pastItems empty.
                            if (code != 1 || rows == null) {
                                reportPastFailed(callback);
                                return;
                            }
                            for (int i = 0; i < rows.size(); i++) {
                                ADD0500 history = JSON.parseObject(rows.getJSONObject(i).toString(), ADD0500.class);
                                history.setImgUrl(TextFormats.formatLocale("", history.getCode()));//封面路径
                                // An entry whose code ends with annalsCode is the one already
                                // being shown, so it is left out of the list.
                                if(!history.getCode().endsWith(annalsCode)) { //跳过当前年鉴
                                    pastItems.add(history);
                                }
                            }
                            callback.onResult("LOAD_ANNALS_PAST", "SUCCESS");
                        } catch (Exception e) {
                            reportPastFailed(callback);
                        }
                    }

                    @Override
                    public void onFailure(Exception error) {
                        reportPastFailed(callback);
                    }
                });

    }

    /**
     * Sends the user to the login screen when not logged in. The dialog opens only when info has
     * loaded with a non-empty publish unit, which is passed together with the code and name to
     * build the collection model.
     */
    private void showShareDialog(){
        if(!AccountPrefs.isLoggedIn()){
            ActivityNavigator.startLogin(this);
            return;
        }
        if (annalsCode == null || annalsName == null) {
            return;
        }
        if (annalsBean != null && !TextUtils.isEmpty(annalsBean.getPublishUnit())) {
            // The animation on playButton runs while the dialog is open and is cleared one second
            // after the user confirms or cancels.
            AnimationHelper.startAnimation(binding.playButton);
            CollectDialogs
                    .showCollectAction(getSupportFragmentManager(),
                            CollectionModelFactory.buildPublishCollection(annalsCode, annalsName, annalsBean.getPublishUnit(), true),
                            new ConfirmCallback() {
                                @Override
                                public void onCancel() {
                                    // The clear is posted to the view's message queue and runs
                                    // later, so binding is checked both before posting and when it
                                    // runs.
                                    if (binding != null) {
                                        binding.playButton.postDelayed(() -> clearAnimation(), 1000);
                                    }
                                }

                                @Override
                                public void onConfirm() {
                                    if (binding != null) {
                                        binding.playButton.postDelayed(() -> clearAnimationDelayed(), 1000);
                                    }
                                }

                                private void clearAnimationDelayed() {
                                    if (binding != null) {
                                        binding.playButton.clearAnimation();
                                    }
                                }

                                private void clearAnimation() {
                                    if (binding != null) {
                                        binding.playButton.clearAnimation();
                                    }
                                }
                            }
                    );
        }
    }

    private void reportCatalogFailed(TaskCallback callback) {
        callback.onResult("LOAD_ANNALS_CATALOG", "FAIL");
    }

    private void reportInfoFailed(TaskCallback callback) {
        callback.onResult("LOAD_ANNALS_INFO", "FAIL");
    }

    private void reportPastFailed(TaskCallback callback) {
        callback.onResult("LOAD_ANNALS_PAST", "FAIL");
    }

    @Override
    public void onClick(View v) {
        // Back finishes the screen through ActivityNavigator and share opens the collect dialog.
        // Other ids are ignored.
        switch (v.getId()){
            case R.id.annals_detail_back:
                ActivityNavigator.finish(this);
                break;
            case R.id.share:
                showShareDialog();
                break;
        }
    }
}
