/*
 * Works as the same year picker as the other catalog filter screen, but sends no result back: a
 * pick from a fragment opens the journal detail screen instead. init reads the record from the
 * "JCU0100" extra, builds the year list and adapter, wires taps and posts the year request. The
 * response fills years, the net-first terms and selectedPosition, then shows the fragment for the
 * journal's own year. Each tap clones the record with the tapped year and swaps the fragment.
 * Fragments here get null in place of the original record and see only the dated copy.
 */
package com.drarorel.client.core.catalog.main.activity;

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

public class JournalCatalogFilterServiceHomeActivity extends BaseActivity implements View.OnClickListener, FilterFragment.OnFilterItemClickListener {

    private LoadingListBinding binding;

    /**
     * Record read from the intent; taps edit clones, so it keeps its opened year.
     */
    private JCU0100 journal;
    /**
     * Labels in adapter order, with "网络首发" at index 0 when the journal has net-first issues.
     */
    private ArrayList years;
    /**
     * Starts at 0 and keeps its last value when the journal's year is not in the response.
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
        // Example: rows 0 to 8 visible and row 3 tapped give 8 + 3 - 0 - 2 = 9, a row past the
        // visible range, so the list scrolls down.
        binding.listView.smoothScrollToPosition(last + position - first - 2);
    }

    //设置年份列表点击事件
    private void initView() {
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            yearAdapter.setSelectedPosition(position);
            yearAdapter.notifyDataSetChanged();
            // Queued on the view so the scroll follows the click handling and adapter refresh.
            binding.listView.post(() -> scrollToPosition(position));
            // The clone keeps journal untouched; its year becomes the tapped label.
            JCU0100 date = ArticleFormatter.cloneJcuRecord(journal);
            date.setYear(yearAdapter.getItem(position));
            Logger.debug(yearAdapter.getItem(position));
            date.setYear(yearAdapter.getItem(position));
            showFragmentForYear(date);
        });
    }


    //按所选年份显示对应的Fragment
    private void showFragmentForYear(JCU0100 date) {
        // Routes the "网络首发" label to the net-first term selector and any other label to that
        // year's term list.
        if ("网络首发".equals(date.getYear())) {
            showNetFirstFragment(date);
        } else {
            showFilterFragment(date);
        }
    }

    //显示下方列表Fragment
    private void showFilterFragment(JCU0100 clone) {
        // Skips the transaction when the activity is already finishing, as when the response lands
        // after the user closed it.
        if (isFinishing()) return;
        List<TermBean> list = netFirstYear.getTerms();
        // The first slot is null, so fragments opened here work from the copy alone.
        CatalogWarpBean warpBean = new CatalogWarpBean(null, clone, list);
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = CatalogTermFragment.newInstance(warpBean);
        FragmentTransaction transaction = fm.beginTransaction();
        // replace leaves one fragment in the container at a time.
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    private void showNetFirstFragment(JCU0100 clone) {
        if (isFinishing()) return;
        List<TermBean> list = netFirstYear.getTerms();
        CatalogWarpBean warpBean = new CatalogWarpBean(null, clone, list);
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = TermSelectFragment.newInstance(warpBean);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    //初始化数据，加载之前数据
    private void initData() {
        binding.emptyText.setText(journalName);
        // Created before loadData and before the listener can fire, since both the callback and
        // taps use them.
        years = new ArrayList<>();
        yearAdapter = new YearTabAdapter(this);
    }

    //加载网络数据列表
    private void loadData() {
        Map<String, String> map = new LinkedHashMap<>();
        // The request body is the JSON {"code": journalCode}.
        map.put("code", journalCode);
        String target = JSON.toJSONString(map);
        HttpRequests.post(ApiUrls.journalPeriodListM002Url(), target, new ResponseCallback() {
            @Override
            public void onSuccess(int code, Headers headers, String data) {
                boolean isDataParseSuccess = false;
                try {
                    Logger.debug(data);
                    JSONObject json = JSON.parseObject(data);
                    // Only errorcode 1 counts; a missing errorcode or NetFirst throws on unboxing
                    // and is caught below, so the error child shows.
                    if (json != null && json.getInteger("errorcode") == 1) {
                        netFirst = json.getBoolean("NetFirst");
                        netFirstYear = new NetFirstYearBean();
                        // Cleared so a retry does not stack a second copy of the labels.
                        years.clear();
                        if (netFirst) {
                            years.add("网络首发");
                            List<TermBean> termBeans = new ArrayList<>();
                            JSONArray time = json.getJSONArray("NetFirstYears");
                            // A missing or empty NetFirstYears gives an empty term list; otherwise
                            // there is one term per entry, each labelled "网络首发".
                            if (time != null && time.size() > 0) {
                                for (int i = 0; i < time.size(); i++) {
                                    TermBean bean = new TermBean("网络首发", time.getString(i));
                                    termBeans.add(bean);
                                }
                            }

                            netFirstYear.setTerms(termBeans);
                        }
                        JSONArray rows = json.getJSONArray("rows");
                        for (int index = 0; index < rows.size(); ++index) {
                            String year = rows.getString(index);
                            // Example: NetFirst false, rows "Y1", " ", "Y2" and year "Y2": the
                            // blank row is dropped, years becomes ["Y1", "Y2"] and
                            // selectedPosition becomes 1.
                            if (year == null || year.trim().length() <= 0) continue;
                            years.add(year);
                            //网络首发占第一项时，年份下标后移一位
                            if (journal.getYear().equals(year)) {
                                // The row just added, counted after 网络首发 and without skipped
                                // blank rows.
                                selectedPosition = years.size() - 1;
                            }
                        }
                        yearAdapter.setItems(years);
                        yearAdapter.setSelectedPosition(selectedPosition);
                        binding.listView.setAdapter(yearAdapter);
                        // Only positions above 10 make the list jump; earlier rows are left as
                        // shown.
                        if (selectedPosition > 10)
                            binding.listView.setSelection(selectedPosition);
                        // Shows the journal's own year first, using the uncloned record.
                        showFragmentForYear(journal);
                        isDataParseSuccess = true;
                    }
                } catch (Exception exception) {
                    isDataParseSuccess = false;
                }
                // Child 1 on a parsed response, child 2 otherwise; onFailure also shows child 2.
                ViewAnimatorUtils.showChild(binding.animator, isDataParseSuccess ? 1 : 2);
            }

            @Override
            public void onFailure(Exception exception) {
                ViewAnimatorUtils.showChild(binding.animator, 2);
            }
        });
    }

    //准备数据
    private void prepData() {
        journal = getIntent().getParcelableExtra("JCU0100");
        // Logs the record; a missing extra makes this call throw because journal is null.
        Logger.debug(journal.toString());
        journalName = journal.getName() == null ? "" : journal.getName();
        // An empty string replaces a null code so the request body always carries the field.
        journalCode = journal.getCode() != null ? journal.getCode() : "";
    }

    @Override
    public void init() {
        prepData();
        initData();
        initView();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_catalog_filter);
        binding.setListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.center_view:
                // Closes without setting a result.
                ActivityNavigator.finish(this);
                break;
            case R.id.error_cancel:
                // Back to child 0 while the request is sent again.
                ViewAnimatorUtils.showChild(binding.animator, 0);
                loadData();
                break;
        }
    }

    //点击筛选子类
    @Override
    public void onPrimaryFilterClick(JCU0100 date) {
        // A pick opens the journal detail screen for the picked record, then this screen closes.
        ActivityNavigator.startJournalDetail(this, date);
        finish();
    }

    @Override
    public void onSecondaryFilterClick(JCU0200 volume) {

    }
}
