/*
 * Lets the user pick a year of a journal's catalog from a side list, shows the matching term list
 * below it, and hands the chosen record back to the caller. The journal record arrives in the
 * starting intent under "JCU0100". init reads it, wires the list, builds the adapter and posts a
 * request for the year list. The response fills the shared years list, the net-first terms and
 * selectedPosition, then shows the fragment for the journal's own year. Tapping a year clones the
 * record with that year and swaps the fragment; a filter pick from a fragment ends the activity
 * with the picked record as result.
 */
package com.drarorel.client.core.catalog.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.journal2.YearTabAdapter;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.compare.ArticleFormatter;
import app.binding.LoadingListBinding;
import app.filter.FilterFragment;
import app.catalog3.CatalogTermFragment;
import app.catalog3.TermSelectFragment;
import app.net2.HttpRequests;
import log.Logger;
import app.activity.ActivityNavigator;
import app.util.ViewAnimatorUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.bean.JCU.JCU0200;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.catalog.bean.TermBean;
import com.drarorel.client.model.CatalogWarpBean;
import com.drarorel.client.model.NetFirstYearBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

/**
 * 回溯筛选
 */

public class JournalCatalogFilterActivity extends BaseActivity implements View.OnClickListener, FilterFragment.OnFilterItemClickListener {
    /**
     * Bound views of the list layout; set in initContentView and read by every other method.
     */
    private LoadingListBinding binding;
    /**
     * Record passed in by the caller; year taps edit clones, so it keeps the year it was opened
     * with.
     */
    private JCU0100 journal;
    /**
     * Year labels shown in the list, rebuilt by each successful load; index i matches adapter
     * position i.
     */
    private ArrayList years;
    /**
     * Adapter index of the journal's own year, found while parsing the response; starts at 0 and
     * keeps its last value when no label matches.
     */
    private int selectedPosition = 0;
    private YearTabAdapter yearAdapter;
    private String journalName, journalCode;
    //网络首发标志
    private boolean netFirst;
    //网络首发年份对象
    private NetFirstYearBean netFirstYear;

    //移动列表位置
    private void scrollToPosition(int position) {
        int first = binding.listView.getFirstVisiblePosition();
        int last = binding.listView.getLastVisiblePosition();
        // Targets the row that lies the visible span less two past the tapped one: with rows 5 to
        // 14 visible and row 9 tapped, it scrolls to 14 + 9 - 5 - 2 = 16.
        binding.listView.smoothScrollToPosition(last + position - first - 2);
    }

