/*
 * Fetches category groups for the code passed to newInstance and shows them in a three-column
 * grid. After the view is created, init reads the code, prepares the list and gap sizes, builds
 * the grid, and then calls loadEntities. The request callback turns each returned row into an
 * optional header bean followed by its child beans in the shared items list, then hands that list
 * to the adapter. The callback also picks the visible contentSwitcher child: 1 once items exist, 2
 * on failure, 3 for empty data. A click shows 0, clears items and repeats the request.
 */
package app.fragment;

import app.adapter4.ChapterGridAdapter;
import app.base.ui.BaseFragment;
import app.binding.MonitorSwitcherBinding4;
import log.Logger;
import app.model.BorderSpec;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import app.util.DensityUtils;
import app.util.ViewAnimatorUtils;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import collect2.ListBorders;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.DSC.DSC0000;
import com.drarorel.client.bean.DSC.DSC0100;
import com.drarorel.client.bean.DSC.DSC0200;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

/**
 * 网格页面<p>从服务器获取多个类目列表</p>
 */
public class GridFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Assigned at the end of initView, after the item decoration that reads it; the decoration
     * only runs during layout, and the list gets an adapter only in the request callback.
     */
    private ChapterGridAdapter adapter;
    /**
     * Pixel values of 6dp here and 1dp for verticalGap, set in initData; both stay 0 if the
     * fragment had no context at that point.
     */
    private int horizontalGap;
    /**
     * Raw list holding header and child beans in display order; the callback appends to it and
     * only onClick empties it, so each reload starts from an empty list.
     */
    private ArrayList items;
    /**
     * Category code read from the "CODE" argument and sent as the payload's code; it stays null if
     * no arguments were set.
     */
    private String code;
    private int verticalGap;
    private MonitorSwitcherBinding4 binding;

    /**
     * 加载数据
     */
    private void loadEntities() {
        // Every payload value is sent as a string, and page is fixed to "1", so each load makes
        // exactly one request.
        JSONObject payload = new JSONObject();
        payload.put("code", code);
        payload.put("level", "2");
        payload.put("page", "1");
        payload.put("rows", "100");
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.subjectIndexUrl(), payload.toJSONString(), new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.log("获取失败:" + e.toString());
                // A network failure shows child 2 and leaves items untouched.
                ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.log("请求成功:" + response);
                    JSONObject result = JSON.parseObject(response);
                    // A false success shows child 2; a missing success field unboxes a null
                    // Boolean, throws, and lands in the catch, which also shows child 2.
                    if (result.getBoolean("success")) {
                        JSONArray rows = result.getJSONArray("rows");
                        if (rows != null && rows.size() > 0) {
                            // Each row contributes an optional header from entity and an optional
                            // group from list, appended in row order.
                            for (int i = 0; i < rows.size(); i++) {
                                JSONObject row = rows.getJSONObject(i);
                                JSONObject entity = row.getJSONObject("entity");
                                //构造头部
                                if (entity != null && getContext() != null) {
                                    // Parsed as DSC0100 but held as its supertype DSC0000, the
                                    // type the item decoration casts to.
                                    DSC0000 header = JSON.parseObject(entity.toJSONString(), DSC0100.class);
                                    items.add(header);
                                }
                                JSONArray list = row.getJSONArray("list");
                                if (list != null && list.size() > 0 && getContext() != null) {
                                    List<DSC0200> content = JSON.parseArray(list.toJSONString(), DSC0200.class);
                                    if (entity != null && content != null) {
                                        // When the row has an entity, a DSC0200 copying its code,
                                        // name, level and images goes to index 0, so the group
                                        // starts with an item for the entity itself.
                                        DSC0200 mock = new DSC0200();
                                        mock.setCode(entity.getString("code"));
                                        mock.setName(entity.getString("name"));
                                        mock.setLevel(entity.getIntValue("level"));
                                        mock.setImages(entity.getString("images"));
                                        content.add(0, mock);
                                    }
                                    // The item decoration reads each item's BorderSpec; its start
                                    // is where the column count for a group begins.
                                    ListBorders.addAllWithBorder(items, content);
                                } else {
                                    // A row with neither entity nor list shows child 3. Child 3
                                    // only stays if items is still empty after the loop, since
                                    // otherwise child 1 is shown below.
                                    if (entity == null) {
                                        ViewAnimatorUtils.showChild(binding.contentSwitcher, 3);
                                    }
                                }
                            }
                        } else {
                            ViewAnimatorUtils.showChild(binding.contentSwitcher, 3);
                        }
                        // Binding and child 1 happen only when at least one item was collected and
                        // the fragment is still attached.
                        if (items.size() > 0 && getContext() != null) {
                            adapter.setData(items);
                            binding.monitor.setCompatAdapter(adapter);
                            binding.monitor.S();
                            ViewAnimatorUtils.showChild(binding.contentSwitcher, 1);
                        }
                    } else {
                        ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
                    }
                } catch (Exception e) {
                    Logger.log("解析失败:" + e.toString());
                    ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
                }
            }
        });
    }

    /**
     * 创建新实例
     *
     * @param code 分类代码
     * @return 新的实例
     */
    public static GridFragment newInstance(String code) {
        // Stores the code under "CODE", the key readArguments reads back.
        GridFragment instance = new GridFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CODE", code);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * 读取传递的参数
     */
    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            code = arguments.getString("CODE");
        }
    }

    @Override
    public void onClick(View v) {
        // Shows child 0 and empties items before reloading, so the new response does not append to
        // the old groups.
        ViewAnimatorUtils.showChild(binding.contentSwitcher, 0);
        items.clear();
        loadEntities();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MonitorSwitcherBinding4.inflate(inflater,container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Order matters: the code must be read before the request, and items, gaps and adapter must
     * exist before the callback uses them.
     */
    private void init() {
        readArguments();
        initData();
        initView();
        loadEntities();
    }

    private void initData() {
        // Created before the context check, so items exists even when the gaps cannot be computed.
        items = new ArrayList();
        if(getContext() == null) return;
        verticalGap = DensityUtils.dpToPx(getContext(), 1f);
        horizontalGap = DensityUtils.dpToPx(getContext(), 6f);
    }

    private void initView() {
        // The offset formula in the decoration divides by the same 3 columns.
        binding.monitor.setLayoutManager(new GridLayoutManager(getContext(), 3));//创建列表布局
        binding.monitor.addItemDecoration(new RecyclerView.ItemDecoration() {
            /**
             * 获取间距
             * @param outRect Item的矩形边界
             * @param view    ItemView
             * @param parent  RecyclerView
             * @param state   RecyclerView的状态
             */
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Only items whose view type is layout_dsc_item get spacing; any other type gets
                // an all-zero rect.
                if (adapter.getItemViewType(position) != R.layout.layout_dsc_item) {
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.top = 0;
                    outRect.bottom = 0;
                    return;
                }
                BorderSpec border = ((DSC0000) adapter.getItem(position)).getBorder();
                // Positions outside their own BorderSpec keep the zero offsets set by super.
                if (border.contains(position)) {
                    // relative is the column counted from the group's start. A group starting at 5
                    // puts position 9 in column (9-5)%3 = 1. With horizontalGap 18px, columns 0, 1
                    // and 2 get left 18, 12, 6 and right 6, 12, 18, so every item takes 24px and
                    // both outer edges get 18px.
                    int relative = (position - border.getStart()) % 3;
                    outRect.left = horizontalGap - (relative * horizontalGap / 3);
                    outRect.right = (relative + 1) * horizontalGap / 3;
                    outRect.top = verticalGap;
                    outRect.bottom = verticalGap;
                }
            }
        });
        adapter = new ChapterGridAdapter();
    }

}
