/*
 * Shows a paged download log for one card and object name, both passed in as fragment arguments.
 * After the view is created, init reads the arguments, creates the shared log list, wires the list
 * view to this fragment for load-more and to the adapter's refresh click, then loads the first
 * page. loadLogs picks one of two backends by card type: a form PUT answered with a status and
 * data array, or a JSON POST whose Log array is mapped field by field. Both paths end in showLogs
 * or showLoadFailed, which switch animator children and advance pageIndex only after a non-empty
 * page.
 */
package mycard;

import com.drarorel.client.R;
import app.account2.AccountPrefs;
import app.base.ui.BaseFragment;
import app.binding.MonitorListBinding;
import app.date.DateUtils2;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import decoration.SpaceItemDecoration;
import app.net.callback.ResponseCallback;
import ui.holders.TopicHolderFactory;
import v8.CardTypes;
import log.Logger;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.library.CDL0100;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

public class DownloadLogFragment extends BaseFragment implements LoadMoreListener, View.OnClickListener {

    /**
     * A page shorter than this is treated as the last page.
     */
    private final int pageSize = 20;
    private MonitorListBinding binding;
    /**
     * One-based, and it always names the next page to request, because showLogs increments it only
     * after a successful non-empty page. A failed page is therefore requested again on the next
     * load.
     */
    private int pageIndex = 1;
    private List<CDL0100> logs;
    private String cardId;
    private String objectName;

    public static DownloadLogFragment newInstance(String cardId, String subscribeTitle) {
        DownloadLogFragment fragment = new DownloadLogFragment();
        Bundle args = new Bundle();
        args.putString("ID", cardId);
        args.putString("VALUE", subscribeTitle);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts over from page 1; showLogs then clears the old rows once the first page arrives.
     */
    private void refreshLogs() {
        binding.monitorView.clearData();
        pageIndex = 1;
        loadLogs();
    }

    private void loadLogs() {
        // With no card id nothing is requested, so the animator stays on whatever child it shows.
        if (TextUtils.isEmpty(cardId)) {
            return;
        }
        if (CardTypes.isNewCard(cardId)) {
            loadLogList();
        } else {
            loadLogDetail();
        }
    }

    /**
     * A failure on page 1 switches the whole screen to animator child 2, while a later page only
     * marks the footer as failed and keeps the rows already shown.
     */
    private void showLoadFailed() {
        if (pageIndex == 1) {
            ViewAnimatorUtils.showChild(binding.animator, 2);
        } else {
            if (binding != null) binding.monitorView.setLoadFailed();
        }
    }

    private void loadLogList() {
        // LinkedHashMap keeps the parameters in insertion order.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("q", objectName);
        params.put("card", cardId);
        params.put("size", String.valueOf(pageSize));
        params.put("page", String.valueOf(pageIndex));
        params.put("username", AccountPrefs.getLoginRealName());
        HttpRequests.putFormWithUid("V8", ApiUrls.cardArticleUrl(), params, new ResponseCallback<String>() {

            @Override
            public void onFailure(Exception ex) {
                ex.printStackTrace();
                showLoadFailed();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.log(response);
                    JSONObject json = JSON.parseObject(response);
                    // A missing status unboxes to null and throws, which the catch below turns
                    // into a load failure.
                    int status = json.getInteger("status");
                    if (1 == status) {
                        JSONArray data = json.getJSONArray("data");
                        List<CDL0100> logs = new ArrayList<CDL0100>();
                        if (data != null && data.size() > 0) {
                            logs.addAll(JSON.parseArray(data.toJSONString(), CDL0100.class));
                        }
                        showLogs(logs);
                    } else {
                        showLoadFailed();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    showLoadFailed();
                }
            }

        });
    }

    private void loadLogDetail() {
        AbstractMap<String, String> data = new LinkedHashMap<String, String>();
        data.put("cmd", "get_log_detail");
        // Only objectName is URI-encoded, so characters in it cannot split this &-separated
        // string.
        String parameters = "userName=" + AccountPrefs.getLoginRealName()
                + "&logType=download"
                + "&startDate=" + getStartDate() // 开始日期
                + "&endDate=" + getEndDate() // 结束日期
                + "&pageIndex=" + pageIndex // 页序号
                + "&pageSize=" + pageSize // 页大小
                + "&cardID=" + cardId
                + "&objectName=" + Uri.encode(objectName);
        data.put("parameters", parameters);
        String jsonString = JSON.toJSONString(data);
        HttpRequests.postJsonWithPayloadAndUid("V8", ApiUrls.accountLogUrl(), jsonString, new ResponseCallback<String>() {
            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.log(response);
                    JSONObject json = JSON.parseObject(response);
                    // A non-empty Error field marks failure even when a Log array is also present.
                    if (!StringUtils.isEmpty(json.getString("Error"))) {
                        showLoadFailed();
                    } else {
                        List<CDL0100> logs = new ArrayList<CDL0100>();
                        // 提取下载日志
                        JSONArray data = json.getJSONArray("Log");
                        if (data != null && data.size() > 0) {
                            for (int i = 0; i < data.size(); ++i) {
                                JSONObject item = data.getJSONObject(i);
                                CDL0100 log = new CDL0100();
                                // Names ending in ".nh" are kept as they are, and others are
                                // upper-cased with Locale.ROOT so the result does not depend on
                                // the device locale: "abc.pdf" becomes "ABC.PDF". A missing file
                                // name throws here and is reported through showLoadFailed.
                                log.setCode(item.getString("文件名").endsWith(".nh") ? item.getString("文件名") : item.getString("文件名").toUpperCase(Locale.ROOT));
                                log.setTitle(item.getString("题名"));
                                log.setGrantd(item.getString("下载时间"));
                                log.setDbsource(item.getString("来源数据库"));
                                logs.add(log);
                            }
                        }
                        showLogs(logs);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    showLoadFailed();
                }
            }

            @Override
            public void onFailure(Exception ex) {
                ex.printStackTrace();
                showLoadFailed();
            }
        });
    }

