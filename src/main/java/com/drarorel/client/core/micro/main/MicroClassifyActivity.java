/*
 * Shows a list of top-level categories from the server, and a CategoryFragment beside it for the
 * selected category. init wires the retry handler, starts the request and then reads the CODE
 * extra. On a non-empty successful response, showContent switches the animator to child 1, and
 * bindView fills the list, preselects the row whose code matches CODE and shows that row's
 * children. Errors, a non-zero code and an empty list all switch to child 2. A retry goes back to
 * child 0 and requests again.
 */
package com.drarorel.client.core.micro.main;

import statusbar.StatusBarHelper;

import app.activity.ActivityNavigator;
import app.binding.ListPageBinding2;
import app.category.CategoryFragment;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.ui.selector.SelectableListAdapter;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.cci.CCI0001;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Headers;

import log.Logger;

public final class MicroClassifyActivity extends BaseActivity implements View.OnClickListener, SelectableListAdapter.OnItemSelectedListener {


    /**
     * Code from the CODE extra, used by bindView to choose the first selected row; when it is null
     * or empty, selectedIndex is left as it is.
     */
    private String categoryCode;
    /**
     * Index into classifyList of the row shown first. It starts at 0 and only bindView's code
     * match changes it.
     */
    private int selectedIndex;
    /**
     * Raw list of CCI0001 items, replaced whole by each successful response and indexed directly
     * by onItemSelected positions.
     */
    private List classifyList = new ArrayList<CCI0001>();
    private ListPageBinding2 binding;


    private final void initView() {
        StatusBarHelper.setup(this);
        // Any click on the state layout counts as a retry.
        binding.stateLayout.setClickHandler(view -> onRetryClick(view));

    }

    private final void loadData() {
        String url = ApiUrls.tinyJournalCategoryUrl("2");
        HttpRequests.getWithUid(url, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                loadFailure();
            }

            @Override  
            public void parseResponse(int status, Headers headers, String string) {
                Logger.debug("alex onSuccess" + string);
                JSONObject jsonObject = JSON.parseObject(string);
                Integer num = jsonObject.getInteger("code");
                // A missing code field yields null and is treated like any non-zero code.
                if (num != null && num.intValue() == 0) {
                    // Replaces the whole list, so a retry never appends to rows from an earlier
                    // load.
                    classifyList = JSONArray.parseArray(jsonObject.getJSONArray("rows").toString(), CCI0001.class);
                    if (classifyList.isEmpty()) {
                        loadFailure();
                    } else {

                        showContent();
                    }
                } else {
                    loadFailure();
                }
            }


        });
    }

    private final void loadFailure() {
        ViewAnimatorUtils.showChild(binding.animator, 2);
    }

    private final void showContent() {
        ViewAnimatorUtils.showChild(binding.animator, 1);
        bindView();
    }

    //点击重试
    private final void onRetryClick(View view) {
        // Child 0 stays visible while the new request is pending, so the failure view does not
        // linger during a reload.
        ViewAnimatorUtils.showChild(binding.animator, 0);
        loadData();
    }

    private final void bindView() {
        SelectableListAdapter selectableListAdapter = new SelectableListAdapter(this);
        selectableListAdapter.setItems(classifyList);
        selectableListAdapter.setSelectionListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(selectableListAdapter);

        // Scans every row without stopping, so with duplicate codes the last match wins: codes [A,
        // B, B] and CODE B give selectedIndex 2. With no match, selectedIndex keeps its value,
        // which is 0 on the first load.
        if (!StringUtils.isEmpty(categoryCode)) {
            int i = 0;
            for (Object item : classifyList) {
                CCI0001 classify = (CCI0001) item;
                if (Objects.equals(classify.code, categoryCode)) {
                    selectedIndex = i;
                }
                i++;
            }


        }


        selectableListAdapter.setSelectedPosition(selectedIndex);
        // 默认展示的类目
        if (selectedIndex < classifyList.size()) {
            CCI0001 category = (CCI0001) classifyList.get(selectedIndex);
            // Posted to the view's queue, so the scroll runs on a later main-thread pass, after
            // the adapter set above.
            binding.recyclerView.post(() -> binding.recyclerView.smoothScrollToPosition(selectedIndex));



            String code = category.code;
            String name = category.name;

            showChildFragment(code, name, category.child);
        }


    }


    /**
     * Each call replaces whatever sits in layoutChildLevel, so only one child-category panel
     * exists at a time; plain commit() is used here.
     */
    private final void showChildFragment(String code, String name, ArrayList childClassify) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        CategoryFragment fragment = (CategoryFragment) CategoryFragment.FACTORY.newInstance(code, name, childClassify);
        transaction.replace(R.id.layoutChildLevel, fragment);
        transaction.commit();
    }

    private final void initData() {
        // Runs after loadData has been issued, so bindView sees this code only if the response is
        // handled after this line.
        categoryCode = getIntent().getStringExtra("CODE");
    }

    @Override
    public void onItemSelected(int position) {
        // position indexes classifyList directly, so the adapter's items and this list must stay
        // in the same order.
        CCI0001 category = (CCI0001) classifyList.get(position);
        String code = category.code;
        String name = category.name;

        showChildFragment(code, name, category.child);
    }




    @Override
    public void init() {
        initView();
        loadData();
        initData();
    }

    @Override
    public void initContentView() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.list_page);
        this.binding=(ListPageBinding2) binding;
        this.binding.setClickHandler(this);

    }

    @Override
    // android.view.View.OnClickListener
    public void onClick(View view) {
        // A null view gives a null id and falls through both checks, doing nothing. iconBack
        // closes the screen, and textSearch opens search with argument 0.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;


        if (viewId==null || viewId.intValue() != R.id.iconBack)
        {
            if (viewId==null||viewId.intValue() != R.id.textSearch)
            {
            } else {
                ActivityNavigator.startMicroSearch(this, 0);
            }
        } else {
            ActivityNavigator.finish(this);
        }
    }
}
