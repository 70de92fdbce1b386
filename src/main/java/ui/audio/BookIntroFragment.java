/*
 * Shows a book's details in a three-column grid. The introduction, publishing and organisation
 * sections are built synchronously in init, and a related-books section is fetched when the page
 * becomes visible. The related request adds a header item and the returned books to infoItems.
 * showRelatedList is called on every outcome (rows, no rows, error code, exception or failure), so
 * whatever sections exist get attached. loaded, set inside showRelatedList, stops onUserVisible
 * and onActivityCreated from fetching again, while a click switches back to child 0 and fetches
 * regardless.
 */
package ui.audio;

import app.base.ui.LazyFragment;
import app.binding.MonitorAnimBinding;
import app.model.BorderSpec;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.DensityUtils;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;

import collect2.ListBorders;
import app.net.callback.ResponseCallback;
import adapters.BookIntroAdapter;
import log.Logger;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.book.CDI0000;
import com.drarorel.client.bean.CDI.CDI0001;
import com.drarorel.client.bean.CDI.CDI0100;
import com.drarorel.client.bean.book.CDI0200;
import com.drarorel.client.bean.CDI.CDI0300;
import com.drarorel.client.bean.book.CDI0400;
import com.drarorel.client.bean.book.CDI0500;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class BookIntroFragment extends LazyFragment implements View.OnClickListener {

    /**
     * Raw list mixing several item types: CDI0100, CDI0200, CDI0500, CDI0300 and CDI0400 entries
     * in that order. BookIntroAdapter renders it, and initData replaces it on each init.
     */
    private ArrayList infoItems;

    private CDI0001 book;
    private BookIntroAdapter adapter;
    private MonitorAnimBinding binding;

    /**
     * Equals 10 dp converted to pixels. It stays 0 if initData runs without a Context.
     */
    private int itemSpacing;
    /**
     * Reset in init and set to true only inside showRelatedList.
     */
    private boolean loaded = false;

//================================================================================
// 工具方法
//================================================================================

    public static BookIntroFragment newInstance(CDI0001 book) {
        BookIntroFragment fragment = new BookIntroFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("DATA", book);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void readArguments() {
        if (getArguments() != null) {
            book = getArguments().getParcelable("DATA");
        }
    }

    private void initData() {
        infoItems = new ArrayList<>();

        if (getContext() != null) {
            // dp2px depends on screen density, so the spacing is computed per Context rather than
            // fixed.
            itemSpacing = DensityUtils.dp2px(getContext(), 10f);
        }
    }

    // item decoration for grid adapter
    private void initView() {
        binding.monitorView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The decoration reads adapter only at layout time. adapter is assigned below, and
        // showRelatedList attaches it to the list only later.
        binding.monitorView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);

                int type = adapter.getItemViewType(position);
                // Offsets apply only to items of this view type whose BorderSpec covers the
                // position. Every other view type gets zero offsets.
                if (type == 2131559867) {
                    CDI0000 item = (CDI0000) adapter.getItem(position);
                    BorderSpec spec = item.getBorder();
                    if (spec.contains(position)) {
                        // With spacing s, column c gets left s - c*s/3 and right (c+1)*s/3.
                        // Example s = 30: column 0 gets 30/10, column 1 gets 20/20 and column 2
                        // gets 10/30. Every gap between cells is then 30, matching the outer
                        // edges.
                        int column = (position - spec.getStart()) % 3;
                        outRect.left = itemSpacing - column * itemSpacing / 3;
                        outRect.right = (column + 1) * itemSpacing / 3;

                        outRect.top = 0;
                        outRect.bottom = 0;
                    }
                } else {
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.bottom = 0;
                    outRect.top = 0;
                }
            }
        });

        // Must exist before buildInfoItems calls setIntroduction on it.
        adapter = new BookIntroAdapter();
    }

    // 展示相关推荐列表
    private void showRelatedList() {
        // Without a Context it does nothing and leaves loaded false, so a later visibility
        // callback can fetch again.
        if (getContext() != null) {
            loaded = true;
            adapter.setItems(infoItems);
            binding.monitorView.setCompatAdapter(adapter);
            ViewAnimatorUtils.showChild(binding.switcher, 1);
        }
    }

