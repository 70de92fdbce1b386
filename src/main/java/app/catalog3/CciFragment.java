/*
 * Loads a category list from the server and shows it as a selectable list beside a child content
 * area. Creating the view inflates the binding and registers the retry click handler;
 * onViewCreated then reads the optional "CODE" argument and starts the request. A successful
 * non-empty response stores the rows in items, builds the adapter, picks the item whose code
 * matches the argument, and puts a CategoryFragment for that item into the container. Later taps
 * on the list go through onItemSelected to the same child-fragment swap. selectedIndex and items
 * are shared by the list setup and the selection callback.
 */
package app.catalog3;

import app.ui.selector.SelectableListAdapter;

import app.binding.RecyclerPanelBinding6;

import app.util.StringUtils;

import app.util.ViewAnimatorUtils;

import app.net.api.ApiUrls;

import app.net2.HttpRequests;

import app.net.callback.ActivityAwareCallback;

import log.Logger;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.cci.CCI0001;
import com.drarorel.client.bean.cci.CCI0002;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public final class CciFragment extends Fragment implements View.OnClickListener, SelectableListAdapter.OnItemSelectedListener {
    
    /**
     * Static entry point for building instances; the constructor is private, so this single
     * factory object is the only one.
     */
    public static final CciFragmentFactory Companion = new CciFragmentFactory();
    
    public static final class CciFragmentFactory {
        private CciFragmentFactory() {}
        
        /**
         * Stores catalog under "CODE"; readArguments reads it back, and setupList uses it to
         * choose which row starts selected.
         */
        public CciFragment newInstance(String catalog) {
            var fragment = new CciFragment();
            Bundle args = new Bundle();
            args.putString("CODE", catalog);
            fragment.setArguments(args);
            return fragment;
        }
        
        /**
         * Passing null means no preset code, so setupList leaves selectedIndex at 0 and the first
         * row is selected.
         */
        public CciFragment create() {
            return newInstance(null);
        }
    }
    
    public RecyclerPanelBinding6 binding;
    private String code;
    /**
     * Row to select after loading; starts at 0 and is only changed by a code match in setupList.
     */
    private int selectedIndex;
    /**
     * Starts empty and is replaced as a whole by setItems on each successful response; both the
     * adapter and onItemSelected index into it.
     */
    private List<CCI0001> items = new ArrayList<>();
    
    /**
     * Throws an UninitializedPropertyAccessException naming "mBinding" if called before
     * onCreateView has stored a binding.
     */
    public RecyclerPanelBinding6 getBinding() {
        var _this = binding;
        
        if (_this == null) {
            
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(
                    "mBinding");
        }
        
        return _this;
    }
    
    public void setBinding(RecyclerPanelBinding6 recyclerPanelBinding) {
        binding = recyclerPanelBinding;
    }
    
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the binding that the request callbacks use to switch views
        // already exists.
        init();
    }
    
    private void readArguments() {
        var _this = this;
        
        Bundle arguments = _this.getArguments();
        // A missing argument bundle or key gives null, which means no preselected code.
        _this.code = arguments != null ? arguments.getString("CODE", null) : null;
    }
    
    private void requestCciList() {
        var _this = this;
        
        // The request runs on every call. It is made once at startup and again on each retry tap.
        var api = ApiUrls.tinyJournalCategoryUrl("2");
        
        HttpRequests.getWithUid(api, new ActivityAwareCallback(_this) {
            
            public void onError(Exception e) {
                
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
                
                onRequestFailed(_this);
            }
            
            public void parseResponse(int code, Headers headers, String s) {
                
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headers, "headers");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "s");
                
                Logger.debug("jordan onSuccess" + s);
                
                JSONObject jsonObject = JSON.parseObject(s);
                
                Integer resultCode = jsonObject.getInteger("code");
                
                // Only a code equal to 0 counts as success; a missing code or any other value
                // shows the empty state.
                if (resultCode == null || resultCode != 0 )
                {
                    onRequestFailed(_this);
                }
                else
                {
                    // The "rows" array is turned back into text and parsed again into CCI0001
                    // objects.
                    List<CCI0001> list = JSONArray.parseArray(jsonObject.getJSONArray("rows")
                                    .toString(),
                            CCI0001.class);
                    
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list,
                            "parseArray(...)");
                    _this.setItems(list);
                    
                    // A success reply with zero rows shows the same state as a failure.
                    if (!_this.getItems().isEmpty()) onRequestSucceeded(_this);
                    else onRequestFailed(_this);
                }
            }
        });
    }
    
    private List<CCI0001> getItems() {
        var _this = this;
        
        return _this.items;
    }
    
    private void setItems(List<CCI0001> items) {
        var _this = this;
        
        _this.items = items;
    }
    
    /**
     * position indexes items directly, so it has to refer to a row of the current list that was
     * given to the adapter in setupList.
     */
    public void onItemSelected(int position) {
        var _this = this;
        
        var item = _this.getItems().get(position);
        
        var itemCode = item.code;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemCode, "code");
        String itemName = item.name;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemName, "name");
        _this.showChildFragment(itemCode, itemName, item.child);
    }
    
    private void init() {
        var _this = this;
        
        _this.readArguments();
        // Arguments are read first because setupList, reached from the response, compares rows
        // against code.
        _this.requestCciList();
    }
    
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        var _this = this;
        
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        RecyclerPanelBinding6 inflate = RecyclerPanelBinding6.inflate(inflater, container, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        _this.setBinding(inflate);
        
        // Routes the layout's clicks to onClick, where only the retry view is acted on.
        _this.getBinding().setClickListener(_this);
        
        View root = _this.getBinding().getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
    
    /**
     * Static helpers taking the fragment explicitly, so the anonymous callback can switch the view
     * state without referring to its own members.
     */
    private static void onRequestSucceeded(CciFragment _this) {
        
        _this.showList();
    }
    
    private static void onRequestFailed(CciFragment _this) {
        
        _this.showEmpty();
    }
    
    private void showList() {
        var _this = this;
        
        // ViewAnimator children used here are 0 while a retry is in progress, 1 for the list and 2
        // for the empty or failed state.
        ViewAnimatorUtils.showChild(_this.getBinding().viewAnimator, 1);
        _this.setupList();
    }
    
    private void showEmpty() {
        var _this = this;
        
        ViewAnimatorUtils.showChild(_this.getBinding().viewAnimator, 2);
    }
    
    /**
     * Builds a new adapter on each successful load, then selects a row and shows its children, so
     * the child area is never left blank after a list appears.
     */
    private void setupList() {
        var _this = this;
        Context context = _this.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        SelectableListAdapter adapter = new SelectableListAdapter(context);
        adapter.setItems(_this.getItems());
        adapter.setSelectionListener(_this);
        _this.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(_this.requireContext()));
        _this.getBinding().recyclerView.setAdapter(adapter);
        
        if (!StringUtils.isEmpty(_this.code)) {
            int size = _this.getItems().size();
            // The loop does not break, so if several rows share the code the last one wins. For
            // example, with codes [A, B, B] and code "B", selectedIndex becomes 2.
            for (int i = 0; i < size; i++) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(_this.getItems().get(i).code,
                        _this.code)) {
                    _this.selectedIndex = i;
                }
            }
        }
        adapter.setSelectedPosition(_this.selectedIndex);
        
        // Guards the lookup. For example, a selectedIndex of 3 kept from an earlier, longer list
        // is skipped when only 2 rows came back.
        if (_this.selectedIndex < _this.getItems().size()) {
            CCI0001 item = _this.getItems().get(_this.selectedIndex);
            
            // Posted so the scroll runs on the view's queue after the adapter and layout manager
            // set just above have been applied.
            _this.getBinding().recyclerView.post(() -> {
                _this.getBinding().recyclerView.smoothScrollToPosition(_this.selectedIndex);
            });
            
            var itemCode = item.code;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemCode, "code");
            String itemName = item.name;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemName, "name");
            _this.showChildFragment(itemCode, itemName, item.child);
        }
    }
    
    public void onClick(View v) {
        var _this = this;
        
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "view");
        if (v.getId() == R.id.state_retry) {
            // Shows child 0 before reissuing the same request; the response then moves to child 1
            // or 2.
            ViewAnimatorUtils.showChild(_this.getBinding().viewAnimator, 0);
            _this.requestCciList();
        }
    }
    
    /**
     * Each call replaces whatever fragment is in the container. commitAllowingStateLoss lets the
     * swap go through even after the fragment state has been saved, but then the change may be
     * lost if that state is restored.
     */
    private void showChildFragment(
            String code,
            String name,
            ArrayList<CCI0002> childList
    ) {
        var _this = this;
        var fm = _this.getChildFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fm, "getChildFragmentManager(...)");
        var tx = fm.beginTransaction();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tx, "beginTransaction(...)");
        tx.replace(R.id.fragment_category_container,
                app.category.CategoryFragment.FACTORY.newInstance(code, name, childList));
        tx.commitAllowingStateLoss();
    }
}
