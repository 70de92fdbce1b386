/*
 * Shows the subcategories of a TST0001 category, passed in as the Serializable "DATA" argument, as
 * a two-column grid headed by the parent category. onCreate reads the argument, onCreateView
 * inflates the binding and sets this fragment as its click listener, and onViewCreated fires a GET
 * for the subcategories. The view animator switches between child 0 (loading, shown on retry),
 * child 1 (the grid) and child 2 (failure or no data). A click anywhere wired to the listener
 * retries the request.
 */
package app.bookdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.base.ui.BaseFragment;
import app.binding.RecyclerFragmentBinding;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.ViewAnimatorUtils;
import com.alibaba.fastjson2.JSON;
import com.drarorel.client.core.think.bean.TST0001;
import app.net.callback.ResponseCallback;
import ui.bookadapter.ThinkCategoryAdapter;

import java.util.List;

import okhttp3.Headers;

import log.Logger;

public class ThinkCategoryFragment extends BaseFragment implements View.OnClickListener {

    private TST0001 category;
    private RecyclerFragmentBinding binding;

    private void showGrid(List response){
        // The callback can arrive after the fragment has been detached or its view destroyed, so
        // the grid is built only while it is still attached with a binding.
        if (isAdded() && getContext() != null && binding != null){
            // 插入一级标题
            response.add(0, category);
            ViewAnimatorUtils.showChild(binding.viewAnimator, 1);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            binding.recyclerView.setAdapter(new ThinkCategoryAdapter(response, 1));
            // Each successful load adds a fresh spacing decoration to the recycler view.
            binding.recyclerView.addItemDecoration(new RelatedGridFragment.TopSpaceDecoration(getContext()));
        }
    }

    private void requestSubCategories(){
        // Subcategories are fetched by the parent's code; a network failure goes straight to the
        // failure child.
        HttpRequests.getFromUrl("V5", ApiUrls.xkZtClsUrl(category.getCODE()),new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.log("专业图书二级分类返回结果：" + e.getMessage());
                ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.log("专业图书二级分类返回结果：" + response);
                    // An empty or null array and a parse exception both end on child 2, so the
                    // user sees the same retry view for no data and for bad data.
                    List result = JSON.parseArray(response, TST0001.class);
                    if (result == null || result.isEmpty()){
                        ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                    } else {
                        showGrid(result);
                    }
                } catch (Exception e) {
                    Logger.log("专业图书二级分类返回结果：" + e.getMessage());
                    ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                }
            }
        });
    }

    /**
     * Arguments carry the category so it survives re-creation; onCreate reads it back under the
     * same "DATA" key.
     */
    public static ThinkCategoryFragment newInstance(TST0001 data) {
        ThinkCategoryFragment fragment = new ThinkCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init(){
        requestSubCategories();
    }

    @Override
    public void onClick(View v) {
        // Switches back to the loading child before retrying, so the failure view is not shown
        // while the request is pending.
        ViewAnimatorUtils.showChild(binding.viewAnimator, 0);
        requestSubCategories();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            category = (TST0001) getArguments().getSerializable("DATA");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = RecyclerFragmentBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }
}
