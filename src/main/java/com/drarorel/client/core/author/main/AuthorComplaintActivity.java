/*
 * Shows a paged list of papers the author has claimed that another author of the same name has
 * complained about, and lets the user select papers and send them to one of two dialog actions.
 * init reads the author name, builds the adapter and loads page 1. Each non-empty response goes
 * through bindView, which moves the shared page counter forward, and load-more requests reuse that
 * counter. items and selectedItems are shared by the adapter callback, the dialogs and
 * resetAndReload, which clears both and starts again from page 1. The binding.flipper child index
 * picks the state: 0 before a reload, 1 for the list, 2 for failure or empty, 3 from
 * showNoMoreData.
 */
package com.drarorel.client.core.author.main;

import lists.AseListAdapter;

import app.util.TextFormats;

import app.dialog4.PaperDeleteDialog;
import app.dialog4.ConfirmDialog;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.ase.ASE0100;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import app.binding.DetailHeaderBinding;

import app.util.ViewAnimatorUtils;

import app.net.api.ApiUrls;

import app.net2.HttpRequests;

import app.net.callback.ActivityAwareCallback;

import app.login2.LoginHelper;

import app.activity.ActivityNavigator;

import app.copy.ToastUtils;

import listener.ClickListener;
import com.lanvarix.tangram.library.listener.LoadMoreListener;

public final class AuthorComplaintActivity extends BaseActivity implements View.OnClickListener, LoadMoreListener {
    private AseListAdapter adapter;
    private DetailHeaderBinding binding;
    /**
     * Sent as the size parameter. A returned page with fewer rows than this leads to the
     * monitorView.S() call.
     */
    private final int pageSize = 20;
    /**
     * One-based number of the next page to request. It only advances in bindView after a non-empty
     * page, so a failed or empty load retries the same page.
     */
    private int page = 1;
    private String authorName = "";

    private ArrayList<ASE0100> items = new ArrayList<>();

    /**
     * Holds the same ASE0100 instances as the rows toggled in onSelect, and is passed as-is to
     * both dialogs.
     */
    private ArrayList<ASE0100> selectedItems = new ArrayList<>();


    private void updateCount(final int total) {
        // Header text is only rewritten for the first page, so a load-more response cannot change
        // it. For example, a total of 150 shows "99+".
        if (page == 1) {
            binding.titleView.setText(total > 99 ? "99+" : String.valueOf(total));
            binding.titleView.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
            binding.dateView.setText(TextFormats.formatLocale("请确认以下%s篇文献是否属于误认领", total));
            binding.subtitleView.setText(TextFormats.formatLocale("您已认领的%s篇文献，被同名作者投诉误认领，请您在七个工作日内确认被投诉文献是否属于误认领，逾期系统将自动释放被投诉文献", total));
        }

    }

    private void bindView(final List<ASE0100> results) {
        if (!results.isEmpty()) {
            binding.monitorView.setSuccess(results);
            // For example, page 1 returning 20 rows moves page to 2 with no S() call. Returning 12
            // rows also moves it to 2, then calls S().
            ++page;
            if (results.size() < pageSize) {
                binding.monitorView.S();

            }
            binding.summaryView.setText(String.valueOf(selectedItems.size()));
            ViewAnimatorUtils.showChild(binding.flipper, 1);
        } else {
            if (page == 1) {
                ViewAnimatorUtils.showChild(binding.flipper, 2);
            } else {
                binding.monitorView.S();
            }

        }
    }

    private void showNoMoreData() {
        if (page == 1) {
            // An empty array on the first page shows child 3. loadFailure uses child 2 instead.
            ViewAnimatorUtils.showChild(binding.flipper, 3);
        } else {
            binding.monitorView.S();
        }

    }

    /**
     * Triggered by the adapter's onRefresh. It calls V() and requests the current page again
     * without resetting page or the lists.
     */
    private void refreshData() {
        binding.monitorView.V();
        loadData();
    }

    /**
     * The summary is set back to "0" so it matches the cleared selection before the reload starts
     * from page 1.
     */
    private void resetAndReload() {
        page = 1;
        items.clear();
        selectedItems.clear();
        binding.summaryView.setText("0");
        loadData();
    }

    private void prepData() {
        // getStringExtra returns null when the extra is absent, which replaces the "" default.
        authorName = getIntent().getStringExtra("AUTHOR_NAME");
    }

    @Override
    public void init() {
        // prepData must run before initView, because the adapter is given authorName when it is
        // built.
        prepData();
        initView();
        loadData();
    }

