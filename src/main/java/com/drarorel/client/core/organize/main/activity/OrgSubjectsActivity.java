/*
 * Shows a paged list of subjects for the organization passed in the launching intent, requesting
 * ten rows per page from the server and appending each page as the user scrolls to the end. init
 * runs prepData, initView, initData, bindView and loadData in that order. loadData posts a JSON
 * request, and its callback reaches bindList on success or loadFailure on error through the static
 * helpers. pageIndex and totalCount are shared by the request and binding steps, and a list footer
 * acts as a lock: while either footer is attached, scrolling triggers no further load.
 */
package com.drarorel.client.core.organize.main.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.OrgSubjectBean;
import com.drarorel.client.model.OrganizationBean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import app.org.OrgSubjectAdapter;
import app.net.api.ApiUrls;
import app.binding.ListAnimatorBinding2;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import log.Logger;
import app.activity.ActivityNavigator;
import app.text4.TextFormatter;
import app.util.ViewAnimatorUtils;

public class OrgSubjectsActivity extends BaseActivity implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener, View.OnClickListener {

    private String deptName;
    private View moreFooter;
    private View loadFooter;
    /**
     * Total rows reported by the server, minus one for each dropped "J169" entry; a reported total
     * of zero or less keeps the previous value.
     */
    private int totalCount = 0;
    /**
     * One-based page number sent with the next request; it advances only when a non-empty page is
     * bound.
     */
    private int pageIndex = 1;
    /**
     * Rows per request, also the divisor for the page count in bindList.
     */
    private static int pageSize = 10;
    private ListAnimatorBinding2 binding;
    private OrganizationBean organization;
    private OrgSubjectAdapter adapter;

