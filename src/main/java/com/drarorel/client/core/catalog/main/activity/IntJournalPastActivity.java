/*
 * Lists every year that a journal has back issues for and shows that year's volumes beside the
 * list. The JCU0200 journal from the intent is posted by its code; each returned row is cut into a
 * year and kept as a volume code. Distinct years fill the list, and one PeriodicalVolumeFragment
 * per year is cached in fragmentMap, shown or hidden inside a single transaction. Leaving by back
 * returns the original journal as the result. A pick from the filter callback returns the chosen
 * volume and closes the screen.
 */
package com.drarorel.client.core.catalog.main.activity;

import app.activity.ActivityNavigator;
import app.catalog3.PeriodicalVolumeFragment;
import app.filter.FilterFragment;
import app.journal2.YearTabAdapter;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import app.util.ViewAnimatorUtils;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.binding.LoadingListBinding;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.bean.JCU.JCU0200;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;

import okhttp3.Headers;

/**
 * 外文往期细化
 */
public class IntJournalPastActivity extends BaseActivity implements View.OnClickListener, FilterFragment.OnFilterItemClickListener {

    /**
     * Used as the extra key both for reading the incoming journal and for returning the result.
     */
    private static final String JCU0200 = "JCU0200";

    private JCU0200 journal;
    private LoadingListBinding binding;

    private YearTabAdapter adapter;
    private ArrayMap<String, Fragment> fragmentMap;
    /**
     * volumeCodes keeps every accepted raw row in response order. years keeps each year only once,
     * in first-seen order, and backs the list adapter.
     */
    private ArrayList<String> volumeCodes, years;

    /**
     * Stays 0 when the journal's year is not in the loaded list.
     */
    private int selectedIndex = 0;

    @Override
    public void init() {

        prepData();
        initView();

        // initData creates the lists, adapter and fragment map that the loadData callback fills,
        // so it must run before loadData.
        initData();

        // The request is sent only when an intent journal exists.
        if (journal != null) loadData();
    }

    private void prepData() {
        journal = getIntent().getParcelableExtra(JCU0200);
    }

    private void initData() {

        binding.emptyText.setText(journal.getName());

        years = new ArrayList<>();
        volumeCodes = new ArrayList<>();

        adapter = new YearTabAdapter(this);
        fragmentMap = new ArrayMap<>();
    }

    private void initView() {

        // Every tap on a year row goes through onYearItemSelected, which updates the highlight,
        // the scroll position and the shown fragment.
        binding.listView.setOnItemClickListener((parent, view, position, id) ->
                onYearItemSelected(parent, view, position, id));
    }

