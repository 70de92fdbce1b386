/*
 * Shows a two-column grid of cards for a logged-in user, fetched through
 * CartSettings.api.loadUserInfo. The first load appends one BSC0200 item and then the fetched
 * BSC0300 items to mCards, the list handed to the adapter, and notifies the adapter. Later pages,
 * triggered by scrolling, and refreshes, triggered by an adapter click, go through loadPage, which
 * passes the new items and the current item count to the list view. When no user is logged in,
 * init sets up nothing and the screen stays empty.
 */
package com.drarorel.client.core.bookstore.main;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter8.SearchResultAdapter;
import app.binding.ScrollMonitorBinding;
import app.cart.CartSettings;
import statusbar.StatusBarHelper;
import collect2.ListBorders;
import app.account2.AccountPrefs;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.bsc.BSC0200;
import com.drarorel.client.bean.bsc.BSC0300;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public final class BookStorePurchaseCardSuccessActivity extends BaseActivity implements View.OnClickListener {

    private ScrollMonitorBinding mBinding;
    private SearchResultAdapter mAdapter;

    /**
     * Raw list given to the adapter; it can hold both the BSC0200 item and BSC0300 items.
     */
    private ArrayList mCards = new ArrayList<>();

    @Override
    public void initContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bookstore_purchase_card_success);
        mBinding.setClickListener(this);
    }

    @Override
    public void init() {
        // Without a login, neither the adapter nor the first load is set up, so the list view has
        // no adapter.
        if (AccountPrefs.isLoggedIn()) {
            initView();

            loadData();
        }

    }

    /**
     * 列表展示
     */
    private void initView() {
        StatusBarHelper.setup(this);
        mAdapter = new SearchResultAdapter();
        mAdapter.setData(mCards);
        mBinding.monitorView.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.monitorView.setItemAnimator(null);
        mBinding.monitorView.setCompatAdapter(mAdapter);
        // Reaching the end of the list loads the next page, and a click reported by the adapter
        // refreshes the list.
        mBinding.monitorView.setLoadMoreListener(this::loadNextPage);
        mAdapter.setClickListener(this::refreshPage);
    }

    /**
     * 刷新
     */
    private void refreshPage() {
        mBinding.monitorView.V();
        loadPage();
    }

    /**
     * 分页加载
     */
    private void loadNextPage() {
        loadPage();
    }

    private void loadPage() {
        CartSettings.api.loadUserInfo(mBinding.monitorView, new CartSettings.InfoListener() {
            @Override
            public void onInfoLoaded(JSONObject jsonObject) {
                final List<BSC0300> list = JSON.parseArray(jsonObject.getJSONArray("data").toJSONString(), BSC0300.class);
                // The current adapter size is passed as the start position; e.g. one BSC0200 item
                // plus 6 cards gives 7, so a new page of 6 is passed as (list, 7, 6).
                int last = mAdapter.getData().size();
                mBinding.monitorView.W(list, last, list.size());
                if (list.isEmpty()) {
                    mBinding.monitorView.S();
                }
            }
        });
    }

    /**
     * 加载卡片列表
     */
    private void loadData() {
        CartSettings.api.loadUserInfo(mBinding.monitorView, new CartSettings.InfoListener() {
            @Override
            public void onInfoLoaded(JSONObject jsonObject) {
                final List<BSC0300> list = JSON.parseArray(jsonObject.getJSONArray("data").toJSONString(), BSC0300.class);
                // The BSC0200 item is added only when cards were returned, so an empty first
                // result adds nothing to the list.
                if (!list.isEmpty()) {
                    ListBorders.addWithBorder(mCards, new BSC0200());
                    ListBorders.addAllWithBorder(mCards, list);
                    mAdapter.notifyDataSetChanged();

                    mBinding.monitorView.U();
                } else {
                    mBinding.monitorView.S();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        final Integer id = view != null ? view.getId() : null;
        if (id == null) {
            return;
        }
        // Only this one view id is handled; clicks on any other view are ignored.
        if (id == 2131363843) {
            onBackPressed();
        }
    }
}
