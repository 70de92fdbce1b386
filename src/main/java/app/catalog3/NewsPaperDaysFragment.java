/*
 * Shows the days available for one newspaper issue month and reports the chosen day to the hosting
 * activity. After the view exists, init reads code, year and month from the JCU0100 argument,
 * prepares the adapter and listener, and then requests the day list. The response decides which
 * child of binding.viewAnimator is visible: 1 for the list, 2 for a failure or error code, and 3
 * for no days. Child 0 is shown when onClick starts a new request. The days field backs both the
 * adapter and item clicks.
 */
package app.catalog3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.ui.BaseFragment;
import app.binding.ListStateBinding2;
import log.Logger;
import app.magazine.adapter.NewsPaperDaysAdapter;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import app.util.ViewAnimatorUtils;

import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.model.NewsPaperDaysBean;

import java.util.List;

import okhttp3.Headers;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsPaperDaysFragment extends BaseFragment implements View.OnClickListener {

    private ListStateBinding2 binding;
    private NewsPaperDaysAdapter dayAdapter;
    /**
     * These are empty strings when the argument carries no JCU0100; they are read only when a
     * request is built.
     */
    private String code, year, month;
    private DaySelectListener listener;

    /**
     * Raw list of NewsPaperDaysBean parsed from the last non-empty response, and null until then.
     * The adapter is given this same list, so a row position is also an index into it.
     */
    private List days;

    /**
     * The issue is stored under the key JCU0100, which readArguments reads back.
     */
    public static NewsPaperDaysFragment newInstance(JCU0100 issueDate) {
        NewsPaperDaysFragment fragment = new NewsPaperDaysFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("JCU0100", issueDate);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No header view is added, so position indexes days directly; tapping the third row passes
     * days.get(2) to the activity.
     */
    private void onDayItemClick(AdapterView parent, View view, int position, long id) {
        listener.onDaySelected((NewsPaperDaysBean) days.get(position));
    }

    private void requestDays() {
        fetchDays(code, year, month);
    }

    /**
     * A missing parcelable sets all three values to empty strings instead of failing;
     * getArguments() must be non-null, as newInstance arranges.
     */
    private void readArguments() {
        JCU0100 issueDate = getArguments().getParcelable("JCU0100");
        code = issueDate == null ? "" : issueDate.getCode();
        year = issueDate == null ? "" : issueDate.getYear();
        month = issueDate == null ? "" : issueDate.getMonth();
    }

    /**
     * Order matters: the request is built from the fields that readArguments sets, and the adapter
     * and listener must exist before a response or a click arrives.
     */
    private void init() {
        readArguments();
        initData();
        initView();
        requestDays();
    }

    private void initData() {
        dayAdapter = new NewsPaperDaysAdapter(getActivity());
        // The hosting activity must implement DaySelectListener; otherwise this cast throws
        // ClassCastException.
        listener = (DaySelectListener) getActivity();
    }

    private void initView() {
        binding.listView.setOnItemClickListener((parent, view, position, id) -> onDayItemClick(parent, view, position, id));
    }

    /**
     * Builds the URL from the three values and issues a GET with V5 as the first argument; the
     * outcome is handled asynchronously in the callback below.
     */
    protected void fetchDays(String code, String year, String month) {
        String url = ApiUrls.newspaperPeriodOldUrl(code, year, month);

        HttpRequests.getFromUrl("V5", url, new ResponseCallback<String>() {

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                try {
                    JSONObject jObject = new JSONObject(response);
                    Logger.info(jObject.toString());
                    String errorCode = jObject.getString("errorCode");
                    // A detached fragment returns without changing the flipper. Any other errorCode
                    // shows child 2. A missing errorCode throws JSONException and shows child 2.
                    if (!isAdded()) return;
                    if (!"E0001".equals(errorCode)) {
                        ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                        return;
                    }

                    // org.json throws JSONException when content is missing or not an array, which
                    // ends in child 2; an empty array shows child 3.
                    org.json.JSONArray jArray = jObject.getJSONArray("content");
                    if (null != jArray && jArray.length() > 0) {
                        // Parses the array's text again with fastjson2 into NewsPaperDaysBean
                        // objects, replacing any earlier list.
                        days = com.alibaba.fastjson2.JSON.parseArray(jArray.toString(), NewsPaperDaysBean.class);

                        if (days != null && days.size() > 0) {
                            dayAdapter.setItems(days);
                            // The adapter is attached only once data exists, so after a failure
                            // the list may have no adapter.
                            binding.listView.setAdapter(dayAdapter);
                            Logger.info(days.toString());
                            ViewAnimatorUtils.showChild(binding.viewAnimator, 1);
                        } else {
                            ViewAnimatorUtils.showChild(binding.viewAnimator, 3);
                        }

                    } else {
                        ViewAnimatorUtils.showChild(binding.viewAnimator, 3);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                }
            }

        });
    }

    /**
     * Reached through binding.setClickListener in onCreateView; it shows child 0 and repeats the
     * request with the same arguments.
     */
    @Override
    public void onClick(View view) {
        ViewAnimatorUtils.showChild(binding.viewAnimator, 0);
        requestDays();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before onViewCreated runs init, because initView and the
        // callbacks use it.
        binding = ListStateBinding2.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Implemented by the hosting activity, which receives the tapped day bean.
     */
    public interface DaySelectListener {
        void onDaySelected(NewsPaperDaysBean bean);
    }

}
