/*
 * Shows a paged list of authors for one subject and code, fetched by POST ten rows at a time and
 * appended to an InnerListView that scrolls inside an outer scroller. Arguments set by newInstance
 * are read in onCreate. The view is built once and reused across onCreateView calls, and
 * onViewCreated creates the adapter and requests the first page only once. Further pages are
 * requested from onScroll when the last row is reached, guarded by the loading footer. Each
 * non-empty page advances mCurrentPage and recomputes mTotalPage from the server total.
 */
package com.drarorel.client.fragment.org;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.adapter.OrgAuthorAdapter;
import app.base.ui.BaseFragment;
import com.drarorel.client.model.OrgAuthorBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.core.taber.InnerListView;
import com.lanvarix.core.taber.InnerScroller;
import com.lanvarix.core.taber.InnerScrollerContainer;
import com.lanvarix.core.taber.OuterScroller;
import com.lanvarix.core.taber.ScrollMonitor;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.ToastUtils;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class OrgAuthorFragment extends BaseFragment
        implements InnerScrollerContainer, ScrollMonitor, View.OnClickListener {

    /**
     * Bundle keys shared by newInstance and onCreate; the two must match for the arguments to be
     * read back.
     */
    private static final String EXTRA_SUBJECT = "subject";
    private static final String EXTRA_CODE = "code";

    private String mSubject;
    private String mCode;
    /**
     * Row total from the last response; used only to derive mTotalPage.
     */
    private int mTotal;
    /**
     * Stays 0 until a non-empty page is bound, so onScroll cannot page before the first response
     * (1 <= 0 fails).
     */
    private int mTotalPage;
    /**
     * Checked by onScroll before it starts another request; set back to true when any response
     * completes.
     */
    private boolean mIsFinish = true;

    /**
     * 1-based number of the next page to fetch, sent as "page"; only bindView advances it, and
     * only after a non-empty page.
     */
    private int mCurrentPage = 1;
    private int mPageSize = 10;

    private ViewAnimator mSwitcher;
    private View mViewThis;//缓存页面
    private View mFooterViewLoading;
    private View mFooterViewNoMore;

    private OrgAuthorAdapter mAdapter;

    /**
     * Position and outer scroller handed in by setOuterScroller, kept so the list can be
     * registered when it is created later.
     */
    protected int mIndex;
    protected OuterScroller mOuterScroller;
    private InnerListView mListView;

    public OrgAuthorFragment() {
    }

    /**
     * Packs subject and code into the arguments bundle so that onCreate can restore them,
     * including when the framework recreates the fragment.
     */
    public static Fragment newInstance(String subject, String code) {
        Fragment fragment = new OrgAuthorFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_SUBJECT, subject);
        bundle.putString(EXTRA_CODE, code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mSubject = bundle.getString(EXTRA_SUBJECT);
            mCode = bundle.getString(EXTRA_CODE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The footers are inflated once and kept along with the cached view.
        if (mFooterViewLoading == null)
            mFooterViewLoading = inflater.inflate(R.layout.list_footer_view_loading, null);
        if (mFooterViewNoMore == null)
            mFooterViewNoMore = inflater.inflate(R.layout.list_footer_view_nomores, null);

        // A cached view still attached to an old parent must be detached first, since a view can
        // have only one parent; returning it keeps the list, adapter and loaded rows.
        if (mListView != null && mViewThis != null) {
            if (mViewThis.getParent() != null)
                ((ViewGroup) mViewThis.getParent()).removeView(mViewThis);
            return mViewThis;
        }

        mViewThis = inflater.inflate(R.layout.fragment_orgliterature, null);
        mListView = mViewThis.findViewById(R.id.lv);
        mListView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        mListView.setDividerHeight(0);
        // Uses whatever setOuterScroller stored so far; a later call to setOuterScroller
        // re-registers this same list itself.
        mListView.register2Outer(mOuterScroller, mIndex);
        mListView.setScrollMonitor(this);
        // The reload control re-requests the current page; see onClick.
        mViewThis.findViewById(R.id.ll_reload_orgliterature).setOnClickListener(this);
        return mViewThis;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only for the first view creation; the reused cached view keeps its adapter and
        // loaded pages.
        if (mAdapter == null) {
            init();
        }
    }

    private void init() {
        initView();
        loadData();
    }

    private void initView() {
        mSwitcher = findViewById(R.id.orgliterature_switcher);

        mAdapter = new OrgAuthorAdapter(getContext());
        mListView.setAdapter(mAdapter);

        // Item positions run one ahead of adapter indices, so position 3 reads getItem(2); any
        // exception from the lookup or the launch is caught and printed.
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            try {
                OrgAuthorBean item = mAdapter.getItem(position - 1);
                ActivityLauncher.startAuthorDetailActivity(getActivity(), item.getXzdm(), item.getXz());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onScroll(int firstVisiblePosition, int lastVisiblePosition) {
        // With an empty adapter getCount()+1 is also 1, so this early return keeps an empty list
        // from matching the end-of-list check below.
        if (lastVisiblePosition == 1) {//数据为空
            return;
        }

        // Paging starts only when the last visible position is one past the adapter count.
        // Requiring no footer means the loading footer, added just before loadData, blocks a
        // second request until a response removes it.
        if (lastVisiblePosition == mAdapter.getCount() + 1 && mIsFinish) {
            if (mCurrentPage <= mTotalPage && mListView.getFooterViewsCount() == 0) {
                mListView.addFooterView(mFooterViewLoading, null, false);
                loadData();
            }
        }
    }

    /**
     * The page number is not advanced here, so a failed or reloaded request asks for the same page
     * again.
     */
    private void loadData() {
        RequestParams params = new RequestParams();
        params.put("subject", mSubject);
        params.put("code", mCode);
        params.put("page", mCurrentPage);
        params.put("rows", mPageSize);
        CnkiRestClient.post(WebService.getDeptSubjectAuthorList(), params, new TextHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Shows switcher state 2 and removes the loading footer, so onScroll can retry the
                // same page.
                Logger.e("sam failure  " + (responseString == null ? "null" : responseString));
                AnimUtils.exec(mSwitcher, 2);
                mListView.removeFooterView(mFooterViewLoading);
                mIsFinish = true;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                Logger.e("sam success  " + response);
                try {
                    JSONObject jsonObj = JSON.parseObject(response);
                    // The total is read whatever the error code; only errorcode 1 binds rows, and
                    // any other value shows errormessage as a toast.
                    int errorCode = jsonObj.getIntValue("errorcode");
                    mTotal = jsonObj.getIntValue("total");

                    String errorMsg = jsonObj.getString("errormessage");
                    if (errorCode == 1) {
                        List<OrgAuthorBean> list = JSON.parseArray(jsonObj.getString("rows"), OrgAuthorBean.class);
                        bindView(list, errorMsg);
                    } else {
                        ToastUtils.failure(getContext(), errorMsg);
                    }
                } catch (Exception e) {
                    // A parse error is shown as a toast and then falls through to the same cleanup
                    // as a normal response.
                    ToastUtils.failure(getContext(), e.toString());
                }
                AnimUtils.exec(mSwitcher, 1);
                mListView.removeFooterView(mFooterViewLoading);
                mIsFinish = true;
            }
        });
    }

    /**
     * A null or empty row list is reported with the server message and leaves mCurrentPage and
     * mTotalPage unchanged.
     */
    private void bindView(List<OrgAuthorBean> list, String errorMsg) {
        if (list == null || list.size() <= 0) {
            ToastUtils.failure(getContext(), errorMsg);
            return;
        }

        mAdapter.addData(list);
        mCurrentPage++;
        // Ceiling division: a total of 25 with page size 10 gives 2 + 1 = 3 pages, and a total of
        // 20 gives exactly 2. Once mCurrentPage exceeds this, onScroll stops requesting.
        mTotalPage = (mTotal % mPageSize == 0) ? (mTotal / mPageSize) : (mTotal / mPageSize + 1);
        if (mCurrentPage > mTotalPage) {
        }
    }

    @Override
    public void setOuterScroller(OuterScroller outerScroller, int myPosition) {
        // Only a changed scroller or position re-registers; before onCreateView has created the
        // list, the values are just stored.
        if (outerScroller != mOuterScroller || myPosition != mIndex) {
            mOuterScroller = outerScroller;
            mIndex = myPosition;
            if (getInnerScroller() != null) {
                getInnerScroller().register2Outer(mOuterScroller, mIndex);
            }
        }
    }

    @Override
    public InnerScroller getInnerScroller() {
        return mListView;
    }

    @Override
    public void onClick(View v) {
        // Shows switcher state 0 and re-requests mCurrentPage, which is unchanged after a failure.
        switch (v.getId()) {
            case R.id.ll_reload_orgliterature:
                AnimUtils.exec(mSwitcher, 0);
                loadData();
                break;
        }
    }

}
