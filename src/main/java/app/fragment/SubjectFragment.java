/*
 * Shows subject types and their entries in a three-column grid, loaded through two POSTs to the
 * same subject-type URL. The first request returns the subject list, the second sends all of their
 * codes joined by ';' and returns entries keyed by code, and bindGrid flattens both into one list:
 * each subject, then its entries, then a DTC0300 item. Loading starts from onActivityCreated when
 * the fragment is already visible, from onUserVisible, or from a retry click. The loaded flag
 * stops the visibility paths from repeating a finished load, and every failure shows switcher
 * child 2.
 */
package app.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.DTC.DTC0000;
import com.drarorel.client.bean.DTC.DTC0100;
import com.drarorel.client.bean.DTC.DTC0200;
import com.drarorel.client.bean.DTC.DTC0300;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import app.adapter4.ColumnGridAdapter;
import app.base.ui.LazyFragment;
import app.binding.MonitorBinding28;
import app.net.callback.ResponseCallback;
import log.Logger;
import app.model.BorderSpec;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.DensityUtils;
import app.util.ViewAnimatorUtils;
import collect2.ListBorders;

/**
 * 学科类型视图
 */

public class SubjectFragment extends LazyFragment implements View.OnClickListener {
    /**
     * items is reused across loads and cleared in bindGrid; the spacing values are pixel sizes
     * used by the item decoration.
     */
    private MonitorBinding28 binding;
    private ArrayList items;
    private ColumnGridAdapter adapter;
    private int verticalSpacing;
    private int horizontalSpacing;
    /**
     * Set only after the grid is bound, so a failed or empty load lets the next visibility event
     * try again.
     */
    private boolean loaded = false;

    public static SubjectFragment newInstance() {
        return new SubjectFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MonitorBinding28.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers the case where the fragment is already visible when its activity is created, so
        // it does not wait for a visibility change.
        if (!loaded && getUserVisibleHint()) {
            requestSubjects();
        }
    }

    @Override
    public void init() {
        // initData runs first so items exists before any response reaches bindGrid.
        initData();
        initView();
    }

    @Override
    public void onUserVisible() {
        if (!loaded && isInitialized()) {
            requestSubjects();
        }
    }

    /**
     * 请求学科列表
     */
    private void requestSubjects() {
        // The first call sends an empty code and reads the subject list from rows under that same
        // empty key.
        JSONObject request = new JSONObject();
        request.put("code", "");
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.subjectTypeListUrl(),
                request.toJSONString(),
                new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(int statusCode, Headers headers, String responseString) {
                        try {
                            Logger.log("请求成功:" + responseString);
                            JSONObject responseObj = JSON.parseObject(responseString);
                            boolean success = responseObj.getBoolean("success");
                            if (success) {
                                String response = responseObj.getJSONObject("rows").getJSONArray("").toJSONString();
                                List subjects = JSON.parseArray(response, DTC0100.class);
                                // An empty list or a detached fragment ends here silently: the
                                // switcher keeps whatever child it was showing and loaded stays
                                // false.
                                if (subjects != null && subjects.size() > 0 && getContext() != null) {
                                    requestDetails(subjects);
                                }
                            } else {
                                ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
                        }
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        Logger.log("请求失败:" + exception.toString());
                        ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
                    }
                });
    }

    /**
     * 请求对应学科类型下的更多对象
     */
    private void requestDetails(List subjects) {
        // Codes A, B and C give "A;B;C", with no separator before the first code.
        StringBuilder codesBuilder = new StringBuilder();
        for (int i = 0; i < subjects.size(); ++i) {
            DTC0100 subject = (DTC0100) subjects.get(i);
            if (i == 0) {
                codesBuilder.append(subject.getCode());
            } else {
                codesBuilder.append(";");
                codesBuilder.append(subject.getCode());
            }
        }
        JSONObject request = new JSONObject();
        request.put("code", codesBuilder.toString());
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.subjectTypeListUrl(),
                request.toJSONString(), new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(int statusCode, Headers headers, String responseString) {
                        try {
                            Logger.log("请求成功:" + responseString);
                            JSONObject responseObj = JSON.parseObject(responseString);
                            boolean success = responseObj.getBoolean("success");
                            if (success) {
                                // rows is an object mapping each subject code to the array of its
                                // entries.
                                JSONObject bindedMaps = responseObj.getJSONObject("rows");
                                if (getContext() != null) {
                                    // bindGrid runs inside this try, so a code missing from rows
                                    // throws here and switches to child 2.
                                    bindGrid(subjects, bindedMaps);
                                }
                            } else {
                                ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
                        }
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        Logger.log("请求失败:" + exception.toString());
                        ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
                    }
                });
    }

    /**
     * 绑定网格数据
     */
    private void bindGrid(List subjects, JSONObject bindedMaps) {
        // A null or empty input leaves both the grid and loaded unchanged.
        if (subjects != null && subjects.size() > 0) {
            if (bindedMaps != null) {
                // Clearing first means a retry replaces the list instead of appending a second
                // copy.
                items.clear();
                for (Object item : subjects) {
                    DTC0100 subject = (DTC0100) item;
                    items.add(item);
                    String response = bindedMaps.getJSONArray(subject.getCode()).toJSONString();
                    List maps = JSON.parseArray(response, DTC0200.class);
                    // Entries go in through ListBorders.addAllWithBorder; the spacing decoration
                    // later reads each cell's BorderSpec through getBorder(). Two subjects with
                    // two and one entries give [S1, e, e, DTC0300, S2, e, DTC0300].
                    ListBorders.addAllWithBorder(items,maps);
                    items.add(new DTC0300());
                }
                adapter.setData(items);
                binding.monitorView.setCompatAdapter(adapter);
                binding.monitorView.S();
                ViewAnimatorUtils.showChild(binding.contentSwitcher, 1);
                loaded = true;
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Without a context both spacings stay 0 and the grid is drawn without gaps.
        items = new ArrayList();
        if (getContext() != null) {
            verticalSpacing = DensityUtils.dp2px(getContext(), 6.0F);
            horizontalSpacing = DensityUtils.dp2px(getContext(), 15.0F);
        }
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // The decoration reads the adapter field only when it runs, so creating the adapter after
        // registering the decoration is fine.
        binding.monitorView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        //配置item的间距
        binding.monitorView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int count = 3;
                int position = parent.getChildAdapterPosition(view);
                int viewType = adapter.getItemViewType(position);
                // Only items of this view type whose position lies inside their border get
                // spacing; a position outside it keeps the offsets reset by super.
                if (viewType == 2131559999) {
                    BorderSpec border = ((DTC0000) adapter.getItem(position)).getBorder();
                    if (border.contains(position)) {
                        // The column is counted from the border's start, so each section restarts
                        // at column 0.
                        int spanIndex = (position - border.getStart()) % count;
                        // With a spacing of 30 px across 3 columns, columns 0, 1 and 2 get
                        // left/right offsets of 30/10, 20/20 and 10/30, so each inner gap adds up
                        // to 30.
                        outRect.left = horizontalSpacing - spanIndex * horizontalSpacing / count;
                        outRect.right = (spanIndex + 1) * horizontalSpacing / count;
                        outRect.top = verticalSpacing;
                        outRect.bottom = verticalSpacing;
                    }
                } else {
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.bottom = 0;
                    outRect.top = 0;
                }
            }
        });
        adapter = new ColumnGridAdapter();
    }

    @Override
    public void onClick(View v) {
        // 请求网络
        ViewAnimatorUtils.showChild(binding.contentSwitcher, 0);
        requestSubjects();
    }
}
