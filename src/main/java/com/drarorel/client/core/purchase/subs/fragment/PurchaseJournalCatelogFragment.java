/*
 * Shows the issues of one journal year and marks which ones the user has already stored. The code
 * argument holds a 4-character journal code followed by a 4-character year. Both are posted to the
 * catalog URL, and each non-blank row becomes an item whose product code is journal + year + row.
 * A static set of codes, read from DownLoader for the logged-in user, is refreshed on every
 * file-queue broadcast, and the adapter is then redrawn. The receiver is registered from
 * onViewCreated and removed in onDestroyView.
 */
package com.drarorel.client.core.purchase.subs.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.net.api.ApiUrls;
import com.drarorel.client.core.purchase.subs.adapter.PurchaseJournalCatelogListAdapter;
import com.drarorel.client.module.down.DownLoader;
import com.drarorel.client.model.ExpoPurchaseBean;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.converter.XConverter;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import app.util.StringUtils;
import com.lanvarix.http.client.library.handler.StringCallback;
import com.lanvarix.utils.library.BroadcastHelper;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

public class PurchaseJournalCatelogFragment extends BaseFragment3 implements View.OnClickListener {

    private String code;
    private String title;
    private String userName;
    private PurchaseJournalCatelogListAdapter adapter;
    // Codes stored for the current user, refreshed whenever the file queue changes
    public static HashSet<String> journalCodes;

    private List<ExpoPurchaseBean> items;

    @BindView(R.id.lv_purchase_journal_activity)
    ListView mListView;
    @BindView(R.id.va_switcher_purchase_journal_state)
    ViewAnimator mSwitchStateView;

    /**
     * Expects the bundle written by newInstance; the code set is read only when a user name is
     * present.
     */
    private void readArguments() {
        Bundle args = getArguments();
        code = args.getString("code");
        title = args.getString("title");
        userName = AccountPrefs.getLoginUserName();
        if (!StringUtils.isEmpty(userName)) {
            journalCodes = queryJournalCodes(userName);
        }
    }

    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter("com.drarorel.client.file.queues.change");
        BroadcastHelper.register(getActivity(), receiver, intentFilter);
    }

    /**
     * Arguments are read first because loadCatalog needs code and title, and items must exist
     * before a response can append to it.
     */
    private void init() {
        readArguments();
        initData();
        loadCatalog();
        registerReceiver();
    }

    private void initData() {
        items = new ArrayList<>();
    }

    /**
     * Appends the parsed rows, attaches a new adapter over the same list, and shows child 1.
     */
    private void showItems(List<ExpoPurchaseBean> beans) {
        items.addAll(beans);
        adapter = new PurchaseJournalCatelogListAdapter(getActivity(), items);
        mListView.setAdapter(adapter);
        ViewAnimatorUtils.switchTo(mSwitchStateView, 1);
    }

    /**
     * Rereads the stored codes, then redraws the rows so their stored state follows the queue.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!StringUtils.isEmpty(userName)) {
                journalCodes = queryJournalCodes(userName);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Collects the "Code" column of every row for the user; duplicate codes collapse into one
     * entry.
     */
    private HashSet<String> queryJournalCodes(String name) {
        HashSet<String> set = new HashSet<>();
        Cursor cursor = DownLoader.queryByUserName(name);
        int colIndex = cursor.getColumnIndexOrThrow("Code");
        while (cursor.moveToNext()) {
            set.add(cursor.getString(colIndex));
        }
        cursor.close();
        return set;
    }

    public static PurchaseJournalCatelogFragment newInstance(String code, String title) {
        Bundle bundle = new Bundle();
        PurchaseJournalCatelogFragment fragment = new PurchaseJournalCatelogFragment();
        bundle.putString("code", code);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * code must be at least 8 characters long, or substring throws before any request is made.
     * Example: "ABCD1234" gives journal "ABCD", year "1234", and row "05" gives product code
     * "ABCD123405".
     */
    private void loadCatalog() {
        final String code = PurchaseJournalCatelogFragment.this.code.substring(0, 4);
        final String year = PurchaseJournalCatelogFragment.this.code.substring(4, 8);
        final LinkedHashMap<String, String> parameters = new LinkedHashMap<>();
        parameters.put("code", code);
        parameters.put("year", year);
        parameters.put("isAllNeed", "true");
        ApiClient.postForm("V5", ApiUrls.getJournalCatalogUrl(), parameters, new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.switchTo(mSwitchStateView, 2);
            }

            @Override
            public void onSuccess(int i, Headers headers, String response) {
                try {
                    com.orhanobut.logger.Logger.d(response);
                    JSONObject json = JSON.parseObject(response);
                    // A null parse result takes the failure branch. A missing "errorcode" unboxes
                    // to an exception, which the catch also turns into child 2.
                    if (json != null && json.getInteger("errorcode") == 1) {
                        JSONArray jsonArray = json.getJSONArray("rows");
                        List<ExpoPurchaseBean> beanList = new ArrayList<>();
                        for (int index = 0; index < jsonArray.size(); index++) {
                            String current = jsonArray.getString(index);
                            if (current != null && current.trim().length() > 0) {
                                ExpoPurchaseBean bean = new ExpoPurchaseBean();
                                bean.setProductTitle(PurchaseJournalCatelogFragment.this.title);
                                bean.setProductCode(code + year + current);
                                beanList.add(bean);
                            }
                        }
                        // Skips rendering if the fragment has lost its activity while the request
                        // was running.
                        if (getActivity() != null) {
                            showItems(beanList);
                        }
                    } else {
                        ViewAnimatorUtils.switchTo(mSwitchStateView, 2);
                    }
                } catch (Exception e) {
                    ViewAnimatorUtils.switchTo(mSwitchStateView, 2);
                }
            }
        });
    }

    @OnItemClick
    public void OnItemClick(int position) {
        ActivityNavigator.startExpoDetail(getContext(), XConverter.ExpoPurchaseBean2ArticleExpoPackBean(items.get(position)));
    }

    @OnClick
    @Override
    public void onClick(View v) {
        // Only the failure view retries: it shows child 0 and requests the catalog again.
        if (v.getId() == R.id.purchase_filter_failure) {
            ViewAnimatorUtils.switchTo(mSwitchStateView, 0);
            loadCatalog();
        }
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_purchase_catelog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BroadcastHelper.unregister(getActivity(), receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(getActivity(), "PurchaseJournalCatelogFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "PurchaseJournalCatelogFragment");
    }
}
