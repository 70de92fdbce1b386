/*
 * Shows a recommendation list in a monitor view by merging the answers of two server requests into
 * one adapter refresh. newInstance seeds the selectable items and the compact mode before the
 * fragment has a view. onViewCreated then builds the adapter from them and starts loadAllData.
 * loadAllData runs both requests through one TaskCallback whose collector waits for two results;
 * each request reports exactly one result on every shown path, success or failure, so the merged
 * list is built once both have answered. Item clicks and scroll positions are relayed to the host
 * through PositionListener.
 */
package app.category;

import task.ResultCollector;
import task.TaskCallback;
import task.TaskRunner;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.MAO.MAO0000;
import com.drarorel.client.bean.MAO.MAO0400;
import com.drarorel.client.bean.MAO.MAO0500;
import com.drarorel.client.bean.MAO.MAO0600;
import com.drarorel.client.bean.MAO.MAO0601;
import com.drarorel.client.bean.MAO.MAO0700;
import com.drarorel.client.bean.mcs.MCS0001;
import com.drarorel.client.bean.mcs.MCS0002;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Headers;

import log.Logger;

import app.binding.MonitorBinding21;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.ui.selector.ItemClickAdapter;

public class RecommendFragment extends Fragment {

    /**
     * Holds the MAO0601 rows from the recommend request. On error or an empty response it is
     * replaced with an empty list, so updateAdapterList only has to handle an empty list.
     */
    private List recommendList;
    /**
     * Stays null until the preferential request returns code 0. updateAdapterList shows it only
     * when all three of its sub-lists are non-empty.
     */
    private MAO0700 preferentialData;
    private MonitorBinding21 binding;
    private PositionListener listener;
    private String title;
    private String keyword;
    private ItemClickAdapter adapter;
    /**
     * Pending selection, where -1 means none. It is kept so that a position set before the adapter
     * exists can be applied in initData.
     */
    private int position = -1;

    public interface PositionListener {
        void onPositionChanged(int position);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When the host does not implement PositionListener, listener stays null and item clicks
        // are ignored.
        if (context instanceof PositionListener) {
            this.listener = (PositionListener) context;
        }
    }

