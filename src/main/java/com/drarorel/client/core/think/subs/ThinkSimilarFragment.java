/*
 * Loads and shows a list of items similar to one book, which is passed in through the fragment
 * arguments. newInstance stores the bean under "DATA", and onViewCreated runs init, which reads it
 * back, sets up the list and then sends a GET request built from the bean's fields. The response
 * is parsed as a JSON array of PDU0002 and handed to showResult, which picks a switcher child: 1
 * with the list filled when rows came back, 3 when there are none, and 2 when the request or the
 * parsing fails. Tapping the failure view calls reLoad, which selects child 0 and requests again.
 */
package com.drarorel.client.core.think.subs;

import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.R;
import com.drarorel.client.bean.PDU.PDU0002;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.net.api.ApiUrls;
import com.drarorel.client.core.think.bean.VelvoDorInfoBean;
import com.drarorel.client.core.think.subs.adapter.ThinkSimilarAdapter;
import com.drarorel.client.helper.http.ApiClient;
import com.orhanobut.logger.Logger;
import com.lanvarix.divider.library.DrawableDividerDecoration;
import com.lanvarix.http.client.library.callback.TextHttpCallback;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class ThinkSimilarFragment extends BaseFragment3 {

    @BindView(R.id.think_book_list_switch)
    ViewAnimator mSwitcherView;

    @BindView(R.id.think_book_list_content)
    TangramView mRecycleView;

    /**
     * Handed to ThinkSimilarAdapter when initView builds the list.
     */
    private ArrayList<PDU0002> results = new ArrayList<>();

    /**
     * Set only by readArguments, and loadData dereferences it, so the arguments must be read
     * before any load, as init orders them.
     */
    private VelvoDorInfoBean bookInfo;

    @Override
    public int getRootViewID() {
        return R.layout.fragment_think_book_list;
    }

    /**
     * The order matters: loadData needs bookInfo from readArguments, and the callback writes into
     * views that initView has configured.
     */
    private void init() {
        readArguments();
        initView();
        loadData();
    }

    private void initView() {
        ThinkSimilarAdapter adapter = new ThinkSimilarAdapter(results);
        mRecycleView.setCompatAdapter(adapter);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.addItemDecoration(new DrawableDividerDecoration(getContext(), R.drawable.divider_block_com, false));
    }

    private void showResult(List<PDU0002> results) {
        // The mRecycleView check covers a response that arrives after unbind has nulled the bound
        // fields. For example, a parsed list of size 0 fails the size test and selects child 3,
        // not child 1.
        if (results != null && mRecycleView != null && results.size() > 0) {
            ViewAnimatorUtils.switchTo(mSwitcherView, 1);
            mRecycleView.setSuccess(results);
            mRecycleView.notifyDataChanged();
        } else {
            ViewAnimatorUtils.switchTo(mSwitcherView, 3);
        }
    }

    private void loadData() {
        // The sku, class code and getTiCai values come from the bean, and the literal "1" and 10
        // are sent unchanged on every call, including reloads.
        String url = ApiUrls.getSimilarBooksUrl(bookInfo.getSku(), bookInfo.getClassCode(), "1", 10, bookInfo.getTiCai());
        ApiClient.get("V5", url, new TextHttpCallback() {

            @Override
            public void onFailure(Exception exception) {
                ViewAnimatorUtils.switchTo(mSwitcherView, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.d(response);
                    // A body that is not a JSON array of PDU0002 throws here and lands in the
                    // catch, which shows child 2, the same child as a network failure.
                    List<PDU0002> results = JSON.parseArray(response, PDU0002.class);
                    showResult(results);
                } catch (Exception exception) {
                    ViewAnimatorUtils.switchTo(mSwitcherView, 2);
                }
            }
        });

    }

    /**
     * The bean must be Serializable to go into the Bundle, and readArguments reads it back under
     * the same "DATA" key.
     */
    public static ThinkSimilarFragment newInstance(VelvoDorInfoBean data) {
        ThinkSimilarFragment fragment = new ThinkSimilarFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void readArguments() {
        if (getArguments() != null) {
            bookInfo = (VelvoDorInfoBean) getArguments().getSerializable("DATA");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @OnClick(R.id.think_book_list_failure)
    public void reLoad() {
        // Child 0 is selected before the new request, so the failure child is replaced until the
        // callback picks child 1, 2 or 3 again.
        ViewAnimatorUtils.switchTo(mSwitcherView, 0);
        loadData();
    }

}
