/*
 * Shows one ranked list of items chosen by the TYPE extra. prepData stores TYPE and picks a title,
 * initView creates the adapter and the list's layout manager, and loadData posts a JSON search
 * request whose rows are parsed into RKL0100 items. The switcher shows child 1 when rows arrive
 * and child 2 on a network error, empty or missing rows, or a parse exception. While filterButton
 * reloads it shows child 0. init keeps this order because initView needs the title and the adapter
 * must exist before the response is handled.
 */
package com.drarorel.client.core.micro.main;

import statusbar.StatusBarHelper;

import app.activity.ActivityNavigator;
import app.binding.MonitorPanelBinding28;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.ui.selector.SimpleAdapter;
import app.util.ViewAnimatorUtils;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.drarorel.client.R;
import com.drarorel.client.bean.mcs.MCS0001;
import com.drarorel.client.bean.mcs.MCS0002;
import com.drarorel.client.bean.rkl.RKL0100;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Headers;

public final class RankingListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Stays null when TYPE is not one of "0" to "3", and titleText is then set to null.
     */
    public String screenTitle;

    public MonitorPanelBinding28 binding;

    public SimpleAdapter adapter;

    /**
     * Overwritten by prepData with the TYPE extra; kept as a string and matched by value.
     */
    private String type = "0";

    public final MonitorPanelBinding28 getBinding() {
        return binding;
    }

    public final SimpleAdapter getAdapter() {
        return adapter;
    }

    /**
     * Returns the field as it is, null included.
     */
    public final String getScreenTitle() {
        String str = screenTitle;
        if (str != null) {
            return str;
        }

        return null;
    }

    public final void setAdapter(SimpleAdapter adapter) {
        this.adapter = adapter;
    }

    public final void setBinding(MonitorPanelBinding28 monitorPanelBinding) {
        this.binding = monitorPanelBinding;
    }

    public final void setScreenTitle(String title) {
        this.screenTitle = title;
    }

    private final void initToolbar() {
        StatusBarHelper.setup(this);
    }

    private final void initView() {
        setAdapter(new SimpleAdapter());
        getBinding().titleText.setText(getScreenTitle());
        getBinding().monitorView.setLayoutManager(new LinearLayoutManager(this));
    }

    private final void loadData() {
        MCS0001 mcs0001 = new MCS0001();
        ArrayList<MCS0002> arrayList = new ArrayList<>();
        MCS0002 mcs0002 = new MCS0002();

        // Types 2 and 3 are remapped: 2 searches keyword "0" and 3 searches keyword "1", both
        // sorted by addtime descending. Any other type is sent as its own keyword with no
        // ordering. For example, TYPE "3" sends keyword "1" plus addtime desc.
        if (Objects.equals(this.type, "2")) {
            mcs0002.setKeyword("0");
            mcs0001.getOrderList().put("addtime", "desc");
        } else if (Objects.equals(this.type, "3")) {
            mcs0002.setKeyword("1");
            mcs0001.getOrderList().put("addtime", "desc");
        } else {
            mcs0002.setKeyword(this.type);
        }
        arrayList.add(mcs0002);
        mcs0001.setSearchList(arrayList);
        String str = JSON.toJSONString(mcs0001);
        // Every callback path ends by switching the switcher, so the loading child never stays up
        // after a reply or an error.
        HttpRequests.postJsonWithPayload(ApiUrls.tinyCategoryListUrl(), str, new ActivityAwareCallback(this) {
            @Override  
            public void onError(Exception exc) {
                ViewAnimatorUtils.showChild(getBinding().switcher, 2);
            }

            @Override  
            public void parseResponse(int status, Headers headers, String string) {
                try {
                    JSONArray jsonArray = JSON.parseObject(string).getJSONArray("rows");
                    if (jsonArray != null && jsonArray.size() > 0) {
                        // Parsed from the array's JSON text into a new list, which replaces the
                        // adapter's data.
                        List list = JSON.parseArray(jsonArray.toJSONString(), RKL0100.class);
                        getAdapter().setData(list);

                        // The same adapter is attached again on every successful load, retries
                        // included.
                        getBinding().monitorView.setCompatAdapter(getAdapter());
                        ViewAnimatorUtils.showChild(getBinding().switcher, 1);
                    } else {
                        ViewAnimatorUtils.showChild(getBinding().switcher, 2);
                    }
                } catch (Exception e) {
                    // Any exception while reading the body, such as a body that is not a JSON
                    // object, falls back to child 2.
                    ViewAnimatorUtils.showChild(getBinding().switcher, 2);
                }
            }
        });
    }

    private final void prepData() {
        String type = getIntent().getStringExtra("TYPE");
        // A missing TYPE extra throws here and stops init before the view is set up.
        Objects.requireNonNull(type);
        this.type = type;
        switch (type) {
            case "0": {
                int titleRes = R.string.media_all;
                String title = getString(titleRes);
                setScreenTitle(title);
                break;
            }
            case "1": {
                int titleRes = R.string.media_star;
                String title = getString(titleRes);
                setScreenTitle(title);
                break;
            }
            case "2": {
                int titleRes = R.string.media_new;
                String title = getString(titleRes);
                setScreenTitle(title);
                break;
            }
            case "3": {
                int titleRes = R.string.media_hot;
                String title = getString(titleRes);
                setScreenTitle(title);
                break;
            }
            default:
                break;
        }
    }

    @Override 
    public void init() {
        initToolbar();
        prepData();
        initView();
        loadData();
    }

    @Override 
    public void initContentView() {
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_ranking_list));
        getBinding().setClickListener(this);
    }

    @Override 
    public void onClick(View view) {
        // Calls getId directly, so a null view throws.
        int id = view.getId();
        if (id == R.id.filterButton) {
            // Shows child 0 and then requests again with the same type and ordering.
            ViewAnimatorUtils.showChild(getBinding().switcher, 0);
            loadData();
        } else if (id == R.id.returnButton) {
            ActivityNavigator.finish(this);
        }
    }
}
