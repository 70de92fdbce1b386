/*
 * Shows the logged-in user's subscriptions as a list, and stores a local course record for each
 * subscribed code. loadData requests the subscription list, and parseGensJson turns it into a
 * header row, an optional subject row and one GEN0100 row per distinct code. For each code,
 * fetchCatalog loads its catalog, and reportHfsCode posts a follow request before inserting the
 * course into CourseDao. Per-code progress lives in SyncReceiver's course status (0 idle, 1
 * pending, 2 stored), which this fragment shares with other code. Flipper child 0 shows loading, 1
 * the list, 2 an error and 3 the not-logged-in or nothing-to-show state.
 */
package app.home3;

import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import app.base.ui.BaseFragment;
import app.binding.MonitorPanelBinding12;
import app.compare.SubjectCatalogLoader;
import app.home2.SecondaryItemAdapter;
import app.login2.LoginHelper;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.storage.CourseDao;
import app.util.DateUtils2;
import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;

import common.SyncReceiver;
import app.net.callback.ResponseCallback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.GEN.GEN0100;
import com.drarorel.client.bean.GEN.GEN0300;
import com.drarorel.client.bean.GEN.GEN0600;
import com.drarorel.client.bean.HFS.HFS1400;
import com.drarorel.client.core.course.main.activity.GensListActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public class GensListFragment extends BaseFragment implements View.OnClickListener {

    private MonitorPanelBinding12 binding;
    /**
     * Raw list, filled in parseGensJson in this order: GEN0300 header, optional GEN0600, then
     * GEN0100 rows. This same instance is passed to the adapter in initView, and the adapter is
     * notified after each rebuild.
     */
    private List items;
    private SecondaryItemAdapter adapter;
    private LoginReceiver loginReceiver;
    /**
     * Read from the "TAG" argument; when true, loadData never sends a request and shows child 3.
     */
    private boolean isSubjectMode;
    /**
     * Set only when the host is GensListActivity, which must implement OnStateListener or the cast
     * in onAttach throws ClassCastException.
     */
    private OnStateListener stateListener;

    class LoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Fires for either action registered in registerReceiver, so a login or open success
            // refreshes the list.
            loadData();
        }
    }

    public interface OnStateListener {
        void onStateChanged(int state);
    }

    private void setListState(int list) {
        ViewAnimatorUtils.showChild(binding.flipper, list);
        if (null != stateListener) {
            // Only child 3 is reported as state 1; every other child is reported as 0, e.g.
            // setListState(2) gives 0.
            stateListener.onStateChanged(3 == list ? 1 : 0);
        }
    }

    public static GensListFragment newInstance(boolean isForSubject) {
        Bundle args = new Bundle();
        // Read back by readArguments under the same key.
        args.putBoolean("TAG", isForSubject);
        GensListFragment fragment = new GensListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void loadData() {
        // Both conditions are needed; a logged-out user or subject mode goes straight to child 3
        // without a request.
        if (AccountPrefs.isLoggedIn() && !isSubjectMode) {
            setListState(0);
            Map params = new LinkedHashMap();
            params.put("idenId", AccountPrefs.getLoginUid());
            HttpRequests.getWithParams(ApiUrls.subscriptionUrl(), params, new ActivityAwareCallback(this) {
                @Override
                public void parseResponse(int responseCode, Headers responseHeaders, String response) {
                    // The response is parsed on the callback, and parseGensJson picks the next
                    // flipper state.
                    parseGensJson(response);
                }

                @Override
                public void onError(Exception e) {
                    setListState(2);
                }
            });
        } else
            setListState(3);
    }

    private void readArguments() {
        // Arguments must be present; newInstance always sets them.
        isSubjectMode = getArguments().getBoolean("TAG", false);
    }

    private void initData() {
        items = new ArrayList();
    }

    private void initView() {
        adapter = new SecondaryItemAdapter();
        adapter.setData(items);
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.S();
    }

    private void registerReceiver() {
        loginReceiver = new LoginReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.open.sis.success");
        filter.addAction("com.drarorel.client.user.login.success");
        ReceiverUtils.registerLocalReceiver(getContext(), loginReceiver, filter);
    }

    private void init() {
        registerReceiver();
        readArguments();
        initData();
        initView();
        // The order matters: isSubjectMode must be read before loadData uses it, items must exist
        // before the adapter is given them, and the adapter must exist before parseGensJson
        // notifies it.
        loadData();
    }

    /* fragment lifecycle methods                                                                 */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof GensListActivity) {
            // Hosts other than GensListActivity leave the listener null, and setListState then
            // skips it.
            stateListener = (OnStateListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = MonitorPanelBinding12.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs on every view creation; the receiver registered here is unregistered in
        // onDestroyView, so a recreated view registers a fresh one.
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ReceiverUtils.unregisterLocalReceiver(getContext(), loginReceiver);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bottom_ripple_button) {
            // The bottom button opens course choice, and the empty-state label retries loading.
            ActivityNavigator.startChoiceCourse(v.getContext());
        } else if (id == R.id.empty_ripple_label) {
            loadData();
        }
    }

    private void fetchCatalog(final String code) {
        // Status 0 means nothing is pending or stored for this code, so only idle codes are
        // fetched. Every failure path below sets the status back to 0 so a later load retries.
        if (SyncReceiver.getCourseStatus(code) == 0) {
            // Marked 1 while the request is pending so a second load does not fetch it again.
            SyncReceiver.setCourseStatus(1, code);
            HttpRequests.getWithUid(ApiUrls.wholeListUrl(code), new ResponseCallback<String>() {
                @Override
                public void onFailure(Exception e) {
                    SyncReceiver.setCourseStatus(0, code);
                }

                @Override
                public void onSuccess(int responseCode, Headers responseHeaders, String response) {
                    try {
                        JSONObject json = JSON.parseObject(response);
                        int result = json.getIntValue("code");
                        // On code 200 the course data is read from rows[code].base. A missing base
                        // or id throws inside the try, and the catch resets the status to 0.
                        if (200 == result) {
                            JSONObject rows = json.getJSONObject("rows");
                            if (null != rows) {
                                JSONObject gen = rows.getJSONObject(code);
                                if (null != gen) {
                                    JSONObject gens = gen.getJSONObject("base");
                                    long gensId = gens.getLong("id");
                                    String gensCode = gens.getString("code");
                                    String gensTitle = gens.getString("title");
                                    int version = gens.getIntValue("version");
                                    String gensPubdate = gens.getString("pubDate");
                                    String gensYearPeriod = gens.getString("yearPeriod");

                                    JSONArray articles = new JSONArray();
                                    // Version 2 uses articleByJournals as it is. Other versions
                                    // flatten every catalog group into one array and tag each item
                                    // with its group's groupCode. For example, group A with two
                                    // items and group B with one gives three articles tagged A, A,
                                    // B.
                                    if (2 == version) {
                                        JSONArray source = gen.getJSONArray("articleByJournals");
                                        if (null != source && source.size() > 0) {
                                            articles = source;
                                        }
                                    } else {
                                        JSONArray source = gen.getJSONArray("catalog");
                                        if (null != source && source.size() > 0) {
                                            for (int i = 0; i < source.size(); i++) {
                                                JSONObject group = source.getJSONObject(i);
                                                if (null != group) {
                                                    String groupCode = group.getString("groupCode");
                                                    JSONArray list = group.getJSONArray("catalogList");
                                                    if (null != list && list.size() > 0) {
                                                        for (int n = 0; n < list.size(); n++) {
                                                            JSONObject item = list.getJSONObject(n);
                                                            item.put("groupCode", groupCode);
                                                            articles.add(item);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    HFS1400 info = new HFS1400();
                                    info.setCode(gensCode);
                                    info.setName(gensTitle);
                                    info.setGensId(gensId);
                                    info.setPeriod(gensYearPeriod);
                                    info.setVersion(version);
                                    info.setPubdate(gensPubdate);
                                    // Articles are stored as a JSON string; it is "[]" when no
                                    // source array had entries.
                                    info.setArticles(articles.toJSONString());
                                    // The status stays 1 until reportHfsCode either stores the
                                    // course or resets the status.
                                    reportHfsCode(info);
                                } else {
                                    SyncReceiver.setCourseStatus(0, code);
                                }
                            } else {
                                SyncReceiver.setCourseStatus(0, code);
                            }
                        } else if (401 == result) {
                            // On 401 a re-login is started and the code is made fetchable again.
                            LoginHelper.relogin(getContext());
                            SyncReceiver.setCourseStatus(0, code);
                        } else {
                            SyncReceiver.setCourseStatus(0, code);
                        }
                    } catch (Exception e) {
                        SyncReceiver.setCourseStatus(0, code);
                    }
                }
            });
        }
    }

    /**
     * Posts openid and code as JSON. Only errorcode 1 inserts the course and sets status 2; other
     * values put the status back to 0.
     */
    private void reportHfsCode(final HFS1400 info) {
        Map params = new LinkedHashMap();
        params.put("openid", AccountPrefs.getOpenId());
        params.put("code", info.getCode());
        // LinkedHashMap keeps the body keys in the order openid, code.
        String json = JSON.toJSONString(params);
        HttpRequests.postJsonWithPayload(ApiUrls.followSubjectUrl(), json, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                SyncReceiver.setCourseStatus(0, info.getCode());
            }

            @Override
            public void onSuccess(int responseCode, Headers responseHeaders, String response) {
                try {
                    JSONObject json = JSON.parseObject(response);
                    // getInteger returns an Integer, so a missing errorcode fails on unboxing and
                    // lands in the catch, which sets the status to 0.
                    int result = json.getInteger("errorcode");
                    if (1 == result) {
                        // The course is inserted before status 2 is set, so status 2 always
                        // follows a stored row.
                        CourseDao.getInstance().insertCourse(info);
                        SyncReceiver.setCourseStatus(2, info.getCode());
                    } else {
                        SyncReceiver.setCourseStatus(0, info.getCode());
                    }
                } catch (Exception e) {
                    SyncReceiver.setCourseStatus(0, info.getCode());
                }
            }
        });
    }

    private void parseGensJson(String json) {
        // The list is cleared before the code is checked; the error branches only switch the
        // flipper and do not notify the adapter.
        items.clear();
        JSONObject jsonObject = JSON.parseObject(json);
        int code = jsonObject.getIntValue("code");
        if (200 == code) {
            JSONObject ext = jsonObject.getJSONObject("ext");
            // A static field on SubjectCatalogLoader receives the ext object as a JSON string, or
            // null when ext is absent.
            SubjectCatalogLoader.subjectJson = ext == null ? null : ext.toJSONString();
            JSONArray array = jsonObject.getJSONArray("rows");
            boolean hasSub = ext != null && ext.getBooleanValue("hasSubject");
            GEN0300 head = new GEN0300();
            // The header row is always first; the subject row follows only when ext.hasSubject is
            // true.
            items.add(head);
            if (hasSub) {
                GEN0600 subs = new GEN0600();
                items.add(subs);
            }
            if (null != array && array.size() > 0) {
                ArrayList<String> codes = new ArrayList<>();
                List<GEN0100> gens = JSON.parseArray(array.toJSONString(), GEN0100.class);
                Iterator<GEN0100> iterator = gens.iterator();
                while (iterator.hasNext()) {
                    GEN0100 gen = iterator.next();
                    try {
                        // pubDate is read as yyyy-MM-dd millis. When parsing fails, the current
                        // time is used instead, so the row still gets a timestamp.
                        long pubDateTimestamp = DateUtils2.parseToMillis(gen.getPubDate(), "yyyy-MM-dd");
                        gen.setPubTimeStamp(pubDateTimestamp);
                    } catch (Exception e) {
                        gen.setPubTimeStamp(System.currentTimeMillis());
                    }

                    // codes holds the codes seen before this row. A repeat is removed from gens
                    // and not fetched, while a first occurrence is kept and fetched. For example,
                    // [a, b, a] fetches a and b once each and keeps two rows.
                    if (codes.contains(gen.getCode())) {
                        iterator.remove();
                    }
                    if (!codes.contains(gen.getCode())) {
                        fetchCatalog(gen.getCode());
                    }
                    codes.add(gen.getCode());
                }
                codes.clear();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Sorts by the reverse of GEN0100's natural ordering, only on API 24 and
                    // above; older devices keep the server order.
                    gens.sort(Comparator.reverseOrder());
                }
                items.addAll(gens);
                adapter.notifyDataSetChanged();
                setListState(1);
            } else {
                // With no rows, the list still shows when the subject row exists (header plus
                // subject); otherwise child 3 is shown.
                if (hasSub) {
                    adapter.notifyDataSetChanged();
                    setListState(1);
                } else {
                    setListState(3);
                }
            }
        } else if (401 == code) {
            // On 401 a re-login is started and the error child is shown until the receiver reloads
            // after login.
            LoginHelper.relogin(getContext());
            setListState(2);
        } else {
            setListState(2);
        }
    }
}
