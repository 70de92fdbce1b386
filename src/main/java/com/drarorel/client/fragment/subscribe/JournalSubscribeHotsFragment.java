/*
 * Fetches a list of popular journal subscriptions over HTTP, turns each JSON item into a
 * SubscriptionBean and shows them in a list inside a ViewAnimator. The animator's child index is
 * always a State ordinal, so the layout's children must be ordered Loading, Success, Failure,
 * Blank. onViewCreated runs init, which registers a local broadcast receiver, finds the views,
 * builds the adapter and only then starts the request, because the response callbacks touch
 * mSwitcher and bindView uses mAdapter. Tapping the failure view shows the loading child and
 * repeats the request. Tapping a row converts its bean into a SubscribeBean and hands it to
 * Switcher. The receiver is unregistered in onDestroyView.
 */
package com.drarorel.client.fragment.subscribe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ViewAnimator;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.SubScribeListAdapter;
import com.drarorel.client.bean.SubscribeBean;
import com.drarorel.client.bean.SubscriptionBean;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.data.XData;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.image.ImageUtil;
import com.drarorel.client.utils.log.DebugLog;
import com.drarorel.client.utils.switcher.Switcher;
import app.net.api.ApiUrls;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.ArrayList;

import cz.msebera.android.httpclient.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JournalSubscribeHotsFragment extends SubScribeBaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Created once per view in initData; both bindView and the broadcast receiver use this same
     * instance.
     */
    private SubScribeListAdapter mAdapter;

    /**
     * Stays null until the first response with a non-empty content array; onItemClick indexes it
     * by list position, which works because bindView gives the adapter this same list.
     */
    private ArrayList<SubscriptionBean> mSubscriptions;

    private ViewAnimator mSwitcher;

    private ListView mHotListView;

    private LinearLayout mFailureView;

    private SubionChangeReceiver mSubionChangeReceiver;

    /**
     * Each ordinal doubles as a ViewAnimator child index: Loading 0, Success 1, Failure 2, Blank
     * 3.
     */
    public enum State {Loading, Success, Failure, Blank}

    /**
     * The code goes into the fragment arguments rather than a field, so getCode can still read it
     * after the system recreates the fragment.
     */
    public static JournalSubscribeHotsFragment getInstance(String code) {
        JournalSubscribeHotsFragment contentFragment = new JournalSubscribeHotsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    public String getCode() {
        // getArguments returns null for an instance that was not built through getInstance, so
        // this call would throw on one.
        return getArguments().getString("code");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subscribe_hots, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Order matters: initView must run before loadData because every response path switches
     * mSwitcher, and initData must run before any response reaches bindView.
     */
    private void init() {
        regiRecr();
        initView();
        initData();
        loadData();
    }

    private void regiRecr() {
        mSubionChangeReceiver = new SubionChangeReceiver();
        IntentFilter subionChangefilter = new IntentFilter();
        // The sender must broadcast this exact action string through LocalBroadcastManager; a
        // global broadcast with the same action never reaches this receiver.
        subionChangefilter.addAction("com.drarorel.client.subion.change");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mSubionChangeReceiver, subionChangefilter);
    }

    class SubionChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.drarorel.client.subion.change")) {
                // Only redraws the existing rows so the adapter can show the new subscription
                // state; the hot list itself is not fetched again.
                mAdapter.notifyDataSetChanged();
            }
        }

    }

    private void initView() {
        mSwitcher = (ViewAnimator) findViewById(R.id.fragment_subscribe_hots_switcher);
        mHotListView = (ListView) findViewById(R.id.fragment_subscribe_hots_hotlist);
        mFailureView = (LinearLayout) findViewById(R.id.fragment_subscribe_hots_failure);
        mHotListView.setOnItemClickListener(this);
        mFailureView.setOnClickListener(this);
    }

    /**
     * getView is non-null only after onCreateView has returned, so this helper works only from
     * onViewCreated onward.
     */
    private View findViewById(int id) {
        return getView().findViewById(id);
    }

    private void initData() {
        mAdapter = new SubScribeListAdapter(getActivity());
    }

    /**
     * The request runs asynchronously, so its result arrives later and only the switcher and
     * bindView show it; the first call comes from init and later ones from a tap on the failure
     * view.
     */
    private void loadData() {
        CnkiRestClient.get(ApiUrls.packHotSubsUrl(), null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    DebugLog.d("devtag", response.toString());
                    // Only the errorCode "E0001" counts as success; any other value, including a
                    // missing content array behind it, shows the Failure child.
                    String ErrorCode = response.getString("errorCode");
                    if (ErrorCode.equals("E0001")) {
                        JSONArray content = response.getJSONArray("content");
                        // An empty array shows the Blank child instead of Failure, which tells the
                        // user the server answered but had nothing to list.
                        if (content != null && content.length() > 0) {
                            // A fresh list on each load means a retry replaces the earlier rows
                            // instead of appending to them.
                            mSubscriptions = new ArrayList<>();
                            for (int i = 0; i < content.length(); i++) {
                                JSONObject item = content.getJSONObject(i);
                                // Every row built here gets the fixed publication type "p", which
                                // onItemClick later passes on in the SubscribeBean.
                                String publicatontype = "p";
                                // org.json getString throws JSONException when a key is missing,
                                // so one item without any of these keys sends the whole response
                                // to the catch block and the Failure child.
                                String code = item.getString("code") == null ? "" : item.getString("code");
                                String name = item.getString("name") == null ? "" : item.getString("name");
                                String period = item.getString("period") == null ? "" : item.getString("period");
                                String publisher = item.getString("publisher") == null ? "" : item.getString("publisher");
                                String language = item.getString("language") == null ? "" : item.getString("language");
                                String latestperiod = item.getString("latestperiod") == null ? "" : item.getString("latestperiod");
                                String place = item.getString("place") == null ? "" : item.getString("place");
                                // The cover URL is built from the journal code together with its
                                // latest period, so both must be read before this line.
                                String imageurl = ImageUtil.packJournalSubCoverUrl(code, latestperiod);
                                // getBoolean also throws JSONException when the key is missing or
                                // its value is not a boolean, so every one of these six flags is
                                // required in each item.
                                boolean exclusive = item.getBoolean("exclusive") == false ? false : true;
                                boolean core = item.getBoolean("core") == false ? false : true;
                                boolean sci = item.getBoolean("sci") == false ? false : true;
                                boolean ei = item.getBoolean("ei") == false ? false : true;
                                boolean priority = item.getBoolean("priority") == false ? false : true;
                                boolean awards = item.getBoolean("awards");
                                SubscriptionBean bean = new SubscriptionBean();
                                bean.setPublicatontype(publicatontype);
                                bean.setCode(code);
                                bean.setName(name);
                                bean.setPeriod(period);
                                bean.setPublisher(publisher);
                                bean.setLanguage(language);
                                bean.setLatestperiod(latestperiod);
                                bean.setPlace(place);
                                bean.setImageurl(imageurl);
                                bean.setExclusive(exclusive);
                                bean.setCore(core);
                                bean.setSci(sci);
                                bean.setEi(ei);
                                bean.setPriority(priority);
                                bean.setAwards(awards);
                                mSubscriptions.add(bean);
                            }
                            // Called only after every item has parsed, so a list is either bound
                            // whole or not at all.
                            bindView(mSubscriptions);
                        } else {
                            mSwitcher.setDisplayedChild(State.Blank.ordinal());
                        }
                    } else {
                        mSwitcher.setDisplayedChild(State.Failure.ordinal());
                    }
                } catch (JSONException e) {
                    // A parse error leaves the adapter holding whatever data it had before and
                    // shows Failure, from which the user can tap to retry.
                    mSwitcher.setDisplayedChild(State.Failure.ordinal());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // Runs when the server sends a JSON error body; showing Failure gives the user the
                // retry tap.
                mSwitcher.setDisplayedChild(State.Failure.ordinal());
                super.onFailure(statusCode, headers, throwable, errorResponse);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // The string overload covers bodies that are not JSON; without it such a failure
                // would never reach the Failure child.
                mSwitcher.setDisplayedChild(State.Failure.ordinal());
            }

        });

    }

    /**
     * The same list goes to the adapter and stays in mSubscriptions, so row positions and list
     * indexes match; the adapter is set again on each successful load.
     */
    protected void bindView(ArrayList<SubscriptionBean> subscriptions) {
        mAdapter.setData(subscriptions);
        mHotListView.setAdapter(mAdapter);
        mSwitcher.setDisplayedChild(State.Success.ordinal());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked position indexes mSubscriptions directly. formatLatestPeriod must return at
        // least three parts, because indexes 0 to 2 are passed on. The bean is built with a fixed
        // "false" as its final argument.
        String username = AccountUtil.getUserName(getActivity());
        SubscriptionBean subscriptionBean = mSubscriptions.get(position);
        String type = subscriptionBean.getPublicatontype();
        String code = subscriptionBean.getCode();
        String name = subscriptionBean.getName();
        String latestperiod = subscriptionBean.getLatestperiod();
        String times[] = XData.formatLatestPeriod(latestperiod);
        String cover = subscriptionBean.getImageurl();
        SubscribeBean bean = new SubscribeBean(username, type, code, name, times[0], times[1], times[2], cover, "false");
        Switcher.switchSubscribe(getActivity(), bean);
    }

    /**
     * Registered only on the failure view, so this runs as a retry: it shows the Loading child
     * before the new request starts.
     */
    @Override
    public void onClick(View v) {
        mSwitcher.setDisplayedChild(State.Loading.ordinal());
        loadData();
    }

    private void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in init; each created view registers a new receiver, so it
        // must be removed here before the next one is added.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mSubionChangeReceiver);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause so the statistics
        // service can pair the start and end of the visit.
        StatService.onPageStart(getActivity(), "JournalSubscribeHotsFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "JournalSubscribeHotsFragment");
    }

}
