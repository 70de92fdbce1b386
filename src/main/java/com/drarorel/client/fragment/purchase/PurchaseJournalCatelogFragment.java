/*
 * Shows the issues of one journal as a list and marks which of them the logged-in user has already
 * downloaded. The "code" and "title" arguments are read first; the code's first eight characters
 * build the issue-list request. Each returned issue becomes a row whose code joins the entry's
 * code, year and period. The static set of downloaded codes is filled from the download records at
 * start and refilled on each task-change broadcast, which also redraws the rows. A ViewAnimator
 * switches between the loading, content and error children, and a retry click runs the request
 * again.
 */
package com.drarorel.client.fragment.purchase;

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

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.PurchaseJournalCatelogListAdapter;
import com.drarorel.client.fragment.base.MiniFragment;
import com.drarorel.client.model.ExpoPurchaseBean;
import com.drarorel.client.module.down.DownLoader;
import com.drarorel.client.utils.http.CnkiRestClient;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.BroadcastUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseJournalCatelogFragment extends MiniFragment implements View.OnClickListener {

    @BindView(R.id.lv_purchase_journal_activity)
    ListView mListView;
    @BindView(R.id.va_switcher_purchase_journal_state)
    ViewAnimator mSwitchStateView;

    private PurchaseJournalCatelogListAdapter mAdapter;
    /**
     * Static, so every instance of this fragment writes the same set; it is replaced, not merged,
     * and keeps its old value when no user name is stored.
     */
    public static HashSet<String> mAllCodes;
    private String mTitle;
    private String mCode;
    private String mUserName;

    /**
     * Both values go into the arguments bundle, so they survive re-creation; prepData reads them
     * back under the same keys.
     */
    public static PurchaseJournalCatelogFragment getInstance(String code, String title) {
        PurchaseJournalCatelogFragment fragment = new PurchaseJournalCatelogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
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

    /**
     * prepData must run first because loadData reads mCode; the receiver is registered after the
     * request is sent, before any response can arrive.
     */
    private void init() {
        prepData();
        loadData();
        regiBroc();
    }

    private void prepData() {
        Bundle bundle = getArguments();
        mCode = bundle.getString("code");
        mTitle = bundle.getString("title");
        mUserName = AccountPrefs.getLoginUserName();
        if (!XString.isEmpty(mUserName)) {
            mAllCodes = getAllCodes(mUserName);
        }
    }

    /**
     * Handles "com.drarorel.client.task.change": reloads the downloaded codes and redraws rows.
     * mAdapter is null until the first successful load.
     */
    BroadcastReceiver downloadQueu = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!XString.isEmpty(mUserName)) {
                mAllCodes = getAllCodes(mUserName);
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Local registration only; onDestroyView removes the same receiver instance.
     */
    private void regiBroc() {
        IntentFilter filter = new IntentFilter("com.drarorel.client.task.change");
        BroadcastUtils.registerLocalReceiver(getActivity(), downloadQueu, filter);
    }

    private void loadData() {
        // Child 0 is shown while the request runs; child 1 on any success response and child 2 on
        // every failure path.
        AnimUtils.exec(mSwitchStateView, 0);
        // mCode needs at least eight characters or substring throws; for "ABCD1234" the two path
        // parts are "ABCD" and "1234".
        CnkiRestClient.get(WebService.getMagazinePeriodUrl(mCode.substring(0, 4), mCode.substring(4,
                8)), null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                Logger.e(response == null ? "Null" : response.toString());
                AnimUtils.exec(mSwitchStateView, 1);
                try {
                    // A missing key throws JSONException, which the catch below turns into the
                    // error child.
                    String status = response.getString("errorCode");
                    if (status.equals("E0001")) {
                        JSONArray jsonArray = response.getJSONArray("content");
                        // An empty array binds nothing, so the content child stays shown with
                        // whatever adapter the list already had.
                        if (jsonArray != null && jsonArray.length() > 0) {
                            List<ExpoPurchaseBean> list = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                ExpoPurchaseBean bean = new ExpoPurchaseBean();
                                bean.setProductTitle(mTitle);
                                // The three fields are joined with no separator, e.g. "ABCD" +
                                // "2020" + "01" gives "ABCD202001".
                                bean.setProductCode(jsonObject.getString("code") + jsonObject.getString
                                        ("year") + jsonObject.getString("period"));
                                list.add(bean);
                            }
                            // The callback can arrive after the fragment has left its activity;
                            // binding then would have no context for the adapter.
                            if (getActivity() != null) {
                                bindView(list);
                            }
                        }
                    } else {
                        AnimUtils.exec(mSwitchStateView, 2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AnimUtils.exec(mSwitchStateView, 2);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject
                    errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                AnimUtils.exec(mSwitchStateView, 2);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable
                    throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                AnimUtils.exec(mSwitchStateView, 2);
            }
        });
    }

    private void bindView(List<ExpoPurchaseBean> data) {
        // A new adapter replaces the old one on every successful load, and only after that can the
        // receiver's notify call reach it.
        mAdapter = new PurchaseJournalCatelogListAdapter(getActivity(), data);
        mListView.setAdapter(mAdapter);
    }

    // 获取已经下载的所有期刊对象
    private HashSet<String> getAllCodes(String userName) {
        HashSet<String> mDownAllCodes = new HashSet<>();
        Cursor cursor = DownLoader.queryByUserName(userName);
        try {
            // Throws IllegalArgumentException if the column is absent; the finally block still
            // closes the cursor.
            int mCodeColumnId = cursor.getColumnIndexOrThrow("Code");
            while (cursor.moveToNext()) {
                String code = cursor.getString(mCodeColumnId);
                mDownAllCodes.add(code);
            }
        } finally {
            cursor.close();
        }

        return mDownAllCodes;
    }

    @Override
    @OnClick(R.id.purchase_filter_failure)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.purchase_filter_failure:
                // Rerunning loadData shows the loading child again before the new request.
                loadData();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterBroadcast();
    }

    private void unregisterBroadcast() {
        // Pairs with regiBroc; called from onDestroyView so the receiver stops touching views that
        // no longer exist.
        BroadcastUtils.unregisterLocalReceiver(getActivity(), downloadQueu);
    }

    public void onResume() {
        super.onResume();
        // Page timing starts here and is closed by the matching onPageEnd call in onPause under
        // the same page name.
        StatService.onPageStart(getActivity(), "PurchaseJournalCatelogFragment");
    }

    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "PurchaseJournalCatelogFragment");
    }
}
