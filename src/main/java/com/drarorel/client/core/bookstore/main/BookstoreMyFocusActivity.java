/*
 * Shows a paged list of followed counters (BMF0100 rows) with pull-to-refresh, load-more, a manage
 * mode for multi-select, and batch unfollow. init registers a local broadcast receiver, builds the
 * adapter around dataList, then requests the first page. Each loadData call sends the current
 * pageNumber, and bindView appends the returned rows and advances the page. Selection is stored on
 * each row, and updateSelectionState recounts it after every toggle, select-all and bind. Unfollow
 * collects the selected codes, asks for confirmation in a dialog, then posts them and puts the
 * refresh layout into its refreshing state on success.
 */
package com.drarorel.client.core.bookstore.main;

import com.lanvarix.swipe.library.OnRefreshListener;

import statusbar.StatusBarHelper;

import app.adapter8.ToggleAdapter;
import app.arrays.CollectionUtils;
import app.binding.ResultRowBinding;
import app.copy.ToastUtils;
import app.dialog7.SingleActionDialog;
import app.host.BaseRecyclerAdapter;
import app.login2.LoadingController;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.ReceiverUtils;
import app.util.TextFormats;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.bmf.BMF0100;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.bookstore.navigator.BookStoreHomeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public final class BookstoreMyFocusActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener {

    /**
     * Handed to the adapter in initView and cleared by bindView on page 1; cancelFollow reads
     * selections from this list, while counting and select-all read adapter.getData().
     */
    private ArrayList dataList = new ArrayList();
    /**
     * Created in registerFollowReceiver and unregistered in onDestroy.
     */
    private FollowStateReceiver receiver;
    private LoadingController loadingDialog;
    /**
     * Flipped only by toggleEditMode; it decides the manage button label, the bottom row
     * visibility and the adapter's selection mode.
     */
    private boolean isEditing;
    private ToggleAdapter adapter;
    private ResultRowBinding binding;
    /**
     * One-based page to request next: bindView increments it after each non-empty page, and
     * onRefresh and the receiver reset it to 1.
     */
    private int pageNumber = 1;
    /**
     * Also the threshold in bindView: a page with fewer rows than this is treated as the last one.
     */
    private int pageSize = 10;

    // Reloads the first page when the follow state changes elsewhere.
    public final class FollowStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                String action = intent.getAction();
                if (action != null) {
                    // Only the follow-state action is handled; any other action matches no case
                    // and is ignored.
                    switch (action.hashCode()) {
                        case -1328694294:
                            if (action.equals("com.drarorel.client.bookstore.shopping.follow.state.change.receive.action")) {
                                // Resetting to 1 makes bindView clear the old rows before showing
                                // the fresh first page.
                                pageNumber = 1;
                                loadData();
                            }
                    }
                }
            }
        }
    }

    /**
     * Example with pageSize 10: page 1 returns 10 rows, so the list is cleared, the rows go in at
     * offset 0 and pageNumber becomes 2; page 2 returns 4 rows, so they go in at offset 10,
     * pageNumber becomes 3 and, since 4 < 10, the short-page branch runs. An empty page leaves
     * pageNumber unchanged.
     */
    private final void bindView(List list) {
        // Child 1 is shown for every bound result, including an empty one; an empty first page
        // then switches to child 3.
        ViewAnimatorUtils.setDisplayedChild(binding.viewAnimator, 1);
        if (!list.isEmpty()) {
            if (pageNumber == 1) {
                dataList.clear();
                binding.monitorView.V();
                binding.monitorView.setProcess(false);
            }
            BaseRecyclerAdapter baseRecyclerAdapter = adapter;
            // Size before the new rows, so it is the insert position for them.
            int size = baseRecyclerAdapter.getData().size();
            binding.monitorView.W(list, size, list.size());
            pageNumber++;
            if (list.size() < pageSize) {
                binding.monitorView.S();
            }
            binding.dateView.setVisibility(View.VISIBLE);
        } else {
            // An empty first page means nothing is followed, so the manage button is hidden; an
            // empty later page only ends paging and keeps the rows already shown.
            if (pageNumber == 1) {
                ViewAnimatorUtils.setDisplayedChild(binding.viewAnimator, 3);
                binding.dateView.setVisibility(View.GONE);
            }
            BaseRecyclerAdapter baseRecyclerAdapter2 = adapter;
            int size = baseRecyclerAdapter2.getData().size();
            binding.monitorView.W(list, size, list.size());
            binding.monitorView.S();
        }
        // Recounted after every bind because page 1 clears the old rows and new rows arrive
        // unselected or selected as parsed.
        updateSelectionState();
    }

    /**
     * Counts selected BMF0100 rows, writes the count into the label, enables the confirm
     * background when at least one is selected, and checks the select-all box when every row is
     * selected. With no rows, 0 equals size 0, so the box ends up checked.
     */
    private final void updateSelectionState() {
        BaseRecyclerAdapter baseRecyclerAdapter = adapter;
        Iterable iterable = (Iterable) baseRecyclerAdapter.getData();
        int count = 0;
        for (Object element : iterable) {
            if (element instanceof BMF0100 && ((BMF0100) element).getSelected()) {
                count++;
            }
        }
        final int selected = count;
        binding.countView.setText(TextFormats.formatLocale("已选%d个专柜", selected));
        binding.authorView.setBackgroundResource(selected > 0 ? R.drawable.bookstore_confirm_enable : R.drawable.bookstore_confirm_disable);
        CompoundButton compoundButton = binding.selectBox;
        BaseRecyclerAdapter baseRecyclerAdapter2 = adapter;
        compoundButton.setChecked(baseRecyclerAdapter2.getData() != null && selected == baseRecyclerAdapter2.getData().size());
    }

    private static final void reloadFromLoadMore(BookstoreMyFocusActivity myFollow) {
        myFollow.loadData();
    }

    /**
     * Bound to the adapter's click listener; unlike onRefresh it keeps the current pageNumber.
     */
    private static final void reloadOnRefresh(BookstoreMyFocusActivity myFollow) {
        myFollow.binding.monitorView.V();
        myFollow.loadData();
    }

    /**
     * The box has already toggled when the click arrives, so its new checked state is copied onto
     * every row.
     */
    private static final void onSelectAllClicked(BookstoreMyFocusActivity myFollow, View view) {
        boolean checked = myFollow.binding.selectBox.isChecked();
        Iterable iterable = (Iterable) myFollow.adapter.getData();
        if (iterable != null) {
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (next instanceof BMF0100) {
                    ((BMF0100) next).setSelected(checked);
                }
            }
        }
        myFollow.adapter.notifyDataSetChanged();
        myFollow.updateSelectionState();
    }

    /**
     * Three passes: keep BMF0100 rows, keep the selected ones, then take their codes. If no code
     * is found a toast is shown and no dialog opens.
     */
    private final void cancelFollow() {
        ArrayList items = this.dataList;
        final ArrayList followItems = new ArrayList();
        for (Object item : items) {
            if (item instanceof BMF0100) {
                followItems.add(item);
            }
        }

        final ArrayList selectedItems = new ArrayList();
        for (Object item : followItems) {
            if (((BMF0100) item).getSelected()) {
                selectedItems.add(item);
            }
        }

        Iterable iterable = (Iterable) selectedItems;
        final ArrayList codes = new ArrayList<>(CollectionUtils.sizedCopy(iterable, 10));
        for (Object item : iterable) {
            codes.add(((BMF0100) item).getCode());
        }
        if (codes.isEmpty()) {
            ToastUtils.showShort(this, "请选择专柜");
            return;
        }
        SingleActionDialog.Companion companion = SingleActionDialog.companion;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The request is sent only from the dialog's action callback, so dismissing the dialog
        // changes nothing.
        companion.show(supportFragmentManager, new SingleActionDialog.OnActionListener() {
            @Override
            public void onAction() {
                loadingDialog.show();
                // For codes A and B the body becomes [{"supplierCode":"A"},{"supplierCode":"B"}].
                final JSONArray suppliers = new JSONArray();

                for (String code : (List<String>) codes) {
                    final JSONObject supplier = new JSONObject();
                    supplier.put("supplierCode", code);
                    suppliers.add(supplier);
                }
                final String body = suppliers.toJSONString();
                HttpRequests.postJsonWithUid(ApiUrls.deleteFollowBatchUrl(), body, new ActivityAwareCallback(BookstoreMyFocusActivity.this) {
                    @Override
                    public void onError(Exception e) {
                        loadingDialog.dismiss();
                        ToastUtils.showShort(BookstoreMyFocusActivity.this, "取消关注失败");
                    }

                    @Override
                    public void parseResponse(int statusCode, Headers headers, String response) {
                        // The loading dialog is dismissed before parsing so it closes whether the
                        // result is success or failure.
                        loadingDialog.dismiss();
                        JSONObject json = JSON.parseObject(response);
                        // Only a body code of 200 counts as success; any other code shows the
                        // failure toast.
                        if (json.getIntValue("code") == 200) {
                            ToastUtils.showShort(BookstoreMyFocusActivity.this, "取消关注成功");
                            // After a successful unfollow the list is put into its refreshing
                            // state to show the removal.
                            binding.refreshLayout.setRefreshing(true);
                            return;
                        }
                        ToastUtils.showShort(BookstoreMyFocusActivity.this, "取消关注失败");
                    }
                });
            }
        });
    }

    /**
     * Each call toggles between manage and normal mode; the adapter is told the mode and redrawn
     * so rows show or hide their selection controls.
     */
    private final void toggleEditMode() {
        isEditing = !isEditing;
        binding.dateView.setText(isEditing ? "完成" : "管理");
        binding.rowLayout.setVisibility(isEditing ? View.VISIBLE : View.GONE);
        ToggleAdapter toggleAdapter = adapter;
        toggleAdapter.setSelected(isEditing);
        adapter.notifyDataSetChanged();
    }

    /**
     * Relies on binding from initContentView; the adapter is created and given dataList before it
     * is attached to the list view.
     */
    private final void initView() {
        StatusBarHelper.setup(this);
        loadingDialog = new LoadingController(getSupportFragmentManager());
        ToggleAdapter toggleAdapter = new ToggleAdapter();
        adapter = toggleAdapter;
        toggleAdapter.setData(dataList);
        binding.monitorView.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        binding.monitorView.setItemAnimator(null);
        binding.monitorView.setCompatAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.monitorView.setLoadMoreListener(() -> {
            reloadFromLoadMore(BookstoreMyFocusActivity.this);
        });
        // Callback wired to reloadOnRefresh, which reloads without resetting the page.
        adapter.setClickListener(() -> {
            reloadOnRefresh(BookstoreMyFocusActivity.this);
        });
        binding.selectBox.setOnClickListener(view -> {
            onSelectAllClicked(BookstoreMyFocusActivity.this, view);
        });
        adapter.setListener(new ToggleAdapter.OnToggleListener() {
            @Override
            public final void onToggle() {
                updateSelectionState();
            }
        });
    }

    private final void registerFollowReceiver() {
        receiver = new FollowStateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.drarorel.client.bookstore.shopping.follow.state.change.receive.action");
        // Registered as a local receiver, so it gets only broadcasts sent within this app's
        // process.
        ReceiverUtils.registerLocalReceiver(this, receiver, intentFilter);
    }

    private final void stopRefreshing() {
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * Sends whatever pageNumber holds, so callers that want the first page must set it to 1 first.
     */
    private final void loadData() {
        Map params = new HashMap();
        params.put("pageNumber", String.valueOf(pageNumber));
        params.put("pageSize", String.valueOf(pageSize));
        HttpRequests.getWithParams(ApiUrls.followListMobileUrl(), params, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                loadFailure();
            }

            @Override
            public void parseResponse(int statusCode,Headers headers, String response) {
                // Refreshing stops for every parsed response, before the body code is checked.
                stopRefreshing();
                JSONObject json = JSON.parseObject(response);
                if (json.getIntValue("code") == 200) {
                    // Rows come from the nested data.data array and are parsed into BMF0100
                    // objects.
                    String rows = json.getJSONObject("data").getJSONArray("data").toJSONString();
                    List follows = JSON.parseArray(rows, BMF0100.class);
                    bindView(follows);
                    return;
                }
                loadFailure();
            }
        });
    }

    /**
     * Shows child 2, the error state, and hides the manage button; pageNumber is left as it was.
     */
    private final void loadFailure() {
        stopRefreshing();
        binding.dateView.setVisibility(View.GONE);
        ViewAnimatorUtils.setDisplayedChild(binding.viewAnimator, 2);
    }

    @Override
    public void onRefresh() {
        // A pull restarts from page 1 so bindView replaces the list instead of appending.
        pageNumber = 1;
        loadData();
    }

    @Override
    public void init() {
        registerFollowReceiver();
        initView();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bookstore_my_focus);
        binding.setClickListener(this);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onClick(View view) {
        // A null view gives a null id, which matches none of the branches below.
        Integer id = view != null ? view.getId() : null;
        if (id != null && id == R.id.my_follow_shop) {
            final Intent intent = new Intent(this, BookStoreHomeActivity.class);
            // Combined with CLEAR_TOP, an existing home activity in the task is brought forward
            // and the activities above it are closed.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return;
        }
        if (id != null && id == R.id.my_follow_back) {
            onBackPressed();
            return;
        }
        if (id != null && id == R.id.my_follow_edit) {
            toggleEditMode();
        } else if (id != null && id == R.id.my_follow_cancel) {
            cancelFollow();
        } else if (id != null && id == R.id.my_follow_load_again) {
            // Child 0 is shown while the retry runs, and the unchanged pageNumber means a failed
            // load-more retries the same page.
            ViewAnimatorUtils.setDisplayedChild(binding.viewAnimator, 0);
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ReceiverUtils.unregisterLocalReceiver(this, receiver);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onAttached() {

    }

    /**
     * These static methods forward to the private members of the given instance, letting other
     * classes reach them.
     */
    public static final void notifySelectionChanged(BookstoreMyFocusActivity myFollow) {
        myFollow.updateSelectionState();
    }

    public static final void bindListStatic(BookstoreMyFocusActivity myFollow, List list) {
        myFollow.bindView(list);
    }

    public static final ResultRowBinding getBinding(BookstoreMyFocusActivity myFollow) {
        return myFollow.binding;
    }

    public static final LoadingController getLoadingDialog(BookstoreMyFocusActivity myFollow) {
        return myFollow.loadingDialog;
    }

    public static final void reloadData(BookstoreMyFocusActivity myFollow) {
        myFollow.loadData();
    }

    public static final void onLoadFailedStatic(BookstoreMyFocusActivity myFollow) {
        myFollow.loadFailure();
    }

    public static final void stopRefreshingOnLoad(BookstoreMyFocusActivity myFollow) {
        myFollow.stopRefreshing();
    }

    /**
     * Stores the value as given; the next loadData requests that page.
     */
    public static final void setPageNumber(BookstoreMyFocusActivity myFollow, int pageNumber) {
        myFollow.pageNumber = pageNumber;
    }
}
