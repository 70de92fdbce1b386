/*
 * Shows the logged-in user's past search keywords, followed by a group of recommended keywords
 * fetched from the server. After the view is created, init sets the layout manager and reads the
 * VALUE flag. It then builds a fresh adapter holding at most one history group. If the flag is
 * true, it requests recommendations, and the response appends a second group to whichever adapter
 * is current.
 */
package app.ugc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.usa.USA0100;
import com.drarorel.client.bean.usa.USA0200;
import com.drarorel.client.model.SubSearchBean;

import java.util.ArrayList;
import java.util.List;

import app.account2.AccountPrefs;
import app.adapter6.ResultAdapter;
import app.binding.MonitorSimpleBinding2;
import kotlin.jvm.internal.Intrinsics;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.search.db.SubSearchDao;

import okhttp3.Headers;

public final class SearchHistoryFragment extends Fragment {

    public static final Factory factory = new Factory();
    /**
     * Replaced on every loadHistory; the network callback appends to the adapter held when the
     * response arrives.
     */
    private ResultAdapter adapter;
    private MonitorSimpleBinding2 binding;
    private ResultAdapter.KeywordListener listener;
    /**
     * Read from the VALUE argument, true when missing; false skips the recommendation request.
     */
    private boolean show = true;

    /**
     * Reads keywords saved for the current login name under the ugc scope and wraps them in one
     * group item. Example: three saved entries give a list with one group of three keywords; none
     * give an empty list that only a recommendation group can fill.
     */
    private final void loadHistory() {
        ArrayList arrayList = new ArrayList();
        ArrayList<SubSearchBean> usa0_100List = SubSearchDao.getInstance
                (requireContext())
                .querySubSearches(
                        AccountPrefs.getLoginRealName(),
                        "ugc"
                );
        if (usa0_100List.size() > 0) {
            USA0100 usa0100 = new USA0100();
            ArrayList arrayList2 = new ArrayList();
            for (SubSearchBean subSearchBean : usa0_100List) {
                arrayList2.add(
                        subSearchBean.getKeyword()
                );
            }
            usa0100.setDatas(
                            arrayList2
                    );
            arrayList.add(usa0100);
        }
        // A new adapter per call, so recreating the view reloads history and drops earlier
        // recommendation groups.
        adapter = new ResultAdapter();
        adapter.setData(arrayList);

        ResultAdapter adapter2 = adapter;
        if (adapter2 != null) {
            androidx.fragment.app.FragmentManager parentFragmentManager = getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
            adapter2.setFragmentManager(parentFragmentManager);
        }
        ResultAdapter adapter3 = adapter;
        if (adapter3 != null) {
            // The listener is copied only here, so it must be set through setListener before the
            // view is created.
            adapter3.setKeywordListener(listener);
        }

        MonitorSimpleBinding2 binding1 = binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding1 = null;
        }
        binding1.monitorView.setCompatAdapter(adapter);
    }

    /**
     * The request is not awaited; onError ignores failures, and a code other than 200 or an empty
     * data array leaves the list unchanged.
     */
    private final void loadRecommend() {
        if (show) {
            HttpRequests.getWithUid(
                    ApiUrls.searchKeywordListUrl(),
                    new ActivityAwareCallback(this) {

                        @Override
                        public void parseResponse(int statusCode, Headers headers, String body) {
                            JSONObject jsonObject = JSON.parseObject(body);
                            // Success is decided by the body's code field, not the HTTP status.
                            if (jsonObject.getIntValue("code") == 200) {
                                JSONArray jSONArray = jsonObject.getJSONArray("data");
                                if (jSONArray != null && jSONArray.size() > 0) {
                                    USA0200 usa0200 = new USA0200();
                                    ArrayList arrayList = new ArrayList();
                                    int size = jSONArray.size();
                                    // At most ten non-empty keywords are shown
                                    for (int index = 0; index < size; index++) {
                                        // Example: data ["a", "", "b"] yields the group ["a",
                                        // "b"]; entries after the tenth kept keyword are skipped,
                                        // but the loop still reads them.
                                        String string = jSONArray.getString(index);
                                        if (!TextUtils.isEmpty(string) && arrayList.size() < 10)
                                            arrayList.add(string);
                                    }
                                    usa0200.setDatas(arrayList);
                                    ResultAdapter resultAdapter = adapter;
                                    if (resultAdapter != null) {
                                        List lDataList = resultAdapter.getData();
                                        if (lDataList != null) {
                                            // Appended after any history group, so history stays
                                            // first; notifyDataSetChanged then redraws the whole
                                            // list.
                                            lDataList.add(usa0200);
                                        }
                                    }
                                    ResultAdapter resultAdapter1 = adapter;
                                    if (resultAdapter1 != null) {
                                        resultAdapter1.notifyDataSetChanged();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Exception e) {

                        }

                    }
            );
        }
    }

    private final void readArguments() {
        show = requireArguments().getBoolean("VALUE", true);
    }

    /**
     * readArguments must come before loadRecommend so the flag is set, and loadHistory creates the
     * adapter the response appends to.
     */
    private final void init() {
        initView();
        readArguments();
        loadHistory();
        loadRecommend();
    }

    private final void initView() {
        MonitorSimpleBinding2 binding1 = binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding1 = null;
        }
        binding1.monitorView.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    public final void setListener(ResultAdapter.KeywordListener keywordListener) {
        Intrinsics.checkNotNullParameter(keywordListener, "listener");
        listener = keywordListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        MonitorSimpleBinding2 monitorSimpleBinding2Inflate = MonitorSimpleBinding2.inflate(
                inflater,
                container,
                false
        );
        Intrinsics.checkNotNullExpressionValue(monitorSimpleBinding2Inflate, "inflate(...)");
        binding = monitorSimpleBinding2Inflate;
        MonitorSimpleBinding2 binding1 = binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding1 = null;
        }
        View view = binding1.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public static final class Factory {

        private Factory() {
        }

        /**
         * Default instance with recommendations enabled.
         */
        public final SearchHistoryFragment create() {
            return createWithValue(
                    true
            );
        }

        public final SearchHistoryFragment createWithValue(boolean value) {
            SearchHistoryFragment searchHistoryFragment = new SearchHistoryFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("VALUE", value);
            searchHistoryFragment.setArguments(bundle);
            return searchHistoryFragment;
        }

    }

}
