/*
 * Shows a list of category sources of one type, optionally preceded by an audio/video entry. init
 * first shows that entry when the user has saved sub-searches under "audio_video". It then posts a
 * request whose rows are filtered by mediatype and shown under a header. The adapter's text
 * callback is forwarded to the host, and its refresh callback strips the audio/video entry from
 * the adapter data. The source type comes from SourceListFactory.create.
 */
package app.category;

import app.ui.selector.ConfigurableAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.MSH.MSH0000;
import com.drarorel.client.bean.MSH.MSH0100;
import com.drarorel.client.bean.MSH.MSH0500;
import com.drarorel.client.bean.MSH.MSH0600;
import com.drarorel.client.bean.mcs.MCS0001;
import com.drarorel.client.bean.mcs.MCS0002;

import java.util.ArrayList;
import java.util.List;

import app.binding.MonitorOnlyBinding5;
import app.search.db.SubSearchDao;
import app.account2.AccountPrefs;
import app.net2.HttpRequests;
import app.net.api.ApiUrls;

import okhttp3.Headers;

import app.net.callback.ResponseCallback;

public final class SourceListFragment extends Fragment {

    private int sourceType;
    private MonitorOnlyBinding5 binding;
    private ConfigurableAdapter adapter;
    /**
     * Set only when the host implements TextCallback; otherwise text events from the adapter are
     * dropped.
     */
    private ConfigurableAdapter.TextCallback listener;

    public static final SourceListFactory Companion = new SourceListFactory();
    /**
     * Given to the adapter in initData. removeAudioVideoEntry later replaces the adapter data with
     * a new filtered list instead.
     */
    private final List items = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ConfigurableAdapter.TextCallback) {
            listener = (ConfigurableAdapter.TextCallback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_micro_search, container, false);
        this.binding = (MonitorOnlyBinding5) binding;
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        initData();
        showAudioVideoEntry();
        requestSourceData();
    }

    private void initData() {
        Integer sourceType;
        if (getArguments() != null) {
            // Defaults to 0 when the key is absent from the bundle.
            sourceType = getArguments().getInt("SOURCE_TYPE", 0);
        } else {
            sourceType = null;
        }
        this.sourceType = sourceType;
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ConfigurableAdapter();
        // Text from the adapter goes to the host listener. The listener is read when the text
        // arrives, not when the callback is set.
        adapter.setTextCallback((str) -> setTextCallback(this, str));
        // Each adapter refresh removes the MSH0100 audio/video entry.
        adapter.setCallback(() -> onAdapterRefresh(this));
        adapter.setFragmentManager(getChildFragmentManager());
        adapter.setData(items);
        binding.monitorView.setCompatAdapter(adapter);
    }

    private static void onAdapterRefresh(SourceListFragment fragment) {
        fragment.removeAudioVideoEntry();
    }

    private void removeAudioVideoEntry() {
        // Filters the adapter's current list rather than items. It keeps each entry that is not an
        // MSH0100, sets the filtered copy and notifies a full data change.
        List pageList = adapter.getData();
        List filtered = new ArrayList<>();
        for (MSH0000 item : (List<MSH0000>) pageList) {
            if (!(item instanceof MSH0100)) {
                filtered.add(item);
            }
        }
        adapter.setData(filtered);
        adapter.notifyDataSetChanged();
    }

    private void showAudioVideoEntry() {
        // The entry is shown only if the user, identified by the login real name, has at least one
        // sub-search stored under "audio_video".
        if (SubSearchDao.getInstance(getContext()).querySubSearches(AccountPrefs.getLoginRealName(), "audio_video").size() != 0) {
            List list = new ArrayList<>();
            list.add(new MSH0100());
            binding.monitorView.setSuccess(list);
            binding.monitorView.S();
        }

    }

    private static void setTextCallback(SourceListFragment fragment, String str) {
        ConfigurableAdapter.TextCallback listener = fragment.listener;
        if (listener != null) {
            listener.onText(str);
        }
    }

    private void requestSourceData() {
        MCS0001 mcs0001 = new MCS0001();
        ArrayList<MCS0002> searchList = new ArrayList<>();
        MCS0002 mcs0002 = new MCS0002();
        // The source type is sent as the keyword of the single search entry; for example, type 5
        // becomes "5".
        mcs0002.setKeyword(String.valueOf(sourceType));
        searchList.add(mcs0002);
        mcs0001.setSearchList(searchList);
        String infoStr = JSON.toJSONString(mcs0001);
        HttpRequests.postJson(ApiUrls.tinyCategoryListUrl(), infoStr, new ResponseCallback() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                ArrayList rows = new ArrayList();
                // Failures go down the same path as an empty response, so nothing further is
                // shown.
                postResults(SourceListFragment.this, rows);
            }

            @Override
            public void onSuccess(int i, Headers headers, Object response) {
                // Casts the response to String and hands it to the overload below.
                onSuccess(i, headers, (String) response);
            }

            public void onSuccess(int i, Headers headers,
                                  String response) {
                // Any exception while parsing, including a body that is not JSON, is caught and
                // treated as an empty result.
                try {
                    JSONObject json = JSON.parseObject(response);
                    JSONArray jsonArray = json.getJSONArray("rows");
                    if (jsonArray != null && jsonArray.size() > 0) {
                        List rows =
                                JSON.parseArray(jsonArray.toJSONString(), MSH0600.class);
                        postResults(SourceListFragment.this, rows);
                    } else {
                        ArrayList rows = new ArrayList();
                        postResults(SourceListFragment.this, rows);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ArrayList rows = new ArrayList();
                    postResults(SourceListFragment.this, rows);
                }
            }
        });
    }

    private static void postResults(SourceListFragment fragment, List results) {
        fragment.filterAndShow(results);
    }

    private void filterAndShow(List list) {
        List<Object> resultList = new ArrayList<>();
        for (MSH0600 msh0600 : (List<MSH0600>) list) {
            // Rows with any other mediatype are skipped and do not count toward the limit.
            if (msh0600.getMediatype() == 2 || msh0600.getMediatype() == 3) {
                // header first, then at most ten entries
                if (resultList.isEmpty()) {
                    // The header is built from the source type as a string.
                    resultList.add(new MSH0500(String.valueOf(sourceType)));
                }
                // resultList holds the header plus the entries, so a size below 11 caps the
                // entries at ten. With 15 matching rows, the list becomes the header and the first
                // 10 rows.
                if (resultList.size() < 11) {
                    resultList.add(msh0600);
                }
            }
        }
        // An empty result leaves the monitor view untouched, so the audio/video entry, if shown,
        // stays on its own.
        if (!resultList.isEmpty()) {
            binding.monitorView.setSuccess(resultList);
            binding.monitorView.S();
        }
    }

    public static final class SourceListFactory {
        private SourceListFactory() {
        }

        /**
         * The type is stored under SOURCE_TYPE, the key that initData reads back.
         */
        public final Fragment create(int sourceType) {
            Fragment fragment = new SourceListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("SOURCE_TYPE", sourceType);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
