/*
 * Shows the periods of one product and year that can be bought, and opens one when the user taps
 * it. The code argument is split into product code and year and posted with the account openid;
 * each non-blank row in the reply becomes a bean whose code is product, year and row joined, and
 * the beans feed a list adapter. Before the request, the codes this user has queued in the
 * download store are loaded into a shared static set. A local broadcast reloads that set and
 * redraws the list. onCreateView builds the binding, onViewCreated runs init, and onDestroyView
 * unregisters the receiver.
 */
package app.list;

import app.util.ReceiverUtils;

import app.base.ui.BaseFragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.model.ExpoPurchaseBean;

import app.adapter7.ExpoPurchaseAdapter;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

import log.Logger;

import app.text4.TextFormatter;

import app.binding.ListStateBinding5;

import app.download2.DownloadHelper;

import app.account2.AccountPrefs;

import app.net2.HttpRequests;

import app.net.api.ApiUrls;

import app.net.callback.ResponseCallback;

import app.util.ViewAnimatorUtils;

import app.collect.convert.CollectionModelFactory;

import app.dialog.price.CountDialog;

import app.activity.ActivityNavigator;

public class PurchaseListFragment2 extends BaseFragment implements View.OnClickListener {

    /**
     * Static, so every instance of this fragment shares one set. readArguments and the queue
     * receiver replace it with a fresh set rather than editing it, and they do so only when the
     * login user name is not blank.
     */
    public static HashSet queuedCodes;

    /**
     * Product code followed by year, as stored by newInstance. loadPurchases needs at least eight
     * characters here, or substring throws.
     */
    private String code;
    private String title;
    /**
     * Login user name read in readArguments; when it is blank the shared set keeps whatever value
     * it had.
     */
    private String userId;

    /**
     * Backing list for the adapter. initData creates it before the request, so onSuccess always
     * has a list to append to.
     */
    private List purchases;
    private ListStateBinding5 binding;
    private ExpoPurchaseAdapter adapter;