    /**
     * 统一初始化方法
     */
    @Override
    public void init() {
        // Step 1.prepData
        prepData();
        // Step 2.initView
        initView();
        // Step 3.initData
        initData();
        // Step 4.bindList
        bindView();
        // Step 5.loadData
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_org_subjects);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.simple_back_black) {
            ActivityNavigator.finish(OrgSubjectsActivity.this);
        } else if (viewId == R.id.state_empty_refresh) {
            // Switches the animator back to its first child before retrying the same page.
            ViewAnimatorUtils.showChild(binding.animator, 0);
            loadData();
        }
    }

    /**
     * Step 5. onItemClick,点击具体的数据内容,跳转
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With no header views, footer positions are at or past the adapter count, so tapping a
        // footer does nothing.
        if (null != adapter && position < adapter.getCount()) {
            OrgSubjectBean org = adapter.getItem(position);
            ActivityNavigator.startOrg(this, org.DeptCode, org.SubjectCode);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * Step 3.onScroll
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Loads only when the last row is visible and no footer is attached; the loading footer
        // added next blocks duplicate requests until bindList or loadFailure removes it, and the
        // end footer blocks loads for good.
        if (totalItemCount > 1 && (firstVisibleItem + visibleItemCount) == totalItemCount && (binding.list).getFooterViewsCount() == 0) {
            //加载数据
            loadData();
            (binding.list).addFooterView(loadFooter);
        }
    }

    /**
     * Step 1.prepData
     */
    private void prepData() {
        organization = (OrganizationBean) getIntent().getSerializableExtra("OrganizationBean");
        if (organization == null || TextFormatter.isBlank(organization.getCode())) {
            // finish() only schedules the close, so init still runs the later steps, which is why
            // loadData checks for null.
            finish();
            Logger.debug("sam organization code is null or empty");
        }
    }

    /**
     * Step 2.需要2个加载页面
     */
    private void initView() {
        moreFooter = LayoutInflater.from(this).inflate(R.layout.layout_org_footer, null);
        loadFooter = LayoutInflater.from(this).inflate(R.layout.layout_cnki_loading_footer, null);
    }

    /**
     * Step 3.Adapter
     */
    private void initData() {
        adapter = new OrgSubjectAdapter(this);
    }

    /**
     * 4.Step 设置必要的参数
     */
    private void bindView() {
        // Adding a footer before setAdapter lets the list accept footers added and removed later;
        // removing it at once leaves the list starting with no footer.
        binding.list.addFooterView(loadFooter);
        binding.list.setAdapter(adapter);
        binding.list.removeFooterView(loadFooter);
        binding.list.setOnItemClickListener(this);
        binding.list.setOnScrollListener(this);
    }

    /**
     * loadData
     */
    private void loadData() {
        // prepData finishes the activity when the organization is missing
        if (organization == null) return;
        String orgCode = organization.getCode();
        // Only the part before the first ";" is sent, so "A;B" becomes "A".
        if (organization.getCode().contains(";")) {
            orgCode = organization.getCode().substring(0, organization.getCode().indexOf(";"));
        }
        // LinkedHashMap keeps the body's key order as code, page, rows.
        Map<String, String> params = new LinkedHashMap<>();
            params.put("code", orgCode);
            params.put("page", String.valueOf(pageIndex));
            params.put("rows", String.valueOf(pageSize));
        HttpRequests.postJsonWithPayload(ApiUrls.deptSubjectListUrl(), JSON.toJSONString(params), new ResponseCallback<String>() {

            @Override
            public void onSuccess(int i, Headers headers, String response) {
                Logger.debug("sam success " + (String.valueOf(response)));
                try {
                    JSONObject mJson = JSON.parseObject(response);
                    // Only errorcode 1 counts as success; any other value, or a parse exception,
                    // goes to the failure path.
                    int errorCode = mJson.getIntValue("errorcode");
                    if (errorCode == 1) {
                        int tempCount = mJson.getIntValue("total");
                        setTotalCount(OrgSubjectsActivity.this, tempCount <= 0 ? getTotalCount(OrgSubjectsActivity.this) : tempCount);
                        List<OrgSubjectBean> list = JSONArray.parseArray(mJson.getString("rows"), OrgSubjectBean.class);
                        // a trailing "J169" entry is dropped and not counted
                        if (null != list && list.size() > 0) {
                            OrgSubjectBean bean = list.get(list.size() - 1);
                            // The entry is dropped only when it is last in the page, and
                            // totalCount is lowered to match.
                            if ("J169".equals(bean.SubjectCode)) {
                                list.remove(list.size() - 1);
                                setTotalCount(OrgSubjectsActivity.this, getTotalCount(OrgSubjectsActivity.this) - 1);
                            }
                        }
                        appendList(OrgSubjectsActivity.this, list);
                    } else {
                        showFailure(OrgSubjectsActivity.this);
                    }
                } catch (Exception e) {
                    showFailure(OrgSubjectsActivity.this);
                }
            }

            @Override
            public void onFailure(Exception e) {
                showFailure(OrgSubjectsActivity.this);
            }
        });
    }

    private void loadFailure() {
        // A first-page failure switches to the animator's third child; a later-page failure just
        // removes the loading footer, which lets the next scroll to the end retry the same page.
        if (pageIndex == 1) {
            ViewAnimatorUtils.showChild(binding.animator, 2);
        } else {
            binding.list.removeFooterView(loadFooter);
        }
    }

    /**
     * Step 绑定数据，加载完所有页后添加尾页
     */
    private void bindList(List<OrgSubjectBean> list) {
        // The first page switches the animator to the list and uses the first row's DeptName as
        // the emptyText label.
        if (pageIndex == 1) {
            // 展示ListView
            ViewAnimatorUtils.showChild(binding.animator, 1);
            if (null != list && list.size() > 0) {
                deptName = list.get(0).DeptName;
                binding.emptyText.setText(deptName);
                adapter.addItems(list);
                // 4.pageIndex++
                pageIndex++;
            }
        } else {
            binding.list.removeFooterView(loadFooter);
            if (null != list && list.size() > 0) {
                adapter.addItems(list);
                pageIndex++;
            }
        }
        // Step 2.totalPage
        int totalPage = (totalCount % pageSize) == 0 ? (totalCount / pageSize) : (totalCount / pageSize) + 1;
        // Step 3.
        if (pageIndex > totalPage) {
            // Example: totalCount 25 gives totalPage 3, so after the third page pageIndex becomes
            // 4 and the end footer is attached; an empty first page with totalCount 0 gives
            // totalPage 0 and attaches it at once.
            binding.list.addFooterView(moreFooter);
        }
    }

    /**
     * These package-level helpers let the anonymous callback reach the activity's private count
     * and binding methods.
     */
    static int getTotalCount(OrgSubjectsActivity activity) {
        return activity.totalCount;
    }

    static void setTotalCount(OrgSubjectsActivity activity, int totalCount) {
        activity.totalCount = totalCount;
    }

    static void appendList(OrgSubjectsActivity activity, List<OrgSubjectBean> list) {
        activity.bindList(list);
    }

    static void showFailure(OrgSubjectsActivity activity) {
        activity.loadFailure();
    }

}