    //设置年份列表点击事件
    private void initView() {
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            yearAdapter.setSelectedPosition(position);
            yearAdapter.notifyDataSetChanged();
            // Queued on the view so the scroll runs after the current click handling and adapter
            // refresh.
            binding.listView.post(() -> scrollToPosition(position));
            // A copy is edited so journal keeps its opened year; the copy carries the tapped label
            // as its year.
            JCU0100 date = ArticleFormatter.cloneJcuRecord(journal);
            date.setYear(yearAdapter.getItem(position));
            Logger.debug(yearAdapter.getItem(position));

            date.setYear(yearAdapter.getItem(position));
            // Both the unchanged record and the dated copy go on, so the fragment sees the opened
            // record and the chosen year.
            showFragmentForYear(journal, date);
        });
    }

    //按所选年份显示对应的Fragment
    private void showFragmentForYear(JCU0100 journalCatalogBean, JCU0100 clone) {
        // Only the "网络首发" label is routed to the term selector; any other label is treated as a
        // plain year.
        if ("网络首发".equals(clone.getYear())) {
            showNetFirstFragment(journalCatalogBean, clone);
        } else {
            showFilterFragment(journal, clone);
        }
    }

    //显示下方列表Fragment
    private void showFilterFragment(JCU0100 journalCatalogBean, JCU0100 clone) {
        // A response can land after the user has left; the transaction is then skipped.
        if (isFinishing()) return;
        // netFirstYear is set by loadData before any caller reaches here; its net-first terms are
        // passed even for plain years.
        List<TermBean> list = netFirstYear.getTerms();
        CatalogWarpBean warpBean = new CatalogWarpBean(journalCatalogBean, clone, list);
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = CatalogTermFragment.newInstance(warpBean);
        FragmentTransaction transaction = fm.beginTransaction();
        // replace drops whatever fragment the container held, so only the last chosen year's list
        // shows.
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    private void showNetFirstFragment(JCU0100 journalCatalogBean, JCU0100 clone) {
        if (isFinishing()) return;
        List<TermBean> list = netFirstYear.getTerms();
        CatalogWarpBean warpBean = new CatalogWarpBean(journalCatalogBean, clone, list);
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = TermSelectFragment.newInstance(warpBean);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    //初始化数据，加载之前数据
    private void initData() {
        binding.emptyText.setText(journalName);
        // Built here, before loadData, because the response callback fills this list and adapter.
        years = new ArrayList<>();
        yearAdapter = new YearTabAdapter(this);
    }

    //加载网络数据列表
    private void loadData() {
        Map<String, String> map = new LinkedHashMap<>();
        // Request body is the JSON object {"code": journalCode}, with an empty code when the
        // record had none.
        map.put("code", journalCode);
        String target = JSON.toJSONString(map);
        HttpRequests.post(ApiUrls.journalPeriodListM002Url(), target, new ResponseCallback() {
            @Override
            public void onSuccess(int code, Headers headers, String data) {
                boolean isDataParseSuccess = false;
                try {
                    Logger.debug(data);
                    JSONObject json = JSON.parseObject(data);
                    // The entry counts as loaded only when errorcode is 1; a missing errorcode or
                    // NetFirst unboxes null, throws, and ends in the error child like any parse
                    // failure.
                    if (json != null && json.getInteger("errorcode") == 1) {
                        // Cleared so a retry after an error does not append the labels twice.
                        years.clear();
                        netFirstYear = new NetFirstYearBean();
                        netFirst = json.getBoolean("NetFirst");
                        if (netFirst) {
                            // The net-first entry, when present, always sits at index 0, ahead of
                            // every year.
                            years.add("网络首发");
                            // Reselects index 0 when the journal was opened on the net-first
                            // entry, since no row will match that label.
                            if ("网络首发".equals(journal.getYear())) {
                                selectedPosition = 0;
                            }
                            List<TermBean> termBeans = new ArrayList<>();
                            JSONArray time = json.getJSONArray("NetFirstYears");
                            if (time != null && time.size() > 0) {
                                for (int i = 0; i < time.size(); i++) {
                                    // Each net-first year becomes a term labelled "网络首发"; an
                                    // absent or empty array leaves an empty term list.
                                    TermBean bean = new TermBean("网络首发", time.getString(i));
                                    termBeans.add(bean);
                                }
                            }

                            netFirstYear.setTerms(termBeans);
                        }
                        JSONArray rows = json.getJSONArray("rows");
                        for (int index = 0; index < rows.size(); ++index) {
                            String year = rows.getString(index);
                            // Null or blank rows are skipped and take no index. Example: NetFirst
                            // true, rows "Y1", "", "Y2" and a journal year of "Y2" give years
                            // ["网络首发", "Y1", "Y2"] and selectedPosition 2.
                            if (year == null || year.trim().length() <= 0) continue;
                            years.add(year);
                            //网络首发占第一项时，年份下标后移一位
                            if (journal.getYear().equals(year))
                                selectedPosition = years.size() - 1;
                        }
                        yearAdapter.setItems(years);
                        yearAdapter.setSelectedPosition(selectedPosition);
                        binding.listView.setAdapter(yearAdapter);
                        // Positions up to 10 are left as the list shows them; only a later one
                        // makes the list jump to it.
                        if (selectedPosition > 10)
                            binding.listView.setSelection(selectedPosition);
                        // The first fragment gets the unchanged record in both roles, so it shows
                        // the opened year.
                        showFragmentForYear(journal, journal);
                        isDataParseSuccess = true;
                    }
                } catch (Exception exception) {
                    isDataParseSuccess = false;
                }

                // Child 1 shows on success and child 2 on any parse failure or errorcode other
                // than 1; the retry button goes back to child 0.
                ViewAnimatorUtils.showChild(binding.animator, isDataParseSuccess ? 1 : 2);
            }

            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.showChild(binding.animator, 2);
            }


        });
    }

    //准备数据
    private void prepData() {
        // The caller must supply this extra; without it journal is null and the next line throws.
        journal = getIntent().getParcelableExtra("JCU0100");
        // Name and code default to the empty string so the title and the request never hold null.
        journalName = journal.getName() == null ? "" : journal.getName();
        journalCode = journal.getCode() != null ? journal.getCode() : "";
    }

    @Override
    public void init() {
        prepData();
        // The click listener reads yearAdapter only when a row is tapped, so wiring it before
        // initData creates the adapter works.
        initView();
        initData();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_catalog_filter);
        binding.setListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back returns the unchanged record under "JCU0100" with RESULT_CANCELED.
        Intent data = new Intent();
        data.putExtra("JCU0100", journal);
        setResult(Activity.RESULT_CANCELED, data);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.center_view:
                Intent data = new Intent();
                // Returns the unchanged record under "JournalCatalogBean", then finishes through
                // ActivityNavigator.
                data.putExtra("JournalCatalogBean", journal);
                setResult(Activity.RESULT_CANCELED, data);
                ActivityNavigator.finish(this);
                break;
            case R.id.error_cancel:
                // Shows child 0 again while the list reloads.
                ViewAnimatorUtils.showChild(binding.animator, 0);
                loadData();
                break;
        }
    }

    //点击筛选子类
    @Override
    public void onPrimaryFilterClick(JCU0100 date) {
        Intent intent = new Intent();
        // The picked record goes back to the caller under "JCU0100"; the result code is
        // RESULT_CANCELED here too.
        intent.putExtra("JCU0100", date);
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onSecondaryFilterClick(JCU0200 volume) {

    }
}
