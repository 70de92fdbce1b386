/*
 * Shows one kind of followed list (journals, scholars, custom items or academic subscriptions),
 * chosen by the TYPE argument that newInstance stores. A refresh fetches that type's list from the
 * server and stores it through the matching local DAO. loadItems then rebuilds the shared items
 * list from local storage and pushes it to the adapter; when nothing is stored it shows a
 * placeholder item or, for journals, a remote hot-journal list. Local broadcasts about
 * subscription changes reload the list of the matching type, and refresh and scroll-to-top events
 * arrive through an activity-scoped ViewModel and are handled only while this fragment is resumed.
 */
package app.home3;

import app.base.ui.BaseFragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.sync.HFS0900;
import com.drarorel.client.bean.HFS.HFS1000;
import com.drarorel.client.bean.HFS.HFS1100;
import com.drarorel.client.bean.HFS.HFS1200;
import com.drarorel.client.bean.HFS.HFS1300;
import com.drarorel.client.bean.HFS.HFS1400;
import com.drarorel.client.bean.HFS.HFS1500;
import com.drarorel.client.bean.HFS.HFS1600;
import com.drarorel.client.bean.HFS.HFS1800;
import com.drarorel.client.module.custom.param.CustomParam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.home2.MixedItemAdapter;
import app.binding.SwipeLoadBinding3;
import app.viewmodel.ChannelTabViewModel;
import app.util.ReceiverUtils;
import app.net2.HttpRequests;
import app.net.api.ApiUrls;
import app.account2.AccountPrefs;
import app.net.callback.ActivityAwareCallback;
import app.compare.SubjectCatalogLoader;
import app.storage.CourseDao;
import app.storage.CustomDbManager;
import app.storage.JournalDao;
import app.storage.ScholarDao;
import app.client.ClientIdProvider;
import log.Logger;

import okhttp3.Headers;

import com.lanvarix.swipe.library.OnRefreshListener;

public class ResultListFragment extends BaseFragment implements OnRefreshListener {
    /**
     * Overwritten from the arguments in readArguments before anything loads.
     */
    private int type = TYPE_JOURNAL;
    private SwipeLoadBinding3 binding;

    private MixedItemAdapter adapter;

    /**
     * The same list object is handed to the adapter on every load, so it is cleared and refilled
     * in place rather than replaced.
     */
    private final ArrayList items = new ArrayList();
    private ChannelTabViewModel viewModel;
    /**
     * Set after the first onResume, so the network refresh runs only once per fragment instance.
     */
    private boolean loaded = false;

    /**
     * True between onResume and onPause; view-model events shared by all list fragments in the
     * activity are ignored unless this is set.
     */
    private boolean resumed;

    private static final String TYPE = "TYPE";

    // List types passed in the arguments under TYPE
    private static final int TYPE_ACADEMIC = 0;
    private static final int TYPE_JOURNAL = 1;
    private static final int TYPE_AUTHOR = 2;
    private static final int TYPE_PLACEHOLDER = 3;
    private static final int TYPE_CUSTOM = 4;

    /**
     * True once the remote hot-journal list has filled items; loadJournalList resets it so the
     * next load reads local storage first.
     */
    private boolean localLoaded;
    private RssChangeReceiver rssReceiver;
    class RssChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver may fire after detach; returning here keeps it from touching views or
            // starting loads.
            if (!isAdded()) return;

