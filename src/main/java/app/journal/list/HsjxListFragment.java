/*
 * Shows a paged list of recommended books of type "HSJX" in a load-more list, with a view switcher
 * whose visible child is chosen by the outcome of the first request. init wires the adapter and
 * fires reloadFirstPage. Later pages come from the load-more listener, the adapter's click
 * callback or onUserVisible, and all of them go through loadNextPage. pageNumber is the shared
 * cursor: each request sends its current value, and showPage advances it only after a non-empty
 * page arrives. init and onLoadMore use binding without a null check, so they rely on onCreateView
 * having run first.
 */
package app.journal.list;

import app.bookdetail.HeaderSkipDividerDecoration;

import app.util.ViewAnimatorUtils;
import app.util.TextFormats;

import app.base.ui.LazyFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.product.PDU0006;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import app.binding.MonitorFrameBinding3;

import app.host.BaseRecyclerAdapter;

import ui.bookadapter.BookListAdapter;

import app.net2.HttpRequests;

import app.net.api.ApiUrls;

import com.lanvarix.tangram.library.listener.LoadMoreListener;

import app.net.callback.ResponseCallback;

import log.Logger;

import app.activity.ActivityNavigator;

public class HsjxListFragment extends LazyFragment implements LoadMoreListener, View.OnClickListener {

    private MonitorFrameBinding3 binding;
    /**
     * Sent as the "rows" form field of every request.
     */
    private int pageSize = 30;
    /**
     * 1-based page cursor sent as "page"; it is left unchanged by empty or failed responses, so
     * the next attempt asks for the same page again.
     */
    private int pageNumber = 1;
    private String listType = "HSJX";

    /**
     * The isAdded and binding checks drop pages that arrive after the fragment has left its
     * activity. The title count is read from the adapter's whole data list, not from this page's
     * size.
     */
    private void showPage(List list) {
        if (isAdded() && binding != null) {
            binding.monitorView.setSuccess(list);
            pageNumber++;
            binding.monitorView.finishLoading();
            binding.titleText.setText(TextFormats.formatLocale("共%d本", binding.monitorView.getCompatAdapter().getData().size()));
        }
    }

    /**
     * Puts the list footer into its loading state, then requests the page at the current cursor.
     */
    public void onLoadMore() {
        binding.monitorView.startLoading();
        loadNextPage();
    }

    /**
     * Sends the same form request as loadNextPage but drives the switcher instead of the footer. A
     * non-empty page shows child 1, an empty page shows child 3, and a parse error or network
     * failure shows child 2. It sends whatever pageNumber currently holds.
     */
    private void reloadFirstPage() {
        Map params = new LinkedHashMap();
        params.put("type", listType);
        params.put("page", String.valueOf(pageNumber));
        params.put("rows", String.valueOf(pageSize));
        HttpRequests.postFormWithUid("V5", ApiUrls.recommendedBookUrl(), params, new ResponseCallback<String>() {
            @Override
            public void onSuccess(int httpCode, Headers headers, String responseBody) {
                try {
                    Logger.log(responseBody);
                    JSONObject result = JSON.parseObject(responseBody);
                    // A missing "rows" array throws here, and the catch below turns that into
                    // child 2. The array is re-serialised so fastjson can bind each row to
                    // PDU0006.
                    String rowsJson = result.getJSONArray("rows").toJSONString();
                    List entries = JSON.parseArray(rowsJson, PDU0006.class);
                    if (entries != null && entries.size() > 0) {
                        showPage(entries);
                        ViewAnimatorUtils.showChild(binding.switcher, 1);
                    } else {
                        ViewAnimatorUtils.showChild(binding.switcher, 3);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.showChild(binding.switcher, 2);
                }
            }

            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.showChild(binding.switcher, 2);
            }
        });
    }

    /**
     * Only touches the load-more footer. An empty page just ends the loading state. Parse errors
     * and network failures show the footer's failure state through stopLoading.
     */
    private void loadNextPage() {
        Map params = new LinkedHashMap();
        params.put("type", listType);
        params.put("page", String.valueOf(pageNumber));
        params.put("rows", String.valueOf(pageSize));
        HttpRequests.postFormWithUid("V5", ApiUrls.recommendedBookUrl(), params, new ResponseCallback<String>() {
            @Override
            public void onSuccess(int httpCode, Headers headers, String responseBody) {
                try {
                    Logger.log(responseBody);
                    JSONObject result = JSON.parseObject(responseBody);
                    String rowsJson = result.getJSONArray("rows").toJSONString();
                    List entries = JSON.parseArray(rowsJson, PDU0006.class);
                    if (entries != null && entries.size() > 0) {
                        showPage(entries);
                    } else if (binding != null) {
                        binding.monitorView.finishLoading();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    stopLoading();
                }
            }

            @Override
            public void onFailure(Exception e) {
                Logger.log("max  onFailure " + e);
                stopLoading();
            }
        });
    }

    private void stopLoading() {
        if (binding != null) {
            binding.monitorView.showLoadFailure();
        }
    }

    private void initView() {
        BaseRecyclerAdapter adapter = new BookListAdapter(new ArrayList());
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.monitorView.setLoadMoreListener(this);
        binding.monitorView.addItemDecoration(new HeaderSkipDividerDecoration(getContext()));
        // A click reported by the adapter also fetches the next page, through the same path as
        // scrolling to the end.
        adapter.setClickListener(() -> onLoadMore());
    }

    public static HsjxListFragment newInstance() {
        return new HsjxListFragment();
    }

    /**
     * Becoming visible fetches the following page rather than restarting at the first one.
     */
    @Override
    public void onUserVisible() {
        loadNextPage();
    }

    @Override
    public void init() {
        initView();
        reloadFirstPage();
    }

    @Override
    public void onClick(View v) {
        // The two resource ids are click targets in the bound layout. The first puts the switcher
        // back on child 0 and reruns the first-page request. The second opens another screen.
        switch (v.getId()) {
            case 2131363966:
                ViewAnimatorUtils.showChild(binding.switcher, 0);
                reloadFirstPage();
                break;
            case 2131363968:
                ActivityNavigator.startPinDeHome(getContext());
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container. setClickListener routes the layout's clicks
        // to onClick.
        binding = MonitorFrameBinding3.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }
}
