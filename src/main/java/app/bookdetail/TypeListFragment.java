/*
 * Lists the books of one recommendation type, given as the "DATA" argument, in a RecyclerView that
 * loads pages of 30 by form POST. loadFirstPage handles the first page and drives the flipper.
 * loadNextPage serves load-more, called from onLoadMore and from the adapter's click callback.
 * Both loaders share pageIndex, which showList advances after each non-empty page, so the next
 * request asks for the following page. The footer button returns to flipper child 0 and reloads
 * from page 1.
 */
package app.bookdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.FrameItemBinding;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import app.net.callback.ResponseCallback;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.R;
import com.drarorel.client.bean.product.PDU0006;

import com.lanvarix.tangram.library.listener.LoadMoreListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import log.Logger;

import okhttp3.Headers;

import ui.bookadapter.BookListAdapter;

/**
 * Implements LoadMoreListener so the list can ask for the next page through onLoadMore.
 */
public class TypeListFragment extends BaseFragment implements View.OnClickListener, LoadMoreListener {
    /**
     * Rows per request; a page shorter than this ends load-more.
     */
    private int pageSize = 30;
    /**
     * The next page to request, 1-based.
     */
    private int pageIndex = 1;
    /**
     * The type code from the DATA argument, sent as the type field.
     */
    private String data;
    private FrameItemBinding binding;


    public TypeListFragment() {
        // Required empty public constructor
    }

    private void initRecyclerView() {
        BookListAdapter adapter = new BookListAdapter(new ArrayList<>());
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.monitorView.setLoadMoreListener(this);
        binding.monitorView.addItemDecoration(
                new HeaderSkipDividerDecoration(requireContext()));
        // The adapter's click callback starts load-more and requests the next page.
        adapter.setClickListener(this::refreshList);
    }

    private void showList(List list) {
        // Skips replies that arrive after the fragment is detached or before the view exists.
        if (!isAdded() || binding == null) return;
        binding.monitorView.setSuccess(list);
        // Advances only on a non-empty page, so a failed or empty request asks for the same page
        // next time.
        pageIndex++;
        // Example: a page of 12 rows ends load-more, while a full page of 30 leaves it open; if
        // that full page was the last, the next empty reply finishes it.
        if (list.size() < pageSize) binding.monitorView.finishLoadMore();
        // Shows the size of the page just loaded.
        binding.secondaryText.setText(TextFormats.formatLocale("共%d本", list.size()));
    }

    private void refreshList() {
        binding.monitorView.startLoadMore();
        loadNextPage();
    }

    /**
     * Drives the flipper: child 2 on failure or a parse error, child 3 when rows are empty, child
     * 1 once rows are shown. It resets pageIndex to 1 before sending.
     */
    private void loadFirstPage() {
        pageIndex = 1;
        Map<String, String> params = new LinkedHashMap<>();
        params.put("type", data);
        params.put("page", String.valueOf(pageIndex));
        // Equal to pageSize, so showList's short-page test matches the request.
        params.put("rows", String.valueOf(pageSize));
        HttpRequests.postFormWithUid(
                "V5",
                ApiUrls.recommendedBookUrl(),
                params,
                new ResponseCallback<String>() {
                    @Override
                    public void onFailure(Exception e) {
                        // A network failure shows the same child as a parse error.
                        ViewAnimatorUtils.showChild(binding.flipper, 2);
                    }

                    @Override
                    public void onSuccess(int statusCode, Headers headers, String response) {
                        try {
                            Logger.debug(response);
                            // Re-serialised so fastjson maps each row to PDU0006; a missing rows
                            // array throws and shows child 2.
                            String rows = JSON.parseObject(response).getJSONArray("rows").toJSONString();
                            List<PDU0006> all = JSON.parseArray(rows, PDU0006.class);
                            if (all == null || all.size() <= 0) {
                                ViewAnimatorUtils.showChild(binding.flipper, 3);
                                return;
                            }
                            // The list is filled before child 1 is shown.
                            showList(all);
                            ViewAnimatorUtils.showChild(binding.flipper, 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ViewAnimatorUtils.showChild(binding.flipper, 2);
                        }
                    }
                }
        );
    }

    private void loadNextPage() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("type", data);
        // Uses pageIndex as showList left it, with no reset.
        params.put("page", String.valueOf(pageIndex));
        params.put("rows", String.valueOf(pageSize));
        HttpRequests.postFormWithUid(
                "V5",
                ApiUrls.recommendedBookUrl(),
                params,
                new ResponseCallback<String>() {
                    @Override
                    public void onFailure(Exception e) {
                        Logger.debug("kai  onFailure " + e);
                        completeLoadMore();
                    }

                    @Override
                    public void onSuccess(int statusCode, Headers headers, String response) {
                        try {
                            Logger.debug(response);
                            String rows = JSON.parseObject(response).getJSONArray("rows").toJSONString();
                            List<PDU0006> all = JSON.parseArray(rows, PDU0006.class);
                            if (all == null || all.size() <= 0) {
                                // An empty page means no more data, so load-more is finished
                                // rather than failed.
                                if (binding != null) binding.monitorView.finishLoadMore();
                                return;
                            }
                            showList(all);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Failures and parse errors fail load-more and leave pageIndex
                            // unchanged, so the next attempt asks for the same page.
                            completeLoadMore();
                        }
                    }
                }
        );
    }

    private void completeLoadMore() {
        if (binding != null) binding.monitorView.failLoadMore();
    }

    /**
     * data is stored under "DATA", the key onCreate reads.
     */
    public static TypeListFragment newInstance(String data) {
        TypeListFragment fragment = new TypeListFragment();
        Bundle args = new Bundle();
        args.putString("DATA", data);
        fragment.setArguments(args);
        return fragment;
    }

    private void init() {
        initRecyclerView();
        loadFirstPage();
    }

    @Override
    public void onLoadMore() {
        loadNextPage();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.footerButton) {
            ViewAnimatorUtils.showChild(binding.flipper, 0);
            loadFirstPage();
        } else if (id == R.id.actionButton) {
            ActivityNavigator.startPinDeHome(getContext());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, data stays null.
        if (getArguments() != null) {
            data = getArguments().getString("DATA");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FrameItemBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
