/*
 * Searches notes by a keyword passed as an argument and pages the results into a load-more list.
 * loadKeywordResults posts the keyword with an offset derived from pageNum. Its callback either
 * hands parsed rows to appendPage, which picks a state-animator child and advances pageNum, or
 * calls showLoadError. Row actions from the adapter are forwarded to the host activity when it
 * implements the action listener.
 */
package app.note;

import app.base.ui.BaseFragment;
import app.binding.MonitorContainerBinding;
import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.panel.RnrListAdapter;
import app.util.ViewAnimatorUtils;
import com.drarorel.client.R;
import com.drarorel.client.bean.RNR.RNR0200;
import listener.ClickListener;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import app.net.callback.ResponseCallback;
import constants.AppConstants;
import log.Logger;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class KeywordSearchFragment extends BaseFragment implements ClickListener, LoadMoreListener,
        RnrListAdapter.RnrActionListener, View.OnClickListener {

    private MonitorContainerBinding binding;

    private RnrListAdapter adapter;

    // 上下文监听
    private RnrListAdapter.RnrActionListener listener;

    private int pageNum = 1;

    private int pageSize = 10;

    private int totalPages = 0;

    private String keyword;

    public KeywordSearchFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read under the key newInstance writes; stays null when there are no arguments.
            keyword = getArguments().getString("KEYWORD");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MonitorContainerBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        loadKeywordResults();
    }

    public static KeywordSearchFragment newInstance(String keyword) {
        KeywordSearchFragment fragment = new KeywordSearchFragment();
        Bundle args = new Bundle();
        args.putString("KEYWORD", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        adapter = new RnrListAdapter(new ArrayList<>());
        // The adapter receives the keyword as well as the request.
        adapter.setKeyword(keyword);
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.setLoadMoreListener(this);
        adapter.setClickListener(this);
        adapter.setListener(this);
    }

    @Override
    public void onRefresh() {
        binding.monitorView.resetLoadMore();
        loadKeywordResults();
    }

    @Override
    public void onLoadMore() {
        loadKeywordResults();
    }

    @Override
    public void onClick(View v) {
        // Only the retry button reloads; other clicks routed here are ignored.
        if (v.getId() == R.id.button_common_retry) {
            ViewAnimatorUtils.showChild(binding.stateAnimator, 0);
            loadKeywordResults();
        }
    }

    private void loadKeywordResults() {
        JSONObject params = new JSONObject();
        params.put("limit", pageSize);
        params.put("os", "Android");
        params.put("keyword", keyword);
        params.put("appid", AppConstants.APP_ID);
        // pageNum 2 with pageSize 10 requests offset 10.
        params.put("offset", (pageNum - 1) * pageSize);
        params.put("username", AccountPrefs.getLoginRealName());
        HttpRequests.postJsonWithPayload(ApiUrls.noteSearchListUrl(), params.toJSONString(), new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                showLoadError();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String body) {
                Logger.log(body);
                // Parsing runs inside try/catch, so a malformed body ends in showLoadError like a
                // network failure.
                try {
                    JSONObject json = JSON.parseObject(body);
                    int code = json.getIntValue("code");
                    int total = json.getIntValue("total");
                    // Ceiling division: total 21 gives 20 / 10 + 1 = 3 pages.
                    totalPages = (total - 1) / pageSize + 1;
                    if (code == 0) {
                        // Rows come from the list field and are parsed as RNR0200, the type the
                        // adapter's action callback carries.
                        List data = JSON.parseArray(json.getString("list"), RNR0200.class);
                        appendPage(data);
                    } else {
                        showLoadError();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    showLoadError();
                }
            }
        });
    }

    private void showLoadError() {
        if (isAdded() && binding != null) {
            // A failure on page 1 shows animator child 2; later pages only mark the load-more
            // footer.
            if (pageNum == 1) {
                ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
            } else {
                binding.monitorView.showLoadMoreError();
            }
        }
    }

    private void appendPage(List data) {
        if (!isAdded() || binding.monitorView == null) return;
        // Page 1 chooses between the list, child 1 after scrolling to the top, and the empty view,
        // child 3.
        if (pageNum == 1) {
            if (data != null && data.size() > 0) {
                binding.monitorView.scrollToPosition(0);
                ViewAnimatorUtils.showChild(binding.stateAnimator, 1);
            } else {
                ViewAnimatorUtils.showChild(binding.stateAnimator, 3);
            }
        }
        binding.monitorView.setSuccess(data);
        // Paging ends when the page just appended equals totalPages; pageNum then moves past it.
        if (totalPages == pageNum) {
            binding.monitorView.showLoadMoreEnd();
        }
        pageNum++;
    }

    @Override
    public void onItemAction(String command, RNR0200 item) {
        // Actions are dropped while no host listener is attached.
        if (null != listener) {
            listener.onItemAction(command, item);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RnrListAdapter.RnrActionListener) {
            listener = (RnrListAdapter.RnrActionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

}
