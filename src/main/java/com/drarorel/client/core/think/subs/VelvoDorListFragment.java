/*
 * Loads one unpaged list of books for a given type and shows it in a linear list with dividers.
 * The ViewAnimator works as a state switch: child 0 is shown while retrying, child 1 holds the
 * list, child 2 is shown on any request or parse failure, and child 3 when the result is null or
 * empty. The type comes from the fragment arguments made by newInstance and is read before the
 * single request that init starts.
 */
package com.drarorel.client.core.think.subs;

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
import com.drarorel.client.bean.PDU.PDU0000;
import com.drarorel.client.bean.product.PDU0006;
import ui.bookadapter.BookListAdapter;
import com.drarorel.client.helper.http.ApiClient;
import app.net.api.ApiUrls;
import com.lanvarix.divider.library.DividerItemDecoration;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public class VelvoDorListFragment extends BaseFragment3 {

    /**
     * Sent as the "type" parameter; stays null if the fragment was made without arguments.
     */
    private String type;

    @BindView(R.id.think_book_list_content)
    TangramView mRecycleView;

    @BindView(R.id.think_book_list_switch)
    ViewAnimator mSwitcherView;

    private ArrayList<PDU0000> bookList = new ArrayList<>();

    /**
     * Arguments are read first so the request carries the type, and the adapter is set before the
     * response can arrive.
     */
    private void init() {
        readArguments();
        initView();
        loadBooks();
    }

    private void initView() {
        // The adapter gets the backing list here; later rows are handed to the view through
        // setSuccess.
        BookListAdapter adapter = new BookListAdapter(bookList);
        mRecycleView.setCompatAdapter(adapter);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.divider_block_com, false));
    }

    /**
     * The list view is shown only when at least one row exists; null or empty input switches to
     * child 3.
     */
    private void showBooks(List<PDU0006> bookList) {
        if (bookList != null && mRecycleView != null && bookList.size() > 0) {
            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 1);
            mRecycleView.setSuccess(bookList);
            // The whole result comes in one response, so load-more is switched off right away.
            mRecycleView.setNoMore();
        } else {
            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 3);
        }
    }

    private void loadBooks() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("type", type);
        ApiClient.request("V5", ApiUrls.getVelvoDorListUrl(), params, new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
            }

            @Override
            public void onSuccess(int i, Headers headers, String response) {
                try {
                    com.orhanobut.logger.Logger.d(response);
                    JSONObject jsonObject = JSON.parseObject(response);
                    // If "rows" is missing, the null array makes the next line throw, which the
                    // catch turns into the failure child.
                    JSONArray jsonArray = jsonObject.getJSONArray("rows");
                    List<PDU0006> list = JSON.parseArray(jsonArray.toJSONString(), PDU0006.class);
                    showBooks(list);
                } catch (Exception e) {
                    ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
                }
            }
        });
    }

    public static VelvoDorListFragment newInstance(String type) {
        VelvoDorListFragment fragment = new VelvoDorListFragment();
        Bundle args = new Bundle();
        args.putString("TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    private void readArguments() {
        if (getArguments() != null) {
            type = getArguments().getString("TYPE");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Bound to the failure view: switches to child 0, then repeats the same request.
     */
    @OnClick(R.id.think_book_list_failure)
    public void reLoad() {
        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 0);
        loadBooks();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_think_book_list;
    }
}
