/*
 * Lists authors matching a name taken from the intent, ten per page, from the expert author search
 * endpoint, and appends each page to the list view. loadData builds the URL from mName and page. A
 * successful response sets mTotal and pageCount, and showAuthors then decides whether page
 * advances. A local broadcast with the claim-success action resets page to 1 and reloads, which
 * makes showAuthors clear the old rows first. The receiver is registered in init and unregistered
 * in onDestroy.
 */
package com.drarorel.client.core.author.main;

import app.util.ReceiverUtils;

import app.util.ViewAnimatorUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.asc.ASC0100;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import app.binding.PlayerControlBinding2;

import app.net.api.ApiUrls;

import lists.ClaimListAdapter;

import listener.ClickListener;
import com.lanvarix.tangram.library.listener.LoadMoreListener;

import app.net2.HttpRequests;

import app.net.callback.ActivityAwareCallback;

import log.Logger;

public final class AuthorListActivity extends BaseActivity implements View.OnClickListener, LoadMoreListener, ClickListener {

    private PlayerControlBinding2 binding;

    private ClaimListAdapter mAdapter;
    private List<ASC0100> mAuthorList;


    private int page = 1;//显示页码
    private int pageSize = 10;//显示条目个数
    private int pageCount;//总页数
    private int mTotal;//总数据量
    private String mName;
    private ClaimSuccessReceiver mReceiver;

    /**
     * Ignores any intent whose action is null or differs from the claim-success action.
     */
    public final class ClaimSuccessReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (intent.getAction() != null && "com.drarorel.client.user.author.service.claim.success.action".equals(intent.getAction())) {

                AuthorListActivity.this.page = 1;
                AuthorListActivity.this.loadData();
            }
        }
    }


    /**
     * On page 1 shows animator child 2; on later pages keeps the list and calls T on the list
     * view.
     */
    private void showLoadFailure() {
        if (page == 1) {
            ViewAnimatorUtils.showChild(binding.animator, 2);
        } else {
            binding.playerBar.monitorView.T();
        }

    }


    /**
     * Clears adapter data only on page 1, so a reset through the receiver replaces rows instead of
     * appending them. With total 25 and pageCount 3, loading pages 1 and 2 moves page to 2 and
     * then 3; loading page 3 calls S and leaves page at 3.
     */
    private void showAuthors(final List<ASC0100> items) {
        ViewAnimatorUtils.showChild(binding.animator, 1);
        if (page == 1) {
            mAdapter.getData().clear();
        }

        binding.playerBar.monitorView.setSuccess(items);
        if (page >= pageCount) {
            binding.playerBar.monitorView.S();
        } else {
            page++;
        }

    }


    private void registerClaimReceiver() {
        final IntentFilter filter = new IntentFilter();
        // mReceiver is kept so onDestroy can unregister the same instance.
        mReceiver = new ClaimSuccessReceiver();
        filter.addAction("com.drarorel.client.user.author.service.claim.success.action");
        ReceiverUtils.registerLocalReceiver((Context) this, (BroadcastReceiver) mReceiver, filter);
    }

    private void loadData() {
        // page is read when the URL is built, so callers must set it before calling.
        String url = ApiUrls.expertAuthorSearchUrl(mName, "", page, pageSize);
        Logger.debug(url);
        HttpRequests.getWithUid(url, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.debug(e != null ? e.getMessage() : null);
                AuthorListActivity.this.showLoadFailure();
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Logger.debug(response);
                JSONObject object = JSON.parseObject(response);
                int code = object.getIntValue("code");
                JSONObject jsonObject = object.getJSONObject("data");
                // Requires both code 200 and a data object; anything else takes the failure path.
                if (code == 200 && jsonObject != null) {
                    mTotal = jsonObject.getIntValue("total");
                    // Ceiling division: total 25 gives 24/10+1 = 3, total 10 gives 1, and total 0
                    // gives 1 because Java integer division truncates -1/10 to 0.
                    pageCount = (mTotal - 1) / pageSize + 1;//计算总页数
                    if (mTotal > 0) {
                        List<ASC0100> authors = JSON.parseArray(jsonObject.getJSONArray("data").toJSONString(), ASC0100.class);
                        // A positive total with an empty parsed array changes no view.
                        if (authors != null && authors.size() > 0) {
                            AuthorListActivity.this.showAuthors(authors);
                        }
                    } else {
                        // Zero results show animator child 1 with an empty list and call S, rather
                        // than showing the failure child.
                        ViewAnimatorUtils.showChild(AuthorListActivity.this.binding.animator, 1);
                        AuthorListActivity.this.binding.playerBar.monitorView.S();
                    }

                } else {
                    AuthorListActivity.this.showLoadFailure();
                }
            }
        });
    }

    private void prepData() {
        mName = getIntent().getStringExtra("AUTHOR_NAME");

    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void onRefresh() {
        // Calls V on the list view, then reloads the current page; page is not reset here.
        binding.playerBar.monitorView.V();
        loadData();

    }

    @Override
    public void init() {
        // Registers the receiver, reads the intent extra and builds the views before the first
        // load, since showAuthors uses mAdapter.
        registerClaimReceiver();
        prepData();
        initView();
        loadData();
    }


    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_author_list);
        binding.setClickListener(this);
    }


    public void initView() {
        binding.playerBar.monitorView.setLayoutManager(new LinearLayoutManager(this));
        mAuthorList = new ArrayList<>();
        mAdapter = new ClaimListAdapter();
        mAdapter.setData(mAuthorList);
        binding.playerBar.monitorView.setCompatAdapter(mAdapter);
        binding.playerBar.monitorView.setLoadMoreListener(this);
        mAdapter.setClickListener(this);

        // Retrying from the reload view shows animator child 0 and re-requests the current page.
        binding.reloadBinding.setClickHandler(view -> {
            ViewAnimatorUtils.showChild(binding.animator, 0);
            loadData();
        });


    }

    @Override
    public void onClick(View v) {
        // Only the view whose id equals this constant closes the screen; other clicks are ignored.
        if (v != null && v.getId() == 2131363842) {
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the instance created in registerClaimReceiver.
        ReceiverUtils.unregisterLocalReceiver((Context) this, (BroadcastReceiver) mReceiver);
    }
}
