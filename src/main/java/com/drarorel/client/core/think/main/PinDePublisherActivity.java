/*
 * Shows one publisher's page in the same shape as the producer page: a header, category tags, a
 * sort popup and a book grid fragment. init reads the "ID" extra, colours the header, builds the
 * popup and then sends a GET for the publisher's home data. On success it fills the header and
 * tags, shows view switcher child 1 and loads the grid; on failure or a parse error it shows child
 * 2. The category is kept as an int id and the order as a bean. Both are turned into strings for
 * the grid, which is created once and re-filtered after that.
 */
package com.drarorel.client.core.think.main;

import app.activity.ActivityNavigator;
import app.bookdetail.CategoryGridFragment;
import app.binding.ExpandableTagBinding;
import app.catalog.sheet.PublisherOrderPopup;
import app.net.api.ApiUrls;
import app.net.api.ServerUrls;
import app.net2.HttpRequests;
import app.shelf.PublisherTagAdapter;
import app.util.DensityUtils;
import app.util.StringUtils;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;
import app.util.ViewUtils2;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.think.bean.PublisherCategoryBean;
import com.drarorel.client.core.think.bean.PublisherInfoBean;
import com.drarorel.client.core.think.bean.PublisherOrderBean;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Headers;

import app.net.callback.ResponseCallback;
import recycler.RecyclerAdapter;
import share.ShareDialog;
import log.Logger;

