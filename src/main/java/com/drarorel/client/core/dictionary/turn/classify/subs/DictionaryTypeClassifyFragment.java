/*
 * Loads a two-level dictionary classification from the server and shows it in a three-column grid.
 * loadRootClasses posts an empty code, reads the root list and passes it to loadSubClasses, which
 * posts all root codes at once; bindItems then flattens roots, children and a DTC0300 after each
 * root into one list for the adapter. A fetch starts when the fragment becomes visible and nothing
 * has been bound yet, or on a click. Failures, unsuccessful responses and parse errors all call
 * a_2.a with the switcher and 2, a click calls it with 0, and a bind calls it with 1.
 */
package com.drarorel.client.core.dictionary.turn.classify.subs;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment2;
import com.drarorel.client.bean.DTC.DTC0000;
import com.drarorel.client.bean.DTC.DTC0100;
import com.drarorel.client.bean.DTC.DTC0200;
import com.drarorel.client.bean.DTC.DTC0300;
import app.adapter4.ColumnGridAdapter;
import com.drarorel.client.helper.http.ApiClient;
import app.net.api.ApiUrls;
import com.orhanobut.logger.Logger;
import collect2.ListBorders;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.a_2;
import com.lanvarix.utils.library.z;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class DictionaryTypeClassifyFragment extends BaseFragment2 {

    @BindView(R.id.dictionary_type_classify_switcher)
    ViewAnimator mSwitcherView;

    @BindView(R.id.dictionary_type_classify_content)
    TangramView mContentView;

    /**
     * Created at the end of initView but attached to mContentView only in bindItems, so the item
     * decoration, which reads it, runs only once a bind has happened.
     */
    private ColumnGridAdapter adapter;
    private ArrayList<DTC0000> items;
    /**
     * Set only after a successful bind; until then each visibility callback starts another fetch.
     */
    private boolean loaded = false;
    private int verticalSpacing;
    private int horizontalSpacing;

    private void loadSubClasses(List<DTC0100> rootLayers) {
        // Joins root codes with ";", so codes A and B become "A;B"; the response's rows object is
        // then read back by each of these codes.
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < rootLayers.size(); i++) {
            DTC0100 layer = rootLayers.get(i);
            if (i == 0) {
                code.append(layer.getCode());
            } else {
                code.append(";").append(layer.getCode());
            }
        }
        JSONObject body = new JSONObject();
        body.put("code", code.toString());
        ApiClient.request("V5", ApiUrls.getDictionaryClassifyTypeUrl(), body.toJSONString(),
                new com.lanvarix.http.client.library.f.b_2() {
            @Override
            public void onFailure(Exception e) {
                Logger.d("请求失败:" + e.toString());
                a_2.a(mSwitcherView, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String responseString) {
                try {
                    Logger.d("请求成功:" + responseString);
                    JSONObject res = JSON.parseObject(responseString);
                    boolean success = res.getBoolean("success");
                    if (success) {
                        JSONObject data = res.getJSONObject("rows");
                        // Skips binding once the fragment has no context, as the reply can arrive
                        // after it is detached.
                        if (getContext() != null) {
                            bindItems(rootLayers, data);
                        }
                    } else {
                        a_2.a(mSwitcherView, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    a_2.a(mSwitcherView, 2);
                }
            }
        });
    }

    public static DictionaryTypeClassifyFragment newInstance() {
        return new DictionaryTypeClassifyFragment();
    }

    @Override
    public void init() {
        initData();
        initView();
    }

    private void initData() {
        items = new ArrayList<>();
        if (getContext() != null) {
            // Left at zero when there is no context, which removes all grid spacing.
            verticalSpacing = z.a(getContext(), 6.0F);
            horizontalSpacing = z.a(getContext(), 15.0F);
        }
    }

    private void initView() {
        mContentView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mContentView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(rect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Only DTC0200 rows inside their border get spacing; every other view type is set
                // to zero offsets.
                int viewType = adapter.getItemViewType(position);
                if (viewType == R.layout.item_dtc_0200) {
                    DTC0000 item = (DTC0000) adapter.getItem(position);
                    app.model.BorderSpec border = item.getBorder();
                    if (border.contains(position)) {
                        int left = horizontalSpacing;
                        int top = verticalSpacing;
                        int right = horizontalSpacing;
                        int bottom = verticalSpacing;
                        // 按三列均分水平间距
                        int cur = (position - border.getStart()) % 3;
                        rect.left = left - cur * left / 3;
                        rect.right = (cur + 1) * right / 3;
                        rect.top = top;
                        rect.bottom = bottom;
                    }
                } else {
                    rect.left = 0;
                    rect.right = 0;
                    rect.bottom = 0;
                    rect.top = 0;
                }
            }
        });
        adapter = new ColumnGridAdapter();
    }

    /**
     * For each root, adds the root, then its children through ListBorders.addAllWithBorder, then a DTC0300. The adapter
     * is attached here, so the grid stays empty until the first successful bind.
     */
    private void bindItems(List<DTC0100> rootLayers, JSONObject data) {
        if (rootLayers != null && rootLayers.size() > 0 && data != null) {
            // Clearing first makes a reload replace the grid rather than append to it.
            items.clear();
            for (DTC0100 layer : rootLayers) {
                items.add(layer);
                // Children are looked up under the root's own code, matching the joined code sent
                // in loadSubClasses.
                JSONArray layer2 = data.getJSONArray(layer.getCode());
                List<DTC0200> list = JSON.parseArray(layer2.toJSONString(), DTC0200.class);

                // Must run between adding the root and adding the DTC0300, since the decoration
                // uses the recorded border range to find grid columns.
                ListBorders.addAllWithBorder(items, list);
                items.add(new DTC0300());
            }
            adapter.setData(items);
            mContentView.setCompatAdapter(adapter);
            a_2.a(mSwitcherView, 1);
            // From here on, onActivityCreated and lazyLoad stop fetching; only a click reloads.
            loaded = true;
        }
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_dictionary_type_classify;
    }

    private void loadRootClasses() {
        JSONObject body = new JSONObject();
        body.put("code", "");
        ApiClient.request("V5", ApiUrls.getDictionaryClassifyTypeUrl(), body.toJSONString(),
                new com.lanvarix.http.client.library.f.b_2() {
            @Override
            public void onFailure(Exception e) {
                Logger.d("请求失败:" + e.toString());
                a_2.a(mSwitcherView, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String responseString) {
                try {
                    Logger.d("请求成功:" + responseString);
                    JSONObject res = JSON.parseObject(responseString);
                    boolean success = res.getBoolean("success");
                    if (success) {
                        JSONObject rows = res.getJSONObject("rows");
                        // Roots sit in rows under the same key as the code sent in the request
                        // body.
                        JSONArray array = rows.getJSONArray("");
                        List<DTC0100> rootLayers = JSON.parseArray(array.toJSONString(), DTC0100.class);
                        // With an empty root list nothing further is requested and the switcher is
                        // not changed.
                        if (rootLayers != null && rootLayers.size() > 0 && getContext() != null) {
                            loadSubClasses(rootLayers);
                        }
                    } else {
                        a_2.a(mSwitcherView, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    a_2.a(mSwitcherView, 2);
                }
            }
        });
    }

    @OnClick
    public void OnClick() {
        // Passes 0 before refetching; the eventual bind or failure passes 1 or 2.
        a_2.a(mSwitcherView, 0);
        loadRootClasses();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers the case where the fragment is already visible when its activity is created,
        // before any lazyLoad call.
        if (!loaded && getUserVisibleHint()) {
            loadRootClasses();
        }
    }

    @Override
    public void lazyLoad() {
        // Shares the not-loaded guard with onActivityCreated, so it keeps fetching until a bind
        // succeeds.
        if (!loaded && isVisibleToUser()) {
            loadRootClasses();
        }
    }
}
