/*
 * Shows one producer's page: a header with name, book count and memo, a row of category tags, a
 * sort popup and a book grid fragment. init reads the "ID" extra, colours the header, builds the
 * sort popup with its default order and then posts one JSON request. On success the header, tags
 * and grid are filled and the view animator moves to child 1. On failure or a parse error it moves
 * to child 2. The current category code and order bean are shared state: tag taps and popup picks
 * each change one of them and send both to the grid, which is created once and re-queried after
 * that.
 */
package com.drarorel.client.core.think.main;

import app.activity.ActivityNavigator;
import app.bookdetail.VelvoDorGridFragment;
import app.catalog.sheet.ProducerOrderPopup;
import app.binding.ArticleDetailBinding5;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.shelf.ProducerTagAdapter;
import app.util.DensityUtils;
import app.util.StringUtils;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;
import app.util.ViewUtils2;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.think.bean.ProducerCategoryBean;
import com.drarorel.client.core.think.bean.ProducerInfoBean;
import com.drarorel.client.core.think.bean.ProducerOrderBean;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Headers;

import app.net.callback.ResponseCallback;
import recycler.RecyclerAdapter;
import share.ShareDialog;
import log.Logger;

public class PinDeProducerActivity extends BaseActivity implements View.OnClickListener, AppBarLayout.OnOffsetChangedListener {
    private ArticleDetailBinding5 binding;
    private String producerId;
    private String categoryCode;
    private ProducerOrderBean orderBean;
    private ProducerOrderPopup sortPopup;
    private VelvoDorGridFragment listFragment;
    /**
     * Set only by showInfo after a successful load and null until then, so the share tap does
     * nothing before data arrives.
     */
    private ProducerInfoBean infoBean;
    // region 一组颜色
    private int[] bgColors = {
            R.color.orange_f5a832,
            R.color.blue_6ba4f4,
            R.color.purple_cc7fd9,
            R.color.green_4ds5af,
            R.color.lake_blue_42s8e5
    };
// endregion


    @Override
    public void init() {
        // prepData must come first because loadData reads producerId. setupSortPopup must also run
        // before loadData, since the success path reads orderBean.getValue() and the popup tap
        // reads sortPopup.
        prepData();
        initView();
        setupSortPopup();
        loadData();
    }

