/*
 * Pages keyword search results for journals into a RecyclerView, optionally preceded by matching
 * subjects from the local database. The keyword, mode and source type come from the arguments
 * written by newInstance. onViewCreated then registers a local broadcast receiver, builds the
 * adapter over the shared results list and requests page one. Each non-empty page is appended to
 * results and advances page, so load-more and retry request the page that has not yet arrived. An
 * animator switches between whole-screen child views by index, and the list footer marks no-more
 * or load-failed for later pages.
 */
package app.journal.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter11.MultiTypeAdapter;
import app.base.ui.BaseFragment;
import app.binding.MonitorDividerBinding;
import app.database.BaseDbQuery;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.net.callback.ResponseCallback;
import log.Logger;
import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;
import com.lanvarix.tangram.library.listener.LoadMoreListener;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.RSR.RSR0100;
import com.drarorel.client.bean.RSR.RSR0200;
import com.drarorel.client.bean.RSR.RSR0400;
import com.drarorel.client.model.SubSearchBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

/**
 * 相关报刊页面
 */
public class RelatedJournalFragment extends BaseFragment
        implements LoadMoreListener, View.OnClickListener {

    //搜索关键字
    private String keyword = "";

    //当前页码
    private int page = 1;

    //每页数据量
    private final int pageSize = 10;

    //搜索结果
    private List results;

    /**
     * Read from SOURCE and passed to the adapter's setType.
     */
    private int sourceType;

    /**
     * Read from MODE; any nonzero value adds local subject matches above the journals.
     */
    private int mode;

    /**
     * Built over the results field, so rows appear by adding to results and notifying this
     * adapter.
     */
    private MultiTypeAdapter adapter;

    private MonitorDividerBinding binding;

    //成功取消关注收藏操作广播接收者
    private SubChangeReceiver changedReceiver;

    /**
     * 追加搜索结果
     */
    private void appendResults(List data) {
        // A response may arrive after the fragment is detached; then nothing is touched and page
        // does not advance.
        if (isAdded()) {
            //显示内容页
            if (page == 1) {
                // The first page switches the animator to child 1 before checking data, so an
                // empty first page then replaces it with child 3.
                ViewAnimatorUtils.showChild(binding.animator, 1);
            }
            if (data != null && data.size() > 0) {
                //增加标题
                if (page == 1) {
                    // The title row is added only once, above the first page of journals and after
                    // any subject rows.
                    results.add(new RSR0100("相关报刊"));
                }
                results.addAll(data);
                adapter.notifyDataSetChanged();
                binding.monitorView.setProcess(false);
                // page moves on only after rows were added. For example, ten rows on page 1 make
                // the next request page 2; four rows on page 2 move it to 3 and show no more,
                // because fewer than pageSize marks the last page.
                ++page;
                if (data.size() < pageSize){
                    binding.monitorView.showNoMore();
                }
            } else {
                // An empty response on page 1 shows child 3 even when subject rows are already in
                // results; on later pages it only marks the end of the list.
                if ((results != null && results.size() == 0)||page == 1){
                    //显示空页面
                    ViewAnimatorUtils.showChild(binding.animator, 3);
                }else {
                    binding.monitorView.showNoMore();
                }
            }
        }
    }

    /**
     * 刷新加载
     */
    private void reloadData() {
        // Clears the footer state, then asks again for the current page, which is still the one
        // that failed.
        binding.monitorView.reset();
        requestJournals(page);
    }

    /**
     * 加载相关报刊
     */
    private void loadRelatedJournals() {
        //加载相关学科
        if (mode != 0) {
            // Subjects are matched locally by keyword. The block is added only if something
            // matched, with a title row before it and an RSR0200 row after it.
            ArrayList categories = BaseDbQuery.searchClassifications(keyword);
            if (categories.size() > 0) {
                results.add(new RSR0100("相关学科"));
                results.addAll(categories);
                results.add(new RSR0200());
            }
        }
        // Runs with page 1, since initData has just reset it.
        requestJournals(page);
    }

    /**
     * 请求数据
     */
    private void requestJournals(int page) {
        String payload = "";
        // Object values keep rows and page as JSON numbers and keyword as a string, in insertion
        // order.
        Map<String,Object> params = new LinkedHashMap<>();
        params.put("rows", pageSize);
        params.put("page", page);
        params.put("keyword", keyword);
        payload = JSON.toJSONString(params);
        // Sent with the user id attached. The callback's own results list shadows the field, so it
        // reaches the fragment's state through the static helpers.
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.magazineSearchUrl(), payload, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                showEndState();
            }

            @Override
            public void onSuccess(int code, Headers headers, String body) {
                try {
                    List<RSR0400> results = new ArrayList<>();
                    Logger.log(body == null ? "返回数据为Null" : body);
                    JSONObject json = JSON.parseObject(body);
                    // Any other errorcode is shown as a failure.
                    if (1 == json.getIntValue("errorcode")) {
                        // A missing or empty rows array is not an error: it falls through to the
                        // empty-or-no-more handling below.
                        JSONArray jsonArray1 = json.getJSONArray("rows");
                        if (jsonArray1 != null && jsonArray1.size() > 0) {
                            for (int i = 0; i < jsonArray1.size(); i++) {
                                JSONObject rowsJSONObject = jsonArray1.getJSONObject(i);
                                String MagazineCode = rowsJSONObject.getString("MagazineCode");//期刊代码
                                String MagazineName = rowsJSONObject.getString("MagazineName");//期刊名称
                                String MagazinePublisher = rowsJSONObject.getString("MagazinePublisher");//主办单位
                                String Language = rowsJSONObject.getString("Language");//语种
                                String Exclusive = rowsJSONObject.getString("Exclusive");//是否独家
                                String Priority = rowsJSONObject.getString("Priority");//是否优先数字出版
                                String CSCORE = rowsJSONObject.getString("CSCORE");//CSCORE
                                String CSSCI = rowsJSONObject.getString("CSSCI");//CSSCI
                                String SCI = rowsJSONObject.getString("SCI");//SCI
                                // The EI value is read from the CSEI key.
                                String EI = rowsJSONObject.getString("CSEI");//EI
                                String Awards = rowsJSONObject.getString("Awards");//奖项荣誉
                                String PublicationType = rowsJSONObject.getString("PublicationType");//出版类型
                                String LatestPeriod = rowsJSONObject.getString("LatestPeriod");//出版最新一期
                                String Grade = rowsJSONObject.getString("Grade");//中国学术期刊评价标准
                                String NetFirst = rowsJSONObject.getString("NetFirst");//优先出版
                                RSR0400 data = new RSR0400();
                                data.setCode(MagazineCode);
                                data.setName(MagazineName);
                                data.setPublisher(MagazinePublisher);
                                data.setLanguage(Language);
                                data.setExclusive(Exclusive);
                                data.setPriority(Priority);
                                data.setCore(CSCORE);
                                data.setSci(SCI);
                                data.setCSSci(CSSCI);
                                data.setEi(EI);
                                data.setAwards(Awards);
                                data.setPublicationType(PublicationType);
                                data.setLatestPeriod(LatestPeriod);
                                data.setGrade(Grade);
                                data.setNetFirst(NetFirst);
                                results.add(data);
                            }
                            // The return skips the empty-result handling that follows.
                            appendResults(RelatedJournalFragment.this, results);
                            return;
                        }
                        List current = getResults(RelatedJournalFragment.this);
                        // Mirrors the empty branch of appendResults: page 1 or an empty results
                        // list shows child 3, otherwise only the footer shows no more.
                        if ((current != null && current.size() == 0) || getPage(RelatedJournalFragment.this) == 1){
                            //显示空页面
                            ViewAnimatorUtils.showChild(getBinding(RelatedJournalFragment.this).animator, 3);
                        }else {
                            getBinding(RelatedJournalFragment.this).monitorView.showNoMore();
                        }
                    } else {
                        showEndState();
                    }
                } catch (Exception exception) {
                    showEndState();
                }
            }
        });
    }

    private void init() {
        // The receiver is registered first; then the arguments supply keyword and mode, which
        // initView and loadRelatedJournals need. results must exist before initView hands it to
        // the adapter.
        registerReceiver();
        readArguments();
        initData();
        initView();
        //显示相关报刊
        loadRelatedJournals();
    }

    //初始化Fragment数据
    private void initData() {
        //初始化数据源
        results = new ArrayList<>();
        page = 1;
    }

    private void initView() {
        // The adapter shares the results list that appendResults fills.
        adapter = new MultiTypeAdapter(results);
        adapter.setType(sourceType);
        adapter.setKeyword(keyword);
        adapter.setFragmentManager(getParentFragmentManager());
        // The adapter's click callback retries through reloadData.
        adapter.setClickListener(()->{
            reloadData();
        });
        // Reaching the end of the list calls onLoadMore on this fragment.
        binding.monitorView.setLoadMoreListener(this);
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * 显示失败
     */
    private void showEndState() {
        // Nothing has loaded yet on page 1, so the whole screen switches to child 2; later pages
        // keep the rows already shown and only mark the footer as failed.
        if (page == 1) {
            ViewAnimatorUtils.showChild(binding.animator, 2);
        } else {
            if (isAdded()) {
                binding.monitorView.showLoadFailed();
            }
        }
    }

    /**
     * 获取Fragment实例对象
     *
     * @param bean subSearchBean
     * @param mode mode
     * @param sourceType sourceType
     * @return RelatedJournalFragment
     */
    public static Fragment newInstance(SubSearchBean bean, int mode, int sourceType) {
        Fragment fragment = new RelatedJournalFragment();
        Bundle arguments = new Bundle();
        // These keys must match the ones readArguments reads.
        arguments.putInt("SOURCE", sourceType);
        arguments.putInt("MODE", mode);
        arguments.putSerializable("SubSearchBean", bean);
        fragment.setArguments(arguments);
        return fragment;
    }

    private void readArguments() {
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            mode = arguments.getInt("MODE", 0);
            sourceType = arguments.getInt("SOURCE", 0);
            SubSearchBean bean = (SubSearchBean) arguments.getSerializable("SubSearchBean");
            // A missing bean leaves the keyword empty; otherwise spaces at both ends are trimmed
            // before the keyword goes into the request and the adapter.
            this.keyword = bean == null ? "" : bean.getKeyword().trim();
        }
    }

    /**
     * 注册操作广播
     */
    private void registerReceiver() {
        // init runs on every onViewCreated, so any earlier receiver is unregistered first and only
        // one stays registered.
        if (changedReceiver != null) {
            ReceiverUtils.unregisterLocalReceiver(getContext(), changedReceiver);
        }
        changedReceiver = new SubChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.journal.sub.change");
        filter.addAction("com.drarorel.client.course.sub.change");
        ReceiverUtils.registerLocalReceiver(getContext(), changedReceiver, filter);
    }

    @Override
    public void onLoadMore() {
        // Asks for the page after the last non-empty one; only appendResults advances page.
        requestJournals(page);
    }

    @Override
    public void onClick(View v) {
        //显示加载页面
        ViewAnimatorUtils.showChild(binding.animator, 0);
        // Reached through the layout's click listener: after showing child 0 it requests the
        // current page again.
        requestJournals(page);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MonitorDividerBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver lives until the fragment itself is destroyed, not just its view.
        ReceiverUtils.unregisterLocalReceiver(getContext(), changedReceiver);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * An inner class, so it can reach adapter; both subscription-change actions only redraw the
     * rows already loaded and send no new request.
     */
    class SubChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                switch (action) {
                    case "com.drarorel.client.journal.sub.change":
                    case "com.drarorel.client.course.sub.change":
                        //通知适配器数据改变
                        adapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Static helpers used by the request callback to reach this fragment's state through the
     * instance passed in.
     */
    static void appendResults(RelatedJournalFragment context, List results) {
        context.appendResults(results);
    }

    static int getPage(RelatedJournalFragment context) {
        return context.page;
    }

    static List getResults(RelatedJournalFragment context) {
        return context.results;
    }

    static void showLoadError(RelatedJournalFragment context) {
        context.showEndState();
    }

    static MonitorDividerBinding getBinding(RelatedJournalFragment context) {
        return context.binding;
    }

    static MultiTypeAdapter getAdapter(RelatedJournalFragment context) {
        return context.adapter;
    }
}
