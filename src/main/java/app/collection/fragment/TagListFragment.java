/*
 * Shows a paged vertical list of entries for one integer tag, fetched by GET with a page size of
 * 10. pageIndex is the next page to request and advances only when a page returns items, so
 * retries and load-more repeat a page that failed. A page shorter than pageSize, or an empty page
 * after the first, triggers showNoMore; an empty first page switches the animator to child 3, and
 * a failed first page switches it to child 2.
 */
package app.collection.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.bean.COR.COR0009;

import app.adapter10.LatestSectionAdapter;
import app.base.ui.BaseFragment;
import app.binding.MonitorBinding30;
import app.host.BaseRecyclerAdapter;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.ViewAnimatorUtils;

import com.lanvarix.tangram.library.listener.LoadMoreListener;

import decoration.SpaceItemDecoration;

import app.net.callback.ResponseCallback;

import log.Logger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public class TagListFragment extends BaseFragment implements LoadMoreListener, OnClickListener {

    /**
     * One-based index of the next page; incremented only in appendItems.
     */
    private int pageIndex = 1;
    /**
     * Also the threshold in appendItems: a page with fewer items than this triggers showNoMore.
     */
    private int pageSize = 10;
    private int tag;

    private MonitorBinding30 binding;

    public static TagListFragment newInstance(int tag) {
        TagListFragment fragment = new TagListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("TAG", tag);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Defaults to 0 when the argument is missing; read in onCreate so it is set before
            // onViewCreated sends the first request.
            tag = getArguments().getInt("TAG", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MonitorBinding30.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        // A retry shows animator child 0 and then asks for the same pageIndex again.
        ViewAnimatorUtils.showChild(binding.animator, 0);
        requestList();
    }

    @Override
    public void onLoadMore() {
        // Unlike CategoryListFragment there is no page guard here: each call asks for pageIndex as
        // it stands.
        requestList();
    }

    private void init() {
        initData();
        setupList();
        requestList();
    }

    private void setupList() {
        // No reference to the adapter is kept; items reach it only through monitorView.setSuccess.
        BaseRecyclerAdapter adapter = new LatestSectionAdapter(new ArrayList<>());
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.monitorView.setLoadMoreListener(this);
        binding.monitorView.addItemDecoration(new SpaceItemDecoration(getContext(), 2131232043, false));
        // The adapter's click callback goes through onRefresh and re-requests the current
        // pageIndex.
        adapter.setClickListener(() -> onRefresh());
    }

    private void initData() {
    }

    private void requestList() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("PageSize", String.valueOf(pageSize));
        params.put("PageIndex", String.valueOf(pageIndex));
        // Example: tag 3 on the second page sends PageSize "10", PageIndex "2" and tag "3".
        params.put("tag", String.valueOf(tag));
        HttpRequests.getWithParams(ApiUrls.userListUrl(), params, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception error) {
                Logger.log("kai onFailure " + error);
                finishLoading();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String rawResponse) {
                try {
                    Logger.log("kai onSuccess " + rawResponse);
                    List<COR0009> info = JSON.parseArray(rawResponse, COR0009.class);
                    if (null != info && info.size() > 0) {
                        appendItems(info);
                    } else if (pageIndex == 1) {
                        // An empty first page gets its own animator child, 3, separate from the
                        // failure child 2.
                        ViewAnimatorUtils.showChild(binding.animator, 3);
                    } else {
                        showNoMore();
                    }
                } catch (Exception e) {
                    // A parse error is handled like a network failure.
                    finishLoading();
                }
            }
        });
    }

    private void onRefresh() {
        binding.monitorView.V();
        requestList();
    }

    private void finishLoading() {
        if (pageIndex == 1) {
            ViewAnimatorUtils.showChild(binding.animator, 2);
        } else if (null != binding) {
            binding.monitorView.T();
        }
    }

    private void appendItems(List<COR0009> list) {
        // When the fragment is detached or the binding is gone, the response is dropped and
        // pageIndex does not advance.
        if (isAdded() && null != binding) {
            binding.monitorView.setSuccess(list);
            // Example: a page of 10 items only advances pageIndex; a page of 7 calls showNoMore
            // and still advances it.
            if (list.size() < pageSize) {
                showNoMore();
            }
            if (pageIndex == 1) {
                ViewAnimatorUtils.showChild(binding.animator, 1);
            }
            pageIndex++;
        }
    }

    private void showNoMore() {
        if (null != binding) {
            binding.monitorView.S();
        }
    }

}
