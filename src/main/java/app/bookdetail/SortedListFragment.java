/*
 * Pages through search results for one TST0001 category, twenty at a time, in a linear list with
 * dividers. The TYPE argument chooses the sort: hot count or publish time. onCreate reads the
 * arguments, and init builds the list and requests the first page. Each reply sets totalPages and
 * appends items through showItems, which advances page. onLoadMore, the adapter's click listener
 * (through refresh) and the binding's click listener all call loadPage, which sends the current
 * page. Errors and empty replies switch animator children on the first page and call monitorView
 * methods after that.
 */
package app.bookdetail;

import app.base.ui.BaseFragment;

import ui.bookadapter.SimpleCardAdapter;

import app.host.BaseRecyclerAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.PDU.PDU0001;
import com.drarorel.client.core.think.bean.TST0001;

import app.binding.MonitorBinding2;

import app.net.api.ApiUrls;

import app.net2.HttpRequests;

import app.net.callback.ActivityAwareCallback;

import app.util.ViewAnimatorUtils;

import com.lanvarix.tangram.library.listener.LoadMoreListener;

import log.Logger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class SortedListFragment extends BaseFragment implements LoadMoreListener, View.OnClickListener {

    /**
     * page is the next page to send, and only showItems increments it. totalPages comes from the
     * total in the most recent reply.
     */
    private int pageSize = 20, page = 1, totalPages = 1, sortType;
    private TST0001 data;
    private MonitorBinding2 binding;
    private ArrayList items = new ArrayList();

    private void setupList() {
        BaseRecyclerAdapter adapter = new SimpleCardAdapter(items);
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.monitorView.setLoadMoreListener(this);
        binding.monitorView.addItemDecoration(new DividerDecoration(requireContext()));
        adapter.setClickListener(() -> refresh());
    }

    /**
     * page moves on after each non-empty reply, and S() is called once page passes totalPages. For
     * example, with totalPages 3, the third page raises page to 4.
     */
    private void showItems(ArrayList items) {
        if (!isAdded() || binding == null)
            return;
        binding.monitorView.setSuccess(items);
        this.page++;
        if (this.page > totalPages) {
            binding.monitorView.S();
        }
    }

    private String buildParams() {
        JSONObject object = new JSONObject();
        object.put("keyword", "");
        object.put("page", page);
        object.put("rows", pageSize);
        object.put("range", 0);
        object.put("classcode", data.getCODE());
        // sortType 0 sorts by hotcount and 1 sorts by pubtime; any other value sends no sort key.
        switch (sortType) {
            case 0:
                object.put("sort", "hotcount");
                break;
            case 1:
                object.put("sort", "pubtime");
                break;
            default:
                break;
        }
        return object.toJSONString();
    }

    private void refresh() {
        // onLoadMore requests the current page, not page 1.
        binding.monitorView.V();
        onLoadMore();
    }

    private void init() {
        setupList();
        loadPage();
    }

    private void loadPage() {
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.mixSearchUrl(), buildParams(), new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int code, Headers headers, String mesg) {
                try {

                    Logger.log("onSuccess:" + mesg);
                    JSONObject object = JSON.parseObject(mesg);
                    // A reply counts only when code is 1 and success is true; anything else goes
                    // through showEndState, like a failure. A missing success field makes the
                    // Boolean unboxing throw, which ends in the catch with the same result.
                    if (1 != object.getIntValue("code") || !object.getBoolean("success")) {
                        showEndState();
                        return;
                    }
                    String rows = object.getString("rows");
                    int TOTAL = object.getIntValue("total");
                    // 总页数，向上取整
                    totalPages = (TOTAL - 1) / pageSize + 1;
                    List items = null;
                    if (rows != null && rows.length() > 0) {
                        items = JSON.parseArray(rows, PDU0001.class);
                    }
                    if (items != null && items.size() > 0) {
                        ViewAnimatorUtils.showChild(binding.animator, 1);
                        showItems((ArrayList) items);
                    } else if (page == 1) {
                        ViewAnimatorUtils.showChild(binding.animator, 3);
                    } else if (binding != null) {
                        binding.monitorView.S();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showEndState();
                }
            }

            @Override
            public void onError(Exception e) {
                Logger.log("onFailure:" + e.getMessage());
                showEndState();
            }
        });
    }

    /**
     * A failure on page 1 switches the animator to child 2; on later pages the list is kept and
     * T() is called.
     */
    private void showEndState() {
        if (page == 1) {
            ViewAnimatorUtils.showChild(binding.animator, 2);
        } else if (binding != null) {
            binding.monitorView.T();
        }
    }

    public static SortedListFragment newInstance(TST0001 data, int sortType) {
        SortedListFragment fragment = new SortedListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", data);
        bundle.putInt("TYPE", sortType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLoadMore() {
        loadPage();
    }

    @Override
    public void onClick(View view) {
        ViewAnimatorUtils.showChild(binding.animator, 0);
        loadPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // TYPE defaults to 0, the hotcount sort, when it is missing.
            sortType = getArguments().getInt("TYPE", 0);
            data = (TST0001) getArguments().getSerializable("DATA");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MonitorBinding2.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
