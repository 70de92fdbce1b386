/*
 * Shows a list of top-level categories fetched from the server, with a child fragment beside it
 * that shows the details of the selected category. onViewCreated reads the "CODE" argument and
 * starts the request. A successful response is parsed into TST0001 items, which fill a
 * CategoryAdapter, and the adapter's selected item is shown in the child container right away. An
 * error or an empty response switches the view animator to its third child, and the retry button
 * shows the first child and requests again. The binding is set in onCreateView and read through
 * getBinding, which throws if it was never set.
 */
package app.catalog3;

import app.net.api.ApiUrls;

import app.shelf.CategoryAdapter;

import app.bookdetail.ThinkCategoryFragment;

import app.binding.RecyclerStateBinding;

import app.util.ViewAnimatorUtils;

import app.net2.HttpRequests;

import app.net.callback.ActivityAwareCallback;

import log.Logger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.R;
import com.drarorel.client.core.think.bean.TST0001;

import java.util.List;

import okhttp3.Headers;

public final class CategoryFragment extends Fragment implements View.OnClickListener,
        CategoryAdapter.OnCategorySelectedListener {
    
    /**
     * Single shared factory, so callers create fragments through Companion.newInstance and the
     * catalog code always travels in the arguments bundle.
     */
    public static final CategoryFragmentFactory Companion = new CategoryFragmentFactory();
    
    public static final class CategoryFragmentFactory {
        private CategoryFragmentFactory() {}
        
        /**
         * The catalog is stored under "CODE" even when it is null, in which case readArguments
         * later yields null.
         */
        public CategoryFragment newInstance(String catalog) {
            var fragment = new CategoryFragment();
            Bundle args = new Bundle();
            args.putString("CODE", catalog);
            fragment.setArguments(args);
            return fragment;
        }
    }
    
    /**
     * Assigned in onCreateView, which runs before onViewCreated starts any request, so the
     * callbacks can read it through getBinding.
     */
    public RecyclerStateBinding binding;
    private String categoryCode;
    
    public RecyclerStateBinding getBinding() {
        var _this = binding;
        
        // Reading the binding before onCreateView has set it throws an
        // UninitializedPropertyAccessException instead of returning null.
        if (_this == null) {
            
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(
                    "mBinding");
        }
        
        return _this;
    }
    
    public void setBinding(RecyclerStateBinding recyclerStateBinding) {
        binding = recyclerStateBinding;
    }
    
    
    private void readArguments() {
        Bundle arguments = getArguments();
        // Falls back to null both when there are no arguments and when "CODE" is absent; the value
        // is passed unchanged to CategoryAdapter in showList.
        categoryCode = arguments != null ? arguments.getString("CODE", null) : null;
    }
    
    private void loadCategories() {
        var _this = this;
        
        HttpRequests.getWithUid(ApiUrls.xkClassUrl(),
                new ActivityAwareCallback(_this) {
                    public void onError(Exception e) {
                        
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
                        Logger.debug("专业图书一级分类：" + e.getMessage());
                        // Child 2 is the state shown on failure; the same child is used for an
                        // empty list and for a parse error below.
                        ViewAnimatorUtils.showChild(_this.getBinding().viewAnimator, 2);
                    }
                    
                    public void parseResponse(int code, Headers headers, String data) {
                        
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headers, "headers");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "response");
                        
                        try {
                            Logger.debug("专业图书一级分类：" + data);
                            // A null result, an empty list and a thrown exception all end in the
                            // same fallback, so showList only ever receives a non-empty list.
                            List<TST0001> items = JSON.parseArray(data, TST0001.class);
                            if (items != null && items.size() > 0)
                                _this.showList(items);
                            else ViewAnimatorUtils.showChild(_this.getBinding().viewAnimator, 2);
                        } catch (Exception e) {
                            Logger.debug("专业图书一级分类：" + e.getMessage());
                            ViewAnimatorUtils.showChild(_this.getBinding().viewAnimator, 2);
                        }
                        
                    }
                });
    }
    
    private void showDetail(TST0001 item) {
        var _this = this;
        
        var fm = _this.getChildFragmentManager();
        var tx = fm.beginTransaction();
        // replace swaps out the previous detail fragment instead of stacking a new one on each
        // selection; commitAllowingStateLoss lets the transaction run even after state has been
        // saved, at the cost that the change may not survive a restore.
        tx.replace(R.id.fragment_container, ThinkCategoryFragment.newInstance(item));
        tx.commitAllowingStateLoss();
    }
    
    private void showList(List<TST0001> items) {
        var _this = this;
        
        // Child 1 holds the list; it is shown before the adapter is attached.
        ViewAnimatorUtils.showChild(_this.getBinding().viewAnimator, 1);
        _this.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(_this.requireContext()));
        var adapter = new CategoryAdapter(items, _this.categoryCode, 1);
        adapter.setOnCategorySelectedListener(_this);
        _this.getBinding().recyclerView.setAdapter(adapter);
        // The adapter's current selection is shown at once, so the detail pane is filled without a
        // tap; the null check throws if the adapter reports no selection.
        TST0001 tst0001 = adapter.getSelectedItem();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tst0001, "getCheckedItem(...)");
        _this.showDetail(tst0001);
    }
    
    private void init() {
        var _this = this;
        
        _this.readArguments();
        _this.loadCategories();
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        
        super.onViewCreated(view, savedInstanceState);
        // init runs after super so that the binding created in onCreateView is already in place
        // when the request callbacks use it.
        init();
    }
    
    /**
     * Invoked by CategoryAdapter when the user picks a row; each pick replaces the detail
     * fragment.
     */
    public void onCategorySelected(TST0001 tst0001) {
        var _this = this;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tst0001, "item");
        _this.showDetail(tst0001);
    }
    
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        var _this = this;
        
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is not attached to the container here, because the fragment manager attaches
        // the returned root itself.
        RecyclerStateBinding inflate = RecyclerStateBinding.inflate(inflater, container, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        _this.setBinding(inflate);
        
        // Routes clicks from the layout, including the retry view, to onClick.
        _this.getBinding().setClickListener(_this);
        
        View root = _this.getBinding().getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
    
    public void onClick(View v) {
        var _this = this;
        
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "view");
        if (v.getId() == R.id.state_retry) {
            // Child 0 stays visible while the repeated request runs, until a callback switches to
            // the list or back to the failure view.
            ViewAnimatorUtils.showChild(_this.getBinding().viewAnimator, 0);
            _this.loadCategories();
        }
    }
}