            if (TYPE_JOURNAL == type && "com.drarorel.client.journal.rss.change".equals(intent.getAction())) {
                // When the hot list is already shown, a journal change only redraws the current
                // items instead of reloading them.
                if (!localLoaded) {
                    initData();
                } else {
                    adapter.notifyDataSetChanged();
                }
            } else if (TYPE_AUTHOR == type && "com.drarorel.client.scholar.rss.change".equals(intent.getAction())) {
                initData();
            } else if (type == TYPE_ACADEMIC && "com.drarorel.client.courses.rss.change".equals(intent.getAction())) {
                initData();
            } else if (TYPE_CUSTOM == type && "com.drarorel.client.customs.rss.change".equals(intent.getAction())) {
                initData();
            } else if ("com.drarorel.client.courses.rss.refresh".equals(intent.getAction())) {
                loadSubscriptions();
            }
        }
    }

    public static ResultListFragment newInstance(int type) {
        ResultListFragment fragment = new ResultListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SwipeLoadBinding3.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ReceiverUtils.unregisterLocalReceiver(getContext(), rssReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        if (!loaded) {
            onRefresh();
            loaded = true;
        }
    }

    /**
     * Order matters: type must be read before anything branches on it, and the ViewModel must
     * exist before initView hands it to the adapter. initData shows cached data at once, and the
     * network refresh follows on the first resume.
     */
    private void init() {
        readArguments();
        registerRssReceiver();
        bindViewModel();
        initView();
        initData();
        setupRefresh();
    }

    private void initData() {
        loadItems(type);
    }

    @Override
    public void onCancel() {
        // Do nothing
    }

    private void readArguments() {
        // A missing key falls back to the journal type.
        type = getArguments().getInt(TYPE, TYPE_JOURNAL);
    }

    private void registerRssReceiver() {
        rssReceiver = new RssChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.journal.rss.change");
        filter.addAction("com.drarorel.client.scholar.rss.change");
        filter.addAction("com.drarorel.client.courses.rss.change");
        filter.addAction("com.drarorel.client.customs.rss.change");
        filter.addAction("com.drarorel.client.courses.rss.refresh");
        ReceiverUtils.registerLocalReceiver(getContext(), rssReceiver, filter);
    }

    private void initView() {
        adapter = new MixedItemAdapter();
        adapter.setFragmentManager(getChildFragmentManager());
        // viewModel, bound just before this in init, becomes the adapter's selection listener.
        adapter.setSelectionListener(viewModel);
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.monitorView.S();
    }

    private void loadJournalList() {
        // Cleared before the request so the following loadItems reads the journal table instead of
        // refetching the hot list.
        localLoaded = false;
        String uid = AccountPrefs.getOpenId();
        HttpRequests.putWithUid("V5", ApiUrls.journalListUrl(uid), new ActivityAwareCallback(ResultListFragment.this) {
            @Override
            public void parseResponse(int i, Headers headers, String s) {
                stopRefreshing();
                JSONObject data = JSON.parseObject(s);
                int errorCode = data.getInteger("errorcode");
                // errorcode 1 marks success; any other value leaves storage and the list
                // unchanged. An empty rows array also keeps the stored journals, whereas the
                // scholar and custom loaders clear theirs.
                if (1 == errorCode) {
                    JSONArray array = data.getJSONArray("rows");
                    if (array != null && array.size() > 0) {
                        String json = array.toString();
                        List<HFS1000> infoList = JSON.parseArray(json, HFS1000.class);
                        JournalDao.getInstance().syncJournals(infoList);
                    }

                    // Other list types pick up this data from storage on their own next load.
                    if (TYPE_JOURNAL == type) {
                        loadItems(TYPE_JOURNAL);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                stopRefreshing();
            }
        });
    }

    private void loadSubscriptions() {
        SubjectCatalogLoader.loadSubjectList(getContext(), new SubjectCatalogLoader.SubjectCallback() {
            @Override
            public void onSuccess() {
                if (!isAdded()) return;
                stopRefreshing();

                if (TYPE_ACADEMIC == type) {
                    loadItems(TYPE_ACADEMIC);
                }
            }

            @Override
            public void onFailure() {
                if (!isAdded()) return;
                stopRefreshing();
            }
        });
    }

    private void loadScholarList() {
        Map<String, Object> params = new LinkedHashMap();
        // Asks for up to 1000 followed scholars in one page; the LinkedHashMap keeps rows before
        // openid in the JSON body.
        params.put("rows", 1000);
        params.put("openid", AccountPrefs.getOpenId());
        String json = JSON.toJSONString(params);
        HttpRequests.postJsonWithPayload(ApiUrls.authorFollowedUrl(), json, new ActivityAwareCallback(this) {
            public void onError(Exception e) {
                stopRefreshing();
            }

            public void parseResponse(int i, Headers headers, String s) {
                stopRefreshing();
                JSONObject data = JSON.parseObject(s);
                int errorCode = data.getInteger("errorcode");
                if (1 == errorCode) {
                    JSONArray array = data.getJSONArray("rows");
                    if (array != null && array.size() > 0) {
                        String json = array.toString();
                        List<HFS1200> infoList = JSON.parseArray(json, HFS1200.class);
                        ScholarDao.getInstance().syncScholars(infoList);
                    } else {
                        // An empty successful result means nothing is followed, so the user's
                        // stored scholars are removed.
                        ScholarDao.getInstance().deleteAllForUser();
                    }

                    if (TYPE_AUTHOR == type) {
                        loadItems(TYPE_AUTHOR);
                    }
                }
            }
        });
    }

    private void loadCustomList() {
        // Requests page 1 with up to 1000 rows, filtered by the given condition string.
        String paramString = CustomParam.getCustomListParam("customizeusertype='0'", 1, 1000);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.shellCommandUrl(), paramString, new ActivityAwareCallback(this) {
            public void onError(Exception exception) {
                stopRefreshing();
            }

            public void parseResponse(int responseCode, Headers headers, String responseData) {
                stopRefreshing();
                JSONObject data = JSON.parseObject(responseData);
                int error = data.getInteger("error");
                JSONObject content = data.getJSONObject("content");
                // The reply is nested: the outer error must be 1 and content must be present, then
                // content's errorcode must be 1 before rows are read.
                if (1 == error && content != null) {
                    int errorCode = content.getInteger("errorcode");
                    if (1 == errorCode) {
                        JSONArray array = content.getJSONArray("rows");
                        if (array != null && array.size() > 0) {
                            String json = array.toString();
                            List<HFS1600> infoList = JSON.parseArray(json, HFS1600.class);
                            CustomDbManager.getInstance().syncCustom(infoList);
                            Logger.debug(infoList.toString());
                        } else {
                            CustomDbManager.getInstance().clearCurrentUser();
                        }

                        if (TYPE_CUSTOM == type) {
                            loadItems(TYPE_CUSTOM);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // TYPE_PLACEHOLDER has no remote source, so a refresh does nothing for it.
        switch (type) {
            case TYPE_JOURNAL:
                loadJournalList();
                break;
            case TYPE_AUTHOR:
                loadScholarList();
                break;
            case TYPE_CUSTOM:
                loadCustomList();
                break;
            case TYPE_ACADEMIC:
                loadSubscriptions();
                break;
        }
    }

    public void onRefreshCancel() {
        // Do nothing
    }

    /**
     * Load-more is disabled in setupRefresh, so nothing needs to happen here.
     */
    @Override
    public void onLoadMore() {
        // Do nothing
    }

    private void stopRefreshing() {
        binding.swipeLayout.setRefreshing(false);
    }

    private void bindViewModel() {
        // Scoped to the activity, so every list fragment in it shares one instance and receives
        // the same events; the observers follow the view lifecycle and stop with the view.
        viewModel = new ViewModelProvider(requireActivity()).get(ChannelTabViewModel.class);

        viewModel.getScrollTopEvent().observe(getViewLifecycleOwner(), aBoolean -> {
            scrollToTopIfVisible(aBoolean);
        });
        viewModel.getRefreshEvent().observe(getViewLifecycleOwner(), aBoolean -> {
            refreshIfResumed(aBoolean);
        });

    }

    private void refreshIfResumed(Boolean aBoolean) {
        // Only the resumed fragment answers a shared refresh event; without this check every
        // observing list would start its network load.
        if (resumed && aBoolean)
            onRefresh();
    }

    private void scrollToTopIfVisible(Boolean aBoolean) {
        // Skips the scroll when the list is empty or the fragment is not resumed.
        if (aBoolean && items.size() > 0 && resumed)
            binding.monitorView.smoothScrollToPosition(0);
    }

    private void setupRefresh() {
        binding.swipeLayout.setOnRefreshListener(this);
        binding.swipeLayout.setLoadMoreEnabled(false);
    }

    /**
     * Sorts newest first: with pub times 100 and 200, the item at 200 comes first.
     */
    private static int compareByPubTime(HFS1400 o1, HFS1400 o2) {
        return Long.compare(o2.getPubTime(), o1.getPubTime());
    }

    private void loadItems(int type) {
        // Each loader only appends, so clearing here stops lists from piling up across loads.
        items.clear();

        switch (type) {
            case TYPE_JOURNAL:
                loadJournalCache();
                break;
            case TYPE_AUTHOR:
                loadScholarCache();
                break;
            case TYPE_CUSTOM:
                loadCachedCourses();
                break;
            case TYPE_ACADEMIC:
                loadLocalJournals();
                break;
            case TYPE_PLACEHOLDER:
                addSpecialItem();
                break;
        }

        // For journals this can publish an empty list while the remote hot list is still loading;
        // loadRemoteJournals replaces it when the reply arrives.
        adapter.setData(items);
        adapter.notifyDataSetChanged();
    }

    private void addSpecialItem() {
        items.add(new HFS1800());
    }

    /**
     * Pinned courses (isTop "TRUE") come first in stored order, then the rest sorted newest first.
     * For example, A pinned, B at time 5, C pinned and D at time 9 give A, C, D, B. When logged
     * out, or with nothing stored, a single HFS1300 placeholder is shown instead.
     */
    private void loadLocalJournals() {
        List<HFS1400> topItems = null;

        List<HFS1400> bottomItems = null;

        ArrayList<HFS1400> courses = CourseDao.getInstance().getCourses(AccountPrefs.getLoginUserName());
        ArrayList<HFS1400> sorted = new ArrayList<>();
        for (HFS1400 course : courses) {
            if ("TRUE".equals(course.getIsTop())) {
                if (topItems == null)
                    topItems = new ArrayList<>();
                topItems.add(course);
            } else {
                if (bottomItems == null)
                    bottomItems = new ArrayList();
                bottomItems.add(course);
            }
        }

        if (topItems != null && topItems.size() > 0) sorted.addAll(topItems);

        if (bottomItems != null && bottomItems.size() > 0) {
            Collections.sort(bottomItems, (o1, o2) -> compareByPubTime(o1, o2));
            sorted.addAll(bottomItems);
        }

        if (!AccountPrefs.isLoggedIn() || sorted.size() <= 0) {
            items.add(new HFS1300());
        } else {
            items.addAll(sorted);
        }
    }

    private void loadCachedCourses() {
        ArrayList<HFS1600> infos = CustomDbManager.getInstance().getCustomList(AccountPrefs.getLoginUserName());
        // When logged out, or with a null or empty list, one HFS1500 placeholder is shown instead
        // of rows.
        if (!AccountPrefs.isLoggedIn() || infos == null || infos.size() <= 0) {
            items.add(new HFS1500());
        } else {
            items.addAll(infos);
        }
    }

    private void loadScholarCache() {
        ArrayList<HFS1200> infos = ScholarDao.getInstance().getScholars(AccountPrefs.getLoginUserName());
        // Same rule as the custom list, with an HFS1100 placeholder.
        if (!AccountPrefs.isLoggedIn() || infos == null || infos.size() <= 0) {
            items.add(new HFS1100());
        } else {
            items.addAll(infos);
        }
    }

    private void loadJournalCache() {
        // The first load reads stored journals and falls back to the hot list when logged out or
        // nothing is stored. Once the hot list has been shown, later loads fetch it again instead
        // of reading storage, until loadJournalList clears the flag.
        if (!localLoaded) {
            ArrayList<HFS1000> infos = JournalDao.getInstance().getJournals(AccountPrefs.getLoginUserName());
            if (!AccountPrefs.isLoggedIn() || infos == null || infos.size() <= 0) {
                loadRemoteJournals();
            } else {
                items.addAll(infos);
            }
        } else {
            loadRemoteJournals();
        }
    }

    private void loadRemoteJournals() {
        Map<String, Object> params = new HashMap();
        // Fixed query: the first 20 entries from offset 0 over a yearly period, with summaries.
        params.put("top", "20");
        params.put("skip", "0");
        params.put("statPeriod", "year");
        params.put("hasSummary", "true");
        params.put("userIP", AccountPrefs.getUserIp());
        params.put("idenID", AccountPrefs.getLoginUid());
        params.put("platformURL", "sjzw@sjzw-android");
        params.put("clientID", ClientIdProvider.getClientId());
        String paramString = JSON.toJSONString(params);
        HttpRequests.postJsonWithPayload(ApiUrls.hotJournalsUrl(), paramString, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                e.printStackTrace();
            }

            @Override
            public void parseResponse(int responseCode, Headers headers, String responseData) {
                JSONObject data = JSON.parseObject(responseData);
                // Only a successful reply with a non-empty data array changes the list; each
                // element's journalInfo object is parsed into one HFS0900.
                if (data.getBoolean("success")) {
                    List<HFS0900> results = new ArrayList<>();
                    JSONArray array = data.getJSONArray("data");
                    if (array != null && array.size() > 0) {
                        for (int i = 0; i < array.size(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            JSONObject journalInfo = object.getJSONObject("journalInfo");
                            String json = journalInfo.toJSONString();
                            HFS0900 result = JSON.parseObject(json, HFS0900.class);
                            results.add(result);
                        }

                        // The reply may arrive after the fragment is detached; this check keeps it
                        // from updating a detached adapter.
                        if (isAdded()) {
                            // The hot list replaces whatever is shown, so overlapping responses
                            // do not stack up.
                            items.clear();
                            items.addAll(results);
                            adapter.setData(items);
                            adapter.notifyDataSetChanged();
                            localLoaded = true;
                        }
                    }
                }
            }
        });
    }
}
