/*
 * Fetches one page of second-level classification entries for the code passed in through
 * newInstance and shows them in a three-column grid, switching a ViewAnimator between numbered
 * children by the outcome of the request. onViewCreated runs readArguments, initData, initView and
 * loadData in that fixed order. Each response row adds its entity as a DSC0100 and its list as
 * DSC0200 items to the shared dataList. The adapter and the grid's item decoration then read that
 * list by position.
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
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.bean.DSC.DSC0000;
import com.drarorel.client.bean.DSC.DSC0100;
import com.drarorel.client.bean.DSC.DSC0200;
import app.net.api.ApiUrls;
import app.adapter4.ChapterGridAdapter;
import com.drarorel.client.helper.http.ApiClient;
import com.lanvarix.http.client.library.callback.HttpCallback;
import app.model.BorderSpec;
import collect2.ListBorders;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.DisplayUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class DictionarySubsClassifyContentFragment extends BaseFragment3 {

    @BindView(R.id.dictionary_subs_classify_content)
    TangramView mContentView;
    @BindView(R.id.dictionary_subs_classify_switcher)
    ViewAnimator mSwitcherView;

    /**
     * Pixel gaps converted from 6dp and 1dp in initData; they stay 0 when the fragment has no
     * context at that point, leaving items with no gaps.
     */
    private int horizontalSpacing;
    private int verticalSpacing;
    /**
     * Classification code read from the "CODE" argument and sent as the request's code field;
     * stays null when no arguments were set.
     */
    private String code;
    /**
     * Collects entries across all response rows; loadData only appends to it, so the retry handler
     * must clear it before reloading.
     */
    private ArrayList<DSC0000> dataList;
    private ChapterGridAdapter adapter;

    @Override
    public int getRootViewID() {
        return R.layout.fragment_dictionary_subs_classify_content;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Order matters: loadData needs code from readArguments and the list from initData, and the
     * decoration built in initView reads adapter, which initView assigns.
     */
    private void init() {
        readArguments();
        initData();
        initView();
        loadData();
    }

    private void initData() {
        dataList = new ArrayList<>();
        if (getContext() != null) {
            verticalSpacing = DisplayUtils.dp2px(getContext(), 1.0F);
            horizontalSpacing = DisplayUtils.dp2px(getContext(), 6.0F);
        }
    }

    private void initView() {
        mContentView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mContentView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int position = parent.getChildAdapterPosition(view);
                // adapter is assigned only after this decoration is added, but offsets are
                // computed at layout time, after init has finished.
                int viewType = adapter.getItemViewType(position);

                if (viewType == R.layout.layout_dsc_item) {
                    BorderSpec border = ((DSC0000) adapter.getItem(position)).getBorder();
                    if (border.contains(position)) {
                        // Spread the horizontal spacing evenly over the three grid columns.
                        int right = horizontalSpacing;
                        // index is the item's column within its bordered run. With a spacing of
                        // 18px, columns 0, 1 and 2 get left/right of 18/6, 12/12 and 6/18, so both
                        // inner gaps and both outer edges come to 18px.
                        int index = (position - border.getStart()) % 3;
                        outRect.left = right - index * right / 3;
                        outRect.right = (index + 1) * right / 3;
                        outRect.top = verticalSpacing;
                        outRect.bottom = verticalSpacing;
                    }

                } else {
                    // Items of any other view type take their full cell with no gap.
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.bottom = 0;
                    outRect.top = 0;
                }
            }
        });

        adapter = new ChapterGridAdapter();

    }

    private void loadData() {
        // Every field is sent as a string; level is fixed at 2 and only page 1 of up to 100 rows
        // is requested, with no later page fetched.
        JSONObject object = new JSONObject();
        object.put("code", code);
        object.put("level", "2");
        object.put("page", "1");
        object.put("rows", "100");

        ApiClient.post("V5", ApiUrls.dictionaryClassifyUrl(), object.toJSONString(), new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                com.orhanobut.logger.Logger.d("获取失败:" + e.toString());
                // Child 2 is shown for a network failure, a false success flag and any parse error
                // alike.
                ViewAnimatorUtils.showChild(mSwitcherView, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String s) {
                try {
                    com.orhanobut.logger.Logger.d("请求成功:" + s);
                    JSONObject result = JSON.parseObject(s);
                    // A missing success flag unboxes null and lands in the catch. An explicit
                    // false shows the failure view.
                    if (result.getBoolean("success")) {
                        JSONArray rows = result.getJSONArray("rows");
                        if (rows != null && rows.size() > 0) {
                            for (int index = 0; index < rows.size(); index++) {

                                JSONObject content = rows.getJSONObject(index);
                                JSONObject entity = content.getJSONObject("entity");
                                // The getContext checks skip adding items once the fragment has
                                // lost its context while the request was in flight.
                                if (entity != null && getContext() != null) {
                                    dataList.add(JSON.parseObject(entity.toJSONString(), DSC0100.class));
                                }

                                JSONArray list = content.getJSONArray("list");
                                if (list != null && list.size() > 0 && getContext() != null) {
                                    List<DSC0200> data = JSON.parseArray(list.toJSONString(), DSC0200.class);

                                    // A DSC0200 copied from the entity's code, name, level and
                                    // images is put at index 0, so the list's own items follow one
                                    // built from their parent; with no entity the list is added as
                                    // it came.
                                    if (entity != null && data != null) {
                                        DSC0200 dsc0200 = new DSC0200();
                                        dsc0200.setCode(entity.getString("code"));
                                        dsc0200.setName(entity.getString("name"));
                                        dsc0200.setLevel(entity.getIntValue("level"));
                                        dsc0200.setImages(entity.getString("images"));
                                        data.add(0, dsc0200);
                                    }

                                    ListBorders.addAllWithBorder(dataList, data);
                                } else if (entity == null) {
                                    // A row with neither entity nor list shows child 3, but the
                                    // loop goes on, so a later row that adds items still ends on
                                    // child 1.
                                    ViewAnimatorUtils.showChild(mSwitcherView, 3);
                                }
                            }
                        } else {
                            ViewAnimatorUtils.showChild(mSwitcherView, 3);
                        }

                        // The adapter is attached only when something was added; otherwise the
                        // switcher keeps whichever child was shown before.
                        if (dataList.size() > 0 && getContext() != null) {
                            adapter.setData(dataList);
                            mContentView.setCompatAdapter(adapter);
                            ViewAnimatorUtils.showChild(mSwitcherView, 1);
                        }
                    } else {
                        ViewAnimatorUtils.showChild(mSwitcherView, 2);
                    }
                } catch (Exception e) {
                    com.orhanobut.logger.Logger.d("解析失败:" + e.toString());
                    ViewAnimatorUtils.showChild(mSwitcherView, 2);
                }
            }
        });
    }

    public static DictionarySubsClassifyContentFragment newInstance(String code) {
        // Stores the code under the same "CODE" key that readArguments reads back.
        DictionarySubsClassifyContentFragment fragment = new DictionarySubsClassifyContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CODE", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            code = bundle.getString("CODE");
        }
    }

    @OnClick(R.id.dictionary_subs_classify_failure)
    public void OnClick() {
        // Returns to child 0 and empties dataList before reloading; without the clear, the new
        // response would be appended after the old entries.
        ViewAnimatorUtils.showChild(mSwitcherView, 0);
        dataList.clear();
        loadData();
    }

}