    @Override
    public void initContentView() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_catalog_filter);
        binding.setListener(this);
    }

    @Override
    public void onBackPressed() {

        // The incoming journal is handed back unchanged as RESULT_OK, so the caller always gets a
        // result on back.
        Intent data = new Intent();
        data.putExtra(JCU0200, journal);
        setResult(RESULT_OK, data);

        super.onBackPressed();
    }

    private void loadData() {

        JSONObject params = new JSONObject();
        params.put("code", journal.getCode());

        Logger.log("外文期刊全部往期，根据code请求年卷列表：" + params);

        // Posts the journal code; the success callback fills years and volumeCodes, and every
        // failure path shows animator child 2.
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.enYviUrl(), params.toJSONString(), new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception exception) {
                ViewAnimatorUtils.showChild(binding.animator, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String json) {

                try {

                    Logger.log("外文期刊全部往期，根据code获取年卷列表：" + json);
                    JSONObject root = com.alibaba.fastjson2.JSON.parseObject(json);

                    // Success needs a code of exactly 1. A missing "code" unboxes a null Integer
                    // and throws; the catch below turns that into child 2.
                    if (root != null && root.getInteger("code") == 1) {
                        JSONArray ary = root.getJSONArray("rows");

                        for (int i = 0; i < ary.size(); i++) {
                            // Each row is sliced by position: characters 1 to 4 are the year, and
                            // the text from index 6 on is the rest. For a row "Y2020N01" this
                            // gives year "2020" and rest "01". A row shorter than five characters
                            // throws and ends in the error view.
                            String year = ary.getString(i).substring(1, 5);
                            String volume = ary.getString(i).substring(6);

                            // A row whose year trims to four characters adds its raw text to
                            // volumeCodes, but adds its year only if that year is new.
                            if (year != null && year.trim().length() == 4) {
                                if (!years.contains(year)) years.add(year);
                                volumeCodes.add(ary.getString(i));
                            }
                        }

                        adapter.setItems(years);

                        // The last matching year wins. If no year matches, selectedIndex keeps its
                        // earlier value, which is 0 on first load.
                        for (int i = 0; i < years.size(); i++) {
                            if (journal.getYear().equals(years.get(i))) {
                                selectedIndex = i;
                            }
                        }

                        adapter.setSelectedPosition(selectedIndex);
                        binding.listView.setAdapter(adapter);
                        // The list jumps only when the selected year is past index 10; otherwise
                        // it starts at the top.
                        if (selectedIndex > 10) {
                            binding.listView.setSelection(selectedIndex);
                        }
                        // The first fragment shown is for the journal's own year, together with
                        // the full list of volume codes.
                        showJournalFragment(journal.getYear(), journal, volumeCodes);
                        ViewAnimatorUtils.showChild(binding.animator, 1);
                    } else {
                        ViewAnimatorUtils.showChild(binding.animator, 2);
                    }

                } catch (Exception e) {
                    ViewAnimatorUtils.showChild(binding.animator, 2);
                }
            }
        });
    }

    /**
     * 显示期刊
     */
    private void showJournalFragment(String year, JCU0200 journal, ArrayList<String> volumeCodes) {
        // No fragment transaction is started once the activity is finishing.
        if (!this.isFinishing()) {
            switchFragment(year, journal, volumeCodes);
        }
    }

    /**
     * 切换fragment
     */
    private void switchFragment(String year, JCU0200 journal, ArrayList<String> volumeCodes) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // All cached fragments are hidden first, so only the one for the requested year stays
        // visible after commit.
        hideFragments(transaction);

        // A year seen before reuses its cached fragment by showing it. A new year creates a
        // fragment, caches it under that year and adds it to fragment_container.
        if (fragmentMap.containsKey(year) && fragmentMap.get(year) != null) {
            transaction.show(fragmentMap.get(year));
        } else {
            Fragment internationalFragment = PeriodicalVolumeFragment.newInstance(year, journal, volumeCodes);
            fragmentMap.put(year, internationalFragment);
            transaction.add(R.id.fragment_container, internationalFragment);
        }

        transaction.commit();
    }

    /**
     * 这里主要用隐藏方式,方便复用
     */
    private void hideFragments(FragmentTransaction transaction) {

        for (Fragment fragment : fragmentMap.values()) {
            transaction.hide(fragment);
        }
    }

    /**
     * 年份列表item被选中后的回调
     */
    private void onYearItemSelected(AdapterView<?> parent, View view, int position, long id) {

        adapter.setSelectedPosition(position);
        // notifyDataSetChanged makes the list redraw with the new highlight.
        adapter.notifyDataSetChanged();

        // The scroll is posted to the list's queue, so it runs after this click handler returns.
        binding.listView.post(() ->
                scrollToPosition(position));

        showJournalFragment(years.get(position), journal, volumeCodes);
    }

    private void scrollToPosition(int position) {

        int firstVisible = binding.listView.getFirstVisiblePosition();
        int lastVisible = binding.listView.getLastVisiblePosition();

        // The target is the tapped position plus the visible span, minus 2. For example, tapping 5
        // with rows 0 to 7 visible gives 5 + 7 - 0 = 12, so the list scrolls to 10.
        int newPosition = position + lastVisible - firstVisible;
        binding.listView.smoothScrollToPosition(newPosition - 2);
    }

    /**
     * Primary filter clicks are ignored on this screen.
     */
    @Override
    public void onPrimaryFilterClick(JCU0100 date) {

    }

    @Override
    public void onSecondaryFilterClick(JCU0200 volume) {

        // A chosen volume replaces the incoming journal as the result, and the screen closes at
        // once.
        Intent data = new Intent();
        data.putExtra(JCU0200, volume);
        setResult(RESULT_OK, data);

        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.center_view:
                ActivityNavigator.finish(this);
                break;

            // Retry shows child 0, then sends the request again if a journal exists. The years and
            // volumeCodes gathered so far are not cleared.
            case R.id.error_cancel:
                ViewAnimatorUtils.showChild(this.binding.animator, 0);

                if (journal != null) {
                    IntJournalPastActivity.this.loadData();
                }
                break;
        }
    }
}
