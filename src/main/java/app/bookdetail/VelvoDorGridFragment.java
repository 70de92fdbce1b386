/*
 * Shows a paged three-column grid of books for the org, optional class and sort order read from
 * the fragment arguments. onViewCreated reads the arguments, converts spacing to pixels, builds
 * the grid, item decoration and BookAdapter, and requests the current page. Each request posts a
 * JSON body, and its callbacks drop the reply when queryGeneration has changed since it was sent,
 * so resetQuery can start a new query while older replies are still in flight. pageIndex advances
 * only after a full page, and onLoadMore requests pages only once it has passed 1.
 */
package app.bookdetail;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.core.think.bean.PDP0000;
import com.lanvarix.monitor.library.view.MonitorView;

import app.base.ui.BaseFragment;
import app.binding.MonitorPlainBinding;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.shelf.BookAdapter;
import app.util.DensityUtils;
import app.util.StringUtils;
import app.net.callback.ResponseCallback;
import com.lanvarix.tangram.library.listener.LoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import log.Logger;

public class VelvoDorGridFragment extends BaseFragment implements LoadMoreListener {

    /**
     * This value is sent as "size" and is also the threshold for a full page in appendBooks.
     */
    private int pageSize = 9;
    // 分页加载
    private int pageIndex = 1;
    private int rowSpacing, columnSpacing;
    private Context context;
    private BookAdapter adapter;
    private MonitorPlainBinding binding;
    private ArrayList books = new ArrayList<>();

    private String oid, cid, order;
    /**
     * queryGeneration is incremented by resetQuery. Each request captures the value it had when
     * sent.
     */
    private int queryGeneration;

    private void appendBooks(List response){
        if (binding != null && response != null){
            binding.monitorView.setSuccess(response);
            // Only a full page of 9 advances pageIndex, for example from 1 to 2 for the next
            // onLoadMore. A shorter page leaves pageIndex where it was.
            if (response.size() < pageSize) {
                binding.monitorView.S();
            } else {
                pageIndex++;
            }
        }
    }

    private void loadFirstPage() {
        // This is also the adapter's click callback. It requests the current pageIndex, which is 1
        // only until the first full page arrives.
        binding.monitorView.V();
        requestPage(pageIndex);
    }

    private void requestPage(int page) {
        final int generation = queryGeneration;
        JSONObject json = new JSONObject();
        JSONArray action = new JSONArray();
        action.add("book");
        json.put("action", action.toArray());
        // "action" is always sent as a one-item array. "cls" is sent as an array only when cid is
        // not empty.
        if (!StringUtils.isEmpty(cid)){
            JSONArray category = new JSONArray();
            category.add(cid);
            json.put("cls", category.toArray());
        }
        json.put("org", oid);
        json.put("size", pageSize);
        json.put("sort", order);
        json.put("page", page);
        Logger.log("请求参数:" + json.toJSONString());
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.orgHomeUrl(), json.toJSONString(),new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                // A reply for an outdated generation is ignored entirely, so it cannot touch the
                // view of the newer query.
                if (generation != queryGeneration) {
                    return;
                }
                finishLoadMore();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                if (generation != queryGeneration) {
                    return;
                }
                try {
                    Logger.log(response);
                    JSONObject jsonObject = JSON.parseObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("book");
                    // A missing or empty "book" array is handled apart from a parse exception,
                    // which goes to finishLoadMore instead.
                    if(jsonArray != null && jsonArray.size() > 0){
                        appendBooks(JSON.parseArray(jsonArray.toJSONString(), PDP0000.class));
                    } else {
                        if (binding != null) {
                            binding.monitorView.S();
                        }
                    }
                } catch (Exception e) {
                    finishLoadMore();
                }
            }
        });
    }

    private void loadCurrentPage(){
        requestPage(pageIndex);
    }

    private void init(){
        readArguments();
        initData();
        initView();
        loadCurrentPage();
    }

    private void initData(){
        // 外间距
        rowSpacing = DensityUtils.dpToPx(context, 5.0F);
        columnSpacing = DensityUtils.dpToPx(context, 8.0F);
    }

    private void initView(){
        // 分割线
        int spanCount = 3;
        // spanCount is shared by the layout manager and the decoration, so the column arithmetic
        // matches the grid.
        binding.monitorView.setLayoutManager(new GridLayoutManager(context, spanCount));
        binding.monitorView.addItemDecoration(new MonitorView.b_2() {
            @Override
            public void f(int position, Rect outRect) {
                int type = adapter.getItemViewType(position);
                // Only items of the one view type compared here get spacing; every other type gets
                // zero insets.
                if (type == 2131560352) {
                    int c = position % spanCount;
                    // Left and right insets are spread so that outer edges get the full spacing
                    // and each gap sums to it. With columnSpacing 8 and spanCount 3: column 0 gets
                    // 8 and 2, column 1 gets 6 and 5, column 2 gets 3 and 8.
                    outRect.left = columnSpacing - columnSpacing * c / spanCount;
                    outRect.right = columnSpacing * (c + 1) / spanCount;
                    outRect.top = rowSpacing;
                    outRect.bottom = rowSpacing;
                } else {
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.bottom = 0;
                    outRect.top = 0;
                }
            }
        });
        // 适配器
        adapter = new BookAdapter();
        adapter.setData(books);
        // The adapter's click callback restarts loading through loadFirstPage.
        adapter.setClickListener(this::loadFirstPage);
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.setLoadMoreListener(this);
    }

    public static VelvoDorGridFragment newInstance(String oid, String cid, String order) {
        VelvoDorGridFragment fragment = new VelvoDorGridFragment();
        Bundle bundle = new Bundle();
        bundle.putString("OID", oid);
        bundle.putString("CID", cid);
        bundle.putString("ORDER", order);
        fragment.setArguments(bundle);
        // Arguments travel in the bundle under OID, CID and ORDER, which readArguments reads back.
        return fragment;
    }

    /*
     * 加载参数
     * */
    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            oid = arguments.getString("OID");
            cid = arguments.getString("CID");
            order = arguments.getString("ORDER");
        }
    }

    private void finishLoadMore() {
        if (binding != null) {
            binding.monitorView.T();
        }
    }

    @Override
    public void onLoadMore() {
        // While pageIndex is 1, load-more events are ignored. The first page is requested only by
        // init, resetQuery or the adapter click.
        if (pageIndex > 1) {
            requestPage(pageIndex);
        }
    }

    public void resetQuery(String oid, String cid, String order) {
        this.oid = oid;
        this.cid = cid;
        this.order = order;
        // Clearing books, resetting pageIndex to 1 and bumping queryGeneration before the new
        // request means replies from the previous query are dropped.
        books.clear();
        pageIndex = 1;
        queryGeneration++;
        // If the view is not built yet, only the fields change and no request is sent here.
        if (adapter != null && binding != null) {
            adapter.notifyDataSetChanged();
            binding.monitorView.V();
            requestPage(pageIndex);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The context is kept for initData and initView, which run later from onViewCreated.
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MonitorPlainBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