    /**
     * Adapter data, filled through addItems in newInstance before the arguments are set. It is
     * handed to the adapter by reference in initData, so changes made by keepPageItems reach the
     * adapter.
     */
    private final List items = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.category_layout_monitor, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view hierarchy is not held; binding is valid again only after
        // the next onCreateView.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        initData();
        loadAllData();
    }

    private void initData() {
        // Requires the bundle written by newInstance. TITLE and KEYWORD are later sent in the
        // preferential request body.
        title = getArguments().getString("TITLE");
        keyword = getArguments().getString("KEYWORD");
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ItemClickAdapter();
        adapter.setData(items);
        // compactMode was already set by addItems during newInstance, so its value is known here.
        adapter.setMultiSelect(compactMode);
        if (position >= 0) {
            adapter.setSelectedPosition(position);
        }
        adapter.setListener(this::onItemClicked);
        binding.monitorView.setCompatAdapter(adapter);
    }

    private boolean compactMode;

    /**
     * The items and compactMode go into fields rather than the bundle, so they exist only on this
     * instance.
     */
    public static RecommendFragment newInstance(String title, String keyword, List list, boolean compactMode) {
        RecommendFragment fragment = new RecommendFragment();
        fragment.addItems(list, compactMode);
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putString("KEYWORD", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadAllData() {
        TaskRunner.run(new TaskCallback() {
            public ResultCollector values;

            @Override
            public void onPrepare() {
                // collects the results of the two requests started in onExecute
                values = new ResultCollector(2);
            }

            @Override
            public void onResult(Object key, Object object) {
                putValue((String) key, object);
            }

            @Override
            public void onExecute() {
                // Both requests start back to back and their callbacks can arrive in either order.
                // That is why results are keyed and counted rather than chained.
                startRecommendRequest(RecommendFragment.this, this);
                startPreferentialRequest(RecommendFragment.this, this);
            }

            public void putValue(String key, Object object) {
                // The keys are "loadRecommendData" and "loadPreferentialData". The value is always
                // null, because each request stores its data on the fragment before calling
                // onResult.
                values.put(key, object);
                if (values.isComplete()) {
                    onAllLoaded();
                }
            }

            public void onAllLoaded() {
                onDataLoaded(RecommendFragment.this);
            }
        });
    }

    private static void startPreferentialRequest(RecommendFragment fragment, TaskCallback callback) {
        fragment.requestPreferentialData(callback);
    }

    private static void startRecommendRequest(RecommendFragment fragment, TaskCallback callback) {
        fragment.requestRecommendData(callback);
    }

    private void requestPreferentialData(TaskCallback callback) {
        JSONObject json = new JSONObject();
        json.put("title", title);
        json.put("keyWord", keyword);
        // Asks for page 1 with six entries and sets the isBoutique flag to 1.
        json.put("isBoutique", 1);
        json.put("pageIndex", 1);
        json.put("pageSize", 6);
        HttpRequests.postJson(ApiUrls.bookRecUrl(), json.toJSONString(), new ActivityAwareCallback(RecommendFragment.this) {
            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                // A failure still reports a result so the collector can complete; preferentialData
                // keeps its previous value.
                callback.onResult("loadPreferentialData", null);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Logger.log(response);
                JSONObject json = JSON.parseObject(response);
                int code = json.getInteger("code");
                if (code == 0) {
                    // rows is re-serialized and parsed as an MAO0700, and the result is reported
                    // only after the field is set.
                    setPreferentialData(RecommendFragment.this,
                            JSON.parseObject(json.getJSONObject("rows").toJSONString(), MAO0700.class));
                    callback.onResult("loadPreferentialData", null);
                } else {
                    callback.onResult("loadPreferentialData", null);
                }
            }
        });
    }

    private void requestRecommendData(TaskCallback callback) {
        MCS0001 mcs0001 = new MCS0001();
        // The search list carries a single MCS0002 with default values.
        List<MCS0002> mcs0002s = new ArrayList<>();
        mcs0002s.add(new MCS0002());
        mcs0001.setSearchList(mcs0002s);
        String param = JSON.toJSONString(mcs0001);
        HttpRequests.postJson(ApiUrls.tinyCategoryListUrl(), param, new ActivityAwareCallback(RecommendFragment.this) {
            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                setRecommendList(new ArrayList<Object>());
                callback.onResult("loadRecommendData", null);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Logger.log(response);
                JSONObject json = JSON.parseObject(response);
                JSONArray jsonArray = json.getJSONArray("rows");
                if (jsonArray != null && jsonArray.size() > 0) {
                    setRecommendList(JSON.parseArray(jsonArray.toJSONString(), MAO0601.class));
                    // Covers a parse that yields null, so the list is non-null before the result
                    // is reported.
                    if (getRecommendList() == null) {
                        setRecommendList(new ArrayList<Object>());
                    }
                    callback.onResult("loadRecommendData", null);
                }else {
                    // An empty or missing rows array is still reported as a result, now with an
                    // empty list, so the recommend section is simply left out.
                    setRecommendList(new ArrayList<Object>());
                    callback.onResult("loadRecommendData", null);
                }
            }
        });
    }

    private static void onDataLoaded(RecommendFragment fragment) {
        fragment.updateAdapterList();
    }

    private List getRecommendList () {
        return recommendList;
    }

    private void setRecommendList(List recommendList) {
        this.recommendList = recommendList;
    }

    private void addItems(List list, boolean compactMode) {
        this.items.addAll(list);
        this.compactMode = compactMode;
    }

    private static void setPreferentialData(RecommendFragment fragment, MAO0700 preferentialData) {
        fragment.preferentialData = preferentialData;
    }

    private void onItemClicked(int position, MAO0400 item) {
        if (listener != null) {
            listener.onPositionChanged(position);
        }
    }

    public void keepPageItems(boolean canClear) {
        // Keeps only the MAO0400 entries, in reverse order, then rebuilds the monitor list. For
        // example, [A (MAO0400), B, C (MAO0400)] becomes [C, A].
        List<MAO0400> items = new ArrayList<>();
        for (MAO0000 item : (List<MAO0000>) this.items) {
            if (item instanceof MAO0400) {
                items.add((MAO0400) item);
            }
        }
        Collections.reverse(items);
        this.items.clear();
        this.items.addAll(items);
        updateAdapterList();
    }

    /**
     * Builds the monitor list from the loaded data, not from items. It holds a header (MAO0500)
     * and an MAO0600 with the recommend rows of mediatype 2 or 3, then the preferential data. For
     * rows with mediatypes 1, 2 and 3, two rows are kept and the list is [MAO0500, MAO0600 of 2].
     */
    private void updateAdapterList() {
        List list = new ArrayList<>();
        List<MAO0601> recommendList = new ArrayList<>();
        if (this.recommendList != null) {
            for (MAO0601 item : (List<MAO0601>) this.recommendList) {
                if (item.getMediatype() == 2 || item.getMediatype() == 3) {
                    recommendList.add(item);
                }
            }
        }
        if (recommendList.size() != 0) {
            list.add(new MAO0500());
            list.add(new MAO0600(recommendList));
        }
        // If any of the three sub-lists is empty, the preferential block is left out entirely.
        if (preferentialData != null
                && preferentialData.getMaga().size() != 0
                && preferentialData.getBook().size() != 0
                && preferentialData.getCrfd().size() != 0) {
            list.add(preferentialData);
        }
        binding.monitorView.setSuccess(list);
        binding.monitorView.S();
        binding.monitorView.refresh();
    }

    /**
     * Stores the position for a later initData. If the adapter already exists, the position is
     * also applied at once.
     */
    public void setScrollPosition(int position) {
        this.position = position;
        if (adapter != null) {
            adapter.setSelectedPosition(position);
        }
    }
}
