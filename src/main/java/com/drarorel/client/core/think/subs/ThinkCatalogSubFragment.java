/*
 * Shows the sub-catalogs of one catalog in a two-column grid, with the catalog itself as the first
 * cell. onCreate reads the catalog from the arguments, and onViewCreated fetches its sub-catalogs
 * in one request. The response either fills the grid or switches the ViewAnimator to child 2, and
 * a click on the reload view shows child 0 and fetches again. There is no paging.
 */
package com.drarorel.client.core.think.subs;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.net.api.ApiUrls;
import com.drarorel.client.core.think.bean.TST0001;
import com.drarorel.client.core.think.subs.adapter.ThinkSubCatalogAdapter;
import com.drarorel.client.helper.http.ApiClient;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.utils.library.DensityUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public class ThinkCatalogSubFragment extends BaseFragment3 {

    @BindView(R.id.think_catalog_holder_sub_rv)
    RecyclerView mRecycleView;
    @BindView(R.id.think_catalog_holder_sub_switcher)
    ViewAnimator mSwitcher;
    /**
     * Parent catalog from the DATA argument. Its code selects the sub-catalogs, and it is inserted
     * at the head of the grid.
     */
    private TST0001 catalog;

    private void init() {
        loadList();
    }


    /**
     * isAdded and the null checks skip drawing when the response arrives after the fragment has
     * left or its views were cleared.
     */
    private void showList(List<TST0001> catalogs) {
        if (isAdded()) {
            if (getContext() != null && mRecycleView != null) {
                // the parent catalog is shown as the first entry
                catalogs.add(0, catalog);
                ViewAnimatorUtils.switchTo(mSwitcher, 1);
                mRecycleView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                // The adapter gets the caller's list with the parent already inserted, so 3
                // sub-catalogs become 4 cells, two per row.
                mRecycleView.setAdapter(new ThinkSubCatalogAdapter(catalogs));
                mRecycleView.addItemDecoration(new TopSpaceDecoration(getContext()));
            }
        }
    }

    /**
     * Asks for grade 2 entries under the catalog code, page 1, with rows set to Integer.MAX_VALUE.
     * No later page is ever requested, so the grid holds only what this one response returns.
     */
    private void loadList() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("code", catalog.getCODE());
        params.put("grade", "2");
        params.put("page", "1");
        params.put("rows", String.valueOf(Integer.MAX_VALUE));
        ApiClient.requestWithParams("V5", ApiUrls.getThinkSubCatalogUrl(), params, new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                Logger.d("sam  onFailure " + e);
                // A request failure, an empty list and a parse exception all end on child 2; this
                // screen has no separate empty state.
                ViewAnimatorUtils.switchTo(mSwitcher, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String result) {
                try {
                    Logger.d(result);
                    JSONObject object = JSON.parseObject(result);
                    List<TST0001> groups = JSON.parseArray(object.getString("rows"), TST0001.class);
                    // Only a non-empty list is drawn; null or empty shows child 2, as does any
                    // exception thrown while parsing.
                    if (groups != null && groups.size() > 0) {
                        showList(groups);
                    } else {
                        ViewAnimatorUtils.switchTo(mSwitcher, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.switchTo(mSwitcher, 2);
                }
            }
        });
    }

    /**
     * DATA must be set, because loadList reads the catalog's code as soon as the view is created.
     */
    public static ThinkCatalogSubFragment newInstance(TST0001 type) {
        ThinkCatalogSubFragment fragment = new ThinkCatalogSubFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            catalog = (TST0001) getArguments().getSerializable("DATA");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Bound to the reload view. It shows child 0 while the request runs again.
     */
    @OnClick
    public void reloadLoad() {
        ViewAnimatorUtils.switchTo(mSwitcher, 0);
        loadList();
    }

    @Override
    public int getRootViewID() {
        return R.layout.think_catalog_holder_sub;
    }

    /**
     * Pushes every cell down by 25dp, converted to pixels once at construction. This also spaces
     * the first row from the top of the grid.
     */
    static class TopSpaceDecoration extends RecyclerView.ItemDecoration {

        private int offset;

        TopSpaceDecoration(Context context) {
            this.offset = DensityUtils.dp2px(context, 25.0F);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The base call zeroes the rect, so top is the only offset ever set.
            super.getItemOffsets(outRect, view, parent, state);
            outRect.top = offset;
        }

    }

}
