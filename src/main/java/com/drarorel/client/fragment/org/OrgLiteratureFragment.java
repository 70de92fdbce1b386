/*
 * Shows a paged list of literature records for one subject and code, fetched by POST ten rows at a
 * time into an InnerListView nested in an outer scroller. Tapping a row turns it into an
 * ArticleBean for Switcher.switchHowNet. The view is inflated once and reused, and onViewCreated
 * builds the adapter and loads the first page only on the first pass. loadData clears mIsFinish
 * and each response path sets it again, so onScroll starts no second request while one is pending.
 * bindView appends each non-empty page and advances the page counter.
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
import com.drarorel.client.adapter.OrgLiteAdapter;
import app.base.ui.BaseFragment;
import com.drarorel.client.model.ArticleBean;
import com.drarorel.client.model.OrgLiteratureBean;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.switcher.Switcher;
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

public class OrgLiteratureFragment extends BaseFragment
        implements InnerScrollerContainer, ScrollMonitor,
        View.OnClickListener {

    /**
     * Bundle keys shared by newInstance and onCreate; both must match for the arguments to be read
     * back.
     */
    private static final String EXTRA_SUBJECT = "subject";
    private static final String EXTRA_CODE = "code";

    private String mSubject;
    private String mCode;
    private int mTotal;
    /**
     * Stays 0 until a non-empty page is bound, so onScroll cannot page before the first response
     * (1 <= 0 fails).
     */
    private int mTotalPage;
    /**
     * Cleared by loadData and set again on every response path; onScroll requires it true, so
     * scroll-driven paging waits for the pending request.
     */
    private boolean mIsFinish = true;

    /**
     * 1-based number of the next page to request; only bindView advances it.
     */
    private int mCurrentPage = 1;
    private int mPageSize = 10;

    private ViewAnimator mSwitcher;
    private View mViewThis;//缓存页面
    private View mFooterViewLoading;
    private View mFooterViewNoMore;

    private OrgLiteAdapter mAdapter;

    /**
     * Position and outer scroller from setOuterScroller, kept so the list can be registered once
     * it exists.
     */
    protected int mIndex;
    protected OuterScroller mOuterScroller;
    private InnerListView mListView;

    public OrgLiteratureFragment() {
    }

    /**
     * Packs subject and code into the arguments bundle that onCreate reads back, including when
     * the framework recreates the fragment.
     */
    public static Fragment newInstance(String subject, String code) {
        Fragment fragment = new OrgLiteratureFragment();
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
        // Both footers are inflated once and kept along with the cached view.
        if (mFooterViewLoading == null) {
            mFooterViewLoading = inflater.inflate(R.layout.list_footer_view_loading, null);
            mFooterViewNoMore = inflater.inflate(R.layout.list_footer_view_nomores, null);
        }

        // A reused view must first leave its old parent, since a view can have only one; returning
        // it keeps the list, adapter and rows already loaded.
        if (mListView != null && mViewThis != null) {
            if (mViewThis.getParent() != null) {
                ((ViewGroup) mViewThis.getParent()).removeView(mViewThis);
            }
            return mViewThis;
        }

        mViewThis = inflater.inflate(R.layout.fragment_orgliterature, null);
        mListView = mViewThis.findViewById(R.id.lv);
        mListView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        mListView.setDividerHeight(0);
        // Registers with whatever setOuterScroller stored so far; later calls to setOuterScroller
        // re-register this list directly.
        mListView.register2Outer(mOuterScroller, mIndex);
        mListView.setScrollMonitor(this);
        return mViewThis;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called for cached views too; the adapter and first request are set up only once.
        if (mAdapter == null) {
            init();
        }
    }

    private void init() {
        initView();
        loadData();
    }

    private void initView() {
        // The reload listener is attached here rather than in onCreateView, so it is set only on
        // the first pass, together with the adapter.
        mViewThis.findViewById(R.id.ll_reload_orgliterature).setOnClickListener(this);
        mSwitcher = findViewById(R.id.orgliterature_switcher);

        mAdapter = new OrgLiteAdapter(getContext());
        mListView.setAdapter(mAdapter);

        // Builds an ArticleBean from the tapped row's title, filename and database. Positions run
        // one ahead of adapter indices, so position 3 reads getItem(2); exceptions from the lookup
        // or the switch are swallowed silently.
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            try {
                ArticleBean obj = new ArticleBean();
                obj.setName(mAdapter.getItem(position - 1).getTitle());
                obj.setCode(mAdapter.getItem(position - 1).getFilename());
                obj.setSource(mAdapter.getItem(position - 1).getDatabase());
                Switcher.switchHowNet(getActivity(), obj);
            } catch (Exception e) {
            }
        });
    }

    @Override
    public void onScroll(int firstVisiblePosition, int lastVisiblePosition) {
        // With an empty adapter getCount()+1 is also 1, so this return keeps an empty list from
        // matching the end-of-list check.
        if (lastVisiblePosition == 1) {//数据为空
            return;
        }

        // Pages only when the last visible position is one past the adapter count, no request is
        // pending and pages remain; the loading footer is added before the request and also guards
        // against repeats.
        if (lastVisiblePosition == mAdapter.getCount() + 1 && mIsFinish) {
            if (mCurrentPage <= mTotalPage && mListView.getFooterViewsCount() == 0) {
                mListView.addFooterView(mFooterViewLoading, null, false);
                loadData();
            }
        }
    }

    private void loadData() {
        // Cleared before the request, so onScroll ignores end-of-list events until a response
        // arrives.
        mIsFinish = false;
        RequestParams params = new RequestParams();
        params.put("subject", mSubject);
        params.put("code", mCode);
        // The page number is advanced only by bindView, so a failure or a reload asks for the same
        // page.
        params.put("page", mCurrentPage);
        params.put("rows", mPageSize);
        CnkiRestClient.post(WebService.getDeptSubjectLiteratureList(), params, new TextHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Logger.e("sam failure  " + (responseString == null ? "null" : responseString));
                // Shows switcher state 2 and re-enables scroll paging.
                AnimUtils.exec(mSwitcher, 2);
                mIsFinish = true;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String string) {
                Logger.e("sam success  " + (string == null ? "null" : string));
                try {
                    JSONObject obj = JSON.parseObject(string);
                    // The total is stored whatever the code; only errorcode 1 binds rows, and
                    // otherwise the footer is removed and errormessage is shown.
                    int errorCode = obj.getIntValue("errorcode");
                    mTotal = obj.getIntValue("total");

                    String errorMsg = obj.getString("errormessage");
                    if (errorCode == 1) {
                        List<OrgLiteratureBean> list = JSON.parseArray(obj.getString("rows"), OrgLiteratureBean.class);
                        bindView(list, errorMsg);
                    } else {
                        mListView.removeFooterView(mFooterViewLoading);
                        ToastUtils.failure(getContext(), errorMsg);
                    }
                } catch (Exception e) {
                    // An unreadable response returns early with state 2, skipping the state-1
                    // update below.
                    Logger.e("sam parse error  " + e);
                    AnimUtils.exec(mSwitcher, 2);
                    mIsFinish = true;
                    return;
                }
                // State 1 is shown after every parsed response, including error codes; state 2
                // on network failure or an unreadable response.
                AnimUtils.exec(mSwitcher, 1);
                mIsFinish = true;
            }
        });
    }

    private void bindView(List<OrgLiteratureBean> list, String errorMsg) {
        // The footer is removed before the empty check, so even an empty page clears the footer
        // guard in onScroll.
        mListView.removeFooterView(mFooterViewLoading);
        // A null or empty page shows the server message and leaves the page counter and page total
        // unchanged.
        if (list == null || list.size() <= 0) {
            ToastUtils.failure(getContext(), errorMsg);
            return;
        }

        mAdapter.addData(list);
        mCurrentPage++;
        // Ceiling division: a total of 25 with page size 10 gives 3 pages, and 20 gives 2. Once
        // mCurrentPage is past this, onScroll stops requesting.
        mTotalPage = (mTotal % mPageSize == 0) ? (mTotal / mPageSize) : (mTotal / mPageSize + 1);
        if (mCurrentPage > mTotalPage) {
        }
    }

    @Override
    public void setOuterScroller(OuterScroller outerScroller, int myPosition) {
        // Re-registers only when the scroller or position changed; before onCreateView creates the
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
        // Shows state 0 and re-requests mCurrentPage; unlike onScroll, it does not check mIsFinish
        // first.
        switch (v.getId()) {
            case R.id.ll_reload_orgliterature:
                AnimUtils.exec(mSwitcher, 0);
                loadData();
                break;
        }
    }


}
