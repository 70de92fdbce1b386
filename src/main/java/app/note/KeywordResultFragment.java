/*
 * Runs a paged keyword search and shows the results in a list with loading, content, empty and
 * error states. onCreate reads the keyword and optional code from the arguments, and onViewCreated
 * builds the adapter and asks for the first page. Scrolling to the end or tapping retry asks
 * again. requestPage posts a JSON query whose offset comes from the page field, and the response
 * callback either hands the parsed items to appendResults, which shows them and advances page, or
 * routes to showLoadError. Because page only moves forward on success, a request after a failure
 * repeats the same offset.
 */
package app.note;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.RNR.RNR0100;

import app.account2.AccountPrefs;
import app.base.ui.BaseFragment;
import app.binding.MonitorContainerBinding;
import constants.AppConstants;
import listener.ClickListener;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import app.panel.RnrListAdapter;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class KeywordResultFragment extends BaseFragment implements ClickListener, LoadMoreListener, View.OnClickListener {

    private String keyword;
    private String code;
    private RnrListAdapter adapter;
    private MonitorContainerBinding binding;

    /**
     * page is 1-based and names the next page to fetch; pageCount is set from each response's
     * total.
     */
    private int page = 1;
    private int pageSize = 10;
    private int pageCount = 0;

    private void requestPage() {
        JSONObject json = new JSONObject();
        json.put("limit", pageSize);
        json.put("os", "Android");
        json.put("keyword", keyword);
        json.put("appid", AppConstants.APP_ID);
        // Offset from the 1-based page, e.g. page 3 with pageSize 10 gives offset 20.
        json.put("offset", (page - 1) * pageSize);
        json.put("username", AccountPrefs.getLoginRealName());
        // The code filter is sent only when one was passed in, so an empty or null code searches
        // without it.
        if (!StringUtils.isEmpty(code)) json.put("code", code);
        String postData = json.toJSONString();

        HttpRequests.postJsonWithPayload(ApiUrls.noteListUrl(), postData, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                handleLoadFailure(KeywordResultFragment.this);
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                Logger.log(response);
                try {
                    JSONObject o = JSON.parseObject(response);
                    int c = o.getIntValue("code");
                    int t = o.getIntValue("total");
                    // Ceiling division of total by page size: total 25 gives 24 / 10 + 1 = 3, and
                    // total 0 gives 1 since Java division truncates toward zero. It runs before
                    // the code check, so an error response also updates pageCount.
                    setPageCount(KeywordResultFragment.this, (t - 1) / getPageSize(KeywordResultFragment.this) + 1);
                    if (c == 0) {
                        // A code of 0 means success; the list field is parsed as RNR0100 beans.
                        List list = JSON.parseArray(o.getString("list"), RNR0100.class);
                        handleLoadedItems(KeywordResultFragment.this, list);
                    } else {
                        handleLoadFailure(KeywordResultFragment.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handleLoadFailure(KeywordResultFragment.this);
                }
            }
        });
    }

    private void showLoadError() {
        // The callback can arrive after the fragment has left its host, so nothing happens unless
        // it is added and the binding exists.
        if (!isAdded() || binding == null) return;
        // A failed first page replaces the screen with state child 2, which holds the retry
        // button; a failed later page only marks the load-more footer, so loaded items stay
        // visible.
        if (page == 1) {
            ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
        } else {
            binding.monitorView.showLoadMoreFailure();
        }
    }

    private void appendResults(List list) {
        if (!isAdded() || binding == null) return;
        // Only the first page chooses between the list (child 1) and the empty state (child 3);
        // later pages just append.
        if (page == 1) {
            if (list != null && list.size() > 0) {
                binding.monitorView.scrollToPosition(0);
                ViewAnimatorUtils.showChild(binding.stateAnimator, 1);
            } else {
                ViewAnimatorUtils.showChild(binding.stateAnimator, 3);
            }
        }
        // A short page ends paging, e.g. 7 items with pageSize 10; a null list is treated the same
        // way.
        if (list == null || list.size() < pageSize) binding.monitorView.showNoMoreData();
        binding.monitorView.setSuccess(list);
        // Advancing only after a successful load keeps a failed page at its old offset for the
        // next try.
        page++;
    }

    public static KeywordResultFragment newInstance(String code, String keyword) {
        KeywordResultFragment fragment = new KeywordResultFragment();
        Bundle args = new Bundle();
        args.putString("KEYWORD", keyword);
        args.putString("CODE", code);
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        // The adapter starts empty and gets the keyword, so onCreate must have read the arguments
        // first.
        adapter = new RnrListAdapter(new ArrayList());
        adapter.setKeyword(keyword);
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.monitorView.setCompatAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        requestPage();
    }

    @Override
    public void onLoadMore() {
        binding.monitorView.showLoadingMore();
        requestPage();
    }

    @Override
    public void onClick(View v) {
        // Retry shows state child 0 before requesting again; the success or failure path then
        // picks the next state.
        if (v.getId() == R.id.button_common_retry/* 故障重试 */) {
            ViewAnimatorUtils.showChild(binding.stateAnimator, 0);
            requestPage();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            keyword = getArguments().getString("KEYWORD");
            code = getArguments().getString("CODE");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MonitorContainerBinding.inflate(inflater, container, false);
        // Registers this fragment as the click listener so the retry button reaches onClick.
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView has to run before the first request, because appendResults feeds items to the
        // list's adapter.
        initView();
        requestPage();
    }

    /**
     * Static helpers that let the anonymous response callback reach this fragment's private fields
     * and methods.
     */
    static int getPageSize(KeywordResultFragment fragment) {
        return fragment.pageSize;
    }

    static void setPageCount(KeywordResultFragment fragment, int count) {
        fragment.pageCount = count;
    }

    static void handleLoadedItems(KeywordResultFragment fragment, List list) {
        fragment.appendResults(list);
    }

    static void handleLoadFailure(KeywordResultFragment fragment) {
        fragment.showLoadError();
    }
}
