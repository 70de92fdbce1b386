/*
 * Lists one organization's subjects in pages of ten, starting from the OrganizationBean in the
 * launching intent. init stops early when the bean has no code; otherwise it prepares the footer
 * views and the adapter, binds the list and requests page one. Each successful non-empty reply
 * appends rows to OrgSubjectAdapter and advances mPage. The list's footer count works as the
 * paging lock: onScroll loads only when no footer is attached, and the loading or no-more footer
 * blocks further requests. Tapping a row opens OrgActivity with that row's department and subject
 * codes.
 */
package com.drarorel.client.activity.org;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.adapter.OrgSubjectAdapter;
import com.drarorel.client.model.OrgSubjectBean;
import com.drarorel.client.model.OrganizationBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class OrgSubjectsActivity extends BaseActivity implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {

    /**
     * Rows per request, and also the divisor for the page count in bindList.
     */
    private static int PAGE_SIZE = 10;

    @BindView(R.id.tv_title_org_subjects)
    TextView     mTitleText;
    @BindView(R.id.va_switcher_org_disciplines)
    ViewAnimator mSwitcher;
    @BindView(R.id.lv_org_disciplines)
    ListView     mListView;

    private OrganizationBean mDegreeBean;
    private String      mDeptTitle;

    /**
     * mPage is the next page to request; it starts at 1 and advances only after a non-empty page.
     * mTotal is the server's row count and keeps its old value when a reply reports 0 or less.
     */
    private int mPage  = 1;
    private int mTotal = 0;
    private View        mFooterViewLoad;
    private View        mFooterViewNoMore;
    private OrgSubjectAdapter mAdapter;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_org_subjects;
    }

    @Override
    public void init() {
        StatService.onEvent(OrgSubjectsActivity.this, "\u673a\u6784\u5b66\u79d1\u5217\u8868", "\u673a\u6784\u5b66\u79d1\u5217\u8868");
        prepData();
        // Stop here when prepData has already closed the screen for a missing code
        if (isFinishing()) {
            return;
        }
        initView();
        initData();
        bindView();
        loadData();
    }

    private void prepData() {
        // If the code is empty the screen finishes here; init checks isFinishing right after this
        // call.
        mDegreeBean = (OrganizationBean) getIntent().getSerializableExtra("OrganizationBean");
        if (XString.isEmpty(mDegreeBean.getCode())) {
            finish();
            Logger.e("sam organization code is null or empty");
        }
    }

    private void initView() {
        mFooterViewNoMore = LayoutInflater.from(this).inflate(R.layout.list_footer_view_nomores, null);
        mFooterViewLoad = LayoutInflater.from(this).inflate(R.layout.list_footer_view_loading, null);
    }

    private void initData() {
        mAdapter = new OrgSubjectAdapter(this);
    }

    private void bindView() {
        // The footer is added before setAdapter and removed at once, because older ListView
        // versions only accept footers later if one was present when the adapter was set.
        mListView.addFooterView(mFooterViewLoad);
        mListView.setAdapter(mAdapter);
        mListView.removeFooterView(mFooterViewLoad);
        mListView.setOnItemClickListener(this);
        mListView.setOnScrollListener(this);
    }

    private void loadData() {
        // Only the first code is sent when several are joined by ';'
        String deptCode = mDegreeBean.getCode();
        if (deptCode.contains(";")) {
            deptCode = mDegreeBean.getCode().substring(0, mDegreeBean.getCode().indexOf(";"));
        }
        RequestParams params = new RequestParams();
        params.put("code", deptCode);
        // page is 1-based and rows is the page size, so page 2 asks for rows 11 to 20.
        params.put("page", mPage);
        params.put("rows", PAGE_SIZE);
        CnkiRestClient.post(WebService.getDeptSubjectList(), params, new TextHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                Logger.e("sam " + "success " + response);
                try {
                    JSONObject obj = JSON.parseObject(response);
                    int errorcode = obj.getIntValue("errorcode");
                    // Here a code of 1 marks success.
                    if (errorcode == 1) {

                        int total = obj.getIntValue("total");
                        mTotal = total > 0 ? total : mTotal;
                        List<OrgSubjectBean> list = JSONArray.parseArray(obj.getString("rows"),
                                OrgSubjectBean.class);
                        // A trailing J169 subject entry is dropped from the list and the total
                        if (list != null && list.size() > 0) {
                            String lastCode = list.get(list.size() - 1).SubjectCode;
                            if ("J169".equals(lastCode)) {
                                list.remove(list.size() - 1);
                                mTotal = mTotal - 1;
                            }
                        }
                        // The list may be null or empty; bindList handles both.
                        bindList(list);
                    } else {
                        loadFailure();
                    }
                } catch (Exception e) {
                    loadFailure();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
                Logger.e("sam failuer " + response);
                loadFailure();
            }
        });
    }

    /**
     * On the first page a failure shows the failure state. On later pages it only drops the
     * loading footer, so the next scroll to the end retries the same page, since mPage was not
     * advanced.
     */
    private void loadFailure() {
        if (mPage == 1) {
            AnimUtils.exec(mSwitcher, 2);
        } else {
            mListView.removeFooterView(mFooterViewLoad);
        }
    }

    /**
     * On the first page the content state is shown, the title is set from the first row's DeptName
     * and the rows are appended. An empty first page leaves the title and page unchanged.
     */
    private void bindList(List<OrgSubjectBean> list) {
        if (mPage == 1) {
            AnimUtils.exec(mSwitcher, 1);
            if (list != null && list.size() > 0) {
                mDeptTitle = list.get(0).DeptName;
                mTitleText.setText(mDeptTitle);
                mAdapter.addData(list);
                mPage++;
            }
        } else {
            mListView.removeFooterView(mFooterViewLoad);
            if (list != null && list.size() > 0) {
                mAdapter.addData(list);
                mPage++;
            }
        }

        // Ceiling division: an mTotal of 23 gives 3 pages, so after the third page mPage is 4 and
        // the no-more footer is added, which also stops onScroll from loading again. An mTotal of
        // 0 gives 0 pages, so that footer appears after the first reply.
        int pageNum = mTotal % PAGE_SIZE == 0 ? mTotal / PAGE_SIZE : (mTotal / PAGE_SIZE) + 1;
        if (mPage > pageNum) {
            mListView.addFooterView(mFooterViewNoMore);
        }
    }

    @OnClick({R.id.ll_back_org_subjects, R.id.ll_failure_org_subjects})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back_org_subjects:
                ActivityFinisher.finish(this);
                break;
            case R.id.ll_failure_org_subjects:
                // Returns to the loading state and repeats the request for the current mPage.
                AnimUtils.exec(mSwitcher, 0);
                loadData();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions past the adapter's rows belong to a footer and are ignored.
        if (mAdapter == null || position >= mAdapter.getCount()) {
            return;
        }
        String orgCode = mAdapter.getItem(position).DeptCode;
        String subCode = mAdapter.getItem(position).SubjectCode;
        ActivityLauncher.startOrgActivity(this, orgCode, subCode);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Loads when the last item is in view and the list holds more than one item. The footer
        // check prevents a second request while one is pending or after the last page. Adding the
        // loading footer right after the call marks the request as pending.
        if (totalItemCount > 1 && firstVisibleItem + visibleItemCount == totalItemCount) {
            if (mListView.getFooterViewsCount() == 0) {
                loadData();
                mListView.addFooterView(mFooterViewLoad);
            }
        }
    }
}
