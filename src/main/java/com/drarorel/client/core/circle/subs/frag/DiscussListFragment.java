/*
 * Shows a paged discussion list that is generated locally and delivered three seconds after each
 * request, with a popup to change the sort order. View creation requests page 1, and load-more,
 * retry and failure-view taps request the current page. onDataLoaded replaces the list on page 1
 * and appends on later pages. It then advances page and shows switcher child 1. Changing the sort
 * bumps requestId, so that deliveries still pending from before the change are dropped, and
 * restarts from page 1.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.base.module.popup.SortPopupMenu;
import com.drarorel.client.bean.SCS.SCS0000;
import com.drarorel.client.bean.SCS.SCS0100;
import com.drarorel.client.bean.SCS.SCS0200;
import com.drarorel.client.bean.SCS.SCS0300;
import com.drarorel.client.core.circle.subs.adpt.DiscussListAdapter;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;

public class DiscussListFragment extends BaseFragment3 implements LoadMoreListener {

    @BindView(R.id.fragment_discuss_sort)
    TextView mSortView;

    @BindView(R.id.fragment_discuss_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.fragment_discuss_content)
    TangramView mTangramView;

    /**
     * Current sort label. It is passed to the popup and compared with the user's choice.
     */
    private String sortOrder = "按热度";
    private DiscussListAdapter adapter;
    private int page = 1;

    /**
     * Generation counter. Only a sort change increments it.
     */
    private int requestId;

    private ArrayList<SCS0000> items;

    public static DiscussListFragment newInstance() {
        return new DiscussListFragment();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_discuss_list;
    }


    private void init() {
        initView();
        page = 1;
        requestData(page);
    }

    private void initView() {
        items = new ArrayList<>();
        adapter = new DiscussListAdapter();
        adapter.setOnRetryListener(this::retryLoad);
        mTangramView.setLoadMoreListener(this);
        mTangramView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void retryLoad() {
        mTangramView.startLoading();
        requestData(page);
    }

    private void requestData(int page) {
        ArrayList<SCS0000> items = new ArrayList<>();
        // Each request builds 90 items: 30 rounds of a text entry, a two-image entry and a video
        // entry.
        for (int i = 0; i < 30; i++) {
            items.add(new SCS0100());
            ArrayList<String> images = new ArrayList<>();
            images.add("http://images.example/Home/GetCorpusPic/20181227153138275_small_.jpg");
            images.add("http://images.example/Home/GetCorpusPic/20181226085339816_small_.jpg");
            items.add(new SCS0200(images));
            items.add(new SCS0300("http://images.example/Home/GetCorpusPic/20181227153138275_small_.jpg", "10:16"));
        }
        // Captures the generation at request time. For example, a request made at id 0 followed by
        // a sort change to id 1 sees 0 ≠ 1 when it fires, and is discarded.
        final int request = requestId;
        mTangramView.postDelayed(() -> {
            if (request == requestId) {
                onDataLoaded(items);
            }
        }, 3000);
    }

    private void onDataLoaded(ArrayList<SCS0000> items) {
        // A delivery that arrives after the view is gone is ignored, and page does not advance.
        if (mTangramView == null) {
            return;
        }
        if (page == 1 && mTangramView != null) {
            // The list contents are replaced rather than the list itself, so the adapter keeps the
            // same list instance.
            this.items.clear();
            this.items.addAll(items);
            adapter.setData(this.items);
            mTangramView.setCompatAdapter(adapter);
            // page advances only when data arrives. A retry before that therefore requests the
            // same page again.
            page++;
            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 1);
        } else {
            if (mTangramView != null) {
                mTangramView.setSuccess(items);
            }
            page++;
            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 1);
        }
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_discus_failure:
                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 0);
                requestData(page);
                break;
            case R.id.fragment_discuss_sort:
                SortPopupMenu popupMenu = new SortPopupMenu();
                popupMenu.show(getContext(), sortOrder, view, new SortPopupMenu.OnSortChangeListener() {
                    @Override
                    public void onSortChange(String type) {
                        // Picking the sort that is already active does nothing.
                        if (!sortOrder.equals(type)) {
                            sortOrder = type;
                            mSortView.setText(sortOrder);
                            // The order matters. Invalidate pending deliveries, reset to page 1,
                            // show the loading child, then request.
                            requestId++;
                            page = 1;
                            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 0);
                            requestData(page);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onLoadMore() {
        // Requests the current page. page was already advanced by the previous delivery.
        requestData(page);
    }

}