    /**
     * The same instance is passed to register and unregister, so the two calls match.
     */
    BroadcastReceiver queueReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The adapter stays null until the first successful load, so before then only the set
            // is rebuilt.
            if (!TextFormatter.isBlank(userId))
                queuedCodes = queryQueuedCodesFromDb(userId);
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }
    };

    /**
     * Rows are appended, then a new adapter is built over the whole list and the animator switches
     * to child 1.
     */
    private void showPurchases(List list) {
        purchases.addAll(list);
        adapter = new ExpoPurchaseAdapter(getActivity(), purchases);
        binding.listView.setAdapter(adapter);
        ViewAnimatorUtils.showChild(binding.viewAnimator, 1);
    }

    /**
     * Each Code value from the user's rows goes into a set, so a code that appears twice is kept
     * once. The finally block closes the cursor even if getColumnIndexOrThrow fails because the
     * column is missing.
     */
    private HashSet queryQueuedCodesFromDb(String userId) {
        HashSet hashSet = new HashSet();
        Cursor cursor = DownloadHelper.queryModifiedSince(userId);
        try {
            int columnIndex = cursor.getColumnIndexOrThrow("Code");
            for (; cursor.moveToNext(); ) {
                String code = cursor.getString(columnIndex);
                hashSet.add(code);
            }
        } finally {
            cursor.close();
        }
        return hashSet;
    }

    /**
     * Code and title go into the arguments bundle under the keys readArguments reads, so they
     * survive when the fragment is recreated.
     */
    public static PurchaseListFragment2 newInstance(String code, String title) {
        PurchaseListFragment2 fragment = new PurchaseListFragment2();
        Bundle arguments = new Bundle();
        arguments.putString("code", code);
        arguments.putString("title", title);
        fragment.setArguments(arguments);
        return fragment;
    }

    private void loadPurchases() {
        // The code argument starts with a 4-character product code followed by a 4-digit year
        String productCode = code.substring(0, 4);
        // For example, a code of "ABCD2020" gives productCode "ABCD" and year "2020"; any
        // characters after index 8 are ignored here.
        String year = code.substring(4, 8);
        // LinkedHashMap keeps insertion order, so the JSON carries code, year and openid in that
        // order.
        AbstractMap<String, Object> maps = new LinkedHashMap<String, Object>();
        maps.put("code", productCode);
        maps.put("year", year);
        String openId = AccountPrefs.getOpenId();
        maps.put("openid", openId);
        String payload = JSON.toJSONString(maps);
        HttpRequests.postJsonWithPayload(ApiUrls.journalPeriodListUrl(), payload, new ResponseCallback() {

            @Override
            public void onFailure(Exception e) {
                // A transport failure shows child 2, the same child as a rejected or unparsable
                // reply.
                ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
            }

            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.debug(response);
                    JSONObject object = JSON.parseObject(response);
                    // Only errorcode 1 counts as success; a null parse result or any other code
                    // shows child 2.
                    if (object == null || object.getInteger("errorcode") != 1) {
                        ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                        return;
                    }
                    JSONArray array = object.getJSONArray("rows");
                    List list = new ArrayList();
                    for (int i = 0; i < array.size(); i++) {
                        String string = array.getString(i);
                        // Null or blank rows are skipped. For example, row "05" with product
                        // "ABCD" and year "2020" gives the code "ABCD202005".
                        if (string != null && string.trim().length() > 0) {
                            ExpoPurchaseBean bean = new ExpoPurchaseBean();
                            bean.setProductTitle(PurchaseListFragment2.this.title);
                            bean.setProductCode(productCode + year + string);
                            list.add(bean);
                        }
                    }
                    // The reply can arrive after the fragment has detached; the adapter needs the
                    // activity, so rendering is skipped when there is none.
                    if (getActivity() != null)
                        showPurchases(list);
                } catch (Exception e) {
                    // Any exception while reading the reply, such as a missing rows array, also
                    // ends on child 2.
                    ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                }
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, Object body) {
                // The Object-bodied callback casts the body and hands it to the String overload,
                // so both paths share one parser.
                onSuccess(statusCode, headers, (String) body);
            }
        });
    }

    /**
     * Order matters: arguments come first because loadPurchases reads code and title, and the list
     * must exist before a reply can append to it.
     */
    private void init() {
        readArguments();
        initData();
        initView();
        loadPurchases();
        registerReceiver();
    }

    private void initData() {
        purchases = new ArrayList<>();
    }

    private void initView() {
        binding.listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView adapterView, View view, int i, long l) {
                // Position i indexes purchases directly, because the adapter was built over that
                // same list.
                JCU0100 journalUnit = CollectionModelFactory
                        .expoPurchaseToJcu((ExpoPurchaseBean) purchases.get(i));
                String code = journalUnit.getCode();
                String year = journalUnit.getYear();
                String issue = journalUnit.getMonth();
                // The dialog answers through callbacks. Confirm opens the detail screen, and
                // cancel calls h with a fixed message. A count of 4 calls h with another message
                // instead of opening; every other count opens the detail screen.
                CountDialog.open(getParentFragmentManager(), code, year, issue,
                        new CountDialog.CountListener() {

                            @Override
                            public void onConfirm() {
                                ActivityNavigator.startJournalDetail(getContext(), journalUnit);
                            }

                            @Override
                            public void onCancel() {
                                com.lanvarix.utils.library.a_2.h(getContext(), "检验失败");
                            }

                            @Override
                            public void onCount(int count) {
                                switch (count) {
                                    case 4:
                                        com.lanvarix.utils.library.a_2.h(getContext(), "该刊不支持下载阅读");
                                        break;

                                    default:
                                        ActivityNavigator.startJournalDetail(getContext(), journalUnit);
                                        break;
                                }
                            }
                        });
            }
        });
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        // Arguments must have been set through newInstance; without them getArguments returns null
        // and this line throws.
        code = arguments.getString("code");
        title = arguments.getString("title");
        userId = AccountPrefs.getLoginUserName();
        if (!TextFormatter.isBlank(userId))
            queuedCodes = queryQueuedCodesFromDb(userId);
    }

    private void registerReceiver() {
        // The receiver fires only for broadcasts that carry exactly this action string.
        IntentFilter intentfilter = new IntentFilter("com.drarorel.client.file.queues.change");
        ReceiverUtils.registerLocalReceiver(getActivity(), queueReceiver, intentfilter);
    }

    @Override
    public void onClick(View view) {
        // Only one view id is handled: the animator goes back to child 0 and the request is sent
        // again.
        switch (view.getId()) {
            case 2131372007:
                ViewAnimatorUtils.showChild(binding.viewAnimator, 0);
                loadPurchases();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = ListStateBinding5.inflate(layoutInflater, viewGroup, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the registration made during onViewCreated, so each view
        // lifetime holds one registration.
        ReceiverUtils.unregisterLocalReceiver(getActivity(), queueReceiver);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        init();
    }
}
