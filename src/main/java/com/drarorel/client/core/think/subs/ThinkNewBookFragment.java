/*
 * Shows a single fixed batch of new books with its count. onViewCreated sets up the TangramView
 * and then sends one JSON request. A response with errorcode 1 and a non-empty rows list fills the
 * list and the count; anything else ends on switcher child 2. There is no paging: the list is
 * marked ended as soon as rows arrive, and reLoad repeats the same request.
 */
package com.drarorel.client.core.think.subs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.bean.product.PDU0004;
import com.drarorel.client.bean.REQ.REQ0000;
import app.net.api.ApiUrls;
import com.drarorel.client.core.think.subs.adapter.ThinkNewBookAdapter;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import com.orhanobut.logger.Logger;
import com.lanvarix.divider.library.DividerDecoration;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class ThinkNewBookFragment extends BaseFragment3 {

    @BindView(R.id.think_new_book_switch)
    ViewAnimator mSwitcher;
    @BindView(R.id.think_new_book_content)
    TangramView mRecycleView;
    @BindView(R.id.think_new_book_num)
    TextView mNumView;

    private void init() {
        initView();
        loadBooks();
    }

    private void initView() {
        // Starts with an empty list; rows arrive through setSuccess in showBooks.
        ThinkNewBookAdapter adapter = new ThinkNewBookAdapter(new ArrayList<>());
        mRecycleView.setCompatAdapter(adapter);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.addItemDecoration(new DividerDecoration(getContext(), R.drawable.divider_block_com, false));
    }

    /**
     * Null, empty, or views already cleared all go to child 2, so this screen has no separate
     * empty state. With 12 rows the count reads 共12本.
     */
    private void showBooks(List<PDU0004> items) {
        if (items != null && mRecycleView != null && items.size() > 0) {
            ViewAnimatorUtils.switchTo(mSwitcher, 1);
            mRecycleView.setSuccess(items);
            // One batch is all this screen loads, so the footer is marked ended immediately.
            mRecycleView.setLoadEnd();
            mNumView.setText(StringUtils.format("共%s本", items.size()));
        } else {
            showError();
        }
    }

    private void showError() {
        ViewAnimatorUtils.switchTo(mSwitcher, 2);
    }

    private void loadBooks() {
        // The body is built from constant arguments, so every call, reLoad included, sends the
        // same request.
        String params = JSON.toJSONString(new REQ0000("TUSH", "XSSJ", 1, 30, "SJZW"));
        Logger.d("请求参数:" + params);
        ApiClient.requestWithJson("V5", ApiUrls.getNewBookUrl(), params, new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                showError();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String result) {
                Logger.d("[返回数据为：]" + result);
                try {
                    JSONObject object = JSON.parseObject(result);
                    // A missing errorcode makes getInteger return null. Unboxing it for == throws,
                    // and the catch shows the error.
                    if (object.getInteger("errorcode") == 1) {
                        JSONArray array = object.getJSONArray("rows");
                        List<PDU0004> items = JSON.parseArray(array.toJSONString(), PDU0004.class);
                        showBooks(items);
                    } else {
                        showError();
                    }
                } catch (Exception e) {
                    // Parse errors fall back to child 2, the same as a server error.
                    showError();
                }
            }
        });
    }


    /**
     * Needs no arguments because the request is fixed.
     */
    public static ThinkNewBookFragment newInstance() {
        return new ThinkNewBookFragment();
    }

    /**
     * Opens the hot-book screen, the same screen as ThinkHotBookFragment's more button.
     */
    @OnClick
    public void enterMore() {
        ActivityNavigator.startThinkHotBook(getContext());
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Shows child 0 while the fixed request is sent again.
     */
    @OnClick
    public void reLoad() {
        ViewAnimatorUtils.switchTo(mSwitcher, 0);
        loadBooks();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_think_new_book;
    }

}
