/*
 * Loads the top-level category list once the fragment is visible, binds it as DSC0001 rows and
 * shows a GridFragment for the selected row in containerFragment. The code passed to newInstance
 * is read in onCreate and used to preselect the matching row; with no match, row 0 is used. The
 * animator child records the state: 1 after the list is bound, 2 after a failed request or parse,
 * 3 for an empty answer, and 0 while a retry click reloads. The loaded flag stops onUserVisible
 * and onActivityCreated from loading twice.
 */
package app.fragment;

import app.adapter4.TocItemAdapter;
import app.base.ui.LazyFragment;
import app.binding.ListFrameBinding;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import app.util.ViewAnimatorUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.DSC.DSC0001;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

/**
 * 分类页面<p>获取左侧分类导航列表</p>
 */
public class CategoryListFragment extends LazyFragment implements View.OnClickListener {
    /**
     * Compared by reference in onItemPicked, so tapping the row that is already selected neither
     * redraws nor replaces the grid.
     */
    private DSC0001 selectedItem;
    private ListFrameBinding binding;
    private TocItemAdapter adapter;
    /**
     * Stays 0 unless an entity's code matches code during loadCategories; if several match, the
     * last one wins.
     */
    private int selectedIndex;
    private String code;
    /**
     * Set only in bindList, so a failed or empty load leaves it false and a later onUserVisible
     * tries again.
     */
    private boolean loaded = false;

    /**
     * 绑定数据
     *
     * @param items 待绑定数据
     */
    private void bindList(List<DSC0001> items) {
        adapter = new TocItemAdapter(getContext());
        adapter.setItems(items);
        binding.listView.setAdapter(adapter);
        // The list child is shown before the selection is applied, so the scroll in setSelection
        // happens on a visible list.
        ViewAnimatorUtils.showChild(binding.animator, 1);
        loaded = true;
        //默认选中第一行
        if (selectedIndex == 0) {
            selectedItem = items.get(0);
        } else {
            adapter.setSelectedPosition(selectedIndex);
            // Scrolls the preselected row into view. Example: with code "B" matching the third
            // entity, selectedIndex is 2, row 2 is highlighted and scrolled to, and the grid for
            // "B" is shown.
            binding.listView.setSelection(selectedIndex);
            selectedItem = items.get(selectedIndex);
        }
        showDetail(selectedItem.getCode());//展示默认位置列表
    }

    /**
     * 条目选中的监听器
     *
     * @param parent   The AdapterView where the click happened.
     * @param view     The view within the AdapterView that was clicked (this
     *                 will be a view provided by the adapter)
     * @param position The position of the view in the adapter.
     * @param id       The row id of the item that was clicked.
     */
    private void onItemPicked(AdapterView<?> parent, View view, int position, long id) {
        if (adapter.getItem(position) != selectedItem) {
            adapter.setSelectedPosition(position);
            // Redraws the rows so the highlight moves to the newly picked position.
            adapter.notifyDataSetChanged();
            selectedItem = adapter.getItem(position);
            showDetail(selectedItem.getCode());
        }
    }

    /**
     * 展示子列表
     *
     * @param code 项目代码
     */
    private void showDetail(String code) {
        FragmentManager fragmentManager = getFragmentManager();
        // With no manager (the fragment is not attached) the grid is simply not shown; otherwise
        // replace swaps out whatever GridFragment the container held.
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.containerFragment, GridFragment.newInstance(code));
            fragmentTransaction.commit();
        }
    }

    /**
     * 获取分类列表
     */
    private void loadCategories() {
        JSONObject payload = new JSONObject();
        // Level "1" with an empty code, one page of up to 500 rows, so the whole category list
        // arrives in one request.
        payload.put("code", "");
        payload.put("level", "1");
        payload.put("page", "1");
        payload.put("rows", "500");
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.subjectIndexUrl(), payload.toJSONString(), new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.log("请求失败:" + e.toString());
                // Child 2 carries the retry control wired to onClick.
                ViewAnimatorUtils.showChild(binding.animator, 2);
            }

            @Override
            public void onSuccess(int statusCode, @Nullable Headers headers, String response) {
                try {
                    Logger.log("请求成功:" + response);
                    JSONObject web = JSON.parseObject(response);
                    JSONArray rows = web.getJSONArray("rows");
                    // Only the first row's "list" is used, and nothing is bound once the fragment
                    // has lost its context.
                    if (rows != null && rows.size() > 0 && getContext() != null) {
                        JSONObject row = rows.getJSONObject(0);
                        JSONArray entities = row.getJSONArray("list");
                        if (entities != null && entities.size() > 0) {
                            List<DSC0001> items = new ArrayList<>();
                            for (int i = 0; i < entities.size(); i++) {
                                JSONObject entity = entities.getJSONObject(i);
                                String code2 = entity.getString("code");
                                String name = entity.getString("name");
                                // An entity without a code makes this call throw; the catch below
                                // then shows child 2.
                                if (code2.equals(code)) selectedIndex = i;
                                items.add(new DSC0001(code2, name));
                            }
                            bindList(items);
                        } else {
                            ViewAnimatorUtils.showChild(binding.animator, 3);
                        }
                    } else {
                        ViewAnimatorUtils.showChild(binding.animator, 3);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.showChild(binding.animator, 2);
                }
            }
        });

    }

    /**
     * 创建新的实例
     *
     * @param code 分类代码
     * @return 新的实例
     */
    public static CategoryListFragment newInstance(String code) {
        // The code is stored under "CODE", the key onCreate reads back.
        CategoryListFragment instance = new CategoryListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CODE", code);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onUserVisible() {
        if (loaded) return;
        // Waits for the base class to report the view as initialized, since loadCategories and
        // bindList use binding.
        if (!isInitialized()) return;
        loadCategories();
    }


    @Override
    public void init() {
        // Row clicks go to onItemPicked.
        binding.listView.setOnItemClickListener(this::onItemPicked);
    }

    @Override
    public void onClick(View v) {
        // Switches back to child 0 before reloading after a failure or empty answer.
        ViewAnimatorUtils.showChild(binding.animator, 0);
        loadCategories();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListFrameBinding.inflate(inflater, container, false);
        binding.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers the case where the fragment is already visible when its activity is created, so
        // no onUserVisible call would start the load.
        if (loaded) return;
        if (!getUserVisibleHint()) return;
        loadCategories();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            code = getArguments().getString("CODE");
        }
    }
}