    private void initView() {
        binding.monitorView.setLoadMoreListener(this);
        binding.monitorView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AseListAdapter();
        adapter.setAuthorName(authorName);
        adapter.setListener(new AseListAdapter.OnAseSelectListener() {
            @Override
            public void onSelect(ASE0100 bean) {
                // Flips the flag first, then mirrors it in selectedItems. remove relies on ASE0100
                // equality to find the entry.
                bean.setSelect(!bean.isSelect());
                if (bean.isSelect()) {
                    selectedItems.add(bean);
                } else {
                    selectedItems.remove(bean);
                }
                if (adapter != null) adapter.notifyDataSetChanged();
                binding.summaryView.setText(String.valueOf(selectedItems.size()));
            }
        });
        adapter.setClickListener(new ClickListener() {
            @Override
            public void onRefresh() {
                AuthorComplaintActivity.this.refreshData();
            }
        });
        adapter.setData(items);
        binding.monitorView.setCompatAdapter(adapter);


    }

    private void loadData() {
        // A LinkedHashMap keeps the query parameters in insertion order.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("status", "0");
        params.put("size", String.valueOf(pageSize));
        params.put("page", String.valueOf(page));
        params.put("platform", "SJZW");

        HttpRequests.getWithParams(ApiUrls.receivedClaimListUrl(), params, new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                JSONObject object = JSON.parseObject(response);
                // Success is decided by the code field in the body, not by the HTTP statusCode.
                // The rows are in data.data and the count is in data.total.
                int statusCode2 = object.getIntValue("code");
                switch (statusCode2) {
                    case 200:
                        JSONObject jsonObject = object.getJSONObject("data");
                        JSONArray array = jsonObject.getJSONArray("data");
                        updateCount(jsonObject.getIntValue("total"));
                        if (array != null && array.size() > 0) {
                            List<ASE0100> results = JSON.parseArray(array.toJSONString(), ASE0100.class);
                            bindView(results);
                        } else {
                            showNoMoreData();
                        }
                        break;
                    case 401:
                        // A 401 asks for a new login and also shows the failure state.
                        LoginHelper.relogin(AuthorComplaintActivity.this);
                        loadFailure();
                        break;
                    default:
                        loadFailure();
                }
            }

            @Override
            public void onError(Exception e) {
                loadFailure();
            }
        });
    }

    /**
     * On the first page a failure shows flipper child 2. On later pages it calls T() and leaves
     * the loaded rows in place.
     */
    private void loadFailure() {
        if (page == 1) {
            ViewAnimatorUtils.showChild(binding.flipper, 2);
        } else {
            binding.monitorView.T();
        }
    }

    @Override
    public void onLoadMore() {
        // Requests whatever page the counter holds; bindView has already advanced it after the
        // last success.
        loadData();
    }

    @Override
    public void initContentView() {
        // Creates the binding that every other method in this class uses, and routes the layout's
        // clicks to onClick.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_author_complaint);
        binding.setListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.enroll_release:
                if (selectedItems.size() > 0) {
                    // This branch differs from the next one only in the boolean passed to show17
                    // and in the listener given to the confirm dialog. After the delete, the list
                    // is reset before that dialog opens.
                    PaperDeleteDialog.Companion.show17(getSupportFragmentManager(), false, selectedItems, new PaperDeleteDialog.DeleteListener() {
                        @Override
                        public void onDelete() {
                            resetAndReload();
                            ConfirmDialog.Companion.show18(AuthorComplaintActivity.this.getSupportFragmentManager(),
                                    new ActivityFinishAfterSingleListener(AuthorComplaintActivity.this));
                        }
                    });
                } else {
                    ToastUtils.showShort(this, "请选择文献");
                }
                break;
            case R.id.enroll_relaxed:
                if (selectedItems.size() > 0) {
                    PaperDeleteDialog.Companion.show17(getSupportFragmentManager(), true, selectedItems, new PaperDeleteDialog.DeleteListener() {
                        @Override
                        public void onDelete() {
                            resetAndReload();
                            ConfirmDialog.Companion.show18(AuthorComplaintActivity.this.getSupportFragmentManager(),
                                    new ActivityFinishAfterBatchListener(AuthorComplaintActivity.this));
                        }
                    });
                } else {
                    ToastUtils.showShort(this, "请选择文献");
                }
                break;
            case R.id.claim_reload:
                // Switches to flipper child 0 and reloads the current page, without clearing page
                // or the lists.
                ViewAnimatorUtils.showChild(binding.flipper, 0);
                loadData();
                break;
            case R.id.list_toolbar_back:
                ActivityNavigator.finish(this);
                break;
        }

    }


}