public class PinDePublisherActivity extends BaseActivity implements View.OnClickListener, AppBarLayout.OnOffsetChangedListener {
    private ExpandableTagBinding binding;
    private String publisherId;
    /**
     * Starts at 0, the same id as the all tag, so the first grid load asks for "0", and tapping
     * the all tag first changes nothing.
     */
    private int categoryId;
    private PublisherOrderBean orderBean;
    private PublisherOrderPopup sortPopup;
    private CategoryGridFragment listFragment;
    /**
     * Set only by showInfo after a successful load, so the share tap is ignored until the data is
     * in.
     */
    private PublisherInfoBean infoBean;
    // region 出版社的颜色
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
        // prepData comes first so loadData has publisherId. setupSortPopup runs before loadData
        // because the success path and the sort tap both need orderBean and sortPopup.
        prepData();
        initView();
        setupSortPopup();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pinde_publisher);
        binding.setClickListener(this);
    }

    /**
     * 事件处理
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.publisher_iv_back:
                ActivityNavigator.finish(this);
                break;
            case R.id.publisher_tv_refresh:
                // Child 0 shows while the request runs again; the callback then picks child 1 or
                // child 2.
                ViewAnimatorUtils.showChild(binding.viewSwitcher, 0);
                loadData();
                break;
            case R.id.publisher_tv_inline_order:
                ViewUtils2.setTextDrawable(binding.orderView,
                        getDrawable(R.drawable.icon_arrow_up));
                // Marks the current order in the popup before showing it, so the highlight matches
                // the last pick.
                sortPopup.setSelected(orderBean);
                sortPopup.showDropDown(v,
                        DensityUtils.dp2px(this, -30f), 0);
                break;
            // The share link is the site base URL plus the press page, with the publishing id
            // filled in. An empty memo is replaced by a line made from the name and that link.
            case R.id.publisher_failure:
                if (infoBean != null) {
                    String desc = infoBean.getMemo();
                    String name = infoBean.getPublishingname();
                    String url = TextFormats.formatLocale
                            (ServerUrls.wapBaseUrl() + "touch/web/XinKeBook/Press?ID=%s", infoBean.getPublishingid());
                    if (StringUtils.isEmpty(desc)) {
                        desc = TextFormats.formatLocale("【%s】 掌上书苑 %s", name, url);
                    }
                    ShareDialog.show(getSupportFragmentManager(), name, desc, url);
                }
                break;
        }
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // One of the five colours is picked at random on each launch.
        binding.headerView.setBackgroundColor(
                getResources().getColor(bgColors[new Random().nextInt(bgColors.length)]));
        // This listener feeds onOffsetChanged, which toggles the toolbar title.
        binding.appBarLayout.addOnOffsetChangedListener(this);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Runs from init and from refresh, and repeats the whole request each time.
        loadPublisherInfo(publisherId);
    }

    /**
     * 准备数据
     */
    private void prepData() {
        // Null if no "ID" extra was sent; it is used for the request URL, the grid query and
        // nowhere else.
        publisherId = getIntent().getStringExtra("ID");
    }

    /**
     * 设置排序（默认最新/最热） - 此处跟生产者的一样
     */
    private void setupSortPopup() {
        sortPopup = new PublisherOrderPopup(this);

        List<PublisherOrderBean> orderList = new ArrayList<>();
        // Titles are shown in the popup, and values are the sort keys passed to the grid. Newest
        // is the default.
        PublisherOrderBean orderNew = new PublisherOrderBean("最新", "PublishTime");
        PublisherOrderBean orderHot = new PublisherOrderBean("最热", "ViewCount");
        orderBean = orderNew;
        orderList.add(orderBean);
        orderList.add(orderHot);
        sortPopup.setData(orderList);
        sortPopup.setSelected(orderBean);
        sortPopup.setListener(new PublisherOrderPopup.PublisherOrderSelectListener() {
            @Override
            public void onSelected(PublisherOrderBean orderBean) {
                // Reference comparison is enough because the popup returns one of the two
                // instances in orderList, so re-picking the active order is a no-op. The
                // class-qualified field avoids the parameter of the same name.
                if (orderBean != null && PinDePublisherActivity.this.orderBean != orderBean) {
                    PinDePublisherActivity.this.orderBean = orderBean;
                    binding.orderView.setText(orderBean.getTitle());
                    // The int id is turned into text for the grid; for example, 12 becomes "12".
                    showPublisherList(publisherId, String.valueOf(categoryId),
                            PinDePublisherActivity.this.orderBean.getValue());
                }
            }

            @Override
            public void onDismiss() {
                // Runs on every close, picked or not, so the arrow always goes back down.
                ViewUtils2.setTextDrawable(binding.orderView,
                        getDrawable(R.drawable.icon_arrow_down));
            }
        });
    }

    /**
     * 展示出版社信息
     */
    private void showInfo(PublisherInfoBean info) {
        infoBean = info;
        binding.nameView.setText(info.getPublishingname());
        binding.titleView.setText(info.getPublishingname());
        // bookcount comes from the "baseinfo" object, unlike the producer page, where it is a
        // separate response key.
        binding.bookCountView.setText(TextFormats.formatLocale("上架: %s本", info.getBookcount()));
        binding.memoView.setText(info.getMemo());
        // An empty memo hides its line so no blank space is left.
        binding.memoView.setVisibility(StringUtils.isEmpty(info.getMemo()) ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置出版社标签
     */
    private void setupCategories(List<PublisherCategoryBean> catl) {
        List<PublisherCategoryBean> datal = new ArrayList<>();
        // Id 0 stands for all categories and matches categoryId's default, so having it checked at
        // start agrees with the state.
        PublisherCategoryBean allCategory = new PublisherCategoryBean(0, "全部");
        datal.add(allCategory);
        datal.addAll(catl);

        List<PublisherCategoryBean> checked = new ArrayList<>();
        checked.add(allCategory);

        RecyclerAdapter<PublisherCategoryBean> tagAdapter =
                new PublisherTagAdapter(this, datal, checked);
        // The adapter passes the checked list on each change; only its first item is used.
        tagAdapter.setOnSelectionChanged(l -> this.onCategorySelected(l));
        binding.categoryTags.setAdapter(tagAdapter);
        // Switching to child 1 reveals the content once the tags exist.
        ViewAnimatorUtils.showChild(binding.viewSwitcher, 1);
    }

    /**
     * 标签选中变动事件
     */
    private void onCategorySelected(List<PublisherCategoryBean> categorySelected) {
        // Only the first checked tag is read.
        PublisherCategoryBean selected = categorySelected.get(0);
        // Ints are compared by value. Example: the current id is 0 and the tag with id 7 is
        // tapped, so categoryId becomes 7 and the grid is filtered by "7"; tapping 7 again does
        // nothing.
        if (selected != null && selected.getCategoryid() != categoryId) {
            categoryId = selected.getCategoryid();
            showPublisherList(publisherId, String.valueOf(categoryId), orderBean.getValue());
        }
    }

    /**
     * 展示出版社图书列表
     *
     * @param publisherId 出版社ID
     * @param categoryId  分类代码
     * @param order       排序方式
     */
    private void showPublisherList(String publisherId, String categoryId, String order) {
        // The first call creates the grid and adds it to the container. Later calls from tags,
        // sort picks or a refresh update the filter on the same fragment.
        if (listFragment == null) {
            listFragment = CategoryGridFragment.newInstance(publisherId, categoryId, order);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.publisher_book_list_container, listFragment)
                    .commit();
        } else {
            listFragment.updateFilter(publisherId, categoryId, order);
        }
    }

    /**
     * 加载来自网上的出版社信息数据
     */
    private void loadPublisherInfo(String publisherId) {
        // A plain GET to the press home URL built from the id; the response must hold "baseinfo"
        // and "category".
        HttpRequests.getFromUrl("V5", ApiUrls.pressHomeUrl(publisherId), new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception ex) {
                ViewAnimatorUtils.showChild(binding.viewSwitcher, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String string) {
                try {
                    Logger.log(string);
                    JSONObject json = JSON.parseObject(string);
                    // A missing "baseinfo" or "category" key, or text that is not JSON, throws and
                    // lands in the catch below.
                    PublisherInfoBean info = JSON.parseObject(json.getJSONObject("baseinfo").toJSONString(), PublisherInfoBean.class);
                    List<PublisherCategoryBean> catl = JSON.parseArray(json.getJSONArray("category").toJSONString(), PublisherCategoryBean.class);

                    // Views change only while the activity is not finishing. The grid starts with
                    // the current categoryId as text and the current order's value.
                    if (!isFinishing()) {
                        showInfo(info);
                        setupCategories(catl);
                        showPublisherList(PinDePublisherActivity.this.publisherId, String.valueOf(categoryId),
                                orderBean.getValue());
                    }
                } catch (Exception ex) {
                    // Parse failures share the failure child with network errors, so the user sees
                    // the same retry view for both.
                    ViewAnimatorUtils.showChild(binding.viewSwitcher, 2);
                }

            }
        });
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (binding != null) {
            // The offset is 0 when the app bar is fully open and negative once it scrolls up, so
            // the title shows only when the header is collapsing.
            binding.titleView.setVisibility(verticalOffset < 0 ? View.VISIBLE : View.GONE);
        }
    }
}
