/*
 * Shows the logged-in user's purchased-card log in a list. init runs four steps in order: it
 * styles the window, creates the item list, sets up the adapter and list layout, and then requests
 * the log. The response switches the ViewAnimator to one child: 1 when entries were bound, 2 when
 * the request failed or parsing threw, and 3 when the returned array is null or empty. The reload
 * button moves back to child 0 and requests again.
 */
package com.drarorel.client.core.card.main;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.drarorel.client.R;
import com.drarorel.client.bean.BCL.BCL0000;
import com.drarorel.client.bean.BCL.BCL0100;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.common.adapter.card.CardLogAdapter;
import app.net.api.ApiUrls;
import app.account2.AccountPrefs;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import com.lanvarix.divider.library.DividerDecoration;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.tinker.library.WindowStyleUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

public class BuyCardLogActivity extends BaseActivity {

    @BindView(R.id.buy_log_switcher)
    ViewAnimator mSwitcherView;
    @BindView(R.id.buy_log_content)
    TangramView mContentView;

    private CardLogAdapter adapter;
    /**
     * Created once in initData and never cleared, so each successful load appends to the entries
     * it already holds.
     */
    private List<BCL0000> items;

    /**
     * The null check skips binding once the view fields have been cleared by unbinding. The
     * adapter gets the whole list and is set on the view again on each call.
     */
    private void bindView(List<BCL0100> data) {
        if (mContentView != null) {
            items.addAll(data);
            adapter.setItems(items);
            mContentView.setCompatAdapter(adapter);
            ViewAnimatorUtils.showChild(mSwitcherView, 1);
        }
    }


    private void applyWindowStyle() {
        WindowStyleUtils.apply(this);
    }

    private void initData() {
        items = new ArrayList<>();
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_buy_card_log;
    }

    /**
     * initData must run before loadData, because bindView appends to items; initView must run
     * first as well, because bindView uses the adapter it creates.
     */
    @Override
    public void init() {
        applyWindowStyle();
        initData();
        initView();
        loadData();
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buy_log_back:
                ActivityNavigator.finish(this);
                break;
            // Returns to child 0 before requesting again, so the previous error or empty view is
            // hidden while the request runs.
            case R.id.click_reload_layout:
                ViewAnimatorUtils.showChild(mSwitcherView, 0);
                loadData();
                break;
        }
    }

    private void initView() {
        adapter = new CardLogAdapter();
        mContentView.setLayoutManager(new LinearLayoutManager(this));
        mContentView.addItemDecoration(new DividerDecoration(this, R.drawable.item_divider, false));
    }

    private void loadData() {
        LinkedHashMap<String, String> paramMap = new LinkedHashMap<>();
        // Passes expired as "1" along with the login uid.
        paramMap.put("uid", AccountPrefs.getLoginUid());
        paramMap.put("expired", "1");
        ApiClient.request(ApiUrls.cardLogUrl(), paramMap, new HttpCallback() {
            @Override
            public void onSuccess(int code, Headers headers, String result) {
                try {
                    com.orhanobut.logger.Logger.d(result);
                    JSONArray array = JSON.parseArray(result);
                    // A null or empty array shows child 3, not the error child. Anything that
                    // throws while parsing or binding falls to the catch and shows child 2.
                    if (array != null && array.size() > 0) {
                        List<BCL0100> data = JSON.parseArray(array.toJSONString(), BCL0100.class);
                        bindView(data);
                    } else {
                        ViewAnimatorUtils.showChild(mSwitcherView, 3);
                    }
                } catch (Exception e) {
                    ViewAnimatorUtils.showChild(mSwitcherView, 2);
                }
            }

            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.showChild(mSwitcherView, 2);
            }
        });
    }
}
