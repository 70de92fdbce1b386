/*
 * Shows a paged list of dictionary entries for one type code taken from the fragment arguments.
 * After the view is created, init reads the code, creates the list, wires the TangramView with an
 * adapter and this fragment as load-more listener, and then requests page 1. requestPage posts the
 * code, page number and page size as JSON and passes the first row's "list" array to appendPage,
 * which is the only place pageIndex advances. A failure on the first page switches the
 * ViewAnimator to its error child, while a later failure only marks the list footer as failed.
 */
package com.drarorel.client.core.dictionary.subs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.adapter2.ListHolderAdapter;
import com.drarorel.client.bean.DTC.DTC0004;
import com.drarorel.client.bean.DTC.DTC0104;
import com.drarorel.client.helper.http.ApiClient;
import app.net.api.ApiUrls;
import com.lanvarix.http.client.library.callback.StringCallback;
import app.host.BaseRecyclerAdapter;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class DictionaryTypeClassifyListFragment extends BaseFragment3 implements LoadMoreListener {

    /**
     * Set in onAttach, which runs before onViewCreated, so it is already available when initView
     * builds the layout manager.
     */
    private Context context;

    @BindView(R.id.dictionary_type_list_content)
    TangramView mContentView;
    @BindView(R.id.dictionary_type_list_switcher)
    ViewAnimator mSwitcherView;

    /**
     * Read from the "CODE" argument that newInstance stores, is null when no arguments were set,
     * and is sent as-is in every request.
     */
    private String typeCode;
    private final int pageSize = 10;
    /**
     * One-based index of the next page to fetch. Only appendPage increments it, so after a failed
     * or empty response the next request asks for the same page again.
     */
    private int pageIndex = 1;

    private ArrayList<DTC0004> entries;

    private void loadArguments() {
        if (getArguments() != null) {
            this.typeCode = getArguments().getString("CODE");
        }
    }

    private void init() {
        loadArguments();
        initData();
        initView();
        loadInitialData();
    }

    private void initData() {
        entries = new ArrayList<>();
    }

    private void initView() {
        mContentView.setLayoutManager(new LinearLayoutManager(context));
        BaseRecyclerAdapter adapter = new ListHolderAdapter(entries);
        mContentView.setLoadMoreListener(this);
        mContentView.setCompatAdapter(adapter);
        // Clicks reported by the adapter retry the current page through retryLoadMore.
        adapter.setClickListener(this::retryLoadMore);
    }

    private void appendPage(List<DTC0104> list) {
        if (null != list && null != mContentView) {
            mContentView.setSuccess(list);
            pageIndex++;
            // A short page ends paging. With pageSize 10, a page of 10 moves pageIndex from 1 to 2
            // and allows more, and a following page of 4 moves it to 3 and calls setNoMore.
            if (list.size() < pageSize) mContentView.setNoMore();
        }
    }

    private void retryLoadMore() {
        mContentView.setLoading();
        requestPage(pageIndex);
    }

    private void onLoadFailure(Exception e) {
        com.orhanobut.logger.Logger.d("onFailure:" + e.toString());
        // pageIndex is still 1 only while no page has loaded, so the whole switcher shows child 2
        // instead of a footer error.
        if (pageIndex == 1) {
            ViewAnimatorUtils.display(mSwitcherView, 2);
        } else {
            if (null != mContentView) {
                mContentView.setFailure();
            }
        }
    }

    private void loadInitialData() {
        requestPage(pageIndex);
    }

    private void requestPage(int page) {
        JSONObject object = new JSONObject();
        object.put("code", typeCode);
        object.put("page", page);
        object.put("rows", pageSize);
        object.put("type", "2");

        ApiClient.postJson("", ApiUrls.getDictionaryClassifyUrl(), object.toJSONString(), new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                onLoadFailure(e);
            }
            @Override
            public void onSuccess(int statusCode, Headers headers, String responseString) {
                try {
                    com.orhanobut.logger.Logger.d("数据获取成功:" + responseString);
                    JSONObject object = JSON.parseObject(responseString);
                    // getContext is null once the fragment is detached, and that case goes to
                    // onLoadFailure in the same way as an unsuccessful response.
                    if (object.getBoolean("success") && null != getContext()) {
                        JSONArray array = object.getJSONArray("rows");
                        if (null != array && array.size() > 0) {
                            JSONObject obj = array.getJSONObject(0);
                            JSONArray array2 = obj.getJSONArray("list");
                            if (null != array2 && array2.size() > 0) {
                                List<DTC0104> list = JSON.parseArray(array2.toJSONString(), DTC0104.class);
                                appendPage(list);
                            } else {
                                mContentView.setNoMore();
                            }
                        } else {
                            mContentView.setNoMore();
                        }
                        // Child 1 is shown after any successful response, including one that has
                        // no entries.
                        ViewAnimatorUtils.display(mSwitcherView, 1);
                    } else {
                        onLoadFailure(new Exception(""));
                    }
                } catch (Exception e) {
                    // Parse errors, and the unboxing of a missing success flag, both throw here
                    // and are reported through onLoadFailure.
                    onLoadFailure(e);
                }
            }
        });
    }

    public static DictionaryTypeClassifyListFragment newInstance(String code) {
        DictionaryTypeClassifyListFragment fragment = new DictionaryTypeClassifyListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CODE", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Bound by the view binding to the failure view's click. It shows child 0 and requests the
     * same page again.
     */
    @OnClick
    public void OnClick() {
        ViewAnimatorUtils.display(mSwitcherView, 0);
        requestPage(pageIndex);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onLoadMore() {
        requestPage(pageIndex);
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_dictionary_type_list;
    }
}
