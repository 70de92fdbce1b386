/*
 * Lets the user pick a year and month for a catalog item, then passes the choice on to a day-level
 * picker and returns the finished item to the caller. The item comes from the launching intent.
 * Its code drives a network request for the available years and months. Years fill a list, and the
 * months of the selected year are shown in a replaceable fragment. Picking a month starts
 * NewsCatalogMonthFilterActivity for a result, and that result is written back into the item. The
 * static selectedMonths list is shared state that the month activity reads.
 */
package com.drarorel.client.core.catalog.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONException;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.NewsPaperDateBean;
import com.drarorel.client.model.NewsPaperDaysBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Headers;

import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import app.binding.ListPageBinding6;
import app.net.callback.ActivityAwareCallback;
import app.catalog3.MonthsFragment;
import app.journal2.DateAdapter;
import log.Logger;
import app.net2.HttpRequests;
import app.util.ViewAnimatorUtils;

/**
 * 目录筛选
 */
public class NewsCatalogFilterActivity extends BaseActivity implements View.OnClickListener, MonthsFragment.MonthSelectListener {

    /**
     * year and month start as the saved selection from the incoming item; onMonthSelected
     * overwrites them with the month the user picked.
     */
    private String year, month, code, name;
    private JCU0100 catalogItem;
    //选中位置
    private int selectedIndex;
    private DateAdapter adapter;
    private FilterItemClickListener itemListener;
    // 当前选中年份的月份列表，供 NewsCatalogMonthFilterActivity 读取
    public static List selectedMonths;

