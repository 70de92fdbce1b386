/*
 * Shows a list of categories for a content type, or a list of professional fields when the TYPE
 * extra is 7, 8 or 9, and hosts a picker fragment for the category in view. init reads the type,
 * sets up the list, then fetches from the thesis-list or category-list endpoint. A failed request
 * or an empty data array switches binding.switcher to child 2, while a filled list goes through
 * bindView and shows child 1. Picking an entry with an empty name ends the screen with result 666
 * plus its code and name; any other entry swaps the fragment.
 */
package com.drarorel.client.core.ugc.activity;

import app.adapter6.SearchAdapter;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.binding.PanelBinding;
import app.ugc.CategoryPickerFragment;
import app.holder6.CategoryFilterHolder;
import app.net2.HttpRequests;
import app.activity.ActivityNavigator;
import statusbar.StatusBarHelper;
import app.util.ViewAnimatorUtils;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.catalog.UCA0100;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public final class UgcCategoryActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static holder whose accessors read and write currentCategoryName.
     */
    public static final Companion Companion = new Companion();

    /**
     * Static, so every instance shares the value; this class sets it only through the Companion
     * and clears it in onDestroy.
     */
    public static String currentCategoryName = "";


    @Override
    public void init() {
        initStatusBar();
        prepData();
        initView();
        loadData();
    }

    private void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    private void prepData() {
        // Defaults to 1 when the caller passes no TYPE. isProfessionalType, the request choice and
        // the fragment arguments all depend on this value.
        contentType = getIntent().getIntExtra("TYPE", 1);
    }

    private void initView() {
        if (isProfessionalType()) {
            binding.titleText.setText("专业");
        }
        binding.monitorView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 加载数据
     */
    private void loadData() {
        if (isProfessionalType()) {
            loadProfessionalTypes();
        } else {
            loadContentTypes();
        }
    }

    private void loadProfessionalTypes() {
        int type;
        // This method is only reached when isProfessionalType is true, so contentType is 7, 8 or
        // 9: 7 maps to 1, 8 maps to 2, and 9 falls through to 3.
        if (contentType == 7) {
            type = 1;
        } else if (contentType == 8) {
            type = 2;
        } else {
            type = 3;
        }

        String url = ApiUrls.thesisListUrl(type);

        // A failed request and a response with no usable data both end on switcher child 2.
        HttpRequests.getWithUid(url, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                ViewAnimatorUtils.showChild(binding.switcher, 2);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                JSONObject serverObject = JSON.parseObject(response);
                int resultCode = serverObject.getIntValue("code");

                if (resultCode == 200) {
                    JSONArray array = serverObject.getJSONArray("data");
                    if (null != array && 0 < array.size()) {
                        List<UCA0100> serverList = new ArrayList<>();
                        serverList.addAll(JSON.parseArray(array.toJSONString(), UCA0100.class));
                        bindView(serverList);
                    } else {
                        ViewAnimatorUtils.showChild(binding.switcher, 2);
                    }
                } else {
                    ViewAnimatorUtils.showChild(binding.switcher, 2);
                }

            }

        });
    }

    private void loadContentTypes() {
        // LinkedHashMap keeps the parameters in insertion order. showAll is always true, and
        // contentType is the TYPE value as text.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("showAll", "true");
        params.put("contentType", contentType + "");
        String url = ApiUrls.categoryListUrl();

        HttpRequests.getWithParams(url, params, new ActivityAwareCallback(this) {

            @Override
            public void onError(Exception exception) {
                ViewAnimatorUtils.showChild(binding.switcher, 2);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                JSONObject serverObject = JSON.parseObject(response);
                int resultCode = serverObject.getIntValue("code");

                if (resultCode == 200) {
                    JSONArray array = serverObject.getJSONArray("data");
                    if (null != array && 0 < array.size()) {
                        List<UCA0100> serverList = new ArrayList<>();
                        //添加一个空元素
                        serverList.add(new UCA0100());
                        // The default entry is only added once data is known to be non-empty, so
                        // serverList.get(1) in bindView always exists.
                        serverList.addAll(JSON.parseArray(array.toJSONString(), UCA0100.class));
                        bindView(serverList);
                    } else {
                        ViewAnimatorUtils.showChild(binding.switcher, 2);
                    }
                } else {
                    ViewAnimatorUtils.showChild(binding.switcher, 2);
                }
            }

        });
    }

    /**
     * Only called with a non-empty list, so the first-entry lookup below stays in range for both
     * list kinds.
     */
    private void bindView(List<UCA0100> serverList) {
        SearchAdapter adapter = new SearchAdapter();

        //监听分类的选择
        adapter.setItemListener(new CategoryFilterHolder.OnCategorySelectListener() {
            @Override
            public void onSelected(UCA0100 bean) {
                // An empty or null name ends the selection with result code 666 and the CODE and
                // NAME extras; any other name shows that category's picker fragment.
                if (TextUtils.isEmpty(bean.getName())) {
                    //名称为空时   直接完成
                    Intent intent = new Intent();
                    intent.putExtra("CODE", bean.getCode());
                    intent.putExtra("NAME", bean.getName());
                    setResult(666, intent);
                    finish();
                } else {
                    replaceFragment(bean);
                }
            }

        });

        //初次进来的时候使用
        int firstIndex = isProfessionalType() ? 0 : 1;
        replaceFragment(serverList.get(firstIndex));
        // Index 1 skips the blank entry loadContentTypes puts at index 0; the professional list
        // has no blank entry, so it starts at 0. The first fragment and
        // the adapter keyword both use that entry's values.
        adapter.setKeyword(serverList.get(firstIndex).getCode());
        adapter.setData(serverList);
        binding.monitorView.setCompatAdapter(adapter);
        // Child 1 holds the loaded content and is shown only after the adapter has its data.
        ViewAnimatorUtils.showChild(binding.switcher, 1);
    }

    //当前展示的分类
    private UCA0100 selectedCategory;

    /**
     * Compares against the category already shown using equals, so picking the same entry again
     * skips the fragment transaction. The category reaches the fragment as a JSON string, together
     * with contentType.
     */
    private void replaceFragment(UCA0100 selectedCategory) {
        if (null != this.selectedCategory && this.selectedCategory.equals(selectedCategory))
            return;
        this.selectedCategory = selectedCategory;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.category_container, CategoryPickerFragment.factory.newInstance(
                contentType, JSON.toJSONString(selectedCategory)
        ));
        transaction.commit();
    }

    /**
     * Types 7, 8 and 9 select the professional-field title, the thesis-list endpoint and a list
     * without a leading blank entry.
     */
    private boolean isProfessionalType() {
        return contentType == 7
                || contentType == 8
                || contentType == 9;
    }

    /**
     * Written once in prepData, before any request is sent.
     */
    private int contentType = 1;
    private PanelBinding binding;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ugc_category);
        binding.setClickHandler(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        //Normal  -- Error  恢复正常再次刷新
        if (id == R.id.error_container) {
            // Switches to child 0 before reloading; loadData repeats the same request as init,
            // because contentType is unchanged.
            ViewAnimatorUtils.showChild(binding.switcher, 0);
            loadData();
        } else if (id == 2131373595) {
            ActivityNavigator.finish(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared static name so a later screen does not see this one's value.
        currentCategoryName = "";
    }

    public static final class Companion {

        private Companion() {
        }

        public final String getCurrentCategoryName() {
            return currentCategoryName;
        }

        public final void setCurrentCategoryName(String name) {
            // Writes the static field directly, so the value outlives any single activity until an
            // onDestroy clears it.
            UgcCategoryActivity.currentCategoryName = name;
        }
    }
}
