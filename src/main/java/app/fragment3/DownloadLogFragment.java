/*
 * Loads a user's download history page by page from the account log endpoint and shows it in a
 * load-more list, with the current state chosen by the child shown on a view animator. newInstance
 * stores the card id and date range as arguments; onViewCreated reads them, wires the adapter,
 * then fires the first requestLogs. Each response is parsed into VFP0200 items, grouped through
 * ArticleFormatter and handed to showLogs, which picks the animator child and end-of-list handling
 * from the shared page counter. onLoadMore, the adapter click and the retry click all reuse
 * requestLogs with the current page.
 */
package app.fragment3;

import app.account2.AccountPrefs;
import app.base.ui.BaseFragment;
import app.binding.MonitorViewAnimatorBinding;
import app.compare.ArticleFormatter;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import log.Logger;
import app.membership.MiscListAdapter;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.vfp.VFP0200;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import okhttp3.Headers;

/**
 * 下载日志 — 分页获取下载记录列表，支持加载更多
 */
public final class DownloadLogFragment extends BaseFragment implements LoadMoreListener {

    public static final Factory factory = new Factory();

    private MonitorViewAnimatorBinding mBinding;

    /**
     * Backing list handed to mAdapter in initView; showLogs clears it when a first page with data
     * arrives.
     */
    private ArrayList adapterItems = new ArrayList();
    private String mStartTime, mEndTime;
    private String mVipCard;
    /**
     * Next page index to request, starting at 1; only showLogs advances it, and only after a
     * non-empty result, so refresh and retry ask again for the same page.
     */
    private int page = 1;
    /**
     * A response with fewer raw entries than this is taken as the last page.
     */
    private final int pageSize = 20;

    public static final class Factory {
        private Factory() {
        }

        /**
         * All three values are required: initData throws a NullPointerException if any argument is
         * missing or null.
         */
        public final DownloadLogFragment newInstance(String vipCard, String startTime, String endTime) {
            DownloadLogFragment fragment = new DownloadLogFragment();
            Bundle args = new Bundle();
            args.putString("vipCard", vipCard);
            args.putString("startTime", startTime);
            args.putString("endTime", endTime);
            fragment.setArguments(args);
            return fragment;
        }
    }


    private MiscListAdapter mAdapter;

    /**
     * On page 1 with data it clears the list, calls V() and setProcess(false) on monitorView and
     * shows animator child 1. Each non-empty page goes to setSuccess and advances page; with 45
     * records the pages bring 20, 20 and 5, and the third calls S(). An empty result shows child 3
     * on page 1 and otherwise calls S(); when the last page holds exactly 20 records, S() is
     * reached this way.
     */
    private void showLogs(List logs, int responseCount) {
        if (logs != null && !logs.isEmpty()) {
            if (page == 1) {
                adapterItems.clear();
                mBinding.monitorView.V();
                mBinding.monitorView.setProcess(false);
                ViewAnimatorUtils.showChild(mBinding.animator, 1);
            }
            mBinding.monitorView.setSuccess(logs);
            page++;
            if (responseCount < pageSize) mBinding.monitorView.S();
        } else {
            if (page == 1) ViewAnimatorUtils.showChild(mBinding.animator, 3);
            else mBinding.monitorView.S();
        }
    }


    /**
     * Called from the adapter's click listener; calls V() on the list, then requests the current
     * page again.
     */
    private static final void onRefresh(final DownloadLogFragment downloadLogFragment) {
        downloadLogFragment.mBinding.monitorView.V();
        downloadLogFragment.requestLogs();
    }

    /**
     * Retry click: shows animator child 0 first, then requests the same page again.
     */
    private static final void onRetryClick(final DownloadLogFragment downloadLogFragment, View view) {
        ViewAnimatorUtils.showChild(downloadLogFragment.mBinding.animator, 0);
        downloadLogFragment.requestLogs();
    }

    private void requestLogs() {
        Map params = new LinkedHashMap();
        params.put("cmd", "get_log_detail");
        String userName = AccountPrefs.getLoginRealName();
        String startTime = this.mStartTime;
        String endTime = this.mEndTime;
        String cardId = mVipCard;
        // Apart from cmd, every value travels as one query-style string inside the JSON body,
        // joined as is; page and pageSize choose the slice, e.g. page 2 with pageSize 20.
        params.put("parameters", "userName=" + userName + "&logType=download&startDate=" + startTime + "&endDate=" + endTime + "&pageIndex=" + page + "&pageSize=" + pageSize + "&cardID=" + cardId);
        String json = JSON.toJSONString(params);
        Logger.log("下载日志请求参数：" + json);
        HttpRequests.postJsonWithPayloadAndUid("V8", ApiUrls.accountLogUrl(), json, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                showLoadFailed();
            }

            @Override
            public void parseResponse(int responseCode, Headers headers, String responseStr) {
                Logger.log("下载日志返回结果：" + responseStr);
                JSONObject obj = JSON.parseObject(responseStr);
                // A missing or empty Error field counts as success; any other value takes the
                // failure path.
                if (StringUtils.isEmpty(obj.getString("Error"))) {
                    List logList = new ArrayList();
                    JSONArray logArray = obj.getJSONArray("Log");
                    if (logArray != null && logArray.size() > 0) {
                        int size = logArray.size();
                        for (int i = 0; i < size; i++) {
                            JSONObject item = logArray.getJSONObject(i);
                            VFP0200 article = new VFP0200();
                            // File names ending in ".nh" are kept as sent; all others are
                            // upper-cased with Locale.ROOT, so the result does not depend on the
                            // device locale.
                            String fileCode = item.getString("文件名").endsWith(".nh")
                                    ? item.getString("文件名")
                                    : item.getString("文件名").toUpperCase(Locale.ROOT);
                            article.setCode(fileCode);
                            article.setTitle(item.getString("题名"));
                            article.setGrantd(item.getString("下载时间"));
                            article.setDbsource(item.getString("来源数据库"));
                            logList.add(article);
                        }
                    }

                    // logList.size() is passed rather than the grouped list's size, so the
                    // last-page test counts server records, not grouped rows.
                    showLogs(ArticleFormatter.groupByDate(logList, adapterItems), logList.size());
                } else {
                    showLoadFailed();
                }
            }
        });
    }


    @Override
    public void onLoadMore() {
        requestLogs();
    }

    @Override
    public View
    onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = MonitorViewAnimatorBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initData must set the card and dates before requestLogs builds its
        // parameters, and initView must attach the adapter before the first response reaches
        // showLogs.
        initData();
        initView();
        requestLogs();
    }

    private void initData() {
        mVipCard = Objects.requireNonNull(requireArguments().getString("vipCard"));
        mStartTime = Objects.requireNonNull(requireArguments().getString("startTime"));
        mEndTime = Objects.requireNonNull(requireArguments().getString("endTime"));
    }

    private void initView() {
        mAdapter = new MiscListAdapter();

        mBinding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter.setData(adapterItems);
        mBinding.monitorView.setCompatAdapter(mAdapter);
        mBinding.monitorView.setLoadMoreListener(this);
        mAdapter.setClickListener(() -> onRefresh(this));
        mBinding.contentView.setOnClickListener(v -> onRetryClick(this, v));

    }


    /**
     * A failure on page 1 shows animator child 2; on later pages the loaded list stays and T() is
     * called instead.
     */
    private final void showLoadFailed() {
        if (page == 1) ViewAnimatorUtils.showChild(mBinding.animator, 2);
        else mBinding.monitorView.T();
    }
}
