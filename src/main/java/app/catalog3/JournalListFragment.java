/*
 * Pages through a magazine list 30 rows at a time, posting OpenId, Page and Rows as JSON and
 * feeding each non-empty page to the monitor view. page holds the next page to fetch and advances
 * only after a non-empty page arrives, so failures and retries ask for the same page again.
 * Further pages are requested by the monitor view's load-more callback and by the adapter's click
 * listener. The retry click reloads page, and the other button opens the journal channel. A failed
 * request on the first page switches the state animator, while on later pages it only marks the
 * load-more footer.
 */
package app.catalog3;

import app.base.ui.BaseFragment;
import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.binding.RelativeMonitorBinding2;
import app.host.BaseRecyclerAdapter;
import app.magazine.adapter.MagazineAdapter;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.JOU.JOU0001;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import decoration.SpaceItemDecoration;
import app.net.callback.ResponseCallback;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import log.Logger;

public class JournalListFragment extends BaseFragment implements LoadMoreListener, View.OnClickListener {

    /**
     * For example, after two non-empty pages this is 3 and the next request sends Page "3".
     */
    private int page = 1;
    /**
     * Handed to MagazineAdapter in initView; this class never adds to it itself.
     */
    private ArrayList items = new ArrayList();
    private RelativeMonitorBinding2 binding;

    /**
     * 处理一页期刊数据
     *
     * @param result 期刊集合
     */
    private void handleResult(List result) {
        // A null or empty result counts as the end of the list: on page 1 it shows state child 3,
        // and on a later page it shows the no-more footer.
        if (result != null && binding != null && result.size() > 0) {
            ViewAnimatorUtils.showChild(binding.stateAnimator, 1);
            binding.monitorView.setSuccess(result);
            // This is the only place page advances.
            page++;
        } else {
            if (page == 1) {
                ViewAnimatorUtils.showChild(binding.stateAnimator, 3);
            } else {
                if (binding != null) {
                    binding.monitorView.showNoMore();
                }
            }
        }
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // Shows the loading footer before requesting, which onLoadMore does not do.
        binding.monitorView.showLoadingMore();
        requestPage(page);
    }

    /**
     * 加载当前页
     */
    private void loadCurrentPage() {
        requestPage(page);
    }

    /**
     * 根据当前的请求参数请求第page页数据
     *
     * @param page 请求的页数
     */
    private void requestPage(int page) {
        JSONObject params = new JSONObject();
        params.put("OpenId", AccountPrefs.getOpenId());
        // Page and Rows are sent as strings, not numbers.
        params.put("Page", String.valueOf(page));
        params.put("Rows", String.valueOf(30));

        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.cjfdIndexMagazineUrl(), params.toJSONString(), new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                // This reads the field, not the parameter, so it reflects how many pages have
                // actually arrived.
                if (JournalListFragment.this.page == 1) {
                    ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
                } else {
                    if (binding != null) {
                        binding.monitorView.showLoadMoreFailed();
                    }
                }
            }

            @Override
            public void onSuccess(int code, Headers headers, String content) {
                Logger.debug("返回数据为:" + content);
                try {
                    JSONObject jsonObject = JSON.parseObject(content);
                    Integer Total = jsonObject.getInteger("total");
                    // total 缺失时抛出异常，按失败处理
                    Total.intValue();
                    // fastjson2 returns null for a missing key, so unboxing into int throws here.
                    // The catch below turns that into state child 2.
                    int errorCode = jsonObject.getInteger("errorcode");
                    if (errorCode == 1 && isAdded()) {
                        // The total is shown unformatted; for example, 120 gives 共120本.
                        binding.subtitleText.setText(TextFormats.formatLocale("共%s本", Total));

                        String rawRows = jsonObject.getJSONArray("rows").toJSONString();
                        // The rows array is serialized again and parsed into a typed JOU0001 list
                        // for handleResult.
                        handleResult(JSON.parseArray(rawRows, JOU0001.class));
                    } else {
                        ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
                    }
                } catch (Exception jsonException) {
                    // Catching Exception covers parse errors as well as null unboxing of total and
                    // errorcode.
                    ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
                }
            }
        });
    }

    public static JournalListFragment newInstance() {
        return new JournalListFragment();
    }

    /**
     * 初始化数据
     */
    private void init() {
        initView();
        loadCurrentPage();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        BaseRecyclerAdapter adapter = new MagazineAdapter(items);
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.monitorView.addItemDecoration(new SpaceItemDecoration(
                getContext(), R.drawable.recycler_bottom_divider, false));
        binding.monitorView.setLoadMoreListener(this);
        // An adapter click goes through loadNextPage, so the loading footer appears first.
        adapter.setClickListener(() -> loadNextPage());
    }

    @Override
    public void onLoadMore() {
        requestPage(page);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.journal_list_try_again) {
            ViewAnimatorUtils.showChild(binding.stateAnimator, 0);
            // Retries at the current page, which did not advance on the failure.
            loadCurrentPage();
        } else if (id == R.id.journal_list_right_text) {
            ActivityNavigator.startJournalChannel(getContext());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = RelativeMonitorBinding2.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
