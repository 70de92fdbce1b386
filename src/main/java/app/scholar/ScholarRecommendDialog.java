/*
 * Bottom-sheet dialog that fetches peer scholar recommendations three at a time and shows them in
 * a three-column grid. The constructor registers a broadcast receiver, builds the views and starts
 * the first request. The dialog appears only once that first request succeeds, because show() is
 * gated by the state field that showResults moves from 0 to 1 and then to 2. Tapping the title
 * requests the next page using skipCount. A failed or empty response just ends loading and leaves
 * the list as it was.
 */
package app.scholar;

import com.drarorel.client.R;
import app.util.ReceiverUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.HFS.HFS1700;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.account2.AccountPrefs;
import app.net.callback.ResponseCallback;
import app.client.ClientIdProvider;
import log.Logger;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.ui.list2.HfsListAdapter;

import okhttp3.Headers;

public class ScholarRecommendDialog
        extends BottomSheetDialog
        implements View.OnClickListener {
    /**
     * Only showResults changes this value. Since show() passes through only while it is 1, later
     * refreshes at state 2 update the list without showing the dialog again.
     */
    private int state;/* 0-初始化，1-可显示，2-已显示 */
    /**
     * Stays true until the first response ends, so the refresh icon does not spin on the initial
     * load but does on every later title tap.
     */
    private boolean loading = true;
    /**
     * Offset sent as skip. It grows by 3 after each successful page, for example 0, then 3, then
     * 6, and stays put when a request fails.
     */
    private int skipCount;
    private String authorId;
    private FragmentManager fragmentManager;
    private RotateAnimation rotateAnimation;
    private TextView titleView;
    private ImageView refreshIcon;
    private RecyclerView recyclerView;
    private List items;
    private HfsListAdapter adapter;
    private RssChangeReceiver receiver;

    public ScholarRecommendDialog(Context context, FragmentManager manager, String authorId) {
        super(context, R.style.Popup_Bottom_Dialog);
        this.authorId = authorId;
        this.fragmentManager = manager;
        this.init();
    }

    private void init() {
        // Registered before the first request, so a change broadcast can refresh the grid as soon
        // as the adapter exists.
        this.registerReceiver();

        this.initViews();
        this.initItems();
        this.loadRecommendations();
    }

    private void initItems() {
        items = new ArrayList();
    }

    private void initViews() {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.scholar_recommend_layout, null);
        titleView = view.findViewById(R.id.scholar_title);
        refreshIcon = view.findViewById(R.id.refresh_icon);
        recyclerView = view.findViewById(R.id.scholar_list);

        view.findViewById(R.id.close_view).setOnClickListener(this);
        titleView.setOnClickListener(this);

        // Spins the refresh icon one full turn about its centre over one second.
        rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lir = new LinearInterpolator();
        rotateAnimation.setInterpolator(lir);
        rotateAnimation.setDuration(1000);
        this.setContentView(view);
    }

    private void loadRecommendations() {
        // Title taps stay disabled until the request finishes, so a second tap cannot start an
        // overlapping load. Both success and failure enable taps again.
        titleView.setClickable(false);

        // Skips starting the animation if one is already attached to the icon, so a repeated call
        // does not restart the spin.
        if ((!loading) && (refreshIcon.getAnimation() == null)) {
            refreshIcon.startAnimation(rotateAnimation);
        }

        Map<String, String> params = new LinkedHashMap<>();
        params.put("top", String.valueOf(3));
        params.put("skip", String.valueOf(skipCount));
        params.put("idenID", AccountPrefs.getLoginUid());
        params.put("platformURL", "sjzw@sjzw-android");
        params.put("authorID", authorId);
        params.put("userIP", AccountPrefs.getUserIp());
        params.put("clientID", ClientIdProvider.getClientId());

        // The params map keeps insertion order, so the JSON body lists keys in the order they were
        // put.
        String _api = JSON.toJSONString(params);

        Logger.log("同行学者推荐提交参数:" + _api);


        HttpRequests.postJsonWithPayload(ApiUrls.peersScholarsUrl(), _api, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception err) {
                onLoadError(ScholarRecommendDialog.this);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                // A parse error, a false success flag, or a missing or empty data array all end in
                // onLoadError, which leaves the current items shown.
                try {
                    JSONObject json = JSON.parseObject(response);
                    if (json.getBoolean("success")) {
                        Logger.log("同行学者推荐返回数据:" + json.toJSONString());
                        JSONArray data = json.getJSONArray("data");
                        if (data != null && data.size() > 0) {

                            List sortList = JSON.parseArray(data.toJSONString(), HFS1700.class);
                            onResultsLoaded(ScholarRecommendDialog.this, sortList);

                        } else {
                            onLoadError(ScholarRecommendDialog.this);
                        }
                    } else {
                        onLoadError(ScholarRecommendDialog.this);
                    }
                } catch (Exception e) {
                    onLoadError(ScholarRecommendDialog.this);
                }
            }
        });
    }

    private static void onResultsLoaded(ScholarRecommendDialog dialog, List data) {
        dialog.showResults(data);
    }

    private static void onLoadError(ScholarRecommendDialog dialog) {
        dialog.stopLoading();
    }

    private void showResults(List data) {
        items.clear();
        items.addAll(data);
        // The first successful page creates the adapter and the three-column grid. Later pages
        // reuse them and only notify, since items is the same list the adapter holds.
        if (adapter == null) {
            adapter = new HfsListAdapter(items, fragmentManager);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        } else {
            adapter.notifyDataSetChanged();
        }
        skipCount += 3;
        titleView.setClickable(true);
        refreshIcon.clearAnimation();
        loading = false;

        // Only the first success moves state to 1 so that show() displays the dialog. Setting it
        // to 2 afterwards turns every later show() call, including outside ones, into a no-op.
        if (state == 0) state = 1;
        show();
        state = 2;
    }

    private void stopLoading() {
        titleView.setClickable(true);
        refreshIcon.clearAnimation();
        loading = false;
    }

    @Override
    public void show() {
        // A call made before recommendations arrive shows nothing; the dialog appears only through
        // showResults.
        if (state == 1) {
            super.show();
        }
    }

    class RssChangeReceiver
            extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.drarorel.client.scholar.rss.change".equals(intent.getAction())) {
                if (adapter != null) adapter.notifyDataSetChanged();
            }
        }
    }

    private void registerReceiver() {
        receiver = new RssChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.scholar.rss.change");
        ReceiverUtils.registerLocalReceiver(getContext(), receiver, filter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.scholar_title: {
                loadRecommendations();
                break;
            }
            case R.id.close_view: {
                this.dismiss();
                break;
            }
        }
    }
}
