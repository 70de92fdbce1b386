/*
 * Lists HRU0400 entries for one category type in a lazily loaded tab. Type 0 and any other value
 * choose different labels and a different screen behind the more button. newInstance stores the
 * type in the arguments, init reads it back and sets up the list and adapter, and loadData sends
 * it as the single search keyword. Each response replaces the list contents before showResult
 * rebinds the adapter. The state animator shows child 1 on success and child 2 on an error or an
 * empty result, and the loading flag gates the automatic loads from onActivityCreated and
 * onUserVisible.
 */
package app.library;

import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.HRU.HRU0400;
import com.drarorel.client.bean.mcs.MCS0001;
import com.drarorel.client.bean.mcs.MCS0002;

import app.base.ui.LazyFragment;
import app.activity.ActivityNavigator;
import app.binding.EmptyStateBinding2;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import holders.ViewHolderFactory;
import log.Logger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class CourseTabFragment extends LazyFragment implements View.OnClickListener {

    private EmptyStateBinding2 binding;
    private ViewHolderFactory adapter;
    private List items;
    private boolean loading = false;
    /**
     * Read from the TYPE argument. 0 picks the first label pair and the audio home; any other
     * value picks the second pair and the video home.
     */
    private int type;

    private void showResult(List result) {
        if (binding != null) {
            binding.mEmptyView.setText(type == 0 ? "更多听书" : "更多课程");
            // Only the unit in the format string depends on type. The number is always the list
            // size, so 12 entries show 12.
            binding.mSubtitleView.setText(TextFormats.formatLocale(type == 0 ? "共%d本" : "共%d门", result.size()));
            adapter.setData(result);
            binding.mMonitorView.setCompatAdapter(adapter);
            binding.mMonitorView.refresh();
        }
    }

    /**
     * The type travels in the arguments bundle so readArguments can recover it under the same TYPE
     * key.
     */
    public static CourseTabFragment newInstance(int type) {
        CourseTabFragment fragment = new CourseTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadData() {
        MCS0001 request = new MCS0001();
        // Asks for at most 30 entries, filtered by one criterion whose keyword is the type as
        // text; type 1 sends "1".
        request.setLimit(30);

        List<MCS0002> criterions = new ArrayList();
        MCS0002 criterion = new MCS0002();
        criterion.setKeyword(String.valueOf(type));
        criterions.add(criterion);
        request.setSearchList(criterions);

        final String input = JSON.toJSONString(request);
        HttpRequests.post(ApiUrls.tinyCategoryListUrl(), input, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                Logger.debug(exception.toString());
                loading = false;
                ViewAnimatorUtils.showChild(binding.mStateAnimator, 2);
            }

            @Override
            public void parseResponse(int code, Headers headers, String json) {
                Logger.debug(json);
                JSONObject jsonObject = JSON.parseObject(json);
                JSONArray jsonArray = jsonObject.getJSONArray("rows");
                // A missing or empty rows array counts as failure: loading is reset and the error
                // child is shown before returning.
                if (jsonArray == null || jsonArray.size() <= 0) {
                    loading = false;
                    ViewAnimatorUtils.showChild(binding.mStateAnimator, 2);
                    return;
                }
                List tinyApps = JSON.parseArray(jsonArray.toJSONString(), HRU0400.class);
                // Marks the tab as loaded so later visibility callbacks do not fetch again.
                loading = true;
                // Clears before adding, so a refresh replaces the old entries rather than
                // appending to them.
                items.clear();
                items.addAll(tinyApps);
                showResult(items);
                ViewAnimatorUtils.showChild(binding.mStateAnimator, 1);
            }
        });
    }

    private void readArguments() {
        // Reads the arguments that newInstance sets. A missing TYPE key falls back to 0.
        type = getArguments().getInt("TYPE", 0);
    }

    private void initData() {
        items = new ArrayList();
        adapter = new ViewHolderFactory();
    }

    private void initView() {
        binding.mMonitorView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onUserVisible() {
        if (isInitialized() && !loading) {
            loadData();
        }
    }

    @Override
    public void init() {
        initView();
        // Runs after initView and before initData. type has to be read before loadData builds the
        // keyword and showResult picks the labels.
        readArguments();
        initData();
    }

    @Override
    public void onActivityCreated(Bundle state) {
        super.onActivityCreated(state);
        // Loads at once when the tab starts out visible.
        if (getUserVisibleHint() && !loading) {
            loadData();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCourseRefresh) {
            // Retry path: shows child 0 and reloads regardless of loading.
            ViewAnimatorUtils.showChild(binding.mStateAnimator, 0);
            loadData();
        } else if (id == R.id.tvCourseMore) {
            if (type == 0) {
                // requireContext throws if the fragment has no context, whereas getContext would
                // return null.
                ActivityNavigator.startMicroAudioHome(requireContext());
            } else {
                ActivityNavigator.startMicroVideoHome(requireContext());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        // Inflated without attaching to the container. onClick handles the refresh id and the more
        // id.
        binding = EmptyStateBinding2.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }
}
