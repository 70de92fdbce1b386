/*
 * Shows a paged list in a TangramView, placed behind a ViewAnimator whose child changes with the
 * load outcome. init wires the adapter and the load-more hooks, then starts the first request.
 * Each request posts the stored openid. Success goes to bindView and failure to loadFailure, and
 * both use pageIndex to decide whether the whole screen or only the list footer reacts.
 */
package com.drarorel.client.core.tramp;

import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.bean.ABL.ABL0100;
import com.drarorel.client.core.tramp.adapter.BlockListAdapter;
import com.drarorel.client.helper.http.ApiClient;
import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public class BlockListActivity extends BaseActivity implements LoadMoreListener {

    private BlockListAdapter adapter;
    /**
     * Page counter starting at 1. It moves forward only after a non-empty result, and while it is
     * 1, results drive the switcher instead of the list footer.
     */
    public int pageIndex = 1;

    @BindView(R.id.switcher)
    public ViewAnimator mSwitcher;
    @BindView(R.id.recyclerView)
    public TangramView mRecyclerView;

    /**
     * Ten default-constructed entries, built fresh on every call.
     */
    private List<ABL0100> createPlaceholderItems() {
        List<ABL0100> temp = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            temp.add(new ABL0100());
        }
        return temp;
    }

    private void initData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BlockListAdapter(new ArrayList<>(), getSupportFragmentManager());
        mRecyclerView.setCompatAdapter(adapter);
        mRecyclerView.setLoadMoreListener(this);
        // The list's load-more listener and the adapter's load-more action both end in loadData.
        adapter.setLoadMoreAction(() -> loadData());
    }

    private void loadData() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("openid", AccountPrefs.getOpenId());
        ApiClient.post("V5", ApiUrls.getBlockListUrl(), params, new StringCallback() {
            @Override
            public void onSuccess(int statusCode, Headers headers, String source) {
                // Any exception thrown while binding a successful response is caught and handled
                // like a network failure.
                try {
                    bindView(createPlaceholderItems());
                } catch (Exception e) {
                    e.printStackTrace();
                    loadFailure();
                }
            }

            @Override
            public void onFailure(Exception exception) {
                loadFailure();
            }
        });
    }

    protected void bindView(List<ABL0100> items) {
        // Example: a first call with ten items shows child 1 and moves pageIndex to 2. A later
        // empty result then only marks the list as having no more data. An empty first result
        // shows child 3 instead.
        if (items != null && items.size() > 0) {
            // unbind nulls this field, so a response that arrives after the screen is gone skips
            // the list update.
            if (mRecyclerView != null) {
                mRecyclerView.setSuccess(items);
            }
            if (pageIndex == 1) {
                ViewAnimatorUtils.showChild(mSwitcher, 1);
            }
            pageIndex++;
        } else {
            if (pageIndex == 1) {
                ViewAnimatorUtils.showChild(mSwitcher, 3);
            } else {
                if (mRecyclerView != null) {
                    mRecyclerView.setNoMoreData();
                }
            }
        }
    }

    @Override
    public void init() {
        initData();
        loadData();
    }

    protected void loadFailure() {
        // A failure before any page has loaded switches to child 2. Once content exists, only the
        // list footer shows the failure.
        if (pageIndex == 1) {
            ViewAnimatorUtils.showChild(mSwitcher, 2);
        } else {
            if (mRecyclerView != null) {
                mRecyclerView.setLoadFailure();
            }
        }
    }

    @OnClick
    public void onBack() {
        onBackPressed();
    }

    @OnClick
    public void reLoad() {
        // Switches back to child 0 before retrying. pageIndex is left as it is, so a retry after a
        // first-page failure still counts as page 1.
        ViewAnimatorUtils.showChild(mSwitcher, 0);
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_blocklist;
    }
}