    /**
     * 初始化XML
     */
    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pinde_producer);
        binding.setClickHandler(this);
    }

    /**
     * 事件处理
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.producer_iv_back:
                ActivityNavigator.finish(this);
                break;
            case R.id.producer_tv_refresh:
                // Child 0 shows while the request runs again; the callback later switches to child
                // 1 or child 2.
                ViewAnimatorUtils.showChild(binding.animator, 0);
                loadData();
                break;
            case R.id.producer_tv_inline_order:
                // The arrow points up while the popup is open; onDismiss in setupSortPopup turns
                // it back down.
                ViewUtils2.setTextDrawable(binding.orderView,
                        getDrawable(R.drawable.icon_arrow_up));
                sortPopup.setSelected(orderBean);
                // The popup is anchored to the tapped view and shifted 30 dp to the left,
                // converted to pixels for the screen density.
                sortPopup.showDropDown(v,
                        DensityUtils.dp2px(this, -30f), 0);
                break;
            case R.id.producer_layout:
                if (infoBean != null) {
                    String desc = infoBean.getOrgMemo();
                    String name = infoBean.getOrgName();
                    // The share link is a fixed org page with the org id filled in. desc falls
                    // back to a line made from the name and this link when the memo is empty.
                    String url = TextFormats.formatLocale
                            ("https://wap.books.example/touch/web/XinKeBook/Org?ID=%s", infoBean.getOrgId());
                    if (StringUtils.isEmpty(desc)) {
                        desc = TextFormats.formatLocale("【%s】 掌上书苑 %s", name, url);
                    }
                    ShareDialog.show(getSupportFragmentManager(), name, desc, url);
                }
                break;
        }


    }

    /**
     * 其他的初始化
     */
    private void initView() {
        // This listener drives onOffsetChanged, which shows the toolbar title only while the
        // header is collapsed.
        binding.appBarLayout.addOnOffsetChangedListener(this);
        binding.headerView.setBackgroundColor(
                getResources().getColor(bgColors[new Random().nextInt(bgColors.length)]));
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Called from init and from the refresh button; each call repeats the whole request.
        loadProducerInfo(producerId);
    }

    /**
     * 准备数据 拿IntentExtra
     */
    private void prepData() {
        // Null if the caller sent no "ID" extra; the value becomes the "org" field of the request.
        producerId = getIntent().getStringExtra("ID");
    }

    /**
     * 展示生产者信息
     */
    private void showInfo(ProducerInfoBean info) {
        infoBean = info;
        binding.nameView.setText(info.getOrgName());
        binding.titleView.setText(info.getOrgName());
        // The count comes from the response's "count" key, set in onSuccess, not from the org
        // object itself.
        binding.bookCountView.setText(TextFormats.formatLocale("上架: %s本", info.getBookCount()));
        binding.memoView.setText(info.getOrgMemo());
        // The memo line is hidden when empty so no blank gap remains under the name.
        binding.memoView.setVisibility(StringUtils.isEmpty(info.getOrgMemo()) ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置生产者标签
     */
    private void setupCategories(List<ProducerCategoryBean> catl) {
        List<ProducerCategoryBean> datal = new ArrayList<>();
        // An extra first tag with an empty code stands for all categories. It starts checked, so
        // the tag row opens on it.
        ProducerCategoryBean allCategory = new ProducerCategoryBean("", "全部");
        datal.add(allCategory);
        datal.addAll(catl);

        List<ProducerCategoryBean> checked = new ArrayList<>();
        checked.add(allCategory);

        RecyclerAdapter<ProducerCategoryBean> tagAdapter =
                new ProducerTagAdapter(this, datal, checked);
        // The adapter passes the checked list on each change, and onCategorySelected reads only
        // its first item.
        tagAdapter.setOnSelectionChanged(l -> this.onCategorySelected(l));
        binding.categoryTags.setAdapter(tagAdapter);
        // Moving to child 1 here is what reveals the loaded content after a load or refresh.
        ViewAnimatorUtils.showChild(binding.animator, 1);
    }

    /**
     * 设置排序浮窗.
     */
    private void setupSortPopup() {
        sortPopup = new ProducerOrderPopup(this);

        List<ProducerOrderBean> orderList = new ArrayList<>();
        // Titles are the labels shown in the popup; values are the sort keys passed to the grid.
        // The newest order is the default.
        ProducerOrderBean orderNew = new ProducerOrderBean("最新", "PublishTime");
        ProducerOrderBean orderHot = new ProducerOrderBean("最热", "ViewCount");
        orderBean = orderNew;
        orderList.add(orderBean);
        orderList.add(orderHot);
        sortPopup.setData(orderList);
        sortPopup.setSelected(orderBean);
        sortPopup.setListener(new ProducerOrderPopup.OrderSelectListener() {
            @Override
            public void onSelected(ProducerOrderBean orderBean) {
                // The identity check works because the popup hands back one of the same two
                // instances in orderList, so picking the active order again does nothing. The
                // field is reached through the class name because the parameter hides it.
                if (orderBean != null && PinDeProducerActivity.this.orderBean != orderBean) {
                    PinDeProducerActivity.this.orderBean = orderBean;
                    binding.orderView.setText(orderBean.getTitle());

                    // 直接调用刷新 - .getValue()分别是PublishTime和ViewCount
                    showProducerList(producerId, categoryCode, PinDeProducerActivity.this.orderBean.getValue());
                }
            }

            @Override
            public void onDismiss() {
                // Runs however the popup closes, picked or not, so the arrow always returns to its
                // closed look.
                ViewUtils2.setTextDrawable(binding.orderView,
                        getDrawable(R.drawable.icon_arrow_down));
            }
        });
    }

    /**
     * 标签选中变动事件
     */
    private void onCategorySelected(List<ProducerCategoryBean> categorySelected) {
        // Only the first checked tag counts. Example: categoryCode starts null, so even tapping
        // the all tag (code "") counts as a change and re-queries the grid with an empty code.
        ProducerCategoryBean selected = categorySelected.get(0);
        if (selected != null && !selected.getCode().equals(categoryCode)) {
            categoryCode = selected.getCode();
            showProducerList(producerId, categoryCode, orderBean.getValue());
        }
    }

    /**
     * 展示生产者图书列表
     *
     * @param producerId 生产者ID
     * @param classCode  分类代码
     * @param order      排序方式
     */
    private void showProducerList(String producerId, String classCode, String order) {
        // The first call creates the grid and places it in the container. Later calls, from tags,
        // sort picks or a refresh, re-query the same fragment instead of replacing it.
        if (listFragment == null) {
            listFragment = VelvoDorGridFragment.newInstance(producerId, classCode, order);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.producer_book_list_container, listFragment)
                    .commit();
        } else {
            listFragment.resetQuery(producerId, classCode, order);
        }
    }

    /**
     * 加载来自网上的生产者信息数据
     */
    private void loadProducerInfo(String producerId) {

        // The body is {"action":["base","cls","count"],"org":<id>}, asking in one call for the org
        // info, its categories and its book count.
        JSONObject json = new JSONObject();
        JSONArray arrayAction = new JSONArray();
        arrayAction.add("base");
        arrayAction.add("cls");
        arrayAction.add("count");
        json.put("action", arrayAction.toArray());
        json.put("org", producerId);

        Logger.log("请求参数:" + json.toJSONString());

        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.orgHomeUrl(), json.toJSONString(), new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception ex) {
                Logger.log("请求失败:" + ex.toString());
                ViewAnimatorUtils.showChild(binding.animator, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String string) {
                try {
                    Logger.log("请求成功:" + string);
                    // Expects an "org" object, a "count" number and a "cls" array. A missing key
                    // or malformed text throws and falls into the catch, which shows child 2.
                    JSONObject json = JSON.parseObject(string);
                    ProducerInfoBean info = JSON.parseObject(json.getJSONObject("org").toJSONString(), ProducerInfoBean.class);
                    info.setBookCount(json.getIntValue("count"));

                    List<ProducerCategoryBean> catl = JSON.parseArray(json.getJSONArray("cls").toJSONString(), ProducerCategoryBean.class);
                    // Views change only while the activity is not finishing. The grid starts with
                    // the current categoryCode, which is null on the first load, and the current
                    // order's value.
                    if (!isFinishing()) {
                        showInfo(info);
                        setupCategories(catl);
                        showProducerList(PinDeProducerActivity.this.producerId, categoryCode, orderBean.getValue());
                    }
                } catch (Exception ex) {
                    Logger.log("解析失败:" + ex.toString());
                    ViewAnimatorUtils.showChild(binding.animator, 2);
                }

            }
        });
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (binding != null) {
            // AppBarLayout reports 0 when fully open and negative values as it scrolls up, so the
            // title appears as soon as the header starts to collapse.
            binding.titleView.setVisibility(verticalOffset < 0 ? View.VISIBLE : View.GONE);
        }
    }
}