    private ListPageBinding6 binding;


    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558672);
        // 设置Data变量
        binding.setClickListener(this);
    }

    @Override
    public void init() {
        // Order matters: prepData sets name and code, which bindView and the request read, and
        // initData must create the adapter and listener before the response callback uses them.
        prepData();
        bindView();
        initData();
        loadData();
    }

    // 绑定数据到视图
    private void bindView() {
        binding.titleText.setText(name);
    }

    private void initData() {
        adapter = new DateAdapter(this);
        itemListener = new FilterItemClickListener();
    }

    private void loadData() {
        fetchYearMonths();
    }

    // 获取 年 月 信息
    private void fetchYearMonths() {
        String api = ApiUrls.newspaperYearMonthUrl(code);
        HttpRequests.getFromUrl("V5", api, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                // Any request failure switches the view switcher to child 2, the same child used
                // for parse errors and non-success codes.
                ViewAnimatorUtils.showChild(binding.viewSwitcher, 2);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                try {
                    Logger.log(body);
                    JSONObject obj = JSON.parseObject(body);
                    String status = obj.getString("errorCode");
                    // Only the "E0001" code is treated as success; any other code falls through to
                    // child 2.
                    if ("E0001".equals(status)) {
                        ArrayList<NewsPaperDateBean> data = new ArrayList<>();
                        JSONArray content = obj.getJSONArray("content");
                        JSONArray items;
                        List<String> months;
                        JSONObject item;
                        // This local year shadows the field, which is why the field is read
                        // explicitly through NewsCatalogFilterActivity.this below.
                        String year = "";
                        for (int i = 0; i < content.size(); i++) {
                            item = content.getJSONObject(i);
                            year = item.getString("year");
                            items = item.getJSONArray("months");
                            // Years whose months array is missing or empty are dropped, so the
                            // list only offers years with something to pick.
                            if (items != null && items.size() > 0) {
                                months = new ArrayList<>();
                                for (int j = 0; j < items.size(); j++) {
                                    item = items.getJSONObject(j);
                                    String month = item.getString("month");
                                    if (!month.isEmpty()) {
                                        // Builds a tag of the form code:year:month, for example
                                        // code "A1", year "2020", month "05" gives "A1:2020:05";
                                        // onMonthSelected splits on ':' and reads indices 1 and 2.
                                        month = code + ":" + year + ":" + month;
                                        months.add(month);
                                    }
                                }
                                NewsPaperDateBean dateBean = new NewsPaperDateBean(year, months);
                                data.add(dateBean);
                            }
                        }

                        // Reverses the year order that the server sent before the list is built.
                        Collections.reverse(data);

                        // Falls back to row 0 when the saved year is not in the list.
                        selectedIndex = findYearPosition(data);

                        adapter.setDates(data);
                        adapter.setSelectedPosition(selectedIndex);
                        binding.listView.setAdapter(adapter);
                        binding.listView.setOnItemClickListener(itemListener);

                        selectedMonths.clear();
                        // The guard avoids calling getItem on an empty adapter; with no data,
                        // selectedMonths stays empty and no fragment is shown.
                        if (!data.isEmpty()) {
                            selectedMonths.addAll(adapter.getItem(selectedIndex).getMonths());
                            // On first load, the saved year serves as both the selection year and
                            // the dialog year.
                            showMonths(adapter.getItem(selectedIndex).getMonths(), NewsCatalogFilterActivity.this.year,
                                    NewsCatalogFilterActivity.this.month, NewsCatalogFilterActivity.this.year);
                        }
                        ViewAnimatorUtils.showChild(binding.viewSwitcher, 1);
                    } else {
                        ViewAnimatorUtils.showChild(binding.viewSwitcher, 2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.showChild(binding.viewSwitcher, 2);
                }
            }
        });
    }

    //计算上次保存的年份 对应 listView 的 位置
    protected int findYearPosition(ArrayList<NewsPaperDateBean> datas) {
        // Linear match on the year string, for example saved "2019" in ["2021","2020","2019"]
        // returns 2.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getYear().equals(this.year)) {
                return i;
            }
        }
        return 0;
    }

    public void showMonths(List<String> months, String year, String month, String dialogYear) {
        // Skips the fragment transaction once the activity is finishing, because a late network
        // response could otherwise commit onto a dead activity.
        if (!isFinishing()) {
            FragmentManager fm = getSupportFragmentManager();
            MonthsFragment fragment = MonthsFragment.newInstance(months, year, month, dialogYear);
            FragmentTransaction transaction = fm.beginTransaction();
            // replace keeps at most one months fragment in the container.
            transaction.replace(2131364761, fragment);
            transaction.commit();
        }
    }

    // 解析 Year Month Code CategoryTitle
    private void prepData() {
        catalogItem = (JCU0100) getIntent().getParcelableExtra("JCU0100");
        // A missing extra leaves code, name, year and month as empty strings rather than null.
        code = catalogItem == null ? "" : catalogItem.getCode();
        name = catalogItem == null ? "" : catalogItem.getName();
        year = catalogItem == null ? "" : catalogItem.getYear();
        month = catalogItem == null ? "" : catalogItem.getMonth();

        selectedMonths = new ArrayList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131364757:
                ActivityNavigator.finish(this);
                break;
            // Retry: shows child 0 and repeats the request.
            case 2131364759:
                ViewAnimatorUtils.showChild(binding.viewSwitcher, 0);
                loadData();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        ActivityNavigator.finish(this);
        super.onBackPressed();
    }

    private class FilterItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
            adapter.setSelectedPosition(position);
            adapter.notifyDataSetChanged();
            // Posting defers the scroll until after the list has processed the selection change.
            binding.listView.post(new Runnable() {
                public void run() {
                    scrollToItem(position);
                }
            });
            List<String> months = adapter.getItem(position).getMonths();
            selectedMonths.clear();
            selectedMonths.addAll(months);

            Logger.log(months.toString());
            // Passes the previously chosen year and month along with the clicked row's year, so
            // the fragment can tell whether the saved month belongs to this year.
            showMonths(months, year, month, adapter.getItem(position).getYear());
        }

        private void scrollToItem(int adapterPosition) {
            final int currFirstVisible = binding.listView.getFirstVisiblePosition();
            final int currLastVisible = binding.listView.getLastVisiblePosition();
            // Example: first visible 3 and last visible 9 give numVisible 6, so clicking row 10
            // scrolls toward row 14, which brings the clicked row up with rows after it.
            int numVisible = currLastVisible - currFirstVisible;
            binding.listView.smoothScrollToPosition(adapterPosition + numVisible - 2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the launch in onMonthSelected; resultCode is not checked, only
        // whether data came back.
        if (data != null && requestCode == 0) {
            NewsPaperDaysBean newspapaerDay = (NewsPaperDaysBean) data.getParcelableExtra("NewsPaperDaysBean");
            this.catalogItem.setMonth(newspapaerDay.getMonth());
            // The picked period is stored as the item's day, and the updated item is returned to
            // this activity's caller with result code 0.
            this.catalogItem.setDay(newspapaerDay.getPeriod());

            Intent intent = new Intent();
            intent.putExtra("JCU0100", this.catalogItem);
            setResult(0, intent);
            ActivityNavigator.finish(this);
        }
    }

    @Override
    public void onMonthSelected(String tag) {
        // Relies on the code:year:month tag format built when parsing the response.
        String[] splits = tag.split(":");
        year = splits[1];
        month = splits[2];

        this.catalogItem.setYear(year);
        this.catalogItem.setMonth(month);
        Intent intent = new Intent(this, NewsCatalogMonthFilterActivity.class);
        intent.putExtra("JCU0100", this.catalogItem);
        startActivityForResult(intent, 0);
    }
}