    private void showLogs(List<CDL0100> logs) {
        // An empty first page shows animator child 3, while an empty later page only ends paging.
        if (logs == null || logs.size() <= 0) {
            if (pageIndex == 1) {
                ViewAnimatorUtils.showChild(binding.animator, 3);
            } else {
                if (binding != null) binding.monitorView.setNoMoreData();
            }
            return;
        }
        if (binding == null) return;
        if (pageIndex == 1) {
            // Clears the list passed to the adapter in initView before page 1 is shown, so a
            // refresh does not keep older rows.
            this.logs.clear();
            binding.monitorView.clearData();
            binding.monitorView.setProcess(false);
            ViewAnimatorUtils.showChild(binding.animator, 1);
        }
        binding.monitorView.setSuccess(logs);
        pageIndex += 1;
        // With 20 per page, a page of 13 rows is appended, pageIndex moves to the next page and no
        // further loads are offered.
        if (binding != null && logs != null && logs.size() < pageSize) {
            binding.monitorView.setNoMoreData();
        }
    }

    /**
     * Applies the offsets 0, 0 and -3285 to today's date and formats the result as yyyy-MM-dd.
     */
    private String getStartDate() {
        return DateUtils2.addDate("yyyy-MM-dd", getEndDate(), 0, 0, -3285);
    }

    private String getEndDate() {
        return DateUtils2.today();
    }

    /**
     * Order matters: the arguments and the log list must exist before initView hands them to the
     * adapter, and loadLogs needs cardId.
     */
    private void init() {
        readArguments();
        initData();
        initView();
        loadLogs();
    }

    private void initData() {
        logs = new ArrayList<CDL0100>();
    }

    private void initView() {
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.monitorView.addItemDecoration(new SpaceItemDecoration(getContext(), 2131234201, false));
        TopicHolderFactory adapter = new TopicHolderFactory(logs);
        adapter.setTopic(objectName);
        adapter.setClickListener(() -> refreshLogs());
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.setLoadMoreListener(this);
    }

    private void readArguments() {
        if (getArguments() != null) {
            cardId = getArguments().getString("ID");
            objectName = getArguments().getString("VALUE");
        }
    }

    /**
     * Requests pageIndex, which already points past the last page shown.
     */
    @Override
    public void onLoadMore() {
        loadLogs();
    }

    @Override
    public void onClick(View v) {
        // Returns the animator to child 0 before retrying the current page.
        if (v.getId() == R.id.reloadView) {
            ViewAnimatorUtils.showChild(binding.animator, 0);
            loadLogs();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MonitorListBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

}