//================================================================================
// 数据加载
//================================================================================

    private void buildInfoItems() {
        // 简介
        if (book != null && !StringUtils.isEmpty(book.getIntroduction())) {
            // Each section is added only when its fields are non-empty. The introduction text is
            // also passed to the adapter separately.
            infoItems.add(new CDI0100());
            // 更新简介
            adapter.setIntroduction(book.getIntroduction());
        }

        // 出版信息
        if (book != null && !StringUtils.isAnyEmpty(book.getPublish(), book.getPublishName())) {
            infoItems.add(new CDI0200(book.getPublish(), book.getPublishName(), book.getMemo()));
        }

        // 发布信息
        if (book != null && !StringUtils.isAnyEmpty(book.getOrgCode(), book.getOrgName())) {
            infoItems.add(new CDI0500(book.getOrgCode(), book.getOrgName(), book.getOrgContent()));
        }
    }

    // 加载相关推荐
    private void loadRelated() {
        fetchRelatedBooks();
    }

    // 加载相关推荐
    private void fetchRelatedBooks() {
        JSONObject parameters = new JSONObject();
        parameters.put("page", 1);
        parameters.put("rows", 6);
        parameters.put("category", 1);
        parameters.put("sort", "DESC");
        parameters.put("bookcode", book.getBookcode());

        Logger.debug("提交参数:" + parameters.toJSONString());

        HttpRequests.postJsonWithPayload(ApiUrls.voiceGetListUrl(), parameters.toJSONString(), new ResponseCallback() {
            @Override
            public void onSuccess(int code, Headers headers, String response) {
                try {
                    Logger.debug(response);
                    JSONObject data = JSON.parseObject(response);
                    // A missing Context counts as a failed response and still ends in
                    // showRelatedList.
                    if (data.getIntValue("code") == 0 && data.getBoolean("success") && getContext() != null) {
                        JSONArray array = data.getJSONArray("rows");
                        if (array == null || array.size() <= 0) {
                            showRelatedList();
                        } else {
                            List<CDI0400> items = JSON.parseArray(array.toJSONString(), CDI0400.class);
                            // The header item goes in before the related books, so it sits after
                            // the sections built in buildInfoItems.
                            infoItems.add(new CDI0300());
                            ListBorders.addAllWithBorder(infoItems, items);
                            // 更新相关推荐并显示
                            showRelatedList();
                        }
                    } else {
                        showRelatedList();
                    }
                } catch (Exception e) {
                    Logger.debug(e.getMessage());
                    showRelatedList();
                }
            }

            @Override
            public void onFailure(Exception e) {
                Logger.debug(e.getMessage());
                showRelatedList();
            }
        });
    }

//================================================================================
// LifeCycles
//================================================================================

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MonitorAnimBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void init() {
        // Resetting loaded lets a recreated view fetch related books again. readArguments,
        // initData and initView must all run before buildInfoItems, which uses book, infoItems and
        // adapter.
        loaded = false;
        readArguments();
        initData();
        initView();

        // 立刻加载的
        buildInfoItems();
    }

    @Override
    public void onUserVisible() {
        // 加载相关书籍
        if (!loaded && isInitialized()) {
            loadRelated();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Handles a fragment that is already visible when its activity is created, so
        // onUserVisible may not have fetched.
        if (!loaded && getUserVisibleHint()) {
            loadRelated();
        }
    }

    @Override
    public void onClick(View v) {
        // Any click routed through the binding switches back to child 0 and fetches the related
        // list again.
        ViewAnimatorUtils.showChild(binding.switcher, 0);
        loadRelated();
    }
}
