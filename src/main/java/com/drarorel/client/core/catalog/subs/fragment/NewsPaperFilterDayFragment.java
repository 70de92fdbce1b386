/*
 * Loads the days on which a newspaper issue is available for the code, year and month passed in as
 * arguments, lists them, and hands a tapped day to the host activity. onViewCreated runs init,
 * which reads the arguments, builds the adapter, takes the host activity as the listener and
 * starts the request. The response callback parses the JSON, stores the beans in the days field
 * and picks the switcher child to show. onItemClick reads that same days field, so it relies on a
 * successful response having filled it. reLoad shows the loading child and repeats the request.
 */
package com.drarorel.client.core.catalog.subs.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.core.catalog.subs.adapter.NewsPaperFilterDaysAdapter;
import com.drarorel.client.model.NewsPaperDaysBean;
import com.drarorel.client.helper.http.ApiClient;
import app.net.api.ApiUrls;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.TextCallback;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.List;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsPaperFilterDayFragment extends BaseFragment3 {

    /**
     * Query values filled by readArguments; each becomes an empty string when no bean was passed
     * in.
     */
    private String code;
    private String year;
    private String month;
    private OnDaySelectedListener listener;
    private NewsPaperFilterDaysAdapter adapter;
    private List<NewsPaperDaysBean> days;
    @BindView(R.id.fragment_newspaper_filter_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.fragment_newspaper_filter_daylist)
    ListView mDaysView;

    /**
     * Order matters: loadData uses the query values from readArguments, and the response writes
     * into the adapter that initData creates.
     */
    private void init() {
        readArguments();
        initData();
        loadData();
    }

    private void initData() {
        adapter = new NewsPaperFilterDaysAdapter(getActivity());
        // The cast throws ClassCastException if the host activity does not implement
        // OnDaySelectedListener.
        listener = (OnDaySelectedListener) getActivity();
    }

    /**
     * The bean is stored under the same "JCU0100" key that readArguments reads back.
     */
    public static NewsPaperFilterDayFragment newInstance(JCU0100 bean) {
        NewsPaperFilterDayFragment fragment = new NewsPaperFilterDayFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("JCU0100", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadData() {
        requestDays(this.code, this.year, this.month);
    }

    private void readArguments() {
        // getArguments() is dereferenced without a null check, so the fragment expects to be built
        // through newInstance.
        JCU0100 issueBean = getArguments().getParcelable("JCU0100");
        this.code = issueBean == null ? "" : issueBean.getCode();
        this.year = issueBean == null ? "" : issueBean.getYear();
        this.month = issueBean == null ? "" : issueBean.getMonth();
    }

    @OnItemClick()
    public void onItemClick(int position) {
        // This list has no header view, so the clicked position indexes straight into days; rows
        // exist only after a successful response has set days.
        NewsPaperDaysBean bean = days.get(position);
        listener.onDaySelected(bean);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "NewsPaperFilterDayFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(getActivity(), "NewsPaperFilterDayFragment");
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_newspaper_filterday;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @OnClick()
    public void reLoad() {
        // Child 0 is the loading view, shown again before the new request is sent.
        ViewAnimatorUtils.setDisplayedChild(mSwitcher, 0);
        loadData();
    }

    // Switcher children: 0 loading, 1 day list, 2 failure, 3 empty
    protected void requestDays(String pcode, String year, String month) {
        ApiClient.request("V5", ApiUrls.getNewsPaperDaysUrl(pcode, year, month), new TextCallback() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
            }

            @Override
            public void onSuccess(int code, Headers headers, String content) {
                try {
                    JSONObject json = new JSONObject(content);
                    Logger.d(json.toString());
                    // Only the exact errorCode "E0001" counts as success; any other value shows
                    // the failure child.
                    if ("E0001".equals(json.getString("errorCode"))) {
                        // A response that arrives after the fragment has been detached is dropped
                        // before any view is touched.
                        if (!isAdded())
                            return;
                        JSONArray content_arr = json.getJSONArray("content");
                        // An empty content array shows the empty child (3) rather than the failure
                        // child.
                        if (content_arr != null && content_arr.length() > 0) {
                            // fastjson parses the org.json array's text again to build
                            // NewsPaperDaysBean objects.
                            days = JSON.parseArray(content_arr.toString(), NewsPaperDaysBean.class);
                            if (days != null && days.size() > 0) {
                                adapter.setDays(days);
                                mDaysView.setAdapter(adapter);
                                Logger.d(days.toString());
                                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 1);
                            } else
                                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 3);
                        } else
                            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 3);
                    } else
                        ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                }
            }
        });
    }

    public interface OnDaySelectedListener {

        /**
         * Called with the single day bean the user tapped.
         */
        void onDaySelected(NewsPaperDaysBean days);

    }
}
